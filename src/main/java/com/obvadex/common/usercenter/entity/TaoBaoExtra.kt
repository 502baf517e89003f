/*
 * Holds a set of login extra values as strings that Gson maps to and from snake_case JSON keys,
 * and moves them between Android components as a Parcelable. writeToParcel writes the nine fields
 * in declaration order, and the private creator reads them back positionally in that same order.
 */
package com.obvadex.common.usercenter.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TaoBaoExtra(
        @SerializedName("user_id") var userId: String = "",
        @SerializedName("open_sid") var openSid: String = "",
        @SerializedName("top_access_token") var topAccessToken: String = "",
        @SerializedName("avatar_url") var avatarUrl: String = "",
        @SerializedName("havana_sso_token") var havanaSsoToken: String = "",
        @SerializedName("nick") var nick: String = "",
        @SerializedName("open_id") var openId: String = "",
        @SerializedName("top_auth_code") var topAuthCode: String = "",
        @SerializedName("top_expire_time") var topExpireTime: String = ""
): Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the format; any reorder or new field needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(openSid)
        out.writeString(topAccessToken)
        out.writeString(avatarUrl)
        out.writeString(havanaSsoToken)
        out.writeString(nick)
        out.writeString(openId)
        out.writeString(topAuthCode)
        out.writeString(topExpireTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaoBaoExtra> = TaoBaoExtraCreator()
    }

    private class TaoBaoExtraCreator : Parcelable.Creator<TaoBaoExtra> {
            /**
             * Each read assumes a non-null string, since every field is non-null when written.
             */
            override fun createFromParcel(parcel: Parcel) = TaoBaoExtra(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<TaoBaoExtra?> = arrayOfNulls(size)
    }

}
