/*
 * Reports ad lifecycle events for one AdRequest. Each public report method picks an event name
 * from AdEventNames and hands it to a private helper. The helper logs one line and forwards the
 * event to AppInfoHelper.report with the sdk and ad type messages, the ad id and a tracking key.
 * The key is hashed once at construction from the package name plus the current time in
 * milliseconds. All events from one reporter share that key, while reporters built in different
 * milliseconds get different keys.
 */
package ad.report

import ad.util.log.AdLogger
import app.core.ApplicationInject
import app.info.AppInfoHelper
import app.util.FileHasher
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.bean.AdType
import com.dn.sdk.loader.SdkType

/**
 * 为当前广告请求组装事件上报逻辑。
 *
 * 这里把当前应用的 package name 与当前时间拼接后计算 MD5，
 * 以此生成用以标识当前广告请求过程的跟踪码。
 */
class AdEventReporter(private val adRequest: AdRequest) {
    /** 当前 request 对应的广告形态，用于补齐 AppInfo 上报字段。 */
    private val adType: AdType = adRequest.mAdType

    /** 当前 request 命中的 sdk，用于补齐 AppInfo 上报字段。 */
    private val sdkType: SdkType = adRequest.mPlatform.getLoader().sdkType

    /** 当前 request 生命周期内复用的跟踪码。 */
    private val trackingKey: String = FileHasher.getFileMD5(
        (ApplicationInject.getApplication().packageName + System.currentTimeMillis()).toByteArray(),
    )

    /**
     * 输出统一的广告事件日志，并把事件交给 AppInfo 上报。
     * @param eventName: 事件名
     */
    private fun reportEvent(eventName: String) {
        // The log line carries the same sdk, type and id values as the report, so a logged event
        // can be matched to what was sent.
        AdLogger.log(
            "EventName:$eventName , sdk:${sdkType.msg} , adType: ${adType.msg},adId:${adRequest.mAdId}",
        )
        AppInfoHelper.report(
            ApplicationInject.getApplication(),
            eventName,
            sdkType.msg,
            adType.msg,
            adRequest.mAdId,
            trackingKey,
        )
    }

    /**
     * 输出统一的广告事件日志，并把事件连同 flag 的字符串形式交给 AppInfo 上报。
     * @param eventName: 事件名
     */
    private fun reportEventWithFlag(eventName: String, flag: Boolean) {
        // The flag is left out of the log line and only reaches the report.
        AdLogger.log(
            "EventName:$eventName , sdk:${sdkType.msg} , adType: ${adType.msg},adId:${adRequest.mAdId}",
        )
        // Same arguments as reportEvent plus the flag as the string "true" or "false".
        AppInfoHelper.report(
            ApplicationInject.getApplication(),
            eventName,
            sdkType.msg,
            adType.msg,
            adRequest.mAdId,
            trackingKey,
            flag.toString()
        )
    }

    /** 上报广告加载事件。 */
    fun reportLoad() {
        reportEvent(AdEventNames.load())
    }

    /** 上报广告展示事件。*/
    fun reportShow() {
        reportEvent(AdEventNames.show())
    }

    /** 上报广告点击事件。 */
    fun reportClick() {
        reportEvent(AdEventNames.click())
    }

    /** 上报广告关闭事件。 */
    fun reportClose() {
        reportEvent(AdEventNames.close())
    }

    /**
     * 根据 request 是否为预加载，选择对应的事件名上报。
     */
    fun reportPreload() {
        // Exactly one event is sent either way: the preload name when mAdPreload is true,
        // otherwise the loadDirect name.
        if (adRequest.mAdPreload) {
            reportEvent(AdEventNames.preload())
        } else {
            reportEvent(AdEventNames.loadDirect())
        }
    }

    /** 上报广告结果事件，并附带 flag。 */
    fun reportResult(flag: Boolean) {
        reportEventWithFlag(AdEventNames.result(), flag)
    }
}
