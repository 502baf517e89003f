/*
 * Stand-in for GroMore's reward item (an ad service, not rebuilt).
 */
package com.bytedance.msdk.api.reward;

public class RewardItem {
    /**
     * Always true here, whereas GroMore reports the actual verification result.
     */
    public boolean rewardVerify() {
        return true;
    }
}
