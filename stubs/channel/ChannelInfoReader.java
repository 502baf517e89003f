/*
 * Stand-in for a minified channel-info library (DeviceIdProvider.getApkChannelInfo). The installed APK it reads
 * the channel from is not emulated: no channel is written on this host.
 */
package channel;

import android.content.Context;

public class ChannelInfoReader {
    public static ChannelInfoReader getChannelInfo(Context context) {
        return null;
    }

    public static String getChannel(Context context) {
        return null;
    }

    public String getChannel() {
        return null;
    }
}
