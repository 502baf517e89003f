/*
 * Stand-in for Tencent YSDK's real-name window callback (an app-store sign-in SDK, not rebuilt).
 */
package com.tencent.ysdk.module.antiaddiction.listener;

public interface AntiRegisterWindowCloseListener {
    void onWindowClose();
}
