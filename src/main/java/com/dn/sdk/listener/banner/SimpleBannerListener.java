/*
 * Implements every banner callback as an empty method, so a subclass overrides only the events it
 * needs and the rest are ignored. Adding a method to IAdBannerListener needs an empty body here
 * too, or this class stops compiling.
 */
package com.dn.sdk.listener.banner;

/**
 * Banner 广告回调的空实现，按需覆写
 */
public class SimpleBannerListener implements IAdBannerListener {
    @Override
    public void onAdStartLoad() {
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

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdError(int code, String errorMsg) {
    }

    @Override
    public void onAdStatus(int code, Object any) {
    }
}
