/*
 * Stand-in for the ad-mediation SDK's ad slot description (the SDK is an ad service, not rebuilt): the members
 * the app sets.
 */
package com.obvadex.ads.mediation.v2.framework.bean;

public class ObvaDexAD {
    private String positionId = "";
    private float expressViewWidth;
    private float expressViewHeight;
    private String userId = "";
    private String rewardName = "";
    private int rewardAmount;
    private int orientation = 1;
    private int timeOut;

    public String getPositionId() {
        return positionId;
    }

    public float getExpressViewWidth() {
        return expressViewWidth;
    }

    public float getExpressViewHeight() {
        return expressViewHeight;
    }

    public static class Builder {
        private final ObvaDexAD ad = new ObvaDexAD();

        public Builder setPositionId(String positionId) {
            ad.positionId = positionId;
            return this;
        }

        public Builder setExpressViewWidth(float width) {
            ad.expressViewWidth = width;
            return this;
        }

        public Builder setExpressViewHeight(float height) {
            ad.expressViewHeight = height;
            return this;
        }

        public Builder setUserID(String userId) {
            ad.userId = userId;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            ad.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            ad.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setOrientation(int orientation) {
            ad.orientation = orientation;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            ad.timeOut = timeOut;
            return this;
        }

        public ObvaDexAD build() {
            return ad;
        }
    }
}
