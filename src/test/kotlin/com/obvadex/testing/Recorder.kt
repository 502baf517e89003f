/*
 * Builds dynamic proxies for listener interfaces and records each call as text in one shared
 * events list. Tests can then compare the order of callbacks against plain strings. Every proxy
 * made from one Recorder writes to the same list.
 */
package com.obvadex.testing

import java.lang.reflect.Proxy

/**
 * A listener of any interface the game passes in, as the game's own proxies are: each call is written down as
 * its method name, with the first argument for the calls that carry a code or a value.
 */
class Recorder {
    val events = mutableListOf<String>()

    inline fun <reified T> listener(): T = listener(T::class.java)

    /**
     * Object methods are answered directly, so proxies can be printed, hashed and compared by
     * identity without adding entries. Every other call is recorded and returns null.
     */
    fun <T> listener(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "toString" -> "Recorder"
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            else -> {
                // For example, onAdError with code 5 is recorded as "onAdError 5". A call under
                // one of these names with no arguments records "onAdError null".
                events += if (method.name in WITH_VALUE) "${method.name} ${args?.get(0)}" else method.name
                null
            }
        }
    })

    companion object {
        private val WITH_VALUE = setOf("onAdError", "onRewardVerify", "onSuccess", "onFailed", "onYSDKLogin")
    }
}
