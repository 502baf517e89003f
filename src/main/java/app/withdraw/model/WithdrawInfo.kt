package app.withdraw.model

import com.google.gson.annotations.SerializedName

/**
 * 提现档位信息
 */
data class WithdrawInfo(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("money") var money: Double = 0.0,//金额
    @SerializedName("tips") var tips: String = "",//金额提示语
    @SerializedName("available") var available: Boolean = false,//是否可提现 true 是
    @SerializedName("speed") var speed: Int = 0,//完成进度
    @SerializedName("total") var total: Int = 0,//进度上限
    @SerializedName("cd") var cd: String = "",//cd时间
    @SerializedName("scores") var scores: List<Score> = listOf()
)
