package app.wechat.login.callback

import com.obvadex.login.wechat.state.WXLoginType

/**
 * WechatLoginManager calls onFailed directly when WeChat is not installed.
 */
interface LoginCallback {
    /**
     * 登陆请求成功
     *
     * @param loginType - 登陆类型
     *
     * @param data - 登陆请求返回的数据
     */
    fun onSuccess(loginType: WXLoginType, data: String)

    /**
     * 登陆请求失败
     *
     * @param message - 登陆失败的原因
     */
    fun onFailed(message: String)
}
