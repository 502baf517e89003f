/*
 * Carries an ad type and the "incr" ecpm value as raw strings from JSON, both defaulting to empty,
 * and parcels them as two strings.
 */
package com.obvadex.common.ad.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 广告价格数据
 */
data class EcpmResponse(
    /**
     * 视频广告类型(激励广告/插屏广告...)
     */
    @SerializedName("award_type")
    var awardType: String = "",
    /**
     * 自定义接口返回自增ecpm字段
     */
    @SerializedName("incr")
    var incr: String = ""
) :Parcelable{
    /**
     * Order must match createFromParcel: awardType first, then incr.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(awardType)
        parcel.writeString(incr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EcpmResponse> {
            // Reads back in write order; !! throws if a null string is read, which writeToParcel
            // never produces from these non-null fields.
            override fun createFromParcel(parcel: Parcel): EcpmResponse {
                return EcpmResponse(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<EcpmResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
