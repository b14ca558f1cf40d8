package unnamed;

import org.junit.runner.Description;

public abstract class RethrowingRule implements mie {

	@Override
	public pje huren(final pje base, final Description d) {
		try {
			return new pje() {

				@Override
				public void huren() throws Throwable {
					base.huren();
					runBody();
				}
			};
		} catch (Throwable e) {
			rethrow(e);
			return null; // unreachable
		}
	}

	public void runBody() throws Throwable {
		// Runs after the base statement has been evaluated; no-op by default.
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable e)
			throws T {
		throw (T) e;
	}
}
