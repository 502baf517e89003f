/*
 * An OkHttp interceptor that passes each request's URL through g_2.a().a(index) before sending it.
 * It then hands the request, with its response or with the exception it failed with, to that same
 * object.
 */
package privirio.privirio.bykvm_int108.privirio.privirio.bykvm_int108.bykvm_int108;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class UrlRewriteInterceptor implements Interceptor {

    /**
     * Chooses which entry of g_2.a() this interceptor uses; it is 0 until setIndex is called.
     */
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // The null check guards only the e() call. Every other g_2.a().a(index) call assumes the
        // lookup is usable.
        if (g_2.a().a(index).a() != null) {
            g_2.a().a(index).a().e();
        }
        String url = request.url().toString();
        // 重写url
        String newUrl = g_2.a().a(index).a(url);
        // The request is rebuilt only when the returned string differs, so an unchanged URL keeps
        // the original request object.
        if (!url.equals(newUrl)) {
            request = request.newBuilder().url(newUrl).build();
        }

        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            g_2.a().a(index).a(request, e);
            // The exception is rethrown after it is handed on, so callers up the chain still see
            // the failure.
            throw e;
        }
        g_2.a().a(index).a(request, response);

        return response == null ? chain.proceed(request) : response;
    }
}
