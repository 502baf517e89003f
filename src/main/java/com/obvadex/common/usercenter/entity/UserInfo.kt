/*
 * Holds one user's profile as parsed from JSON, where each SerializedName annotation gives the key
 * the field is read from. It also implements Parcelable so it can be passed between Android
 * components. writeToParcel writes every field in a fixed order, and UserInfoCreator must read
 * them back in exactly that order.
 */
package com.obvadex.common.usercenter.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a JSON key that is absent leaves an empty string, false or an
 * empty extra object in its place.
 */
data class UserInfo(
    /**
     * id
     */
    @SerializedName("id")
    var id: String = "",

    /**
     * 用户名
     */
    @SerializedName("user_name")
    var userName: String = "",

    /**
     * 微信号
     */
    @SerializedName("wechat")
    var wechat: String = "",


    /**
     * 用户头像
     */
    @SerializedName("head_img")
    var headImg: String = "",

    /**
     * 性别
     */
    @SerializedName("gender")
    var gender: String = "",

    /**
     * 生日
     */
    @SerializedName("birthday")
    var birthday: String = "",

    /**
     * token
     */
    @SerializedName("token")
    var token: String = "",

    /**
     * 第三方唯一id
     */
    @SerializedName("third_party_id")
    var thirdPartyId: String = "",

    /**
     * 新用户标识
     */
    @SerializedName("is_new")
    var isNew: Boolean = false,

    /**
     * 微信第三方信息
     */
    @SerializedName("wechat_extra")
    var wechatExtra: WechatExtra = WechatExtra(),

    /**
     * 淘宝第三方信息
     */
    @SerializedName("taobao_extra")
    var taoBaoExtra: TaoBaoExtra = TaoBaoExtra(),

    /**
     * 手机号
     */
    @SerializedName("mobile")
    var mobile: String = "",

    /**
     * 我的邀请码
     */
    @SerializedName("invite_code")
    var inviteCode: String = "",

    /**
     * 账号是否删除
     */
    @SerializedName("is_deleted")
    var isDeleted: Boolean = false,

    /**
     * 是否已被邀请
     */
    @SerializedName("is_invited")
    var isInvited: Boolean = false,

    /**
     * 账号创建时间
     */
    @SerializedName("created_at")
    var createdAt: String = "",


    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is a contract with UserInfoCreator.createFromParcel. A field added, removed
     * or moved here must change there at the same position, or every later value is read from the
     * wrong slot.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(userName)
        out.writeString(wechat)
        out.writeString(headImg)
        out.writeString(gender)
        out.writeString(birthday)
        out.writeString(token)
        out.writeString(thirdPartyId)
        // Booleans are stored as the ints 1 and 0, and the reader turns them back with a != 0
        // check.
        out.writeInt(if (isNew) 1 else 0)
        // The two extras write their own fields straight into this parcel with no length prefix,
        // so the reader must call their create functions at exactly this point.
        wechatExtra.writeToParcel(out, flags)
        taoBaoExtra.writeToParcel(out, flags)
        out.writeString(mobile)
        out.writeString(inviteCode)
        out.writeInt(if (isDeleted) 1 else 0)
        out.writeInt(if (isInvited) 1 else 0)
        out.writeString(createdAt)
    }

    /**
     * Naming the companion CREATOR gives UserInfo the static CREATOR field the Parcelable contract
     * looks up, and it hands all reading to UserInfoCreator.
     */
    companion object CREATOR : Parcelable.Creator<UserInfo> by UserInfoCreator()
}
