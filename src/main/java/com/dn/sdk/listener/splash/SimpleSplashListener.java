/*
 * Implements every splash callback as an empty method, so a subclass overrides only the events it
 * needs and the rest are ignored.
 */
package com.dn.sdk.listener.splash;

/**
 * 开屏广告回调的空实现，按需覆写
 */
public class SimpleSplashListener implements IAdSplashListener {
    @Override
    public void onAdStartLoad() {
    }

    @Override
    public void onAdLoad() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdExposure() {
    }

    @Override
    public void onAdClicked() {
    }

    /**
     * Empty here, so a subclass that must act when the splash ends has to override onAdDismiss.
     */
    @Override
    public void onAdDismiss() {
    }

    @Override
    public void onAdError(int code, String errorMsg) {
    }

    @Override
    public void onAdStatus(int code, Object any) {
    }
}
