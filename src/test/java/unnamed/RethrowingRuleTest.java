/*
 * Runs the nested RuledTests through JUnitCore and checks the order of events. RethrowingRule
 * calls its runBody after the test method has run. The exception thrown there fails that test with
 * its own message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

public class RethrowingRuleTest {

    /**
     * JUnit creates the RuledTests instance itself, so its events reach the outer test only
     * through this static list. The list is cleared before each run.
     */
    static final List<String> EVENTS = new ArrayList<>();

    /** Run by the test below through JUnit, not on its own. */
    public static class RuledTests {
        @Rule
        public final RethrowingRule rule = new RethrowingRule() {
            @Override
            public void runBody() {
                EVENTS.add("rule");
                throw new IllegalStateException("rule failed");
            }
        };

        @Test
        public void body() {
            EVENTS.add("test");
        }
    }

    @Test
    public void bodyRunsAfterTheTestAndItsFailureFailsTheTest() {
        EVENTS.clear();
        Result result = JUnitCore.runClasses(RuledTests.class);
        assertEquals(List.of("test", "rule"), EVENTS);
        assertFalse(result.wasSuccessful());
        assertEquals("rule failed", result.getFailures().get(0).getMessage());
    }
}
