/*
 * Stand-in for the ad SDK's ad loader, which can't be had here: a slot without a code id is
 * answered with an error, any other with an ad for that slot.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    public static final int ERROR_NO_CODE_ID = 40004;

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (slot.getCodeId() == null || slot.getCodeId().isEmpty()) {
            listener.onError(ERROR_NO_CODE_ID, "no code id");
            return;
        }
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached();
        listener.onFullScreenVideoCached(ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
