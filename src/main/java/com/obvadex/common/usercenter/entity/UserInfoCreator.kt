/*
 * Rebuilds a UserInfo from a parcel by reading values in the order UserInfo.writeToParcel wrote
 * them.
 */
package com.obvadex.common.usercenter.entity

import android.os.Parcel
import android.os.Parcelable

internal class UserInfoCreator : Parcelable.Creator<UserInfo> {
    /**
     * Arguments are positional, so each read must line up with the constructor's parameter order.
     * The `!!` throws if a string slot holds null.
     */
    override fun createFromParcel(parcel: Parcel): UserInfo {
        return UserInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            WechatExtra.createFromParcel(parcel),
            TaoBaoExtra.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!
        )
    }

    /**
     * Returns an array of nulls of the requested size.
     */
    override fun newArray(size: Int): Array<UserInfo?> {
        return arrayOfNulls(size)
    }
}
