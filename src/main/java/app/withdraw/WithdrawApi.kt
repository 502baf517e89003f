/*
 * Wraps four wallet HTTP calls: award balances, a withdrawal request, the withdrawal tier list and
 * withdrawal history, each sent through ApiRequestFactory with caching turned off. Each public
 * method builds its request and passes a nested ResponseCallback, which turns the parsed response
 * into plain values for the caller's lambdas. No state is kept between calls. Results reach the
 * caller only through those lambdas, so nothing is returned.
 */
package app.withdraw

import app.mvvm.base.BaseModel
import app.util.isNotNullOrEmpty
import app.kit.http.ApiRequestFactory
import app.kit.http.callback.ResponseCallback
import app.withdraw.model.MoneyInfoResponse
import app.withdraw.model.WithdrawInfo
import app.withdraw.model.WithdrawInfoResponse
import app.withdraw.model.WithdrawRecord
import app.withdraw.model.WithdrawRecordResponse
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.network.exception.ApiException
import org.json.JSONObject

class WithdrawApi : BaseModel() {
    /**
     * 1.获取提现红包金额信息
     */
    fun getAwardInfo(redPacket: (String) -> Unit, withdraw: (String) -> Unit) {
        // Both award types are requested in one query by repeating award_type. AwardInfoCallback
        // then routes each returned item to redPacket or withdraw by its type.
        ApiRequestFactory
            .get("https://api.example/award/v1/info?award_type=Red&award_type=Withdrawal")
            .setCacheMode(CacheMode.NO_CACHE)
            .execute(AwardInfoCallback(redPacket, withdraw))
    }

    /**
     * 2.发起提现请求
     */
    fun withdraw(id: Int, success: () -> Unit, fail: (String) -> Unit) {
        // The body is a one-field JSON object, so id 3 is sent as {"id":3}.
        val jsonData = JSONObject().apply {
            put("id", id)
        }

        ApiRequestFactory
            .post("https://api.example/wallet/v1/withdraw")
            .jsonBody(jsonData.toString())
            .setCacheMode(CacheMode.NO_CACHE)
            .execute(WithdrawCallback(fail, success))
    }

    /**
     * 3.获取提现档位配置列表接口
     */
    fun getWithdrawConfig(withdrawInfoList: (List<WithdrawInfo>) -> Unit) {
        ApiRequestFactory
            .get("https://api.example/wallet/v1/withdraw/config")
            .setCacheMode(CacheMode.NO_CACHE)
            .execute(WithdrawConfigCallback(withdrawInfoList))
    }

    /**
     * 4.获取用户的提现记录
     */
    fun getWithdrawRecords(success: (List<WithdrawRecord>) -> Unit) {
        ApiRequestFactory
            .get("https://api.example/wallet/v1/withdraw/record")
            .setCacheMode(CacheMode.NO_CACHE)
            .execute(WithdrawRecordCallback(success))
    }

    /**
     * Each lambda may fire zero, one or several times. On a null response or an error, both
     * lambdas get "0.00". Otherwise only items typed "Red" or "Withdrawal" fire a lambda, and
     * other types are dropped.
     */
    class AwardInfoCallback(private val redPacket: (String) -> Unit, private val withdraw: (String) -> Unit) :
        ResponseCallback<MoneyInfoResponse>() {

        override fun onSuccess(t: MoneyInfoResponse?) {
            if (t == null) {
                redPacket.invoke("0.00")
                withdraw.invoke("0.00")
            } else {
                // For items [Red "1.20", Withdrawal "5.00"], redPacket gets "1.20" and withdraw
                // gets "5.00". If a type is absent, its lambda never fires. If a type is repeated,
                // its lambda fires again with the later total.
                t.items.forEach {
                    when (it.awardType) {
                        "Red" -> redPacket.invoke(it.total)
                        "Withdrawal" -> withdraw.invoke(it.total)
                    }
                }
            }
        }

        override fun onError(e: ApiException?) {
            redPacket.invoke("0.00")
            withdraw.invoke("0.00")
        }
    }

    /**
     * The response body is ignored on success. On error, the exception message is passed to fail,
     * or the fixed failure text when the message is null.
     */
    class WithdrawCallback(private val fail: (String) -> Unit, private val success: () -> Unit) :
        ResponseCallback<Any>() {

        override fun onSuccess(t: Any) {
            success.invoke()
        }

        override fun onError(e: ApiException) {
            fail.invoke(e.message ?: "提现失败")
        }
    }

    /**
     * A null response or an error never invokes the lambda, so the caller hears nothing in those
     * cases.
     */
    class WithdrawConfigCallback(private val withdrawInfoList: (List<WithdrawInfo>) -> Unit) :
        ResponseCallback<WithdrawInfoResponse>() {

        override fun onSuccess(t: WithdrawInfoResponse?) {
            if (t != null) {
                val list = ArrayList<WithdrawInfo>()
                // An empty or null list still invokes the lambda, with a new empty ArrayList that
                // the caller owns.
                if (t.list.isNotNullOrEmpty) {
                    list.addAll(t.list)
                }

                withdrawInfoList.invoke(list)
            }
        }

        override fun onError(e: ApiException?) {
        }

    }

    /**
     * The record list is handed over as parsed, without a copy. A null response or an error never
     * invokes success.
     */
    class WithdrawRecordCallback(private val success: (List<WithdrawRecord>) -> Unit) :
        ResponseCallback<WithdrawRecordResponse>() {

        override fun onSuccess(t: WithdrawRecordResponse?) {
            if (t != null) {
                success.invoke(t.list)
            }
        }

        override fun onError(e: ApiException?) {
        }
    }
}
