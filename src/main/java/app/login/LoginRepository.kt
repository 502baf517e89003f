/*
 * Sends login and token-refresh requests with JSON bodies that carry device and app details, then
 * records the outcome in UserSession. buildLoginBody and buildRefreshBody both go through
 * addDeviceInfo. Device login and WeChat-code login post to the same endpoint. They differ only in
 * the wechat field and in the LoginType passed to UserSession.saveLogin. A request error on any of
 * the three server calls ends in UserSession.logout. loginWithWechat first gets a code from
 * WechatLoginManager and continues to loginWithWechatCode only when that step succeeds.
 */
package app.login

import app.core.AppInfo
import app.core.DeviceIdUtils
import app.core.OaidCache
import app.core.device.DeviceIdProvider
import app.core.device.SmDeviceId
import app.core.device.ObvadexSuuid
import app.user.UserSession
import app.wechat.login.WechatLoginManager
import app.wechat.login.callback.LoginCallback
import com.obvadex.common.login.LoginListener
import com.obvadex.common.usercenter.entity.LoginType
import com.obvadex.common.usercenter.entity.UserInfo
import com.obvadex.login.wechat.state.WXLoginType
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.network.exception.ApiException
import app.kit.http.ApiRequestFactory
import app.kit.http.callback.ResponseCallback
import org.json.JSONObject

/**
 * Holds no fields, so every call builds a fresh request and nothing is kept between calls.
 */
object LoginRepository {

    /**
     * 构建登录请求体，附带设备信息，失败时返回空字符串。
     */
    fun buildLoginBody(mobile: String, code: String, wechat: String): String {
        try {
            val json = JSONObject()
            json.put("mobile", mobile)
            json.put("code", code)
            json.put("wechat", wechat)
            // The three credential keys are added even when empty, so the body always has mobile,
            // code and wechat before the device fields.
            addDeviceInfo(json)
            return json.toString()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return ""
    }

    /**
     * 构建刷新Token的请求体，只包含设备信息。
     */
    fun buildRefreshBody(): String {
        try {
            val body = JSONObject()
            addDeviceInfo(body)
            return body.toString()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 把设备信息、渠道和版本信息写入请求体。
     */
    fun addDeviceInfo(json: JSONObject): JSONObject {
        // The puts stop at the first throw, so if the smid lookup throws, json gets no device,
        // channel, versionCode or packageName, yet is still returned.
        try {
            val device = JSONObject()
            device.put("imei", DeviceIdUtils.imei())
            // idfa is always empty and os is fixed to "ANDROID".
            device.put("idfa", "")
            device.put("androidId", DeviceIdUtils.androidId())
            device.put("suuid", ObvadexSuuid.getSuuid())
            device.put("mac", DeviceIdUtils.mac())
            device.put("os", "ANDROID")
            device.put("oaid", OaidCache.getOaidCode())
            device.put("smid", SmDeviceId.getDeviceId())
            json.put("device", device)
            json.put("channel", DeviceIdProvider.getChannel())
            // versionCode is sent as a string, not a number.
            json.put("versionCode", AppInfo.getVersionCode().toString())
            json.put("packageName", AppInfo.getPackageName())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Returns the same object it was given after changing it, so callers may use either
        // reference.
        return json
    }

    /**
     * 使用device型登录。
     */

    fun loginAsDevice(listener: LoginListener?) {
        val request = ApiRequestFactory.post("https://api.example/app/v2/login")
        // Empty mobile, code and wechat leave the device block as the only way the server can tell
        // clients apart.
        request.jsonBody(buildLoginBody("", "", ""))
        request.setCacheMode(CacheMode.NO_CACHE)
        request.execute(object : ResponseCallback<UserInfo>() {
            override fun onSuccess(responseBean: UserInfo) {
                // The listener runs before saveLogin, so a listener that reads UserSession here
                // sees the session as it was before this login.
                listener?.onSuccess(responseBean)
                UserSession.saveLogin(LoginType.DEVICE, responseBean)
            }

            override fun onError(e: ApiException?) {
                // The session is reset before the listener is told; a null exception gives the
                // message "null".
                UserSession.logout()
                listener?.onFailed(e.toString())
            }
        })
    }


    /**
     * 使用微信登录
     */
    fun loginWithWechat(listener: LoginListener?) {
        //微信登录
        WechatLoginManager.login(
            WXLoginType.TYPE_LOGIN,
            object : LoginCallback {
                // The WeChat code becomes the wechat field of the server login.
                override fun onSuccess(state: WXLoginType, code: String) {
                    //登录到服务器
                    loginWithWechatCode(code, listener)
                }

                // A failure in the WeChat step never reaches the server and does not call logout.
                override fun onFailed(errMsg: String) {
                    listener?.onFailed(errMsg)
                }
            })
    }


    /**
     * 刷新 Token
     * @param listener LoginListener
     */
    fun refreshToken(listener: LoginListener?) {
        val request = ApiRequestFactory.post("https://api.example/app/v2/refresh")
        request.jsonBody(buildRefreshBody())
        request.setCacheMode(CacheMode.NO_CACHE)
        request.execute(object : ResponseCallback<UserInfo>() {
            override fun onSuccess(responseBean: UserInfo) {
                // The refreshed UserInfo only goes to the listener; nothing is saved to
                // UserSession here.
                listener?.onSuccess(responseBean)
            }

            override fun onError(e: ApiException?) {
                // Here the listener is told first and logout runs after, the reverse of
                // loginAsDevice.
                listener?.onFailed(e.toString())
                //退出登录
                UserSession.logout()
            }

        })
    }

    /**
     * Saves the session as WECHAT before notifying, so the listener sees the updated state.
     */
    fun loginWithWechatCode(wechat: String, listener: LoginListener?) {
        val request = ApiRequestFactory.post("https://api.example/app/v2/login")
        request.jsonBody(buildLoginBody("", "", wechat))
        request.setCacheMode(CacheMode.NO_CACHE)
        request.execute(object : ResponseCallback<UserInfo>() {
            override fun onSuccess(responseBean: UserInfo) {
                UserSession.saveLogin(LoginType.WECHAT, responseBean)
                listener?.onSuccess(responseBean)
            }

            override fun onError(e: ApiException?) {
                listener?.onFailed(e.toString())
                UserSession.logout()
            }

        })
    }

}
