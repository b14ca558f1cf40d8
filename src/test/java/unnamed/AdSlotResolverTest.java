/*
 * Checks that AdSlotResolver picks a slot from the loader's slot type and takes its priority from
 * the config in ConfigStore. It also checks that the resolver hands back the same slot object for
 * later loaders of the same kind. An empty type gets the primary priority, and "banner" or "other"
 * get the senary one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.yao.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSlotResolverTest {

    /**
     * The empty braces make an anonymous subclass, so a loader can be built from nothing but a
     * request carrying the slot type.
     */
    private static AdLoader loader(String slotType) {
        return new AdLoader(new AdLoadRequest(slotType)) {
        };
    }

    /**
     * ConfigStore holds the current config statically, so clearing it after each test keeps one
     * test's priorities out of the next.
     */
    @After
    public void clearConfig() {
        ConfigStore.setCurrent(null);
    }

    @Test
    public void resolveGivesTheConfiguredPriorityAndKeepsTheSlot() {
        AdConfig config = new AdConfig();
        config.priorityConfig = new AdConfig.PriorityConfig();
        config.priorityConfig.primaryPriority = 3;
        config.priorityConfig.senaryPriority = 5;
        ConfigStore.setCurrent(config);

        AdSlotResolver resolver = new AdSlotResolver();
        AdSlot2 primary = resolver.resolve(loader(""));
        AdSlot2 senary = resolver.resolve(loader("banner"));
        assertEquals(3, primary.getPriority());
        assertEquals(5, senary.getPriority());
        assertNotSame(primary, senary);
        // A fresh loader of the same kind yields the identical slot, so the resolver reuses slots.
        // The last assertion shows that "other" shares the "banner" slot.
        assertSame(primary, resolver.resolve(loader("")));
        assertSame(senary, resolver.resolve(loader("other")));
    }

    @Test
    public void withoutAConfigThePriorityIsOne() {
        AdConfig noPriorities = new AdConfig();
        ConfigStore.setCurrent(noPriorities);
        // An AdConfig whose priorityConfig is never set and a null config both fall back to
        // priority 1, whichever slot is picked.
        assertEquals(1, new AdSlotResolver().resolve(loader("")).getPriority());
        ConfigStore.setCurrent(null);
        assertEquals(1, new AdSlotResolver().resolve(loader("banner")).getPriority());
    }
}
