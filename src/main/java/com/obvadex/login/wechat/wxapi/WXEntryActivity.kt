/*
 * Receives WeChat SDK responses for login and share and turns them into one callback to whoever
 * started the login. Callers set the static callback and login type before the WeChat request;
 * onCreate or onNewIntent hands the intent to the shared WeChat API, which calls onResp, and every
 * branch of onResp then finishes the activity. A successful auth passes its code with the stored
 * login type, while cancel, denial, unsupported and other errors pass a failure message. The
 * callback is cleared after each notify, so it fires at most once per setCallback.
 */
package com.obvadex.login.wechat.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.wechat.login.WechatLoginManager
import app.wechat.login.callback.LoginCallback
import app.core.toast.ToastHook
import com.obvadex.login.wechat.state.WXLoginType
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    companion object {
        // resp.type values for an auth (login) response and a share response
        private const val RETURN_MSG_TYPE_LOGIN = 1
        private const val RETURN_MSG_TYPE_SHARE = 2

        /**
         * Held in the companion so it outlives activity instances; a share result or an unknown
         * response type leaves it set.
         */
        private var loginCallback: LoginCallback? = null
        /**
         * Never cleared after a notify, so the last type set is reused until set again; null falls
         * back to TYPE_LOGIN.
         */
        private var loginType: WXLoginType? = null

        fun setCallback(callback: LoginCallback?) {
            loginCallback = callback
        }

        fun setLoginType(type: WXLoginType?) {
            loginType = type
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatLoginManager.api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Updating the stored intent keeps getIntent in step with the intent just handled.
        setIntent(intent)
        WechatLoginManager.api.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                when (resp.type) {
                    RETURN_MSG_TYPE_LOGIN -> {
                        // The cast relies on type 1 being the auth response.
                        val code = (resp as SendAuth.Resp).code
                        notifyLoginSuccess(code)
                        finish()
                    }
                    RETURN_MSG_TYPE_SHARE -> {
                        ToastHook.show("分享成功")
                        finish()
                    }
                    else -> {
                        finish()
                    }
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                ToastHook.show("用户取消登录")
                notifyLoginFailed("ERR_USER_CANCEL")
                finish()
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                ToastHook.show("用户拒绝授权")
                notifyLoginFailed("ERR_AUTH_DENIED")
                finish()
            }
            BaseResp.ErrCode.ERR_UNSUPPORT -> {
                ToastHook.show("用户取消授权")
                // Reports the same failure string as a denied authorization, so the callback
                // cannot tell the two apart.
                notifyLoginFailed("ERR_AUTH_DENIED")
                finish()
            }
            else -> {
                // WeChat may give no text; the code stands in for it.
                ToastHook.show(resp.errStr ?: "${resp.errCode}")
                notifyLoginFailed(resp.errStr ?: "${resp.errCode}")
                finish()
            }
        }
    }

    /**
     * 合作方处理请求
     */
    override fun onReq(req: BaseReq) {

    }

    private fun notifyLoginFailed(message: String) {
        // With no callback set the result is dropped; clearing it afterwards stops a later
        // response from notifying the same callback again.
        loginCallback?.onFailed(message)
        loginCallback = null
    }

    private fun notifyLoginSuccess(code: String) {
        loginCallback?.onSuccess(loginType ?: WXLoginType.TYPE_LOGIN, code)
        loginCallback = null
    }
}
