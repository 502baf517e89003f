/*
 * Stand-in for Tencent YSDK's crash-report hooks (an app-store sign-in SDK, not rebuilt).
 */
package com.tencent.ysdk.module.bugly;

public interface BuglyListener {
    byte[] OnCrashExtDataNotify();

    String OnCrashExtMessageNotify();
}
