/*
 * Stand-in for the ad network's S2S bid server, which can't be had here: a plain HTTP server on
 * 127.0.0.1 that answers a protobuf Req with a Resp computed from it, one bid for each position
 * asked, at the price it was started with. A request without an SDK token, or whose body is no
 * Req, is refused with 400.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.yao.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicLong;

public final class KuaishouBidServer implements AutoCloseable {
    private final HttpServer server;
    private final long ecpm;
    private final AtomicLong llsids = new AtomicLong();

    /** Starts the server on a free port of 127.0.0.1, bidding {@code ecpm} for each position. */
    public KuaishouBidServer(long ecpm) throws IOException {
        this.ecpm = ecpm;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The URL that BidCall's endpoint setting points at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/bid";
    }

    private void handle(HttpExchange exchange) throws IOException {
        KuaiShouS2SBiddingBean.Req req;
        try (InputStream body = exchange.getRequestBody()) {
            req = KuaiShouS2SBiddingBean.Req.parseFrom(body);
        } catch (IOException e) {
            req = null;
        }
        if (req == null || req.getSdkToken().isEmpty()) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        long llsid = llsids.incrementAndGet();
        KuaiShouS2SBiddingBean.KsOriginResponse.Builder origin = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                .setResult(1)
                .setLlsid(llsid);
        for (KuaiShouS2SBiddingBean.AdImpInfo imp : req.getAdImpInfoList()) {
            origin.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder()
                    .setPosId(imp.getPosId())
                    .setCreativeId(llsid * 1000 + origin.getAdBidsCount())
                    .setEcpm(ecpm)
                    .setBidEcpm(ecpm));
        }
        byte[] answer = KuaiShouS2SBiddingBean.Resp.newBuilder()
                .setRequestId(String.valueOf(llsid))
                .setKsOriginResponse(origin)
                .build()
                .toByteArray();
        exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
