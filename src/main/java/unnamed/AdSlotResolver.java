/*
 * Resolves an AdSlot2 for the loader's slot type by testing the type against pooled strings in a
 * fixed order, with the senary resolver as the fallback. Each branch builds its slot once per
 * resolver instance and caches it in a field, so later calls return the same object. A nested
 * resolver creates a NamedAdSlot, asks its subclass for a priority taken from the current
 * AdConfig's priority section (or 1 when that is missing), logs it and returns the slot. Every
 * method other than the constructors times itself and prints the elapsed milliseconds only past a
 * fixed threshold.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdSlotResolver {

    /**
     * One cached slot per branch of resolve: null until that branch first runs, then returned
     * unchanged on every later call, so a config change after that point is not reflected in the
     * cached priority.
     */
    private AdSlot2 secondarySlot;
    private AdSlot2 primarySlot;
    private AdSlot2 tertiarySlot;
    private AdSlot2 quaternarySlot;
    private AdSlot2 senarySlot;

    /**
     * Branches are tried top to bottom and the first match wins. An id matching none of them
     * reaches the default senary branch after the last test.
     */
    public AdSlot2 resolve(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // adLoader and its params must be non-null. A null slot type matches no branch, because
        // equals is called on the pooled string, so it falls through to the default.
        String adSlotId = adLoader.getAdParams().slotType();
        if (StringPool.text("").equals(adSlotId)) {
            if (primarySlot == null) {
                // The slot is named with the incoming id, which here equals the pooled string just
                // matched.
                primarySlot = new PrimarySlot().resolve(adSlotId);
            }
            AdSlot2 s = primarySlot;
            long end = System.currentTimeMillis();
            long duration = end - start;
            // The elapsed time is printed only when it exceeds this fixed threshold; below it, the
            // timing has no visible effect.
            if (duration > 1711099581141L) {
                System.out.println(duration);
            }
            return s;
        }
        // Same lazy-create-then-return pattern as the branch above, reached only when every
        // earlier comparison failed.
        if (StringPool.text("").equals(adSlotId)) {
            if (secondarySlot == null) {
                secondarySlot = new SecondarySlot().resolve(adSlotId);
            }
            AdSlot2 s = secondarySlot;
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1711099581141L) {
                System.out.println(duration);
            }
            return s;
        }
        // Tested only after the primary and secondary comparisons fail; builds the tertiary slot
        // on first use.
        if (StringPool.text("").equals(adSlotId)) {
            if (tertiarySlot == null) {
                tertiarySlot = new TertiarySlot().resolve(adSlotId);
            }
            AdSlot2 s = tertiarySlot;
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1711099581141L) {
                System.out.println(duration);
            }
            return s;
        }
        // Last explicit test before the default; builds the quaternary slot on first use.
        if (StringPool.text("").equals(adSlotId)) {
            if (quaternarySlot == null) {
                quaternarySlot = new QuaternarySlot().resolve(adSlotId);
            }
            AdSlot2 s = quaternarySlot;
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1711099581141L) {
                System.out.println(duration);
            }
            return s;
        }
        // 默认使用senary
        if (senarySlot == null) {
            // The default slot is named by a pooled string rather than the incoming id, so every
            // unmatched id shares this single cached slot.
            senarySlot = new SenarySlot().resolve(StringPool.text(""));
        }
        AdSlot2 s = senarySlot;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1711099581141L) {
            System.out.println(duration);
        }
        return s;
    }

    /**
     * 抽象广告位解析器
     */
    public static abstract class AbstractSlot implements SlotProvider {

        /**
         * Priority returned by each subclass when getConfig yields null.
         */
        public static final int DEFAULT_PRIORITY = 1;

        /**
         * Private, so only classes nested in AdSlotResolver can extend or instantiate these
         * resolvers.
         */
        private AbstractSlot() {
        }

        /**
         * Builds a fresh NamedAdSlot on every call and sets its priority from the subclass's
         * resolvePriority. Caching happens only in the outer resolve, not here.
         */
        @Override
        public AdSlot2 resolve(String slotId) {
            long start = System.currentTimeMillis();
            AdSlot2 s = new NamedAdSlot(slotId);
            int priority = resolvePriority(slotId);
            s.setPriority(priority);
            // The log tag and message parts come from the string pool; the message joins the slot
            // id and the chosen priority.
            LogUtil.log(StringPool.text(""),
                    StringPool.text("") + slotId + StringPool.text("") + priority);
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1711099581141L) {
                System.out.println(duration);
            }
            return s;
        }

        /**
         * Returns the priority section of ConfigStore.current(), or null when either the config or
         * that section is missing; the callers treat null as "use DEFAULT_PRIORITY".
         */
        public AdConfig.PriorityConfig getConfig() {
            long start = System.currentTimeMillis();
            AdConfig adConfig = ConfigStore.current();
            if (adConfig != null) {
                AdConfig.PriorityConfig priorityConfig = adConfig.priorityConfig;
                if (priorityConfig != null) {
                    long end = System.currentTimeMillis();
                    long duration = end - start;
                    if (duration > 1711099581141L) {
                        System.out.println(duration);
                    }
                    return priorityConfig;
                }
            }
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1711099581141L) {
                System.out.println(duration);
            }
            return null;
        }
    }

    /**
     * Primary 广告位解析器
     */
    public static final class PrimarySlot extends AbstractSlot {
        private PrimarySlot() {
        }

        /**
         * getConfig runs twice, once for the null test and once to read the field. Example: with a
         * priority section whose primaryPriority is 5 this returns 5; with no config it returns 1.
         */
        @Override
        public int resolvePriority(String slotId) {
            long start = System.currentTimeMillis();
            int s = getConfig() != null ? getConfig().primaryPriority : DEFAULT_PRIORITY;
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1711099581141L) {
                System.out.println(duration);
            }
            return s;
        }
    }

    /**
     * Secondary 广告位解析器
     */
    public static final class SecondarySlot extends AbstractSlot {
        private SecondarySlot() {
        }

        /**
         * Same lookup as PrimarySlot but reads secondaryPriority, falling back to 1.
         */
        @Override
        public int resolvePriority(String slotId) {
            long start = System.currentTimeMillis();
            int s = getConfig() != null ? getConfig().secondaryPriority : DEFAULT_PRIORITY;
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1711099581141L) {
                System.out.println(duration);
            }
            return s;
        }
    }

    /**
     * Tertiary 广告位解析器
     */
    public static final class TertiarySlot extends AbstractSlot {
        private TertiarySlot() {
        }

        /**
         * Reads tertiaryPriority, or 1 when no priority section exists.
         */
        @Override
        public int resolvePriority(String slotId) {
            long start = System.currentTimeMillis();
            int s = getConfig() != null ? getConfig().tertiaryPriority : DEFAULT_PRIORITY;
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1711099581141L) {
                System.out.println(duration);
            }
            return s;
        }
    }

    /**
     * Quaternary 广告位解析器
     */
    public static final class QuaternarySlot extends AbstractSlot {
        private QuaternarySlot() {
        }

        /**
         * Reads quaternaryPriority, or 1 when no priority section exists.
         */
        @Override
        public int resolvePriority(String slotId) {
            long start = System.currentTimeMillis();
            int s = getConfig() != null ? getConfig().quaternaryPriority : DEFAULT_PRIORITY;
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1711099581141L) {
                System.out.println(duration);
            }
            return s;
        }
    }

    /**
     * Senary 广告位解析器
     */
    public static final class SenarySlot extends AbstractSlot {
        private SenarySlot() {
        }

        /**
         * Reads senaryPriority; this is the value the default branch of the outer resolve ends up
         * using.
         */
        @Override
        public int resolvePriority(String slotId) {
            long start = System.currentTimeMillis();
            int s = getConfig() != null ? getConfig().senaryPriority : DEFAULT_PRIORITY;
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1711099581141L) {
                System.out.println(duration);
            }
            return s;
        }
    }
}
