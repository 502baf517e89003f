package app.withdraw.model

/**
 * 提现结果数据。
 *
 * @property title 标题
 * @property message 内容
 * @property condition 条件标记
 */
data class WithdrawResultModel(
    val title: String,
    val message: String,
    val condition: Boolean,
)
