/*
 * Stand-in for a minified OAID library (DeviceIdProvider.getOaid). The device's OAID service is not emulated:
 * it reports no id.
 */
package h.l.a.a;

import android.content.Context;

public class f_2 {
    public static f_2 d(Context context) {
        return null;
    }

    public static String b(Context context) {
        return null;
    }

    public String a() {
        return null;
    }
}
