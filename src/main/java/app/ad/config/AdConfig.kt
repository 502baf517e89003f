/*
 * Describes the ad-position ids that AdConfigProvider swaps in from the config server,
 * deserialized by Gson under the SerializedName keys. Each position keeps its ids in a BaseBean,
 * InterstitialBean or GmBean, and LayerInfo holds the user's layer id. InterstitialBean is not a
 * data class, so AdConfig's generated equals would compare it by identity; ConfigComparator
 * compares serialized JSON trees instead, which still see its fields.
 */
package app.ad.config

import com.google.gson.annotations.SerializedName
import com.obvadex.yfsdk.bean.AdConfigBean
import com.obvadex.yfsdk.bean.BaseBean

/**
 * 广告位配置（配置服务器下发）：每个广告位的新、旧与无效层 id，以及切换时间（分钟）
 */
data class AdConfig(
    /** 这一层的用户用 invalid id */
    @SerializedName("invalidLayer") var invalidLayer: String = "invalid",
    @SerializedName("splash") var splash: BaseBean = BaseBean(),
    @SerializedName("banner") var banner: BaseBean = BaseBean(),
    @SerializedName("information") var information: BaseBean = BaseBean(),
    @SerializedName("interstitial") var interstitial: InterstitialBean = InterstitialBean(),
    @SerializedName("interstitialFull") var interstitialFull: BaseBean = BaseBean(),
    @SerializedName("interstitialHalf") var interstitialHalf: BaseBean = BaseBean(),
    @SerializedName("fullScreen") var fullScreen: GmBean = GmBean()
) {
    /**
     * from() fills only the new-id slots: the single interstitial id goes to the interstitial's
     * aggregate and GroMore ids and to the full and half-screen positions, while old and invalid
     * ids keep their empty defaults.
     */
    companion object {
        /** The ids the app starts with, until the config server has answered. */
        fun from(bean: AdConfigBean) = AdConfig(
            splash = BaseBean(dnIdNew = bean.splashId),
            banner = BaseBean(dnIdNew = bean.bannerId),
            information = BaseBean(dnIdNew = bean.templateId),
            interstitial = InterstitialBean(dnIdNew = bean.interstitialId, gmIdNew = bean.interstitialId),
            interstitialFull = BaseBean(dnIdNew = bean.interstitialId),
            interstitialHalf = BaseBean(dnIdNew = bean.interstitialId),
            fullScreen = GmBean(gmIdNew = bean.fullScreenVideoId)
        )
    }
}

/** 插屏：聚合 id 与 GroMore id，是否走预加载 */
class InterstitialBean(
    dnIdNew: String = "",
    @SerializedName("gmIdNew") var gmIdNew: String = "",
    @SerializedName("gmIdOld") var gmIdOld: String = "",
    @SerializedName("gmIdInvalid") var gmIdInvalid: String = "",
    @SerializedName("usePreload") var usePreload: Boolean = false
) : BaseBean(dnIdNew = dnIdNew)

/** GroMore 广告位 */
data class GmBean(
    @SerializedName("gmIdNew") var gmIdNew: String = "",
    @SerializedName("gmIdOld") var gmIdOld: String = "",
    @SerializedName("gmIdInvalid") var gmIdInvalid: String = "",
    @SerializedName("switchAfter") var switchAfter: Int = 10
)

/** 用户所在的分层 */
data class LayerInfo(@SerializedName("layer_id") var layerId: String = "")
