/*
 * Sends KuaishouBidClient requests to a KuaishouBidServer started afresh for each test. The client
 * is pointed at that server through the BidCall.ENDPOINT_PROPERTY system property. The shared
 * callback stores either the response or the failure message, and awaitAnswer waits until one of
 * them is set. The tests cover a successful bid, an empty token that must end in onFail, and a
 * request made with ConfigManager enabled and an app id set, which must also fail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.yao.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KuaishouBidClientTest {

    private KuaishouBidServer server;
    private KuaiShouS2SBiddingBean.Resp response;
    private String failure;

    /**
     * A null failure message is stored as "" so that failure still turns non-null. The wait loop
     * stops only once response or failure is set.
     */
    private final ResultCallback<KuaiShouS2SBiddingBean.Resp> callback = new ResultCallback<>() {
        @Override
        public void onSuccess(KuaiShouS2SBiddingBean.Resp result) {
            response = result;
        }

        @Override
        public void onFail(String message) {
            failure = message == null ? "" : message;
        }
    };

    @Before
    public void startServer() throws Exception {
        // The client code reads the application context from AppContext, so it is set to
        // Robolectric's application before any request.
        AppContext.set(RuntimeEnvironment.getApplication());
        // The server bids 250 for each position, which is the price checked in the success test.
        server = new KuaishouBidServer(250);
        System.setProperty(BidCall.ENDPOINT_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.close();
        System.clearProperty(BidCall.ENDPOINT_PROPERTY);
        // ConfigManager.instance() lives across tests, so the enabled flag set in the forwarding
        // test is switched off here to keep it out of the next test.
        ConfigManager.instance().setEnabled(false);
    }

    /**
     * Polls for up to 20 seconds. Each pass idles Robolectric's main looper so callbacks posted to
     * it run, then sleeps 10 ms. On timeout it simply returns, and the assertions that follow
     * report the missing answer.
     */
    private void awaitAnswer() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (response == null && failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void directRequestGetsABidForTheAskedPosition() throws Exception {
        // Makes Log.isLoggable answer true for the tag TraceLog at debug level, so logging guarded
        // by that check runs during this test.
        ShadowLog.setLoggable("TraceLog", Log.DEBUG);
        KuaishouBidClient.instance().requestBid("tok", "123", "biz", callback);
        awaitAnswer();
        assertNull(failure);
        KuaiShouS2SBiddingBean.KsOriginResponse origin = response.getKsOriginResponse();
        assertEquals(1, origin.getAdBidsCount());
        // Position "123" comes back as posId 123 with bid 250, and the response's request id must
        // equal the llsid as a string.
        assertEquals(123, origin.getAdBids(0).getPosId());
        assertEquals(250, origin.getAdBids(0).getBidEcpm());
        assertEquals(String.valueOf(origin.getLlsid()), response.getRequestId());
    }

    @Test
    public void anErrorFromTheServerBringsOnFail() throws Exception {
        // An empty token must end in onFail and never reach onSuccess.
        new KuaishouBidClient().requestBid("", "123", "biz", callback);
        awaitAnswer();
        assertNull(response);
        assertNotNull(failure);
    }

    @Test
    public void aForwardedRequestReportsItsErrorThroughOnFail() throws Exception {
        ConfigManager.instance().setEnabled(true);
        ConfigManager.instance().setAppId("app-1");
        new KuaishouBidClient().requestBid("tok", "123", "biz", callback);
        awaitAnswer();
        assertNull(response);
        assertNotNull(failure);
    }
}
