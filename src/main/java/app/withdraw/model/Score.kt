package app.withdraw.model

import com.google.gson.annotations.SerializedName

/**
 * 业务上的分数信息
 */
data class Score(
    @SerializedName("type") var type: String = "",//type 分数类型
    @SerializedName("value") var value: String = ""//value 数值
)
