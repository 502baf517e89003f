/*
 * Stand-in for a minified device-id library (DeviceIdProvider.getUniqueId). The device it reads from is not
 * emulated: no unique id is available on this host.
 */
package deviceid;

import android.content.Context;

public class DeviceUniqueId {
    public static String get(Context context) {
        return null;
    }
}
