/*
 * Checks the activity before a template feed ad request and reports a missing or finishing one as
 * a context error; otherwise it starts the SDK once and passes the size and listener on to
 * AdManager.
 */
package app.ads.facade

import android.app.Activity
import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.feed.template.IAdFeedTemplateListener
import app.ad.preload.AdManager

object FeedAdLoader {

    fun loadFeedAd(
        activity: Activity?,
        adWidth: Float,
        adHeight: Float,
        listener: IAdFeedTemplateListener?,
    ) {
        if (activity == null || activity.isFinishing) {
            listener?.onAdError(AdCustomError.ContextError.code, AdCustomError.ContextError.errorMsg)
            return
        }
        AdInitializer.initOnce(activity.application)
        AdManager.loadFeedAd(activity, adWidth, adHeight, listener)
    }
}
