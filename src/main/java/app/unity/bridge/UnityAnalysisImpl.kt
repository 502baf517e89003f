/*
 * Routes analytics events from Unity to AnalysisHelper, attaching the Unity activity that
 * UnityActivityUtils holds at that moment. Each method reads that activity afresh. When it is
 * null, the event is dropped without any error or callback, so events sent while no activity is
 * set are lost.
 */
package app.unity.bridge

import app.common.analysis.AnalysisHelper
import com.obvadex.unity.interfaces.IUnityAnalysisInterface
import com.obvadex.unity.utils.UnityActivityUtils
import com.unity3d.player.UnityPlayerActivity
import java.util.HashMap

/**
 * 友盟及内部的统计分析事件
 */
class UnityAnalysisImpl : IUnityAnalysisInterface{
    override fun onEvent(umengName: String, analysisName: String) {
        val activity:UnityPlayerActivity?= UnityActivityUtils.activity
        if (activity != null) {
            AnalysisHelper.onEvent(activity,umengName,analysisName)
        }
    }

    /**
     * Reports only through AnalysisHelper.onInternalEvent, not through the onEvent overloads used
     * elsewhere in this class.
     */
    override fun onEventOnlyObvaDex(analysisName: String) {
        val activity:UnityPlayerActivity?= UnityActivityUtils.activity
        if (activity != null) {
            AnalysisHelper.onInternalEvent(activity,analysisName)
        }
    }

    override fun onEvent(eventName: String) {
        val activity:UnityPlayerActivity?= UnityActivityUtils.activity
        if (activity != null) {
            AnalysisHelper.onEvent(activity,eventName)
        }
    }

    /**
     * The map may itself be null and is passed on as-is, along with its nullable values.
     */
    override fun onEvent(eventId: String, map: HashMap<String, Any?>?) {
        val activity:UnityPlayerActivity?= UnityActivityUtils.activity
        if (activity != null) {
            AnalysisHelper.onEvent(activity,eventId,map)
        }
    }

}
