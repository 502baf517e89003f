/*
 * Serves Unity's network calls by building GET, POST and PUT requests through ApiRequestFactory,
 * each set to CacheMode.NO_CACHE, and adapting the String responses back to a UnityHttpCallback.
 * Each request type has its own nested ResponseCallback. GetCallback, PostCallback and PutCallback
 * behave identically: a non-null body goes to onSuccess, and a null body or an ApiException goes
 * to onFailed. requestConfig first checks the key prefix, then builds a config URL through
 * UrlBuilder and issues a GET handled by ConfigCallback. The callback may be null throughout, in
 * which case results are discarded.
 */
package app.unity.bridge

import com.app.utils.url.UrlBuilder
import app.kit.http.ApiRequestFactory
import app.kit.http.callback.ResponseCallback
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.network.exception.ApiException
import com.obvadex.unity.interfaces.IUnityHttpInterface
import com.obvadex.unity.listener.UnityHttpCallback

class UnityHttpImpl : IUnityHttpInterface {

    /**
     * Returns false on every call; nothing in this class changes it.
     */
    override fun isHttpDebug(): Boolean {
        return false
    }

    /**
     * unity 端的get 请求
     */
     override fun getHttp(url: String, callback: UnityHttpCallback?) {
         // The url is used verbatim. Unlike requestConfig, no UrlBuilder parameters are added.
         val getRequest = ApiRequestFactory.get(
             url
        )
        getRequest.setCacheMode(CacheMode.NO_CACHE)
        getRequest.execute(GetCallback(callback))
    }

    class GetCallback(private val callback: UnityHttpCallback?) : ResponseCallback<String>() {
        override fun onSuccess(data: String?) {
            if (data != null) {
                callback?.onSuccess(data)
            }else {
                callback?.onFailed("onSuccess 返回数据为 null")
            }
        }
        override fun onError(e: ApiException?) {
            // e is nullable, and Kotlin's toString on a null reference yields the text "null",
            // which is what the callback would then receive. ConfigCallback handles that case
            // separately.
            callback?.onFailed(e.toString())
        }
    }


    /**
     *
     * unity 端的 post
     * @param url 接口api
     * @param jsonString unity传递过来的json字符串
     */
    override fun postHttp(url: String, jsonString: String, callback: UnityHttpCallback?) {
        // jsonString becomes the request body as given; it is not parsed or checked here.
        val postRequest = ApiRequestFactory.post(
            url
        )
            .jsonBody(jsonString)
        postRequest.setCacheMode(CacheMode.NO_CACHE)
        postRequest.execute(PostCallback(callback))
    }


    /**
     *
     * unity 端的 put
     * @param url 接口api
     * @param jsonString unity传递过来的json字符串
     */
    override fun putHttp(url: String, jsonString: String, callback: UnityHttpCallback?) {
        val putRequest = ApiRequestFactory.put(
            url
        ).jsonBody(jsonString)
        putRequest.setCacheMode(CacheMode.NO_CACHE)
        putRequest.execute(PutCallback(callback))
    }


    class PostCallback(private val callback: UnityHttpCallback?) : ResponseCallback<String>() {
        override fun onSuccess(data: String?) {
            if (data != null) {
                callback?.onSuccess(data)
            }else {
                callback?.onFailed("onSuccess 返回数据为 null")
            }
        }
        override fun onError(e: ApiException?) {
            callback?.onFailed(e.toString())
        }
    }


    class PutCallback(private val callback: UnityHttpCallback?) : ResponseCallback<String>() {
        override fun onSuccess(data: String?) {
            if (data != null) {
                callback?.onSuccess(data)
            }else {
                callback?.onFailed("onSuccess 返回数据为 null")
            }
        }
        override fun onError(e: ApiException?) {
            callback?.onFailed(e.toString())
        }
    }

    override fun requestConfig(configKeyString: String, callback: UnityHttpCallback?) {
        // A key without the prefix is rejected through onFailed before any URL or request is
        // built. With a null callback, the rejection goes unreported.
        if (!configKeyString.startsWith("fairyorchard")) {
            callback?.onFailed("configKeyString is mast start with fairyorchard ")
            return
        }
        // The key gets "-prod" appended, e.g. "fairyorchard_a" becomes "fairyorchard_a-prod", and
        // UrlBuilder.buildUrl then adds the common parameters.
        val configUrl = UrlBuilder.buildUrl("https://monetization.example/rule/v1/calculate/" + configKeyString + "-prod", false)
        val getRequest = ApiRequestFactory.get(configUrl)
            .setCacheMode(CacheMode.NO_CACHE)
        getRequest.execute(ConfigCallback(callback))
    }



    /**
     * Differs from the other three callbacks only on error: a null ApiException produces a fixed
     * message instead of the text "null".
     */
    class ConfigCallback(private val callback: UnityHttpCallback?):ResponseCallback<String>(){
        override fun onSuccess(data: String?) {
            if (data == null) {
                callback?.onFailed("请求成功,返回数据为null")
            }else {
                callback?.onSuccess(data)
            }
        }
        override fun onError(e: ApiException?) {
            if (e == null) {
                callback?.onFailed("未知错误")
            }else{
                callback?.onFailed(e.toString())
            }
        }
    }
}
