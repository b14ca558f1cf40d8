/*
 * Drives RewardVideoAd against the stubbed ad SDK, recording each listener callback as a string so
 * the order can be asserted. Loading and then showing in a Robolectric activity must give the full
 * event sequence and update AdRecorder's counts. A slot without a code id must report one failure
 * and show nothing. A built ad slot must carry the bid response, and bidding tokens must differ
 * between code ids.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test, so every test starts with an empty event
     * list.
     */
    private final List<String> events = new ArrayList<>();

    private final AdEventListener listener = new AdEventListener() {
        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdFailed(String message) {
            events.add("failed " + message);
        }

        @Override
        public void onAdShowed() {
            events.add("showed");
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onVideoFinish() {
            events.add("video finished");
        }

        @Override
        public void onSkippedVideo() {
            events.add("skipped");
        }

        @Override
        public void onRewardFinish() {
            events.add("reward finished");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }
    };

    /**
     * Every ad gets an empty slot type, position "position-1", ad info "ad-1" and null as the last
     * argument. Only the code id varies between tests.
     */
    private RewardVideoAd ad(String codeId) {
        return new RewardVideoAd(context, new AdLoadRequest(""),
                new PositionConfigBean.PositionConfigItem("position-1", codeId), listener, new AdInfo("ad-1"), null);
    }

    @Test
    public void loadsShowsAndRecordsEachEventInOrder() {
        RewardVideoAd ad = ad("code-1");
        ad.loadAd();
        assertEquals(List.of("loaded"), events);
        assertEquals("code-1", ad.getMediaExtraInfo().get("code_id"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad.showAd(activity);
        // Showing adds four events in this order after "loaded": showed, video finished, reward
        // finished, closed. Nothing is reported for clicks or skips.
        assertEquals(List.of("loaded", "showed", "video finished", "reward finished", "closed"), events);
        // AdRecorder.get(context) must now report one show, "ad-1" as the last shown ad and one
        // completed video.
        AdRecorder recorder = AdRecorder.get(context);
        assertEquals(1, recorder.getShowCount());
        assertEquals("ad-1", recorder.getLastShownAdId());
        assertEquals(1, recorder.getVideoCompleteCount());
    }

    @Test
    public void aSlotWithoutACodeIdBringsTheFailureToTheListener() {
        RewardVideoAd ad = ad("");
        ad.loadAd();
        assertEquals(1, events.size());
        // The listener receives the error code and message joined with no separator. The code
        // 40004 comes from TTAdNative.ERROR_NO_CODE_ID.
        assertEquals("failed 40004no code id", events.get(0));
        // With no loaded ad, media info is null and showAd adds no event.
        assertNull(ad.getMediaExtraInfo());
        ad.showAd(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(1, events.size());
    }

    @Test
    public void adSlotCarriesTheBidResponseAndGivesAToken() {
        RewardVideoAd ad = ad("code-1");
        // Until setBidResponse is called, the built slot carries no bid adm.
        assertNull(ad.buildAdSlot().getBidAdm());
        String token = ad.getBiddingToken2();
        ad.setBidResponse("adm-1");
        AdSlot slot = ad.buildAdSlot();
        assertEquals("code-1", slot.getCodeId());
        assertEquals("adm-1", slot.getBidAdm());
        // The token is read before the bid response is set, and an ad for another code id must
        // give a different token.
        assertNotEquals(token, ad("code-2").getBiddingToken2());
    }
}
