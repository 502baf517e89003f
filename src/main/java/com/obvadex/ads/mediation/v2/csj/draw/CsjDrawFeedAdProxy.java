/*
 * Adapts an SDK TTNativeExpressAd to the ObvaDexExpressDrawFeedAd interface. Most methods check
 * that the wrapped ad is present and then delegate to it one-to-one. The two listener setters
 * instead install SDK listeners that relay each event to the caller's listener, but only when that
 * listener is a DnExpressAdInteractionProxyListener or a DnExpressVideoAdProxyListener. Any other
 * listener type still gets an SDK listener installed but receives no callbacks. The interaction
 * path also sends reports built from the IDs captured in the constructor: one when the listener is
 * set, a status 10 report on each show, and an error report on render failure.
 */
package com.obvadex.ads.mediation.v2.csj.draw;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexExpressDrawFeedAd;
import com.obvadex.ads.mediation.v2.framework.proxy.DnExpressAdInteractionProxyListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnExpressVideoAdProxyListener;

import java.util.Map;

/**
 * Wraps a CSJ express ad as a ObvaDex draw feed ad. When the wrapped ad is null, every call does
 * nothing or returns 0 or null.
 */
public class CsjDrawFeedAdProxy implements ObvaDexExpressDrawFeedAd {

    /**
     * May be null; validate guards each use of it.
     */
    private TTNativeExpressAd ttNativeExpressAd;
    /**
     * Passed with the draw report and the render error report; the four strings below fill the
     * DnUnionBean sent on each show.
     */
    private DnAdSdkBean.DataBean mDataBean;
    private String mReqid;
    private String mCodeId;
    private String mAppId;
    private String mPositionId;

    /**
     * The IDs used in status reports are copied here: the code id comes from the ObvaDexAD
     * position, and the app and position ids come from the data bean. dataBean must not be null.
     */
    public CsjDrawFeedAdProxy(TTNativeExpressAd ttNativeExpressAd, ObvaDexAD obvadexAD, DnAdSdkBean.DataBean dataBean, String mReqid) {
        this.ttNativeExpressAd = ttNativeExpressAd;
        this.mDataBean = dataBean;
        this.mReqid = mReqid;
        this.mCodeId = obvadexAD.getPositionId();
        this.mAppId = mDataBean.unionAppId;
        this.mPositionId = mDataBean.unionPositionId;
    }

    /**
     * Single null check shared by all the delegating methods, so none of them throws when no ad is
     * wrapped.
     */
    private boolean validate() {
        return ttNativeExpressAd != null;
    }

    /**
     * Returns the constant 3 whether or not an ad is wrapped.
     */
    @Override
    public int adFrom() {
        return 3;
    }

    @Override
    public void destroy() {
        if (validate()) {
            ttNativeExpressAd.destroy();
        }
    }

    @Override
    public View getExpressAdView() {
        if (validate()) {
            return ttNativeExpressAd.getExpressAdView();
        }
        return null;
    }

    @Override
    public int getImageMode() {
        if (validate()) {
            return ttNativeExpressAd.getImageMode();
        }
        return 0;
    }

    @Override
    public int getInteractionType() {
        if (validate()) {
            return ttNativeExpressAd.getInteractionType();
        }
        return 0;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Returns null when no ad is wrapped, so callers must check for null.
        if (validate()) {
            return ttNativeExpressAd.getMediaExtraInfo();
        }
        return null;
    }

    @Override
    public void render() {
        if (validate()) {
            ttNativeExpressAd.render();
        }
    }

    @Override
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        if (validate()) {
            ttNativeExpressAd.setCanInterruptVideoPlay(canInterrupt);
        }
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener expressAdInteractionListener) {
        if (validate()) {
            DnLogUtils.dPrint("Csj DrawFeed setExpressInteractionListener");
            // A listener that is not a DnExpressAdInteractionProxyListener, including null, leaves
            // this null. The SDK listener below is then still installed but forwards nothing, and
            // no reports are sent.
            DnExpressAdInteractionProxyListener dnInteractionProxyListener = null;
            if (expressAdInteractionListener instanceof DnExpressAdInteractionProxyListener) {
                dnInteractionProxyListener = (DnExpressAdInteractionProxyListener) expressAdInteractionListener;
            }
            if (dnInteractionProxyListener != null) {
                // drawReport is sent at set time, before any SDK event, and once per call, so
                // setting the listener twice reports twice.
                dnInteractionProxyListener.drawReport(mDataBean);
            }
            // The anonymous listener can capture only effectively final locals, and the variable
            // above is reassigned, so it needs this final copy.
            DnExpressAdInteractionProxyListener finalDnExpressAdInteractionProxyListener = dnInteractionProxyListener;
            ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    DnLogUtils.dPrint("Csj DrawFeed onAdClicked");
                    if (finalDnExpressAdInteractionProxyListener != null) {
                        finalDnExpressAdInteractionProxyListener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow(View view, int type) {
                    DnLogUtils.dPrint("Csj DrawFeed onAdShow");
                    if (finalDnExpressAdInteractionProxyListener != null) {
                        // The show event is forwarded before the status 10 report built from the
                        // constructor's IDs.
                        finalDnExpressAdInteractionProxyListener.onAdShow();
                        DnUnionBean unionBean = new DnUnionBean();
                        unionBean.setPositionId(mCodeId);
                        unionBean.setAppId(mAppId);
                        unionBean.setCurrentPostionId(mPositionId);
                        unionBean.setReqId(mReqid);
                        unionBean.setPlatFormType("1");
                        unionBean.setUnionPlatFormId("1");
                        finalDnExpressAdInteractionProxyListener.onAdStatus(10, unionBean);
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    DnLogUtils.dPrint("Csj DrawFeed onRenderFail: " + msg);
                    if (finalDnExpressAdInteractionProxyListener != null) {
                        // The caller is told of the failure first, and then the code and message
                        // are reported with the data bean.
                        finalDnExpressAdInteractionProxyListener.onRenderFail(view, msg, code);
                        finalDnExpressAdInteractionProxyListener.drawReportError(mDataBean, code, msg);
                    }
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    DnLogUtils.dPrint("Csj DrawFeed onRenderSuccess");
                    if (finalDnExpressAdInteractionProxyListener != null) {
                        // Only render success is forwarded here, and no report is sent for it,
                        // unlike show and render failure.
                        finalDnExpressAdInteractionProxyListener.onRenderSuccess(view, width, height);
                    }
                }
            });
        }
    }

    @Override
    public void setSlideIntervalTime(int intervalTime) {
        if (validate()) {
            // The value goes to the SDK unchanged, without the times-1000 conversion that
            // DnCsjBanner applies.
            ttNativeExpressAd.setSlideIntervalTime(intervalTime);
        }
    }

    @Override
    public void setVideoAdListener(ExpressVideoAdListener expressVideoAdListener) {
        if (validate()) {
            DnLogUtils.dPrint("Csj DrawFeed setVideoAdListener");
            // Same type check as for interaction listeners: any other listener type gets an SDK
            // listener that relays nothing. Unlike that path, no report is sent here.
            DnExpressVideoAdProxyListener dnExpressVideoAdProxyListener = null;
            if (expressVideoAdListener instanceof DnExpressVideoAdProxyListener) {
                dnExpressVideoAdProxyListener = (DnExpressVideoAdProxyListener) expressVideoAdListener;
            }
            // Final copy so the anonymous listener below can capture it.
            DnExpressVideoAdProxyListener finalDnExpressVideoAdProxyListener = dnExpressVideoAdProxyListener;
            ttNativeExpressAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                @Override
                public void onVideoLoad() {
                    DnLogUtils.dPrint("Csj DrawFeed onVideoLoad");
                    if (finalDnExpressVideoAdProxyListener != null) {
                        finalDnExpressVideoAdProxyListener.onVideoLoad();
                    }
                }

                @Override
                public void onVideoError(int errorCode, int extraCode) {
                    DnLogUtils.dPrint("Csj DrawFeed onVideoError: " + errorCode);
                    if (finalDnExpressVideoAdProxyListener != null) {
                        finalDnExpressVideoAdProxyListener.onVideoError(errorCode, extraCode);
                    }
                }

                @Override
                public void onVideoAdStartPlay() {
                    DnLogUtils.dPrint("Csj DrawFeed onVideoAdStartPlay");
                    if (finalDnExpressVideoAdProxyListener != null) {
                        finalDnExpressVideoAdProxyListener.onVideoAdStartPlay();
                    }
                }

                @Override
                public void onVideoAdPaused() {
                    DnLogUtils.dPrint("Csj DrawFeed onVideoAdPaused");
                    if (finalDnExpressVideoAdProxyListener != null) {
                        finalDnExpressVideoAdProxyListener.onVideoAdPaused();
                    }
                }

                @Override
                public void onVideoAdContinuePlay() {
                    DnLogUtils.dPrint("Csj DrawFeed onVideoAdContinuePlay");
                    if (finalDnExpressVideoAdProxyListener != null) {
                        finalDnExpressVideoAdProxyListener.onVideoAdContinuePlay();
                    }
                }

                @Override
                public void onProgressUpdate(long current, long duration) {
                    // Progress updates are relayed without logging, unlike the other video events.
                    if (finalDnExpressVideoAdProxyListener != null) {
                        finalDnExpressVideoAdProxyListener.onProgressUpdate(current, duration);
                    }
                }

                @Override
                public void onVideoAdComplete() {
                    DnLogUtils.dPrint("Csj DrawFeed onVideoAdComplete");
                    if (finalDnExpressVideoAdProxyListener != null) {
                        finalDnExpressVideoAdProxyListener.onVideoAdComplete();
                    }
                }

                @Override
                public void onClickRetry() {
                    DnLogUtils.dPrint("Csj DrawFeed onClickRetry");
                    if (finalDnExpressVideoAdProxyListener != null) {
                        finalDnExpressVideoAdProxyListener.onClickRetry();
                    }
                }
            });
        }
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        // Does nothing when no ad is wrapped; otherwise the activity is passed to the SDK as it
        // is.
        if (validate()) {
            ttNativeExpressAd.showInteractionExpressAd(activity);
        }
    }
}
