package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.Map;

/**
 * The base of the loaders that load their ads through the ad SDK.
 */
public abstract class CsjAdLoader extends AdLoader {
    protected final String logTag = getClass().getSimpleName();
    protected final Context application;
    protected final PositionConfigBean.PositionConfigItem adConfig;
    protected final String positionId;
    protected final String codeId;
    protected final AdEventListener adListener;
    protected final AdInfo adInfo;
    protected final String classForEcpmV2Cache;
    protected String bidResponse;
    protected Map<String, Object> mediaExtraInfo;

    private TTAdNative adNative;

    protected CsjAdLoader(Context context, AdLoadRequest request, PositionConfigBean.PositionConfigItem adConfig,
                          AdEventListener adListener, AdInfo adInfo, String classForEcpmV2Cache) {
        super(request);
        this.application = context.getApplicationContext();
        this.adConfig = adConfig;
        this.positionId = adConfig.getPositionId();
        this.codeId = adConfig.getCodeId();
        this.adListener = adListener;
        this.adInfo = adInfo;
        this.classForEcpmV2Cache = classForEcpmV2Cache;
    }

    public abstract void loadAd();

    public abstract void showAd(Activity activity);

    public abstract boolean isAvailable();

    public abstract AdSourceType getAdSourceType();

    public abstract Object getRawResponse() throws Throwable;

    public abstract String getBiddingToken2();

    /** Sets the bid response that the ad slot carries, when the ad was won in a bid. */
    public void setBidResponse(String bidResponse) {
        this.bidResponse = bidResponse;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    protected TTAdNative getAdNative() {
        if (adNative == null) {
            adNative = TTAdSdk.getAdManager().createAdNative(application);
        }
        return adNative;
    }

    /** Keeps what the loaded ad's extra info carries. */
    protected void handleMediaExtraInfo(Map<String, Object> extraInfo) {
        mediaExtraInfo = extraInfo;
    }

    /** Drops what a loaded ad left behind. */
    protected void resetAd() {
        mediaExtraInfo = null;
    }

    protected void reportFailure(String message) {
        if (adListener != null) {
            adListener.onAdFailed(message);
        }
    }

    /** A hook for subclasses to add to the ad slot before it is built. */
    protected void extendAdSlot(AdSlot.Builder builder) {
    }
}
