/*
 * Stand-in for GroMore's interstitial (an ad service, not rebuilt). A load answers loaded, or a failure for a
 * blank ad unit or an SDK not initialised; a show puts a plain placeholder over the activity and reports show,
 * then closed when it is closed.
 */
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

import standin.AdPlaceholder;

public class GMInterstitialAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adUnitId;
    private GMInterstitialAdListener listener;
    private boolean loaded;
    private Dialog showing;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * The slot's size is never read: any non-blank unit loads once the SDK flag is set.
     */
    public void loadAd(GMAdSlotInterstitial slot, GMInterstitialAdLoadCallback callback) {
        MAIN.post(() -> {
            if (!GMMediationAdSdk.isInitialized() || adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.onInterstitialLoadFail(new AdError(40005, "ad unit not available"));
                return;
            }
            loaded = true;
            callback.onInterstitialLoad();
        });
    }

    public void showAd(Activity activity) {
        GMInterstitialAdListener showListener = listener;
        if (!loaded) {
            if (showListener != null) {
                showListener.onInterstitialShowFail(new AdError(40006, "ad not ready"));
            }
            return;
        }
        loaded = false;
        // Click, opened and left-application callbacks are never fired here, unlike GroMore.
        showing = AdPlaceholder.showFullScreen(activity, "插屏广告", AdPlaceholder.INTERSTITIAL, () -> {
            if (showListener != null) {
                showListener.onInterstitialClosed();
            }
        });
        if (showListener != null) {
            showListener.onInterstitialShow();
        }
    }

    public void destroy() {
        loaded = false;
        if (showing != null && showing.isShowing()) {
            showing.dismiss();
        }
    }
}
