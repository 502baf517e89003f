/*
 * Stand-in for Tencent YSDK's login platforms (an app-store sign-in SDK, not rebuilt).
 */
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    None, QQ, WX, Guest
}
