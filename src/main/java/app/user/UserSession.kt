/*
 * Keeps login state in one multi-process MMKV store, holding flags, the login type and strategy as
 * ints, a Parcelable UserInfo and a token. saveLogin writes this store and also copies the user
 * id, token and JSON user info into KeyValueStore. It hands LoginHelp a bean and then records the
 * login time. The current user and token are returned only while the login_user flag is true.
 * Otherwise getCurrentUserInfo gives null and getCurrentToken gives "", even when data is stored.
 * logout clears that flag and then, depending on strategy, either wipes stored data or changes a
 * WeChat login into a device login.
 */
package app.user

import com.obvadex.common.contract.LoginHelp
import com.obvadex.common.contract.UserInfoBean
import com.obvadex.common.usercenter.entity.LoginStrategy
import com.obvadex.common.usercenter.entity.LoginType
import com.obvadex.common.usercenter.entity.UserInfo
import com.tencent.mmkv.MMKV
import app.session.LoginTimeTracker
import app.toast.JsonUtil
import app.info.AppInfoHelper
import common.storage.KeyValueStore
import app.kit.tools.helper.Logger

/**
 * 用户登录的管理类。
 */
object UserSession {

    /**
     * MULTI_PROCESS_MODE shares the values across app processes; the !! throws when the object is
     * first touched if MMKV returns null.
     */
    private val store = MMKV.mmkvWithID("user_info", MMKV.MULTI_PROCESS_MODE)!!

    fun setPrivacyAgreed() {
        store.encode("agree_privacy", true)
    }

    fun clearUserInfo() {
        store.removeValueForKey("user_info")
    }

    fun clearUserTag() {
        store.removeValueForKey("user_tag")
    }

    fun clearToken() {
        store.removeValueForKey("user_token")
    }

    fun getLoginStrategy(): LoginStrategy {
        // The default is 2, so an unset strategy, and any value other than 1, maps to DeviceLogin.
        return when (store.decodeInt("login_strategy", 2)) {
            1 -> {
                LoginStrategy.NotAllLogin
            }
            else -> {
                LoginStrategy.DeviceLogin
            }
        }
    }

    fun getLoginType(): LoginType {
        // 1 maps to DEVICE and 2 to WECHAT; the unset default 0 and every other value fall to
        // NOT_LOGIN.
        return when (store.decodeInt("login_type", 0)) {
            1 -> {
                LoginType.DEVICE
            }
            2 -> {
                LoginType.WECHAT
            }
            -1 -> {
                LoginType.NOT_LOGIN
            }
            else -> {
                //其他情况。肯定是未登录
                LoginType.NOT_LOGIN
            }
        }
    }

    fun getUserId(): String {
        return getCurrentUserInfo()?.id ?: ""
    }

    fun getCurrentUserInfo(): UserInfo? {
        // Under DeviceLogin strategy a device login stores the info but leaves login_user false,
        // so this returns null.
        return if (isLoggedIn()) getStoredUserInfo() else null
    }

    fun getCurrentToken(): String {
        return if (isLoggedIn()) getStoredToken() else ""
    }

    fun getStoredToken(): String {
        // The stored value carries the "Bearer " prefix added by saveToken.
        return this.store.decodeString("user_token", "") ?: ""
    }

    fun getStoredUserInfo(): UserInfo? {
        return store.decodeParcelable("user_info", UserInfo::class.java)
    }

    fun isPrivacyAgreed(): Boolean {
        return this.store.decodeBool("agree_privacy", false)
    }

    fun isLoggedIn(): Boolean {
        return this.store.decodeBool("login_user", false)
    }

    fun saveLogin(loginType: LoginType, userInfo: UserInfo) {
        Logger.log("login")
        setLoginType(loginType)
        // login_device is set true for both device and WeChat logins.
        setDeviceLogin(true)
        //获取用户信息保存到本地
        KeyValueStore.put("user_info", JsonUtil.toJson(userInfo))
        // The JSON round trip turns UserInfo into UserInfoBean by matching field names.
        val userInfoBean: UserInfoBean =
            JsonUtil.fromJson(JsonUtil.toJson(userInfo), UserInfoBean::class.java)
        LoginHelp.getInstance().setUserInfoBean(userInfoBean)
        // Example: with strategy unset (2, DeviceLogin), a device login stores login_user false;
        // with strategy 1 it stores true. A WeChat login always stores true.
        if (loginType == LoginType.DEVICE) {
            if (getLoginStrategy() == LoginStrategy.NotAllLogin) {
                //设备登录直接登录成功
                setLoggedIn(true)
            } else {
                //其他策略下设备登录不标记为已登录
                setLoggedIn(false)
            }
        } else if (loginType == LoginType.WECHAT) {
            setLoggedIn(true)
        }
        // The info and token are written whatever the flag ends up as.
        saveUserInfo(userInfo)
        saveToken(userInfo.token)
        KeyValueStore.put("userId", userInfo.id)
        KeyValueStore.put("token", userInfo.token)
        AppInfoHelper.updateAppInfo()
        //记录登录时间
        LoginTimeTracker.recordLogin()
    }


    /**
     * 退出登录
     */
    fun logout() {
        Logger.log("logout")
        setLoggedIn(false)
        // NotAllLogin wipes the device flag, the info, the token and the tag. DeviceLogin keeps
        // the stored data, so getStoredUserInfo still returns the old user.
        if (getLoginStrategy() == LoginStrategy.NotAllLogin) {
            //清空用户信息
            setDeviceLogin(false)
            // This removes only the MMKV keys; the KeyValueStore copies written by saveLogin stay.
            clearUserInfo()
            clearToken()
            clearUserTag()
        } else if (getLoginStrategy() == LoginStrategy.DeviceLogin) {
            if (getLoginType() == LoginType.WECHAT) {
                //微信登录
                setLoginType(LoginType.DEVICE)
            }
        }
    }


    /**
     * 保存用户信息
     * @param info The user info.
     */
    fun saveUserInfo(info: UserInfo): Boolean {
        // Returns MMKV's own success result for the write.
        return this.store.encode("user_info", info)
    }


    fun saveToken(token: String) {
        // The check matches "Bearer" anywhere, so "abc" is stored as "Bearer abc" and "Bearer abc"
        // is stored unchanged.
        if (token.contains("Bearer")) {
            store.encode("user_token", token)
        } else {
            store.encode("user_token", "Bearer $token")
        }
    }

    /**
     * 是设备登录
     */
    fun setDeviceLogin(isLoggedIn: Boolean){
        this.store.encode("login_device", isLoggedIn)
    }

    /**
     * 保存登录标记到存储器
     */
    fun setLoggedIn(isLoggedIn: Boolean) {
        this.store.encode("login_user", isLoggedIn)
    }


    /**
     * 保存设置登录策略到存储器，保存的是登录策略
     */
    fun setLoginStrategy(loginStrategy: LoginStrategy) {
        this.store.encode("login_strategy", loginStrategy.type)
    }



    /**
     * 保存设置登录类型到存储器，保存的是登录类型
     */
    fun setLoginType(loginType: LoginType) {
        this.store.encode("login_type", loginType.type)
    }

}
