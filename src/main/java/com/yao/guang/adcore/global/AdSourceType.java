package com.yao.guang.adcore.global;

/**
 * The kinds of ad that a loader serves.
 */
public enum AdSourceType {
    REWARD_VIDEO
}
