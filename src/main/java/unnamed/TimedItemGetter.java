/*
 * Returns the configuration item given at construction unchanged, timing the read with two
 * wall-clock reads and printing the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.BottomAdPoolConfig;

public class TimedItemGetter {
    private final BottomAdPoolConfig.BottomAdPoolConfigItem item;

    public TimedItemGetter(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem get() {
        long start = System.currentTimeMillis();


        BottomAdPoolConfig.BottomAdPoolConfigItem result = item;

        long end = System.currentTimeMillis();
        long elapsed = end - start;
        if (elapsed > 1711099581157L) {
            System.out.println(elapsed + "ms)");
        }

        return result;
    }
}
