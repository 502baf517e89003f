/*
 * Stand-in for Tencent YSDK's user callbacks (an app-store sign-in SDK, not rebuilt).
 */
package com.tencent.ysdk.module.user;

public interface UserListener {
    void OnLoginNotify(UserLoginRet ret);

    void OnRelationNotify(UserRelationRet ret);

    void OnWakeupNotify(WakeupRet ret);
}
