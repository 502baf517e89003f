/*
 * Callbacks for template feed ads: loading yields ready-made Views to add to a layout, followed by
 * show, exposure, click and close events.
 */
package com.dn.sdk.listener.feed.template;

import android.view.View;

import java.util.List;

/**
 * 模板信息流广告回调：加载得到可直接添加的广告 View
 */
public interface IAdFeedTemplateListener {
    void onAdStartLoad();

    void onAdStatus(int code, Object any);

    void onAdLoad(List<View> views);

    void onAdShow();

    void onAdError(int code, String errorMsg);

    void onAdExposure();

    void onAdClicked();

    void onAdClose();
}
