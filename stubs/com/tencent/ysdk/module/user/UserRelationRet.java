/*
 * Stand-in for Tencent YSDK's relation result (an app-store sign-in SDK, not rebuilt).
 */
package com.tencent.ysdk.module.user;

public class UserRelationRet {
}
