/*
 * Tracks a preloaded ad's load state and a pending request to show it. Whoever loads the ad sets
 * the state; subclasses supply show and destroy. showAd shows only once: it moves Success to
 * Shown, so a later call just sets needShow.
 */
package com.dn.sdk.bean.preload;

import com.dn.sdk.bean.PreloadAdState;

/**
 * 预加载广告：未加载完时要求展示会记下 needShow，加载完成后再展示
 */
public abstract class PreloadAd {
    private PreloadAdState loadState = PreloadAdState.Loading;
    private boolean needShow;

    public PreloadAdState getLoadState() {
        return loadState;
    }

    public void setLoadState(PreloadAdState loadState) {
        this.loadState = loadState;
    }

    public boolean isNeedShow() {
        return needShow;
    }

    /** Shows a loaded ad; before it has loaded, asks for it to be shown once it has. */
    public void showAd() {
        // Before Success, and also after Shown or Error, the state is left alone and only needShow
        // is set to true.
        if (loadState == PreloadAdState.Success) {
            needShow = false;
            // Set to Shown before show() runs, so a showAd call made from inside show() only sets
            // needShow.
            loadState = PreloadAdState.Shown;
            show();
        } else {
            needShow = true;
        }
    }

    protected abstract void show();

    public abstract void destroy();
}
