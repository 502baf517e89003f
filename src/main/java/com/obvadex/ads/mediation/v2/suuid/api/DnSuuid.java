/*
 * Keeps one process-wide SUUID string behind a lazily created singleton. getSuuid reads it through
 * SuuidReader and caches it in a static field, while readSDCardSuuid reads again on each call and
 * leaves the cache untouched.
 */
package com.obvadex.ads.mediation.v2.suuid.api;

import android.content.Context;
import android.text.TextUtils;

import app.core.ads.mediation.suuid.device.storage.sdcard.SuuidReader;

/**
 * @Des 用于标记全局唯一 ID 管理
 */
public class DnSuuid {
    public static String suuidValue;

    private DnSuuid() {
    }

    public static DnSuuid getInstance() {
        return SingletonHolder.sInstance;
    }

    public String getSuuid(Context context) {
        // An empty read result is not kept, so the next call reads again.
        if (TextUtils.isEmpty(suuidValue)) {
            suuidValue = SuuidReader.readSuuid(context);
        }
        return suuidValue;
    }

    public String readSDCardSuuid(Context context) {
        return SuuidReader.readSuuid(context);
    }

    /**
     * 静态内部类实现单例
     */
    public static class SingletonHolder {
        private static final DnSuuid sInstance = new DnSuuid();

        private SingletonHolder() {
        }
    }
}
