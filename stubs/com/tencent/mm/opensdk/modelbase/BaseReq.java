/*
 * Stand-in for the WeChat OpenSDK's request (a sign-in service, not rebuilt).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
