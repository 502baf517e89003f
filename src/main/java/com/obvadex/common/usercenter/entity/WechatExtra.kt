/*
 * Holds account and profile fields that Gson fills from snake_case JSON keys through
 * @SerializedName, and carries them between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, because a Parcel is read back by
 * position and stores no field names. Every string field defaults to an empty string and the list
 * to an empty list when the constructor is called without arguments.
 */
package com.obvadex.common.usercenter.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WechatExtra(
    @SerializedName("access_token")
    var accessToken:String = "",
    @SerializedName("expires_in")
    var expiresIn:String = "",
    @SerializedName("refresh_token")
    var refreshToken:String = "",
    @SerializedName("open_id")
    var openId:String = "",
    @SerializedName("scope")
    var scope:String = "",
    @SerializedName("nick_name")
    var nickName:String = "",
    @SerializedName("sex")
    var sex:Int = 0,
    @SerializedName("province")
    var province:String = "",
    @SerializedName("city")
    var city:String = "",
    @SerializedName("country")
    var country:String = "",
    @SerializedName("headimgurl")
    var headimgurl:String = "",
    @SerializedName("privilege")
    var privilege:List<String> = listOf(),
    @SerializedName("unionid")
    var unionid:String = ""
):Parcelable{
    override fun describeContents(): Int {
        return 0 
    }

    /**
     * Writes the thirteen fields in constructor order; sex is the only Int and privilege the only
     * list, so adding or moving a field needs the same change in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessToken)
        out.writeString(expiresIn)
        out.writeString(refreshToken)
        out.writeString(openId)
        out.writeString(scope)
        out.writeString(nickName)
        out.writeInt(sex)
        out.writeString(province)
        out.writeString(city)
        out.writeString(country)
        out.writeString(headimgurl)
        out.writeStringList(privilege)
        out.writeString(unionid)
    }

    companion object CREATOR : Parcelable.Creator<WechatExtra> {
        /**
         * Reads the values in the order writeToParcel wrote them and passes them to the
         * constructor by position; each !! throws a NullPointerException if a null string or list
         * was written.
         */
        override fun createFromParcel(parcel: Parcel): WechatExtra {
            return WechatExtra(
                parcel.readString()!!, 
                parcel.readString()!!, 
                parcel.readString()!!, 
                parcel.readString()!!, 
                parcel.readString()!!, 
                parcel.readString()!!, 
                parcel.readInt(), 
                parcel.readString()!!, 
                parcel.readString()!!, 
                parcel.readString()!!, 
                parcel.readString()!!, 
                parcel.createStringArrayList()!!, 
                parcel.readString()!!
            )
        }

        /**
         * Supplies the typed array that Android asks for when it unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<WechatExtra?> {
            return arrayOfNulls(size)
        }
    }
}
