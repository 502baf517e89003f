/*
 * Gson wrapper for withdrawal history; WithdrawRecordCallback passes its list onward.
 */
package app.withdraw.model

import com.google.gson.annotations.SerializedName

data class WithdrawRecordResponse(
    @SerializedName("list") var list: List<WithdrawRecord> = listOf()
)
