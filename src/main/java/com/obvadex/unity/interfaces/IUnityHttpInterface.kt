/*
 * Network calls for the game: GET, POST and PUT with a JSON body, and a config lookup by key, each
 * answering through UnityHttpCallback.
 */
package com.obvadex.unity.interfaces

import com.obvadex.unity.listener.UnityHttpCallback

/**
 * 游戏可调用的网络请求方法
 */
interface IUnityHttpInterface {
    fun getHttp(url: String, callback: UnityHttpCallback?)
    fun postHttp(url: String, jsonString: String, callback: UnityHttpCallback?)
    fun putHttp(url: String, jsonString: String, callback: UnityHttpCallback?)
    fun requestConfig(configKeyString: String, callback: UnityHttpCallback?)
    fun isHttpDebug(): Boolean
}
