/*
 * Holds the single global HTTP configuration and builds the OkHttp client from it; the static get,
 * post and put only create request objects. init must run before getInstance, which throws
 * otherwise, and each init replaces the instance together with its settings. The client is built
 * lazily and cached. Setters for anything built into the client drop the cache, so the next
 * client() call rebuilds with the new values. Every client ends with two interceptors of its own:
 * a retry loop, then a host override read from a system property on each request.
 */
package app.kit.http;

import android.app.Application;

import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.model.HttpHeaders;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.kit.http.converter.impl.DefaultConverter;
import app.kit.http.cookie.CookieStore;
import app.kit.http.request.CacheableRequest;
import app.kit.http.request.GetRequest;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 网络请求入口（OkHttp）：全局配置与 get / post / put 请求
 */
public class ApiRequestFactory {

    /**
     * System property naming a server ("http://127.0.0.1:8080") that takes every request in place of the scheme,
     * host and port the app names: the backend stand-in in runs and tests.
     */
    public static final String HOST_OVERRIDE = "app.http.host";

    private static ApiRequestFactory instance;

    private String baseUrl = "";
    private long readTimeout = 15000;
    private long writeTimeout = 15000;
    private long connectTimeout = 15000;
    private int retryCount = 0;
    private CookieStore cookieStore;
    private DefaultConverter converter = new DefaultConverter();
    private final List<Interceptor> interceptors = new ArrayList<>();
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private final Map<String, String> commonHeaders = new LinkedHashMap<>();
    private final Map<String, String> commonParams = new LinkedHashMap<>();
    private OkHttpClient client;

    private ApiRequestFactory() {
    }

    /**
     * Creates a fresh instance with a cookie store for the application, discarding any earlier
     * settings.
     */
    public static synchronized void init(Application application) {
        instance = new ApiRequestFactory();
        instance.cookieStore = new CookieStore(application);
    }

    public static synchronized ApiRequestFactory getInstance() {
        if (instance == null) {
            throw new IllegalStateException("please call ApiRequestFactory.init() first");
        }
        return instance;
    }

    public static CacheableRequest get(String url) {
        return new GetRequest(url);
    }

    public static CacheableRequest post(String url) {
        return new CacheableRequest("POST", url);
    }

    public static CacheableRequest put(String url) {
        return new CacheableRequest("PUT", url);
    }

    /**
     * The base URL, converter, cache mode, headers and params do not clear the client, since the
     * OkHttpClient does not hold them.
     */
    public ApiRequestFactory setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public ApiRequestFactory setReadTimeout(long millis) {
        readTimeout = millis;
        // Clearing client makes the next client() call build with the new timeout; a client
        // already handed out keeps the old one.
        client = null;
        return this;
    }

    public ApiRequestFactory setWriteTimeout(long millis) {
        writeTimeout = millis;
        client = null;
        return this;
    }

    public ApiRequestFactory setConnectTimeout(long millis) {
        connectTimeout = millis;
        client = null;
        return this;
    }

    public ApiRequestFactory setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        client = null;
        return this;
    }

    public ApiRequestFactory setCookieStore(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
        client = null;
        return this;
    }

    public ApiRequestFactory setConverter(DefaultConverter converter) {
        this.converter = converter;
        return this;
    }

    public ApiRequestFactory addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        client = null;
        return this;
    }

    public ApiRequestFactory setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public ApiRequestFactory addCommonHeaders(HttpHeaders headers) {
        // A later header with the same name replaces the earlier one.
        commonHeaders.putAll(headers.headers);
        return this;
    }

    public ApiRequestFactory addCommonParams(String key, boolean value) {
        // Stored as text, so true becomes "true" in every resolved query.
        commonParams.put(key, String.valueOf(value));
        return this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public DefaultConverter getConverter() {
        return converter;
    }

    /** A relative path resolves against the base URL; the common params join its query. */
    public HttpUrl resolve(String url) {
        // A URL that does not start with "http" is joined to the base URL as a plain string: a
        // base ending in "/v1/" plus "user" gives ".../v1/user". With the default empty base,
        // HttpUrl.get throws on a relative path.
        HttpUrl.Builder builder = HttpUrl.get(url.startsWith("http") ? url : baseUrl + url).newBuilder();
        for (Map.Entry<String, String> param : commonParams.entrySet()) {
            // addQueryParameter appends, so a key already present in the URL appears twice rather
            // than being replaced.
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build();
    }

    public Map<String, String> getCommonHeaders() {
        return commonHeaders;
    }

    /**
     * Synchronized, so concurrent first calls build only one client.
     */
    public synchronized OkHttpClient client() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            // Without a cookie store, OkHttp's default jar keeps no cookies.
            if (cookieStore != null) {
                builder.cookieJar(cookieStore);
            }
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            // Added after the caller's interceptors, so those run first and see each call once
            // even when it is retried.
            builder.addInterceptor(ApiRequestFactory::retry);
            builder.addInterceptor(ApiRequestFactory::overrideHost);
            client = builder.build();
        }
        return client;
    }

    private static okhttp3.Response retry(Interceptor.Chain chain) throws IOException {
        // retryCount counts extra attempts and is read on every call: with 2, a request is tried
        // three times; with 0, once.
        int left = getInstance().retryCount;
        while (true) {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                // Only an IOException is retried; an HTTP error status comes back as a response
                // and is returned as is.
                if (left-- <= 0) {
                    throw e;
                }
            }
        }
    }

    private static okhttp3.Response overrideHost(Interceptor.Chain chain) throws IOException {
        // The property is read per request, so setting or clearing it takes effect without
        // rebuilding the client; sitting after retry, every attempt passes through here.
        String override = System.getProperty(HOST_OVERRIDE);
        if (override == null || override.isEmpty()) {
            return chain.proceed(chain.request());
        }
        // The property must be a full http or https URL, or HttpUrl.get throws. Only its scheme,
        // host and port are taken, so each request goes to that server with its own path and query
        // kept.
        HttpUrl target = HttpUrl.get(override);
        HttpUrl url = chain.request().url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
