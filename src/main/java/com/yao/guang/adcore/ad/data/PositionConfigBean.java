package com.yao.guang.adcore.ad.data;

/**
 * The configuration of the app's ad positions.
 */
public class PositionConfigBean {

    /**
     * One ad position: the app's id for it and the ad network's code id that fills it.
     */
    public static class PositionConfigItem {
        private final String positionId;
        private final String codeId;

        public PositionConfigItem(String positionId, String codeId) {
            this.positionId = positionId;
            this.codeId = codeId;
        }

        public String getPositionId() {
            return positionId;
        }

        public String getCodeId() {
            return codeId;
        }
    }
}
