/*
 * Resolves the distribution channel by passing the Application to two channel readers, with a
 * fixed string as the last fallback.
 */
package app.core.device

import app.core.ApplicationInject
import channel.ChannelInfoReader
import channel.ChannelReader

object DeviceIdProvider {

    /**
     * Prefers getApkChannel, then getApkChannelInfo, then a fixed string, so the result is never
     * blank.
     */
    fun getChannel(): String {
        // Both readers run on every call, even when the first one already has a value.
        val apkChannel = getApkChannel()
        val apkChannelInfo = getApkChannelInfo()
        if(!apkChannel.isNullOrBlank()){
            return apkChannel
        }

        if(!apkChannelInfo.isNullOrBlank()){
            return apkChannelInfo
        }

        return "fairyorchard"
    }

    fun getApkChannel(): String? {
        return ChannelReader.getChannel(ApplicationInject.getApplication())
    }

    fun getApkChannelInfo(): String? {
        val app = ApplicationInject.getApplication()
        val channelInfo = ChannelInfoReader.getChannelInfo(app)
        // A parsed channel-info object wins; otherwise the reader's plain getChannel result is
        // returned, which may be null.
        if (channelInfo != null) {
            return channelInfo.getChannel()
        }

        return ChannelInfoReader.getChannel(app)
    }
}
