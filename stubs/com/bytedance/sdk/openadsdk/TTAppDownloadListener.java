/*
 * Stand-in for the ad SDK's listener of an ad's app download, which can't be had here.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
}
