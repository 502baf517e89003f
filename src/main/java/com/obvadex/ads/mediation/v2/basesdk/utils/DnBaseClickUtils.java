/*
 * Handles a click on an ad described by a server-supplied floor config (bean.baseFloor).
 * handleAdClick reads its action and either opens DnBaseWebActivity as a landing page or starts an
 * APK download. A download may be preceded by a confirmation dialog, depending on download_tip.
 * Both download paths configure DnDownloadBuilder almost the same way. Each reports DOWNLOAD_START
 * to the global AdReporter, then on success reports DOWNLOAD_COMPLETE, hands the file to
 * DnAppInstallUtils.installApk and reports INSTALLING. The only mutable state is lastClickTime,
 * used by the click throttle.
 */
package com.obvadex.ads.mediation.v2.basesdk.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.obvadex.ads.mediation.v2.basesdk.activity.DnBaseWebActivity;
import com.obvadex.ads.mediation.v2.basesdk.baseview.DnBaseDownloadSureDialog;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadBuilder;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadListener;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadTaskInfo;
import com.obvadex.ads.mediation.v2.basesdk.download.DnFileHashUtils;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseDialogListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.proxy.DnEventType;

import java.io.File;

public class DnBaseClickUtils {

    /**
     * Time of the most recent isClickIntervalElapsed call, in milliseconds since the epoch. It
     * starts at 0, so the first call always passes. It is static, so one timestamp is shared by
     * every caller in the process.
     */
    private static long lastClickTime;

    /**
     * 下载apk
     */
    public static void downloadApp(Activity activity, DnAdSdkBean bean,
                                   String positionId, int adType) {
        // Goes straight to startApkDownload without looking at download_tip. The confirm dialog's
        // sure() calls this, so confirming never reopens the dialog.
        startApkDownload(activity, bean, positionId, adType);
    }

    /**
     * Only the exact value "HAS_DOWNLOAD_TIPS_YES" shows the confirmation. Any other value,
     * including null or empty, starts the download at once, and then the caller's listener is
     * never called.
     */
    private static void handleDownloadTip(Activity activity, DnAdSdkBean bean,
                                          String positionId, int adType,
                                          final DnBaseDialogListener listener) {
        String downloadTip = bean.baseFloor.download_tip;
        if (!TextUtils.isEmpty(downloadTip)) {
            if (downloadTip.equals("HAS_DOWNLOAD_TIPS_YES")) {
                DnLogUtils.dBase("DnSdk baseSdk click event,start to download apk showDialog");
                showDownloadConfirm(activity, bean, positionId, adType, listener);
            } else {
                DnLogUtils.dBase("DnSdk baseSdk click event,start to download apk");
                startApkDownload(activity, bean, positionId, adType);
            }
        } else {
            DnLogUtils.dBase("DnSdk baseSdk click event,start to download apk but downloadTip is null");
            startApkDownload(activity, bean, positionId, adType);
        }
    }

    /**
     * The message embeds download_file_name. On sure() the caller's listener is notified before
     * the download starts. On cancel() only the caller's listener runs and nothing is downloaded.
     */
    private static void showDownloadConfirm(final Activity activity, final DnAdSdkBean bean,
                                            final String positionId, final int adType,
                                            final DnBaseDialogListener listener) {
        String message = "当前是否下载" + bean.baseFloor.download_file_name + "文件？";
        Dialog dialog = new DnBaseDownloadSureDialog(activity, message,
                new DnBaseDialogListener() {
                    @Override
                    public void sure() {
                        listener.sure();
                        downloadApp(activity, bean, positionId, adType);
                    }

                    @Override
                    public void cancel() {
                        listener.cancel();
                    }
                });
        // With cancelable false the back key does not dismiss the dialog, so the user has to
        // answer through the dialog's own buttons.
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * 处理广告点击
     */
    public static void handleAdClick(Activity activity, DnAdSdkBean bean, String positionId,
                                     int adType, final DnBaseDialogListener listener) {
        // A missing bean or floor ends the click silently: nothing opens, nothing is downloaded
        // and the listener is not called.
        if (bean == null || bean.baseFloor == null) {
            DnLogUtils.dBase("DnSdk baseSdk click event mBaseFloor is null");
            return;
        }
        String action = bean.baseFloor.action;
        //判断是可以为空
        if (!TextUtils.isEmpty(action)) {
            // Comparison is exact and case-sensitive. An action other than these two falls through
            // with no effect and no log.
            if (action.equals("JUMP_TYPE_CLICK")) {
                //落地页面跳转
                DnLogUtils.dBase("DnSdk baseSdk click event,skip to landing page");
                openLandingPage(activity, bean, positionId, adType);
            } else if (action.equals("JUMP_TYPE_DOWNLOAD")) {
                handleDownloadTip(activity, bean, positionId, adType, listener);
            }
        } else {
            DnLogUtils.dBase("DnSdk baseSdk click event action is null");
        }
    }

    /**
     * 跳转落地页面
     */
    private static void openLandingPage(Activity activity, DnAdSdkBean bean, String positionId, int adType) {
        // With a null activity the landing page is skipped without any log.
        if (activity != null) {
            Intent intent = new Intent(activity, DnBaseWebActivity.class);
            intent.putExtra("DnAdSdkBean", bean);
            intent.putExtra("positionId", positionId);
            intent.putExtra("adType", adType);
            // NEW_TASK allows starting from a non-activity context. SINGLE_TOP reuses an existing
            // DnBaseWebActivity at the top of the task instead of stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }


    /**
     * 开始后台下载和安装
     */
    private static void startApkDownload(final Activity activity, final DnAdSdkBean bean,
                                         final String positionId, final int adType) {
        // If the target package is already installed, a toast is shown and the method returns
        // before any event is reported or any download begins.
        if (DnAppInstallUtils.isAppInstalled(activity, bean.baseFloor.download_app_package)) {
            Toast.makeText(activity, "已经下载安装过了,无需重复下载~", Toast.LENGTH_SHORT).show();
            return;
        }
        // The floor id is written into the bean's own aggregate object in place before
        // DOWNLOAD_START is reported, so the same aggregate carries baseId into the later events.
        if (bean != null) {
            DnAdSdkBean.Aggregate aggregate = bean.aggregate;
            aggregate.baseId = bean.baseFloor.id;
            DnGlobalVariableParams.getInstance().dnReportUtils.reportAggregateByType(aggregate, DnEventType.DOWNLOAD_START, adType,
                    positionId, "");
        }

        // The server md5 is logged here and passed to setMd5 below as the expected checksum of the
        // file.
        DnLogUtils.dBase("DnSdk BaseSdk ServerFile md5值：" + bean.baseFloor.download_app_md5);
        // Overwrite replaces an existing file of the same name, resumable continues a partial
        // download, and auto-retry retries failures. The name comes from download_file_name with
        // an ".apk" suffix.
        DnDownloadBuilder.with(activity)
                .setUrl(bean.baseFloor.download_app_url)
                .setQuickProgress(false)
                .setSuffix(".apk")
                .setOverwrite(true)
                .setResumable(true)
                .setMd5(bean.baseFloor.download_app_md5)
                .setAutoRetry(true)
                .setFileName(bean.baseFloor.download_file_name)
                .start(new DnDownloadListener() {
                    // Captures the bean at the moment the listener is built; the callback reads
                    // this copy of the reference.
                    private DnAdSdkBean sdkBean = bean;//拿到真正的对象

                    @Override
                    public void onProgress(String url, long downloaded, long length, long serverSpeed) {
                        super.onProgress(url, downloaded, length, serverSpeed);
                    }


                    @Override
                    public void onStart(String path,
                                        String url, String lastModify, String eTag, long fileSize, DnDownloadTaskInfo info) {
                        super.onStart(path, url, lastModify, eTag, fileSize, info);
                    }

                    @Override
                    public boolean onResult(Throwable throwable, File file, String eTag, DnDownloadTaskInfo info) {
                        // Success needs no throwable and a file that exists on disk. Anything else
                        // is only logged; no failure event is reported and nothing is installed.
                        if (throwable == null && file != null && file.exists()) {
                            //下载文件结果回调
                            DnLogUtils.dBase("DnSdk BaseSdk 下载文件路径：" + file.getAbsolutePath());
                            DnLogUtils.dBase("DnSdk BaseSdk 下载文件md5值：" + DnFileHashUtils.getInstance().getFileMd5(file));

                            // Stays null when sdkBean is null, and is then passed as-is to both
                            // reports below.
                            DnAdSdkBean.Aggregate aggregateA = null;
                            if (sdkBean != null) {
                                DnLogUtils.dBase("DnSdk BaseSdk mDnAdSdkBean is not null");
                                DnAdSdkBean.Aggregate aggregate = sdkBean.aggregate;
                                aggregateA = aggregate;
                                aggregateA.baseId = sdkBean.baseFloor.id;
                            } else {
                                DnLogUtils.dBase("DnSdk BaseSdk mDnAdSdkBean is null");
                            }
                            // Uses the adType and positionId captured from the enclosing method's
                            // final parameters.
                            DnGlobalVariableParams.getInstance().dnReportUtils.reportAggregateByType(aggregateA,
                                    DnEventType.DOWNLOAD_COMPLETE,
                                    adType,
                                    positionId,
                                    "");

                            //开始安装apk
                            DnAppInstallUtils.installApk(activity, file);

                            // Sent immediately after installApk returns; nothing here waits for
                            // the installation to finish.
                            DnGlobalVariableParams.getInstance().dnReportUtils.reportAggregateByType(aggregateA,
                                    DnEventType.INSTALLING,
                                    adType,
                                    positionId,
                                    "");
                        } else {
                            DnLogUtils.dBase("DnSdk BaseSdk 下载文件失败：" + (throwable == null ? null : throwable.getMessage()));
                        }
                        // The listener's return value is whatever the base DnDownloadListener
                        // returns; this override adds nothing to it.
                        return super.onResult(throwable, file, eTag, info);
                    }
                });
    }

    /**
     * 下载落地页中的apk 文件，并安装
     */
    public static void downloadLandingPageApk(Activity activity,
                                              DnAdSdkBean bean,
                                              String positionId,
                                              int adType,
                                              String urlApk, String appName) {
        // Unlike startApkDownload, the URL and file name come from the landing page arguments,
        // there is no already-installed check and no md5 is set. A null bean skips DOWNLOAD_START
        // but the download still runs.
        DnLogUtils.d("DnSdk BaseSdk landing page download ");
        if (bean != null) {
            DnAdSdkBean.Aggregate aggregate = bean.aggregate;
            aggregate.baseId = bean.baseFloor.id;
            DnGlobalVariableParams.getInstance().dnReportUtils.reportAggregateByType(aggregate, DnEventType.DOWNLOAD_START, adType,
                    positionId, "");
        }

        DnDownloadBuilder.with(activity)
                .setUrl(urlApk)
                .setQuickProgress(false)
                .setSuffix(".apk")
                .setOverwrite(true)
                .setResumable(true)
                .setAutoRetry(true)
                .setFileName(appName)
                .start(new DnDownloadListener() {
                    // Captures the bean when the listener is built; the callback uses this
                    // reference rather than the method parameter.
                    private DnAdSdkBean sdkBean = bean;//拿到真正的对象

                    /**
                     * 拿到真正的对象
                     */
                    private String callbackPositionId = positionId;
                    // Captured copy of adType that both reports in onResult send.
                    private int callbackAdType = adType;

                    @Override
                    public void onProgress(String url, long downloaded, long length, long serverSpeed) {
                        super.onProgress(url, downloaded, length, serverSpeed);

                    }

                    @Override
                    public void onStart(String path, String url, String lastModify,
                                        String eTag, long fileSize, DnDownloadTaskInfo info) {
                        super.onStart(path, url, lastModify, eTag, fileSize, info);
                    }

                    @Override
                    public boolean onResult(Throwable throwable, File file, String eTag,
                                            DnDownloadTaskInfo info) {
                        // Same success test as in startApkDownload: no throwable and an existing
                        // file. Otherwise the failure is only logged.
                        if (throwable == null && file != null && file.exists()) {
                            //下载文件结果回调
                            DnLogUtils.dBase("DnSdk BaseSdk landing page 下载文件路径：" + file.getAbsolutePath());
                            DnLogUtils.dBase("DnSdk BaseSdk 下载文件md5值：" + DnFileHashUtils.getInstance().getFileMd5(file));

                            DnAdSdkBean.Aggregate aggregateA = null;
                            if (sdkBean != null) {
                                DnLogUtils.dBase("DnSdk BaseSdk mDnAdSdkBean is not null");
                                DnAdSdkBean.Aggregate aggregate = sdkBean.aggregate;
                                aggregateA = aggregate;
                                aggregateA.baseId = sdkBean.baseFloor.id;
                            } else {
                                DnLogUtils.dBase("DnSdk BaseSdk mDnAdSdkBean is null");
                            }

                            // Reports DOWNLOAD_COMPLETE with the captured adType and position id;
                            // aggregateA may be null here.
                            DnGlobalVariableParams.getInstance().dnReportUtils.reportAggregateByType(aggregateA,
                                    DnEventType.DOWNLOAD_COMPLETE,
                                    callbackAdType,
                                    callbackPositionId,
                                    "");


                            //开始安装apk
                            DnAppInstallUtils.installApk(activity, file);

                            DnGlobalVariableParams.getInstance().dnReportUtils.reportAggregateByType(aggregateA,
                                    DnEventType.INSTALLING,
                                    callbackAdType,
                                    callbackPositionId,
                                    "");

                        } else {
                            // Failures on this path go through DnLogUtils.d rather than dBase; the
                            // message is null when no throwable was given.
                            DnLogUtils.d("DnSdk BaseSdk 下载文件失败：" + (throwable == null ? null : throwable.getMessage()));

                        }
                        return super.onResult(throwable, file, eTag, info);
                    }
                });
    }

    /**
     * 单个页面防频繁点击
     */
    public static boolean isClickIntervalElapsed() {
        // Returns false when this call comes less than 2000 ms after the previous call. For
        // example, calls at t=10000, 11500 and 13000 give true, false, false: the third call is
        // only 1500 ms after the second.
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) < 2000) {
            flag = false;
        }
        // Updated even when the call is rejected, so steady taps every 1.5 s are all rejected
        // after the first.
        lastClickTime = currentTime;
        return flag;
    }
}
