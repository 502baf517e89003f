/*
 * Connects Unity to the YSDK service resolved through ARouter. Most methods pass their arguments
 * straight through. setYSDKListener wraps the caller's listener in a proxy that forwards each
 * callback. After a successful YSDK login, the proxy also posts a daily login task report to the
 * server. The report's response is only logged, and errors are only printed.
 */
package com.obvadex.unity.interfaces.impl

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.obvadex.common.provider.IYSDKProvider
import com.obvadex.common.ysdk.YSDKListener
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.network.exception.ApiException
import com.obvadex.unity.interfaces.IUnityYSDKInterface
import app.kit.http.ApiRequestFactory
import app.kit.http.callback.ResponseCallback
import app.task.DailyTaskReport
import org.json.JSONObject

class UnityYSDKImpl : IUnityYSDKInterface {

    private val iYSDKProvider by lazy { ARouter.getInstance().navigation(IYSDKProvider::class.java) }

    override fun setYSDKListener(listener: YSDKListener?) {

        // The proxy, not the caller's listener, is registered with the provider. Even with a null
        // listener, the proxy is registered and successful logins are still reported.
        val proxyListener = object : YSDKListener{

            override  fun onSharePicCall(title: String?, desc: String?, path: String?, ext: String?) {
                listener?.onSharePicCall(title, desc, path, ext)
            }

            override  fun onShareWebCall(title: String?, desc: String?, webUrl: String?, ext: String?) {
                listener?.onShareWebCall(title, desc, webUrl, ext)
            }

            override  fun onStartActivity(intent: Intent?) {
                listener?.onStartActivity(intent)
            }

            override  fun onYSDKLogin(success: Boolean) {
                listener?.onYSDKLogin(success)
                // The caller is notified before the report is sent. A failed login (false) sends
                // no report.
                if (success) {
                    triggerDailyLogin()
                }
            }

        }
        iYSDKProvider.setYSDKListener(proxyListener)
    }

    override fun initAndSetupYSDK(isAgree: Boolean?) {
        iYSDKProvider.initAndSetupYSDK(isAgree)
    }

    override fun onYSDKGuestLogin() {
        iYSDKProvider.onYSDKGuestLogin()
    }

    override fun onYSDKActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        iYSDKProvider.onYSDKActivityResult(requestCode, resultCode, data)
    }

    // Reports the daily login task event
    private fun triggerDailyLogin() {
        // The body becomes {"type":"daily","task_event_type":"TET_Login"}.
        val report = JSONObject()
        report.put("type", "daily")
        report.put("task_event_type", "TET_Login")
        val request = ApiRequestFactory.post("https://report.example/task/v1/report")
        request.jsonBody(report.toString())
        // Caching is disabled so that each successful login sends its own request.
        request.setCacheMode(CacheMode.NO_CACHE)
        // The outcome only reaches DailyTaskReport or the stack trace. It is not retried and does
        // not reach the listener.
        request.execute(object : ResponseCallback<String>(){
            override  fun onSuccess(response: String?) {
                DailyTaskReport.log(response)
            }

            override  fun onError(e: ApiException?) {
                e?.printStackTrace()
            }

        })
    }
}
