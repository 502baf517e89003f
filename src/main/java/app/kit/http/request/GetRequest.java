/*
 * Fixes the method to GET, so CacheableRequest.execute sends no body and any jsonBody set on it is
 * ignored.
 */
package app.kit.http.request;

/**
 * GET 请求
 */
public class GetRequest extends CacheableRequest {

    private boolean showLoading;

    public GetRequest(String url) {
        super("GET", url);
    }

    /** 是否显示 loading：this layer shows none, the flag is kept for the caller that asks. */
    public GetRequest setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }
}
