/*
 * Stand-in for GroMore's interstitial slot (an ad service, not rebuilt).
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitial {
    public int width;
    public int height;

    public static class Builder {
        private final GMAdSlotInterstitial slot = new GMAdSlotInterstitial();

        /**
         * Network options are dropped here, whereas GroMore keeps them on the slot.
         */
        public Builder setGMAdSlotBaiduOption(GMAdSlotOption option) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotOption option) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public GMAdSlotInterstitial build() {
            return slot;
        }
    }
}
