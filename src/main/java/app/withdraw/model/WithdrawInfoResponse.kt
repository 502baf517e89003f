/*
 * Gson wrapper for the withdrawal tier list, unwrapped by WithdrawConfigCallback.
 */
package app.withdraw.model

import com.google.gson.annotations.SerializedName

data class WithdrawInfoResponse(
    @SerializedName("list") var list: List<WithdrawInfo> = listOf()
)
