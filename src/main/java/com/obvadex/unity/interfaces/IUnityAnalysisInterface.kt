/*
 * Event reporting calls the game can make, by one or two names or with a parameter map.
 */
package com.obvadex.unity.interfaces

/**
 * 游戏可调用的打点方法
 */
interface IUnityAnalysisInterface {
    fun onEvent(eventName: String)
    fun onEvent(umengName: String, analysisName: String)
    fun onEvent(eventId: String, params: HashMap<String, Any?>?)
    fun onEventOnlyObvaDex(analysisName: String)
}
