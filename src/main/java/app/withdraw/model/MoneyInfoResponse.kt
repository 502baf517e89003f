/*
 * Gson model for the award info response, read by AwardInfoCallback.
 */
package app.withdraw.model

import com.google.gson.annotations.SerializedName

data class MoneyInfoResponse(
    @SerializedName("items") var items: List<MoneyInfoItem> = listOf()
)
