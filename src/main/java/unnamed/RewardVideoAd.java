/*
 * Loads and shows a full-screen reward video through the ad SDK's TTAdNative for one ad position,
 * on top of the shared CsjAdLoader plumbing. loadAd builds an AdSlot and requests an ad. The load
 * callback keeps the ad, creates an interaction listener that forwards show, click, close,
 * completion and skip to adListener and to AdRecorder, and then reports onAdLoaded. A load error
 * resets the loader and reports failure instead. showAd works only after a successful load,
 * because it reuses the stored ad and listener. getBiddingToken2 builds the same slot, so the
 * token and the load use identical settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 功能描述：穿山甲的激励视频广告
 */
public class RewardVideoAd extends CsjAdLoader {

    /**
     * 穿山甲的激励广告对象
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * 在广告展示的时候的监听事件
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public RewardVideoAd(Context context, AdLoadRequest request, PositionConfigBean.PositionConfigItem adConfig,
                         AdEventListener adListener, AdInfo adInfo, String classForEcpmV2Cache) {
        super(context, request, adConfig, adListener, adInfo, classForEcpmV2Cache);
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot();
        getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdLog.info(logTag, toString() + StringCipher.decode("") + positionId + StringCipher.decode("") + codeId);
                // Stays null until this callback runs. Until then, showAd does nothing and
                // getRawResponse fails on the reflection chain.
                fullScreenVideoAd = ad;
                handleMediaExtraInfo(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new SimpleDownloadListener());
                // Kept in a field so that showAd can attach the same listener again just before
                // display.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        AdLog.info(logTag, StringCipher.decode("") + positionId + StringCipher.decode("") + codeId);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // The show is recorded even when no adListener is set; an empty id is
                        // passed when adInfo is null.
                        AdRecorder.get(application).recordShow(adInfo != null ? adInfo.getAdId() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLog.info(logTag, StringCipher.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AdLog.info(logTag, StringCipher.decode(""));
                        if (adListener != null) {
                            // Closing always reports reward finish before closed, whether the
                            // video completed or was skipped.
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLog.info(logTag, StringCipher.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        // Completion is recorded independently of adListener being present.
                        AdRecorder.get(application)
                                .recordVideoComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        AdLog.info(logTag, StringCipher.decode(""));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                };
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onError(int code, String message) {
                AdLog.error(logTag, toString() + StringCipher.decode("") + positionId + StringCipher.decode("") + codeId + StringCipher.decode("") + code + StringCipher.decode("") + message);
                // State is reset before the failure is reported, so handlers reacting to the
                // failure see a cleared loader.
                resetAd();
                reportFailure(code + StringCipher.decode("") + message);
            }

            @Override
            public void onFullScreenVideoCached() {
                AdLog.info(logTag, toString() + StringCipher.decode(""));
            }

            // Only the no-argument cached callback logs; this overload deliberately does nothing.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }
        });

    }

    @Override
    public void showAd(Activity activity) {
        // A missing ad or a null activity makes this a silent no-op; no failure is reported.
        if (fullScreenVideoAd != null) {
            if (activity != null) {
                // Both listeners are set again right before each show, after anything that may
                // have replaced them since load.
                fullScreenVideoAd.setDownloadListener(new SimpleDownloadListener());
                //在获取到广告后展示
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }
        }
    }

    public final AdSlot buildAdSlot() {
        // The slot is fixed at a 500 by 500 express size, with deep links allowed and vertical
        // orientation, for both loading and bidding.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL);
        // TextUtils.isEmpty treats null as empty, so the bid is attached only when an actual
        // response string exists.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.withBid(bidResponse);
        }
        //调用扩展方法
        extendAdSlot(builder);
        return builder.build();
    }

    @Override
    public boolean isAvailable() {
        // Reports availability without checking whether an ad has loaded.
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getRawResponse() throws Throwable {
        // Walks two private fields and then a no-argument method by reflection to reach the SDK's
        // raw JSON. Any missing member or null ad surfaces as the declared Throwable.
        Object obj = ReflectUtils.reflect(fullScreenVideoAd).field(StringCipher.decode("")).get();
        Object obj1 = ReflectUtils.reflect(obj).field(StringCipher.decode("")).get();
        return ((JSONObject) ReflectUtils.reflect(obj1).method(StringCipher.decode("")).get());
    }

    @Override
    public String getBiddingToken2() {
        AdSlot slot = buildAdSlot();
        // Builds a fresh slot the same way loadAd does, so the token is requested with the load's
        // code id and size.
        return TTAdSdk.getAdManager().getBiddingToken(slot, true, 8);
    }

}
