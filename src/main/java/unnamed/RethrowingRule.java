/*
 * JUnit rule whose statement evaluates the wrapped test and then runBody; runBody is skipped when
 * the test throws, because the exception propagates first.
 */
package unnamed;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public abstract class RethrowingRule implements TestRule {

	@Override
	public Statement apply(final Statement base, final Description d) {
		try {
			return new Statement() {

				@Override
				public void evaluate() throws Throwable {
					base.evaluate();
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

	/**
	 * The unchecked cast lets a checked Throwable be thrown without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable e)
			throws T {
		throw (T) e;
	}
}
