/*
 * Stand-in for Tencent YSDK's login result (an app-store sign-in SDK, not rebuilt): flag 0 is success, other
 * flags are the SDK's failure codes; loginType is the platform's ordinal.
 */
package com.tencent.ysdk.module.user;

public class UserLoginRet {
    public int flag;
    public int loginType;

    public UserLoginRet(int flag, int loginType) {
        this.flag = flag;
        this.loginType = loginType;
    }

    @Override
    public String toString() {
        return "UserLoginRet{flag=" + flag + ", loginType=" + loginType + "}";
    }
}
