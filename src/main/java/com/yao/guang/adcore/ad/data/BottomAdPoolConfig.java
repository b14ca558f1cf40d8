package com.yao.guang.adcore.ad.data;

/**
 * The bottom ad pool's configuration.
 */
public class BottomAdPoolConfig {

    /**
     * One entry of the bottom ad pool.
     */
    public static class BottomAdPoolConfigItem {
    }
}
