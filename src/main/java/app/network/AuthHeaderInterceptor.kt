package app.network

import app.user.UserSession
import com.orhanobut.logger.Logger
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 认证类的拦截器。
 */
class AuthHeaderInterceptor : Interceptor {
    /**
     * Public and mutable, so callers can add prefixes at runtime; each entry is matched as a
     * substring by matchesAllowedHost.
     */
    val hosts: MutableList<String> = mutableListOf(
        "https://game.example/"
    )

    /**
     * Matches when any listed prefix appears anywhere in the URL, not only at its start.
     */
    fun matchesAllowedHost(url: String): Boolean {
        for (host in hosts) {
            if (url.contains(host)) return true
        }
        return false
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        try {
            //未登录且是指定地址时去掉Token，否则附加Token。
            if (!UserSession.isLoggedIn() && matchesAllowedHost(request.url.toString())) {
                builder.removeHeader("Authorization")
            } else {
                // Any existing Authorization header is cleared first, so only the stored token is
                // sent.
                builder.removeHeader("Authorization")
                // If reading the token throws, the catch below runs and the request goes out with
                // the header already removed.
                val token = UserSession.getStoredToken()
                builder.header("Authorization", token)
            }
        } catch (e: Exception) {
            // Failures are only logged, and the request still proceeds with whatever the builder
            // holds at that point.
            Logger.e(e, "")
        }
        return chain.proceed(builder.build())
    }
}
