/*
 * Stand-in for the ad SDK's ad slot, which can't be had here: what an ad request asks for.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;
    private final String bidAdm;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        bidAdm = builder.bidAdm;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getBidAdm() {
        return bidAdm;
    }

    public static class Builder {
        private String codeId;
        private String bidAdm;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * This stub ignores the accepted size, the deep-link flag and the orientation. The SDK's
         * builder keeps them on the slot it builds.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder withBid(String bidAdm) {
            this.bidAdm = bidAdm;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
