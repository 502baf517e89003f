/*
 * Stand-in for Tencent YSDK (an app-store sign-in and anti-addiction SDK, not rebuilt). It keeps the listeners
 * the app sets and answers a login through the UserListener: success, unless the part of the YSDK server is
 * played otherwise (answerNextLogin). Anti-addiction notices reach the AntiAddictListener when a run or a test
 * sends one (sendAntiAddictNotice), as the SDK's server would. What the app reports back (execution of a
 * notice, game start, logout) is written to the log under the tag "YSDK". It grants nothing the app checks.
 */
package com.tencent.ysdk.api;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

public final class YSDKApi {
    private static final String TAG = "YSDK";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static UserListener userListener;
    private static AntiAddictListener antiAddictListener;
    private static AntiRegisterWindowCloseListener windowCloseListener;
    private static int nextLoginFlag;

    public static void init(boolean isPortrait) {
        Log.i(TAG, "init portrait=" + isPortrait);
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        antiAddictListener = listener;
    }

    /**
     * The listener is dropped here, where YSDK keeps it to add data to crash reports.
     */
    public static void setBuglyListener(BuglyListener listener) {
    }

    public static void setAntiRegisterWindowCloseListener(AntiRegisterWindowCloseListener listener) {
        windowCloseListener = listener;
    }

    public static void setAntiAddictLogEnable(boolean enable) {
    }

    /**
     * Only logged here; YSDK hands the result of the QQ or WeChat login activity on to its login
     * flow.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    /**
     * No QQ or WeChat login screen opens here, unlike YSDK; the answer comes on the next main-loop
     * turn.
     */
    public static void login(ePlatform platform) {
        int flag = nextLoginFlag;
        nextLoginFlag = 0;
        MAIN.post(() -> {
            if (userListener != null) {
                userListener.OnLoginNotify(new UserLoginRet(flag, platform.ordinal()));
            }
        });
    }

    public static void logout() {
        Log.i(TAG, "logout");
    }

    public static void setAntiAddictGameStart() {
        Log.i(TAG, "game start");
    }

    public static void reportAntiAddictExecute(AntiAddictRet ret, long timestamp) {
        Log.i(TAG, "executed " + ret);
    }

    /** The YSDK server's part: the next login answers with this flag (0 success; 3101, 3103, 3105 ...). */
    public static void answerNextLogin(int flag) {
        nextLoginFlag = flag;
    }

    /** The YSDK server's part: an anti-addiction notice for the logged-in user. */
    public static void sendAntiAddictNotice(AntiAddictRet ret) {
        MAIN.post(() -> {
            if (antiAddictListener != null) {
                antiAddictListener.onTimeLimitNotify(ret);
            }
        });
    }

    /** The YSDK server's part: the user closed the real-name window. */
    public static void closeRegisterWindow() {
        MAIN.post(() -> {
            if (windowCloseListener != null) {
                windowCloseListener.onWindowClose();
            }
        });
    }
}
