/*
 * Starts a WeChat login through the open SDK. The API object is created from the application and
 * registered when this object is first used. login stores the type and callback in WXEntryActivity
 * and then sends the auth request; without WeChat installed, it fails the callback and shows a
 * toast.
 */
package app.wechat.login

import app.core.ApplicationInject
import app.core.toast.ToastHook
import app.wechat.login.callback.LoginCallback
import com.obvadex.login.wechat.state.WXLoginType
import com.obvadex.login.wechat.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatLoginManager {

    /**
     * 微信 SDK提供的入口
     */
    val api: IWXAPI = WXAPIFactory.createWXAPI(
        ApplicationInject.getApplication(),
        "YOUR_WECHAT_APP_ID",
        true)

    /**
     * This runs right after api is created, so registration happens once, on first access to this
     * object.
     */
    init {
        api.registerApp("YOUR_WECHAT_APP_ID")
    }


    /**
     * 检查是否安装微信
     */
    fun isWeChatInstalled() = api.isWXAppInstalled

    /**
     * 登录微信
     */
    fun login(
        loginType: WXLoginType,
        callBack: LoginCallback) {
        if (isWeChatInstalled()) {
            WXEntryActivity.setLoginType(loginType)
            WXEntryActivity.setCallback(callBack)
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "wechat_sdk_demo_test"
            }
            api.sendReq(req)
        } else {
            // On this path nothing is stored in WXEntryActivity and no request is sent.
            callBack.onFailed("没有安装微信客户端")
            ToastHook.show("没有安装微信客户端")
        }
    }
}
