/*
 * Stand-in for a minified device-id library (DeviceIdProvider.getUniqueId). The device it reads from is not
 * emulated: no unique id is available on this host.
 */
package h.d.d.a;

import android.content.Context;

public class a_2 {
    public static String e(Context context) {
        return null;
    }
}
