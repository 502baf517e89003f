/*
 * Prepares a reward video ad from the bean's base floor. loadAd caches the floor's image and icon,
 * then reports through the listener. If the video is already cached, it reports a load and a
 * cached video straight away. Otherwise it downloads the video and reports the download outcome.
 * The constructor also writes the listener into the shared global params.
 * launchRewardVideoActivity passes the bean and position id to DnBaseRewardVideoActivity through
 * intent extras.
 */
package com.obvadex.ads.mediation.v2.mix.reward;

import android.app.Activity;
import android.content.Intent;

import com.obvadex.ads.mediation.v2.basesdk.activity.DnBaseRewardVideoActivity;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadBuilder;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadListener;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadTaskInfo;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseRewardVideoListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;

import media.cache.MediaCacheUtils;

import java.io.File;

public class RewardVideoAdLoader {
    private DnBaseRewardVideoListener listener;
    private DnAdSdkBean adBean;
    private String positionId;
    private Activity activity;
    private DnAdSdkBean.Floor floor;

    /**
     * adBean must not be null, because its baseFloor is read here and loadAd later reads that
     * floor's urls.
     */
    public RewardVideoAdLoader(Activity activity, DnAdSdkBean adBean, String positionId, DnBaseRewardVideoListener fullScreenVideoListener) {
        this.listener = fullScreenVideoListener;
        this.adBean = adBean;
        this.positionId = positionId;
        this.activity = activity;
        this.floor = adBean.baseFloor;
        // Each new loader overwrites this global slot, so it holds only the most recently
        // constructed loader's listener.
        DnGlobalVariableParams.getInstance().mDnBaseRewardVideoListener = fullScreenVideoListener;
    }

    public void launchRewardVideoActivity() {
        // With a null activity nothing starts and nothing is reported.
        if (activity != null) {
            Intent intent = new Intent();
            // Sends the whole bean under the key "DnAdSdkBean", not only the floor, with the
            // position id as a second extra.
            intent.putExtra("DnAdSdkBean", adBean);
            intent.putExtra("positionId", positionId);
            intent.setClass(activity, DnBaseRewardVideoActivity.class);
            activity.startActivity(intent);
        }
    }

    public void loadAd() {
        // The image and icon are cached without reporting anything, so neither affects the
        // listener callbacks below.
        if (!MediaCacheUtils.hasImageCache(floor.image_url)) {
            MediaCacheUtils.cacheImage(activity, floor.image_url);
        }

        if (!MediaCacheUtils.hasImageCache(floor.icon_url)) {
            MediaCacheUtils.cacheImage(activity, floor.icon_url);
        }

        // On a cache hit, onAdLoad and then onAdVideoCached fire at once, in that order, and
        // nothing is downloaded.
        if (MediaCacheUtils.hasVideoCache(floor.reward_video_url)) {
            DnLogUtils.dBase("DnSdk BaseSdk video is exist,so callback onAdLoad and VideoCached");
            if (listener != null) {
                listener.onAdLoad();
                listener.onAdVideoCached();
            }
        } else {
            DnLogUtils.dBase("DnSdk BaseSdk video not exist,so download video");
            // Downloads as a forced, resumable .mp4 with no indicator and without opening the
            // file, and reports through onResult.
            DnDownloadBuilder.with(activity).url(floor.reward_video_url).setAutoOpen(false)
                    .setSuffix(".mp4").setEnableIndicator(false)
                    .setForceDownload(true).setBreakPointDownload(true).enqueue(new DnDownloadListener() {
                @Override
                public void onStart(String url, String netMimeType, String fileMimeType, String status, long sizeBytes, DnDownloadTaskInfo taskInfo) {
                    super.onStart(url, netMimeType, fileMimeType, status, sizeBytes, taskInfo);
                }

                @Override
                public void onProgress(String url, long downloadSize, long allSize, long speed) {
                    super.onProgress(url, downloadSize, allSize, speed);
                }

                @Override
                public boolean onResult(Throwable throwable, File file, String url, DnDownloadTaskInfo taskInfo) {
                    // Success requires no throwable and a file that exists on disk. Any other
                    // case, such as a null file, is reported as error 10002.
                    if (throwable == null && file != null && file.exists()) {
                        DnLogUtils.dBase("DnSDK BaseSdk RewardVideo download image file :" + file.getAbsolutePath());
                        if (listener != null) {
                            listener.onAdVideoCached();
                        }
                    } else {
                        if (listener != null) {
                            listener.onAdError(10002, "获取资源时候发生了错误");
                        }
                        DnLogUtils.dBase("DnSDK BaseSdk RewardVideo download image file fail:" + (throwable != null ? throwable.getMessage() : null));
                    }
                    return super.onResult(throwable, file, url, taskInfo);
                }
            });
            // onAdLoad fires as soon as the download is enqueued, without waiting for onResult, so
            // load is reported separately from caching.
            if (listener != null) {
                listener.onAdLoad();
            }
        }
    }
}
