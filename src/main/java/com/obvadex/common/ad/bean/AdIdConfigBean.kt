/*
 * Holds six ad unit ID strings that Gson reads from JSON under their SerializedName keys, each
 * defaulting to an empty string. getAdIdByKey maps fixed lookup keys to these fields for the
 * BaseAdIdConfigBean contract. writeToParcel and CREATOR carry the six values across a Parcel in
 * one fixed order.
 */
package com.obvadex.common.ad.bean

import android.os.Parcel
import android.os.Parcelable
import com.dn.sdk.bean.BaseAdIdConfigBean
import com.google.gson.annotations.SerializedName

data class AdIdConfigBean(
    /**
     * 开屏广告ID
     */
    @SerializedName("splashId")
    var splashId: String = "",

    /**
     * banner广告ID
     */
    @SerializedName("bannerId")
    var bannerId: String = "",

    /**
     * 插屏广告ID
     */
    @SerializedName("interstitialId")
    var interstitialId: String = "",

    /**
     * 原生模板广告ID
     */
    @SerializedName("nativeTemplateId")
    var nativeTemplateId: String = "",

    /**
     * 激励视频广告ID
     */
    @SerializedName("rewardVideoId")
    var rewardVideoId: String = "",

    /***
     * 无效激励视频广告ID
     */
    @SerializedName("invalidRewardVideoId")
    var invalidRewardVideoId: String = ""

) : BaseAdIdConfigBean(), Parcelable {

    /**
     * Matching is exact and case-sensitive, so "splash_Id" returns splashId but "splash_id" falls
     * to the else branch and returns an empty string, as does any unknown key.
     */
    override fun getAdIdByKey(key: String): String {
        return when (key) {
            "splash_Id" -> splashId
            "banner_id" -> bannerId
            "interstitial_Id" -> interstitialId
            "native_template_id" -> nativeTemplateId
            "reward_video_id" -> rewardVideoId
            "invalid_reward_video_id" -> invalidRewardVideoId
            else -> ""
        }
    }

    /**
     * Writes fields in the order createFromParcel passes them to the constructor; reordering
     * either side would swap IDs between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(splashId)
        parcel.writeString(bannerId)
        parcel.writeString(interstitialId)
        parcel.writeString(nativeTemplateId)
        parcel.writeString(rewardVideoId)
        parcel.writeString(invalidRewardVideoId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdIdConfigBean> {
            override fun createFromParcel(parcel: Parcel): AdIdConfigBean {
                // The fields are non-null Strings, so writeToParcel always writes a value and each
                // !! holds for Parcels it produced.
                return AdIdConfigBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AdIdConfigBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
