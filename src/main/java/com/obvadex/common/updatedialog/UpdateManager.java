/*
 * Asks the update endpoint for the latest version and opens the update dialog when the reported
 * version code is higher than the installed one. The singleton holds no state, and each call makes
 * a fresh request. A null bean or no host activity ends the check silently. A request error only
 * writes a log line.
 */
package com.obvadex.common.updatedialog;

import android.app.Activity;
import android.content.Context;

import com.app.utils.url.UrlBuilder;
import com.dn.drouter.BuildConfig;
import com.obvadex.common.contract.ApplyUpdateBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import app.core.AppInfo;
import app.core.activity.ActivityTracker;
import app.kit.http.ApiRequestFactory;
import app.kit.http.callback.ResponseCallback;
import app.kit.tools.helper.Logger;

/**
 * 检查新版本：有比当前更新的版本时打开更新弹窗
 */
public class UpdateManager {

    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param manual asked for by the user rather than by the app's own schedule (the app's checks are all
     *               scheduled: false)
     */
    public void checkUpdate(Context context, boolean manual) {
        // The dialog is an activity: it starts from an activity, the app's top one when the check came from
        // elsewhere (the time-tick receiver).
        Context host = context instanceof Activity ? context : ActivityTracker.INSTANCE.getTopActivity();
        // NO_CACHE asks only the network, so an earlier stored answer can never stand in for the
        // current one.
        ApiRequestFactory.get(UrlBuilder.INSTANCE.buildUrl(BuildConfig.APP_UPDATE_URL, false))
                .setCacheMode(CacheMode.NO_CACHE)
                .execute(new ResponseCallback<ApplyUpdateBean>() {
                    @Override
                    public void onSuccess(ApplyUpdateBean bean) {
                        // Example: installed 41 and reported 42 opens the dialog; an equal code
                        // does not.
                        if (host != null && bean != null && bean.getVersion_code() > AppInfo.INSTANCE.getVersionCode()) {
                            UpdateSkipDialog.launch(host, bean);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.log("update check failed: " + e.getMessage());
                    }
                });
    }
}
