/*
 * Callbacks a game implements to follow one preloaded reward video from load start to close,
 * including the reward check, errors and SDK status codes.
 */
package ad.sdk.core.listener.reward;

/**
 * 激励视频回调（游戏预加载使用）
 */
public interface GameRewardVideoListener {
    void onAdStartLoad();

    void onAdLoad();

    void onAdShow();

    void onAdClose();

    void onAdVideoClick();

    void onRewardVerify(boolean rewardVerify);

    void onVideoCached();

    void onVideoComplete();

    void onAdError(int code, String errorMsg);

    void onAdStatus(int code, Object any);
}
