/*
 * Requests a server-to-server bid from Kuaishou and hands the result to a ResultCallback as a
 * KuaiShouS2SBiddingBean.Resp. requestBid chooses the path from ConfigManager at call time. When
 * enabled, postBidRequest builds a JSON body and queues a Volley POST, and handleResponse rebuilds
 * the JSON reply as the protobuf Resp. When disabled, requestDirect builds a protobuf Req and
 * executes a BidCall that already yields a Resp. Most methods time themselves with
 * System.currentTimeMillis and print the elapsed time only above a fixed constant. One shared
 * instance is exposed through Holder and instance().
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 快手 S2S 竞价客户端。
 */
public class KuaishouBidClient extends BaseAdSource {

    /**
     * The base class is built with the context returned by AppContext.get().
     */
    public KuaishouBidClient() {
        super(AppContext.get());
    }

    @Override
    public String getUserAgent() {
        long start = System.currentTimeMillis();
        String userAgent = DeviceInfo.userAgent();
        long elapsed = System.currentTimeMillis() - start;
        // The elapsed milliseconds are printed only when they exceed this constant; otherwise the
        // measurement is dropped. The same check closes most methods here.
        if (elapsed > 1711099585985L) {
            System.out.println(elapsed);
        }
        return userAgent;
    }

    @Override
    public String getSourceName() {
        long start = System.currentTimeMillis();
        String name = MessageResolver.decode("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711099585985L) {
            System.out.println(elapsed);
        }
        return name;
    }
    /**
     * 发起快手 S2S 竞价请求。
     * 如果配置已开启，则通过服务端转发；
     * 否则客户端直接请求快手 API。
     */
    public final void requestBid(String sdkToken,
                                 String slotId,
                                 String bizId,
                                 ResultCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long start = System.currentTimeMillis();
        // The flag is read on every call, so a config change applies to the next bid. Only the
        // forwarding path uses the configured app id and passes bizId on as the request id.
        if (ConfigManager.instance().isEnabled()) {
            String buyerAppId = ConfigManager.instance().getAppId();
            postBidRequest(sdkToken, slotId, buyerAppId, bizId, callback);
        } else {
            // The direct path uses only the token and slot id; bizId is not sent.
            requestDirect(sdkToken, slotId, callback);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711099585985L) {
            System.out.println(elapsed);
        }
    }

    /**
     * 将竞价请求转发到服务端
     */
    private final void postBidRequest(String token, String slotId, String appId,
                                      String requestId, ResultCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long start = System.currentTimeMillis();
        // The URL is resolved once, and both response lambdas capture it for logging.
        String url = MessageResolver.decode("");
        try {
            JSONObject body = new JSONObject();
            body.put(MessageResolver.decode(""), appId);
            body.put(MessageResolver.decode(""), requestId);
            body.put(MessageResolver.decode(""), token);

            // The impression list holds a single object at index 0 with the slot id and the number
            // 1.
            JSONArray impInfoArray = new JSONArray();
            JSONObject impInfo = new JSONObject();
            impInfo.put(MessageResolver.decode(""), slotId);
            impInfo.put(MessageResolver.decode(""), 1);
            impInfoArray.put(0, impInfo);
            body.put(MessageResolver.decode(""), impInfoArray);
            // The URL and the request body are logged between two marker lines; handleResponse and
            // handleError follow the same layout.
            TraceLog.marker(MessageResolver.decode(""), MessageResolver.decode(""));
            TraceLog.log(MessageResolver.decode(""), MessageResolver.decode("") + url);
            TraceLog.log(MessageResolver.decode(""), MessageResolver.decode("") + body.toString());
            TraceLog.marker(MessageResolver.decode(""), MessageResolver.decode(""));

            // The request is only queued, so this method returns before any reply arrives. The
            // reply goes to handleResponse or handleError.
            NetworkGateway.getQueue(AppContext.get()).add(new JsonObjectRequest(Request.Method.POST,
                    url,
                    body,
                    response -> handleResponse(url, callback, response),
                    error -> handleError(url, callback, error)));
        } catch (Exception e) {
            // Any exception while building the body, such as a JSONException, goes to onFail with
            // its message, and no request is queued.
            callback.onFail(e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711099585985L) {
            System.out.println(elapsed);
        }
    }

    private static void handleResponse(String url,
                                       ResultCallback<KuaiShouS2SBiddingBean.Resp> callback,
                                       JSONObject rsp) {
        long start = System.currentTimeMillis();
        TraceLog.marker(MessageResolver.decode(""), MessageResolver.decode(""));
        TraceLog.log(MessageResolver.decode(""), MessageResolver.decode("") + url);
        TraceLog.log(MessageResolver.decode(""), MessageResolver.decode("") + rsp.toString());
        TraceLog.marker(MessageResolver.decode(""), MessageResolver.decode(""));
        try {
            // Missing numeric fields default to -1 and missing string fields to an empty string,
            // so a sparse reply still builds a response.
            long result = rsp.optLong(MessageResolver.decode(""), -1L);
            String error = rsp.optString(MessageResolver.decode(""), "");
            long llsid = rsp.optLong(MessageResolver.decode(""), -1L);

            KuaiShouS2SBiddingBean.KsOriginResponse.Builder originBuilder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                    .setResult(result)
                    .setErrorMsg(error)
                    .setLlsid(llsid)
                    .setEgid(rsp.optString(MessageResolver.decode(""), ""))
                    .setCookie(rsp.optString(MessageResolver.decode(""), ""))
                    .setImpAdInfo(rsp.optString(MessageResolver.decode(""), ""))
                    .setExtra(rsp.optString(MessageResolver.decode(""), ""));

            // 解析竞价数组
            JSONArray bids = rsp.optJSONArray(MessageResolver.decode(""));
            // Entries that are not JSON objects are skipped. A missing creative id becomes -1, and
            // missing ecpm values become 0.
            if (bids != null && bids.length() > 0) {
                for (int i = 0; i < bids.length(); i++) {
                    JSONObject bid = bids.optJSONObject(i);
                    if (bid != null) {
                        originBuilder.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                .setCreativeId(bid.optLong(MessageResolver.decode(""), -1L))
                                .setEcpm(bid.optLong(MessageResolver.decode(""), 0L))
                                .setBidEcpm(bid.optLong(MessageResolver.decode(""), 0L))
                                .setWinNoticeUrl(bid.optString(MessageResolver.decode(""), ""))
                                .setLossNoticeUrl(bid.optString(MessageResolver.decode(""), ""))
                                .build());
                    }
                }
            }

            // The request id is llsid as decimal text: llsid 12345 gives "12345", and a missing
            // llsid gives "-1".
            KuaiShouS2SBiddingBean.Resp resp = KuaiShouS2SBiddingBean.Resp.newBuilder()
                    .setRequestId("" + llsid)
                    .setKsOriginResponse(originBuilder.build())
                    .build();
            // onSuccess is called inside the try, so an exception thrown by the callback itself is
            // also caught and passed to onFail.
            callback.onSuccess(resp);
        } catch (Exception e) {
            callback.onFail(e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711099585985L) {
            System.out.println(elapsed);
        }
    }

    private static void handleError(String url,
                                    ResultCallback<KuaiShouS2SBiddingBean.Resp> callback,
                                    VolleyError error) {
        long start = System.currentTimeMillis();
        // This message is kept only when error is null; otherwise error.getMessage() replaces it,
        // even if that value is null.
        String msg = MessageResolver.decode("");
        if (error != null) {
            msg = error.getMessage();
        }
        TraceLog.marker(MessageResolver.decode(""), MessageResolver.decode(""));
        TraceLog.log(MessageResolver.decode(""), MessageResolver.decode("") + url);
        TraceLog.log(MessageResolver.decode(""), MessageResolver.decode("") + msg);
        TraceLog.marker(MessageResolver.decode(""), MessageResolver.decode(""));
        callback.onFail(msg);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711099585985L) {
            System.out.println(elapsed);
        }
    }

    /**
     * 客户端直连快手 S2S API
     */
    private void requestDirect(String token, String slotId,
                               ResultCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long start = System.currentTimeMillis();
        // Long.parseLong throws NumberFormatException for a non-numeric slotId. No try surrounds
        // it, so the exception reaches the caller of requestBid and the callback is not notified.
        KuaiShouS2SBiddingBean.Req req = KuaiShouS2SBiddingBean.Req.newBuilder()
                .setSdkToken(TokenUtil.buildToken(token))
                .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                        .setPosId(Long.parseLong(slotId))
                        .build())
                .build();
        // The call is configured with one retry. Success goes to handleSuccess and failure to
        // notifyVolleyError.
        BidCall call = BidCall.create(context, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setRequest(req)
                .setHeaders(DeviceInfo.buildHeaders(DeviceInfo.userAgent(), MessageResolver.decode(""), MessageResolver.decode("")))
                .setRetryCount(1)
                .onSuccess(resp -> handleSuccess(callback, resp))
                .onFailure(e -> notifyVolleyError(callback, e))
                .build();
        call.execute();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711099585985L) {
            System.out.println(elapsed);
        }
    }

    private static void handleSuccess(ResultCallback<KuaiShouS2SBiddingBean.Resp> callback,
                                      KuaiShouS2SBiddingBean.Resp resp) {
        long start = System.currentTimeMillis();
        // The protobuf is converted to text only when tracing is enabled, which avoids that cost
        // otherwise.
        if (TraceLog.isEnabled()) {
            TraceLog.log(MessageResolver.decode(""), MessageResolver.decode("") + JsonFormat.printToString(resp));
        }
        callback.onSuccess(resp);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711099585985L) {
            System.out.println(elapsed);
        }
    }

    private static void notifyVolleyError(ResultCallback<KuaiShouS2SBiddingBean.Resp> callback,
                                          VolleyError error) {
        long start = System.currentTimeMillis();
        // Unlike handleError, there is no null check here before getMessage is called.
        callback.onFail(error.getMessage());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711099585985L) {
            System.out.println(elapsed);
        }
    }

    public static class Holder {
        /**
         * Built when Holder is first initialized, which the JVM runs once, on the first call to
         * Holder.get.
         */
        private static final KuaishouBidClient instance = new KuaishouBidClient();

        private Holder() {
        }

        public static KuaishouBidClient get() {
            long start = System.currentTimeMillis();
            KuaishouBidClient client = instance;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711099585985L) {
                System.out.println(elapsed);
            }
            return client;
        }
    }

    /**
     * Delegates to Holder.get, so every caller shares the same client.
     */
    public static KuaishouBidClient instance() {
        long start = System.currentTimeMillis();
        KuaishouBidClient client = KuaishouBidClient.Holder.get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711099585985L) {
            System.out.println(elapsed);
        }
        return client;
    }

}
