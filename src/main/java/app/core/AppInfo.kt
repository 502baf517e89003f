/*
 * Reads this app's package name and version code from the package manager via the Application held
 * by ApplicationInject; any Throwable, including the one thrown before an Application is set, is
 * printed and turned into a sentinel.
 */
package app.core

import android.os.Build

public object AppInfo {

    public fun getPackageName(): String {
        try {
            with(ApplicationInject.getApplication()) {
                packageManager.run {
                    return getPackageInfo(packageName, 0)?.run {
                        packageName
                    } ?: ""
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        return ""
    }

    public fun getVersionCode(): Long {

        try {
            with(ApplicationInject.getApplication()) {
                packageManager.run {
                    return getPackageInfo(packageName, 0)?.run {
                        // API 28 and up read the 64-bit longVersionCode; older releases widen the
                        // int versionCode.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            longVersionCode
                        } else {
                            versionCode.toLong()
                        }
                    } ?: -1
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        return -1
    }

}
