/*
 * Stand-in for Tencent YSDK's wake-up result (an app-store sign-in SDK, not rebuilt).
 */
package com.tencent.ysdk.module.user;

public class WakeupRet {
}
