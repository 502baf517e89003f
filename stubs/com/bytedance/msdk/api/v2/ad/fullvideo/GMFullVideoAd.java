/*
 * Stand-in for GroMore's full-screen video (an ad service, not rebuilt). A load answers load then cached, or a
 * failure for a blank ad unit or an SDK not initialised; a show puts a plain placeholder over the activity and
 * reports show, then on close complete, reward verified and closed.
 */
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Locale;

import standin.AdPlaceholder;

public class GMFullVideoAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adUnitId;
    private GMFullVideoAdListener listener;
    private boolean ready;
    private boolean destroyed;
    private Dialog showing;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * The slot is never read and nothing is fetched, whereas GroMore requests an ad using the
     * slot's settings.
     */
    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        MAIN.post(() -> {
            if (destroyed) {
                return;
            }
            if (!GMMediationAdSdk.isInitialized() || adUnitId == null || adUnitId.trim().isEmpty()) {
                callback.onFullVideoLoadFail(new AdError(40005, "ad unit not available"));
                return;
            }
            callback.onFullVideoAdLoad();
            ready = true;
            callback.onFullVideoCached();
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    /** The eCPM of this ad unit: a price fixed per unit id. */
    public GMAdEcpmInfo getShowEcpm() {
        // GroMore reports the eCPM of the ad actually shown; here the unit id's hash sets it, so
        // every show of one unit gives the same price.
        int cents = Math.abs(adUnitId.hashCode()) % 5000 + 100;
        return new GMAdEcpmInfo(String.format(Locale.US, "%.2f", cents / 100.0));
    }

    public void showFullAd(Activity activity) {
        GMFullVideoAdListener showListener = listener;
        if (!isReady()) {
            if (showListener != null) {
                showListener.onFullVideoAdShowFail(new AdError(40006, "ad not ready"));
            }
            return;
        }
        ready = false;
        showing = AdPlaceholder.showFullScreen(activity, "全屏视频广告", AdPlaceholder.VIDEO, () -> {
            if (showListener != null) {
                showListener.onVideoComplete();
                showListener.onRewardVerify(new RewardItem());
                showListener.onFullVideoAdClosed();
            }
        });
        if (showListener != null) {
            showListener.onFullVideoAdShow();
        }
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        if (showing != null && showing.isShowing()) {
            showing.dismiss();
        }
    }
}
