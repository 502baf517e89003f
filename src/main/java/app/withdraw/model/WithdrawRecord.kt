package app.withdraw.model

import com.google.gson.annotations.SerializedName

/**
 * 提现记录
 */
data class WithdrawRecord(
    @SerializedName("id") var id: String = "",//提现单号
    @SerializedName("money") var money: String = "0",//提现金额
    @SerializedName("name") var name: String = "",//名称
    @SerializedName("status") var status: Int = 0,//状态
    @SerializedName("reason") var reason: String = "",//描述
    @SerializedName("data_ime") var dataIme: String = "",//申请提现的时间
)
