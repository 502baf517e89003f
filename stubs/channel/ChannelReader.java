/*
 * Stand-in for a minified channel-reader library (DeviceIdProvider.getApkChannel). The installed APK it reads the
 * channel from is not emulated: no channel is written on this host.
 */
package channel;

import android.content.Context;

public class ChannelReader {
    public static String getChannel(Context context) {
        return null;
    }
}
