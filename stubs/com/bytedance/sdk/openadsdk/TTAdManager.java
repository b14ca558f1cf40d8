/*
 * Stand-in for the ad SDK's manager, which can't be had here: it hands out the ad loader and
 * a bidding token computed from the slot.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    public String getBiddingToken(AdSlot slot, boolean ignored, int adType) {
        String token = slot.getCodeId() + ":" + adType;
        return Base64.encodeToString(token.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
