/*
 * Sends one OkHttp call asynchronously and hands the result to a ResponseCallback on the main
 * thread. execute resolves the URL and common headers through ApiRequestFactory, reads the body on
 * OkHttp's thread, then either converts it with the factory's converter to the type resultType
 * finds, or reports an ApiException. Every successful body is stored per URL in a process-wide
 * map; only FIRSTREMOTE reads it back, when the call fails. Errors carry the HTTP code, -1 for an
 * I/O failure or -2 for a parse failure.
 */
package app.kit.http.request;

import android.os.Handler;
import android.os.Looper;

import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.kit.http.ApiRequestFactory;
import app.kit.http.callback.ResponseCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 一次请求：缓存模式、JSON 请求体，execute 异步执行并在主线程回调
 */
public class CacheableRequest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /** Bodies of the last successful responses, by URL, for FIRSTREMOTE. */
    private static final Map<String, String> lastBodies = new ConcurrentHashMap<>();
    /**
     * Both results are posted here, so onSuccess and onError always run on the main looper
     * whichever thread OkHttp uses.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final String method;
    private final String url;
    private CacheMode cacheMode;
    private String jsonBody = "";

    public CacheableRequest(String method, String url) {
        this.method = method;
        this.url = url;
        // The factory's cache mode is read once, here; a later change in the factory does not
        // reach this request, only setCacheMode does.
        this.cacheMode = ApiRequestFactory.getInstance().getCacheMode();
    }

    public CacheableRequest setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public CacheableRequest jsonBody(String json) {
        this.jsonBody = json;
        return this;
    }

    public <T> void execute(ResponseCallback<T> callback) {
        ApiRequestFactory factory = ApiRequestFactory.getInstance();
        Request.Builder builder = new Request.Builder().url(factory.resolve(url));
        for (Map.Entry<String, String> header : factory.getCommonHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // GET keeps OkHttp's default method with no body; any other method sends jsonBody, which
        // is empty when none was set.
        if (!"GET".equals(method)) {
            builder.method(method, RequestBody.create(jsonBody, JSON));
        }
        // Worked out on the caller's thread before enqueueing, so the reflective walk runs once
        // per call.
        Type type = resultType(callback);
        factory.client().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    // A missing body counts as empty, which gives the HTTP message in errors, or
                    // null from the converter for non-String types.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    // A failed read is handled like a network failure, so FIRSTREMOTE can still
                    // fall back to the last stored body.
                    onFailure(call, e);
                    return;
                } finally {
                    // Closed whether or not the read succeeded; code and message are still read
                    // afterwards as they don't need the body.
                    response.close();
                }
                if (!response.isSuccessful()) {
                    // Non-2xx responses never fall back to a stored body; the error text is the
                    // body, or the reason phrase when the body is empty.
                    fail(callback, new ApiException(response.code(), body.isEmpty() ? response.message() : body));
                    return;
                }
                // Stored under the unresolved url in every cache mode and before conversion, so a
                // body that then fails to parse is still kept and replayed.
                lastBodies.put(url, body);
                deliver(callback, body, type);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Falls back only in FIRSTREMOTE and only if an earlier request with the same url
                // string succeeded in this process.
                String cached = cacheMode == CacheMode.FIRSTREMOTE ? lastBodies.get(url) : null;
                if (cached != null) {
                    deliver(callback, cached, type);
                } else {
                    // String.valueOf turns a null exception message into the text null.
                    fail(callback, new ApiException(-1, String.valueOf(e.getMessage())));
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> void deliver(ResponseCallback<T> callback, String body, Type type) {
        T data;
        try {
            data = (T) ApiRequestFactory.getInstance().getConverter().convert(body, type);
        } catch (RuntimeException e) {
            // A converter exception becomes error -2 instead of escaping on OkHttp's thread, so
            // the callback gets onError and not onSuccess.
            fail(callback, new ApiException(-2, "parse error: " + e.getMessage()));
            return;
        }
        // Conversion stays on the calling thread; only the finished value crosses to the main
        // thread, and it may be null for an empty body.
        mainHandler.post(() -> callback.onSuccess(data));
    }

    private static <T> void fail(ResponseCallback<T> callback, ApiException e) {
        mainHandler.post(() -> callback.onError(e));
    }

    /** The T of ResponseCallback<T>, followed down from the callback's class through generic superclasses. */
    private static Type resultType(ResponseCallback<?> callback) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> cls = callback.getClass();
        while (true) {
            Type superType = cls.getGenericSuperclass();
            // A raw or plain superclass carries no arguments; when the raw parent is
            // ResponseCallback itself no T was given, so the body arrives as String.
            if (!(superType instanceof ParameterizedType)) {
                if (cls.getSuperclass() == ResponseCallback.class) {
                    return String.class;
                }
                cls = cls.getSuperclass();
                continue;
            }
            ParameterizedType parameterized = (ParameterizedType) superType;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] args = parameterized.getActualTypeArguments();
            for (int i = 0; i < args.length; i++) {
                // A type variable takes what the subclass bound it to, e.g. new Base<User>(){}
                // with Base<X> extends ResponseCallback<X>: the first step binds X to User, the
                // second binds T to User.
                Type arg = args[i] instanceof TypeVariable ? bound.get(args[i]) : args[i];
                // An argument with nothing bound to it becomes Object.class.
                bound.put(raw.getTypeParameters()[i], arg == null ? Object.class : arg);
            }
            if (raw == ResponseCallback.class) {
                return bound.get(raw.getTypeParameters()[0]);
            }
            cls = raw;
        }
    }
}
