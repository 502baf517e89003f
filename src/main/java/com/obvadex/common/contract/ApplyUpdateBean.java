/*
 * Carries the update response fields under their wire names, starting as empty strings, false and
 * 0.
 */
package com.obvadex.common.contract;

import java.io.Serializable;

/**
 * 新版本信息（更新接口下发）
 */
public class ApplyUpdateBean implements Serializable {
    private String apk_url = "";
    private boolean force_upgrade;
    private String package_name = "";
    private String upgrade_info = "";
    /**
     * A long, so version codes above Int.MAX_VALUE still fit.
     */
    private long version_code;

    public String getApk_url() {
        return apk_url;
    }

    public boolean getForce_upgrade() {
        return force_upgrade;
    }

    public String getUpgrade_info() {
        return upgrade_info;
    }

    public long getVersion_code() {
        return version_code;
    }
}
