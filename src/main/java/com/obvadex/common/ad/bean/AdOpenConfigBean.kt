/*
 * Wraps a single ad on/off flag read from the "openAd" JSON key, false when absent, and parcels it
 * as one int.
 */
package com.obvadex.common.ad.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdOpenConfigBean(
    /**
     * 开关
     */
    @SerializedName("openAd")
    var openAd: Boolean = false,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0; createFromParcel reads any nonzero int as true, so the round trip
        // keeps the value.
        parcel.writeInt(if (openAd) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdOpenConfigBean> {
            override fun createFromParcel(parcel: Parcel): AdOpenConfigBean {
                return AdOpenConfigBean(
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AdOpenConfigBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
