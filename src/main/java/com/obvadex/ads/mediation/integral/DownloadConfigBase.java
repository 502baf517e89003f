/*
 * Holds the settings for one download: notification icons and visibility, network and size limits,
 * timeouts, retry behaviour, identifying fields and a save path. copyTo overwrites a target's
 * fields from this object and returns that same target. Strings are shared by reference.
 */
package com.obvadex.ads.mediation.integral;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Settings for one download. copyTo copies every field except maxRetries, so the target keeps its
 * own retry count.
 */
public abstract class DownloadConfigBase implements Serializable, Cloneable {
    /**
     * enabled starts false, while autoRetry, showNotification and allowMobileData start true.
     */
    public boolean enabled;
    public boolean cacheEnabled = false;
    public boolean autoRetry = true;
    /**
     * Resource for notification's icon.
     */
    public int notificationIcon = android.R.drawable.stat_sys_download;
    /**
     * Resource for notification's icon when download complete
     */
    public int notificationDoneIcon = android.R.drawable.stat_sys_download_done;
    public boolean showNotification = true;

    public boolean allowMobileData = true;

    public String key;
    public String placementName;
    public long timestamp;
    public String action;
    public String title = "";
    public HashMap<String, String> extras;

    public boolean forceInstall = false;

    public long maxSize = Long.MAX_VALUE;
    /**
     * 1000 * 10 = 10 000, and below 1000 * 60 * 10 = 600 000.
     */
    public long connectTimeout = 1000 * 10;
    public long readTimeout = 1000 * 60 * 10;
    public boolean silent = false;
    public String tag = "";
    public String savePath = "";

    public int maxRetries = 3;

    /**
     * Never returns null; a null tag is read as an empty string.
     */
    public String getTag() {
        if (tag == null) {
            return "";
        }
        return tag;
    }

    /**
     * Writes into the given object and returns it, so a null result throws NullPointerException at
     * the first assignment.
     */
    public DownloadConfigBase copyTo(DownloadConfigBase result) {

        result.cacheEnabled = cacheEnabled;
        result.autoRetry = autoRetry;
        result.notificationIcon = notificationIcon;
        result.notificationDoneIcon = notificationDoneIcon;
        result.showNotification = showNotification;
        result.allowMobileData = allowMobileData;
        result.key = key;
        result.placementName = placementName;
        result.timestamp = timestamp;
        result.action = action;
        result.title = title;
        // HashMap.clone is shallow, so a later put on either map does not show in the other. If
        // the clone throws, the error is only printed and result.extras keeps its old value.
        if (extras != null) {
            try {
                // clone returns Object, hence the unchecked cast back to HashMap<String, String>.
                result.extras = (HashMap<String, String>) extras.clone();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        } else {
            // A null source map clears the target's map instead of leaving its old one.
            result.extras = null;
        }
        result.forceInstall = forceInstall;
        result.maxSize = maxSize;
        result.connectTimeout = connectTimeout;
        result.readTimeout = readTimeout;
        result.silent = silent;
        // The tag is copied raw, so a null tag stays null in the target; only getTag turns it into
        // an empty string.
        result.tag = tag;
        result.savePath = savePath;
        result.enabled = enabled;

        return result;
    }
}
