/*
 * Holds a configuration record that Gson fills from the JSON keys named in the annotations; any
 * absent key keeps its default. It can pass between Android components as a Parcelable, so
 * writeToParcel and createFromParcel must handle the five fields in the same order and with the
 * same types.
 */
package com.obvadex.yfsdk.bean

import android.os.Parcel
import android.os.Parcelable
import com.obvadex.common.contract.BaseCustomViewModel
import com.google.gson.annotations.SerializedName

open class BaseBean(
    @SerializedName("enable") var enable: Boolean = true,
    @SerializedName("DnIdNew") var dnIdNew: String = "",
    @SerializedName("DnIdOld") var dnIdOld: String= "",
    @SerializedName("DnIdInvalid") var dnIdInvalid: String = "",
    @SerializedName("switchAfter") var switchAfter: Int = 10
) :  BaseCustomViewModel(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is written as an int, 1 for true, and on reading any non-zero value counts
        // as true.
        out.writeInt(if (enable) 1 else 0)
        out.writeString(dnIdNew)
        out.writeString(dnIdOld)
        out.writeString(dnIdInvalid)
        out.writeInt(switchAfter)
    }

    companion object CREATOR : Parcelable.Creator<BaseBean> {
        /**
         * readString()!! throws if a null string was read, but the non-null String fields mean one
         * is never written.
         */
        override fun createFromParcel(input: Parcel): BaseBean = BaseBean(
            enable = input.readInt() != 0,
            dnIdNew = input.readString()!!,
            dnIdOld = input.readString()!!,
            dnIdInvalid = input.readString()!!,
            switchAfter = input.readInt()
        )

        override fun newArray(size: Int): Array<BaseBean?> = arrayOfNulls(size)
    }
}
