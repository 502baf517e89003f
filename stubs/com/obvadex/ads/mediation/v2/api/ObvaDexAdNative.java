/*
 * Stand-in for the ad-mediation SDK's ad object (the SDK is an ad service, not rebuilt). A load answers as a
 * filled load does: load, status 10 with the network and an eCPM, cached. A show puts a plain placeholder over
 * the activity (stubs/standin/AdPlaceholder) and reports show; closing it reports complete, reward verified (for
 * the video kinds) and close. A banner goes into the given container, a feed load hands back views. A blank
 * position id fails as the SDK does: an error and nothing shown.
 */
package com.obvadex.ads.mediation.v2.api;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import standin.AdPlaceholder;

public class ObvaDexAdNative {
    public static final int ERROR_NO_POSITION = 40001;
    public static final int ERROR_NOT_LOADED = 40002;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Activity activity;
    private RewardVideoADListener rewardListener;
    private InterstitialFullAdListener interstitialFullListener;
    private Dialog showing;
    private boolean destroyed;

    public interface RewardVideoADListener {
        void onAdClose();

        void onAdError(int code, String errorMsg);

        void onAdLoad();

        void onAdShow();

        void onAdStatus(int status, Object data);

        void onAdVideoClick();

        void onRewardVerify(boolean result);

        void onVideoCached();

        void onVideoComplete();
    }

    public interface InterstitialFullAdListener {
        void onAdError(int code, String errorMsg);

        void onAdLoad();

        void onAdCached();

        void onAdShow();

        void onAdShowFail(int code, String errorMsg);

        void onAdClose();

        void onAdClicked();

        void onAdComplete();

        void onSkippedVideo();

        void onAdVideoError(int code, String errorMsg);

        void onRewardVerify(boolean rewardVerify);

        void onAdStatus(int code, Object any);
    }

    /** A plain interstitial: shown as soon as it has loaded. */
    public interface ObvadexInterstitialADListener {
        void onAdError(int code, String errorMsg);

        void onAdLoad();

        void onAdShow();

        void onAdExposure();

        void onAdClicked();

        void onAdClosed();

        void onAdStatus(int code, Object any);
    }

    public interface BannerAdListener {
        void onAdError(int code, String errorMsg);

        void onAdShow();

        void onAdExposure();

        void onAdClicked();

        void onAdClosed();

        void onAdStatus(int code, Object any);
    }

    public interface TemplateAdListener {
        void onAdError(int code, String errorMsg);

        void onAdLoad(List<View> views);

        void onAdShow();

        void onAdExposure();

        void onAdClicked();

        void onAdStatus(int code, Object any);
    }

    ObvaDexAdNative() {
    }

    /** The eCPM this slot fills at: a price fixed per position id. */
    private static DnUnionBean unionBean(ObvaDexAD ad) {
        int cents = Math.abs(ad.getPositionId().hashCode()) % 5000 + 100;
        return new DnUnionBean("2", String.format(Locale.US, "%.2f", cents / 100.0));
    }

    private interface ErrorListener {
        void onAdError(int code, String errorMsg);
    }

    /** On the next turn of the main loop, unless destroyed: an error without a position id, else [filled]. */
    private void answer(ObvaDexAD ad, ErrorListener error, Runnable filled) {
        MAIN.post(() -> {
            if (destroyed) {
                return;
            }
            if (ad.getPositionId() == null || ad.getPositionId().trim().isEmpty()) {
                error.onAdError(ERROR_NO_POSITION, "no position id");
                return;
            }
            filled.run();
        });
    }

    public void loadRewardVideo(Activity activity, ObvaDexAD ad, RewardVideoADListener listener) {
        this.activity = activity;
        this.rewardListener = listener;
        if (listener == null) {
            return;
        }
        answer(ad, listener::onAdError, () -> {
            listener.onAdLoad();
            listener.onAdStatus(10, unionBean(ad));
            listener.onVideoCached();
        });
    }

    public void showRewardAd() {
        RewardVideoADListener listener = rewardListener;
        if (listener == null || destroyed) {
            return;
        }
        Dialog video = AdPlaceholder.showFullScreen(activity, "激励视频广告", AdPlaceholder.VIDEO, listener::onAdClose);
        showing = video;
        listener.onAdShow();
        // The video plays to its end on the next turn of the main loop; one closed before that earns nothing.
        MAIN.post(() -> {
            if (video.isShowing()) {
                listener.onVideoComplete();
                listener.onRewardVerify(true);
            }
        });
    }

    public void loadInterstitialFullAd(Activity activity, ObvaDexAD ad, InterstitialFullAdListener listener) {
        this.activity = activity;
        this.interstitialFullListener = listener;
        answer(ad, listener::onAdError, () -> {
            listener.onAdLoad();
            listener.onAdStatus(10, unionBean(ad));
            listener.onAdCached();
        });
    }

    public void showInterstitialFullAd() {
        InterstitialFullAdListener listener = interstitialFullListener;
        if (listener == null) {
            return;
        }
        if (destroyed) {
            listener.onAdShowFail(ERROR_NOT_LOADED, "ad destroyed");
            return;
        }
        showing = AdPlaceholder.showFullScreen(activity, "插屏广告", AdPlaceholder.INTERSTITIAL, () -> {
            listener.onAdComplete();
            listener.onRewardVerify(true);
            listener.onAdClose();
        });
        listener.onAdShow();
    }

    public void loadInterstitial(Activity activity, ObvaDexAD ad, ObvadexInterstitialADListener listener) {
        this.activity = activity;
        answer(ad, listener::onAdError, () -> {
            listener.onAdLoad();
            listener.onAdStatus(10, unionBean(ad));
            showing = AdPlaceholder.showFullScreen(activity, "插屏广告", AdPlaceholder.INTERSTITIAL,
                    listener::onAdClosed);
            listener.onAdShow();
            listener.onAdExposure();
        });
    }

    public void loadBannerAd(Activity activity, ObvaDexAD ad, ViewGroup container, BannerAdListener listener) {
        answer(ad, listener::onAdError, () -> {
            View banner = AdPlaceholder.block(activity, "Banner 广告", AdPlaceholder.BANNER);
            banner.setOnClickListener(v -> listener.onAdClicked());
            banner.setOnLongClickListener(v -> {
                container.removeView(banner);
                listener.onAdClosed();
                return true;
            });
            container.removeAllViews();
            container.addView(banner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdStatus(10, unionBean(ad));
            listener.onAdShow();
            listener.onAdExposure();
        });
    }

    /** Feed ads as views, one per ad asked for; each reports show and exposure once it is on screen. */
    public void loadTemplateAd(Activity activity, ObvaDexAD ad, int count, TemplateAdListener listener) {
        answer(ad, listener::onAdError, () -> {
            List<View> views = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                View view = AdPlaceholder.block(activity, "信息流广告", AdPlaceholder.FEED);
                view.setOnClickListener(v -> listener.onAdClicked());
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        listener.onAdShow();
                        listener.onAdExposure();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                views.add(view);
            }
            listener.onAdStatus(10, unionBean(ad));
            listener.onAdLoad(views);
        });
    }

    public void destroy() {
        destroyed = true;
        if (showing != null && showing.isShowing()) {
            showing.dismiss();
        }
    }
}
