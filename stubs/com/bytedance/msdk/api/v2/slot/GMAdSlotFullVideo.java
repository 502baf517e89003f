/*
 * Stand-in for GroMore's full-screen video slot (an ad service, not rebuilt): the settings the app makes.
 */
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlotFullVideo {
    public String userId;
    public int orientation;
    public boolean muted;
    public float volume;

    public static class Builder {
        private final GMAdSlotFullVideo slot = new GMAdSlotFullVideo();

        public Builder setGMAdSlotBaiduOption(GMAdSlotOption option) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotOption option) {
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        /**
         * Reward name and amount, custom data and network options are dropped here, whereas
         * GroMore keeps them with the slot.
         */
        public Builder setRewardName(String rewardName) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            return this;
        }

        public GMAdSlotFullVideo build() {
            return slot;
        }
    }
}
