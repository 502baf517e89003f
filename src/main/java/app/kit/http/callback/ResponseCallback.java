/*
 * Base for request callbacks; CacheableRequest reads T by reflection from the subclass
 * declaration, not from the call site.
 */
package app.kit.http.callback;

import com.obvadex.network.exception.ApiException;

/**
 * 请求回调（主线程）。T 为响应体转换的目标类型，String 时得到原始响应体。
 */
public abstract class ResponseCallback<T> {

    public abstract void onSuccess(T data);

    public abstract void onError(ApiException e);
}
