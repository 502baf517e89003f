package privirio.privirio.bykvm_int108.privirio.privirio.bykvm_int108.bykvm_int108;

import privirio.privirio.bykvm_int108.privirio.privirio.bykvm_if122.bykvm_if122.a0;
import privirio.privirio.bykvm_int108.privirio.privirio.bykvm_if122.bykvm_if122.t;
import privirio.privirio.bykvm_int108.privirio.privirio.bykvm_if122.bykvm_if122.y;

import java.io.IOException;

public class f_2 implements t {

    private int index;

    public void a(int index) {
        this.index = index;
    }

    @Override
    public a0 a(t.a_2 chain) throws IOException {
        y request = chain.b();

        // The null check guards only the e() call. Every other g_2.a().a(index) call assumes the
        // lookup is usable.
        if (g_2.a().a(index).a() != null) {
            g_2.a().a(index).a().e();
        }
        String url = request.g().toString();
        // 重写url
        String newUrl = g_2.a().a(index).a(url);
        // The request is rebuilt only when the returned string differs, so an unchanged URL keeps
        // the original request object.
        if (!url.equals(newUrl)) {
            request = request.f().b(newUrl).a();
        }

        a0 response = null;
        try {
            response = chain.a(request);
        } catch (Exception e) {
            g_2.a().a(index).a(request, e);
            throw e;
        }
        g_2.a().a(index).a(request, response);

        return response == null ? chain.a(request) : response;
    }
}
