/*
 * Sends one protobuf bid request per execute through the shared Volley queue. The builder collects
 * the request message, headers, retry count and two listeners. Execute wraps them in a POST whose
 * body is the message's bytes and parses the answer with the prototype's parser. The parsed answer
 * goes to the success listener, and network and parse errors go to the failure listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.util.Collections;
import java.util.Map;

/**
 * A bid request sent as protobuf over the app's Volley queue, its answer parsed as the prototype's type.
 * The endpoint is the setting {@value #ENDPOINT_PROPERTY}.
 */
public final class BidCall<T extends MessageLite> {
    public static final String ENDPOINT_PROPERTY = "unnamed.bid.endpoint";

    private final Builder<T> builder;

    private BidCall(Builder<T> builder) {
        this.builder = builder;
    }

    public static <T extends MessageLite> Builder<T> create(Context context, T prototype) {
        return new Builder<>(context, prototype);
    }

    /** Posts the request's bytes to the endpoint; the answer or the error reaches the listeners. */
    public void execute() {
        // Read on each execute, so a changed setting applies to the next call.
        String url = System.getProperty(ENDPOINT_PROPERTY, "");
        Request<T> request = new Request<T>(Request.Method.POST, url, builder.failureListener) {
            @Override
            public byte[] getBody() {
                // Serialized when Volley sends, so setRequest must have been called before then.
                return builder.request.toByteArray();
            }

            @Override
            public String getBodyContentType() {
                return "application/x-protobuf";
            }

            @Override
            public Map<String, String> getHeaders() {
                return builder.headers;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected Response<T> parseNetworkResponse(NetworkResponse response) {
                try {
                    // The prototype's parser yields messages of the prototype's type, which is
                    // what makes the cast hold; this runs on Volley's network thread.
                    T parsed = (T) builder.prototype.getParserForType().parseFrom(response.data);
                    return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
                } catch (InvalidProtocolBufferException e) {
                    // Bytes that aren't a valid message become a ParseError, which Volley passes
                    // to the failure listener.
                    return Response.error(new ParseError(e));
                }
            }

            @Override
            protected void deliverResponse(T response) {
                builder.successListener.onResponse(response);
            }
        };
        // Every execute goes to the network instead of being answered from Volley's cache.
        request.setShouldCache(false);
        // With Volley's defaults of 2500 ms and backoff 1, a retryCount of 2 allows three attempts
        // timing out after 2500, 5000 and 10000 ms; the default 0 allows one.
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                builder.retryCount, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        NetworkGateway.getQueue(builder.context).add(request);
    }

    public static final class Builder<T extends MessageLite> {
        private final Context context;
        private final T prototype;
        private MessageLite request;
        private Map<String, String> headers = Collections.emptyMap();
        private int retryCount;
        private Response.Listener<T> successListener;
        private Response.ErrorListener failureListener;

        private Builder(Context context, T prototype) {
            this.context = context;
            this.prototype = prototype;
        }

        public Builder<T> setRequest(MessageLite request) {
            this.request = request;
            return this;
        }

        public Builder<T> setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder<T> setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder<T> onSuccess(Response.Listener<T> listener) {
            this.successListener = listener;
            return this;
        }

        public Builder<T> onFailure(Response.ErrorListener listener) {
            this.failureListener = listener;
            return this;
        }

        /**
         * The call keeps the builder itself, so setters used after build change what later
         * executes send.
         */
        public BidCall<T> build() {
            return new BidCall<>(this);
        }
    }
}
