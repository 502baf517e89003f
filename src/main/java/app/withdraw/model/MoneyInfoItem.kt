package app.withdraw.model

import com.google.gson.annotations.SerializedName

/**
 * 用户可提现金额信息
 */
data class MoneyInfoItem(
    @SerializedName("award_type") var awardType: String = "",//string 金额类型，现金或红包
    @SerializedName("total") var total: String = ""//string 金额
)
