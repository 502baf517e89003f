/*
 * Stand-in for a minified OAID library (DeviceIdProvider.getOaid). The device's OAID service is not emulated:
 * it reports no id.
 */
package deviceid;

import android.content.Context;

public class OaidClient {
    public static OaidClient getInstance(Context context) {
        return null;
    }

    public static String readOaid(Context context) {
        return null;
    }

    public String getOaid() {
        return null;
    }
}
