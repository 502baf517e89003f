/*
 * Loads one interstitial ad through UnifiedInterstitialAD and relays its lifecycle to a
 * DnInterstitialProxyListener, using report helpers inherited from DnBaseInterstitialAd.
 * loadInterstitialAd first stores the listener and load type and fills the shared IDs and data
 * bean through initDnData. It then initializes the SDK once, builds the ad with an event listener,
 * a media listener and video options, and calls loadAD. The outcome arrives in onRenderSuccess:
 * with load type 1 the ad is shown at once, and otherwise mLoadAdSuccess is set and a later show()
 * displays it. Close, render failure and no-ad callbacks all destroy the SDK ad.
 */
package com.obvadex.ads.mediation.v2.gdt.interstitial;

import android.app.Activity;

import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseInterstitialAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialProxyListener;
import com.obvadex.ads.mediation.v2.gdt.utils.DnGDTInitUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * 广点通插屏广告
 */
public class DnGdtInterstitial extends DnBaseInterstitialAd {

    /**
     * Created anew by each load call and destroyed on close, render failure or no-ad; show() uses
     * whichever instance the last load created.
     */
    private UnifiedInterstitialAD mUnifiedInterstitialAD;
    /**
     * The same listener is passed to every inherited report helper.
     */
    private DnInterstitialProxyListener mInterstitialADListener;

    @Override
    public void loadInterstitialAd(Activity activity, ObvaDexAD obvaDexAD, Object object, int type, DnInterstitialProxyListener interstitialAdListener) {
        // Listener and load type are stored before any SDK work, because the callbacks read
        // mInterstitialADListener and mLoadType later.
        this.mInterstitialADListener = interstitialAdListener;
        this.mLoadType=type;
        initDnData(activity,obvaDexAD,object);
        // The platform start is reported before the SDK is touched, so any success or error report
        // for this load follows it.
        platFormAdStart(interstitialAdListener,mDataBean,1);
        // SDK initialization runs only while the shared flag is unset, and it uses the mAppId that
        // initDnData has just filled, so initDnData has to come first.
        if (!DnGDTInitUtils.getInstance().isAlreadInit) {
            DnGDTInitUtils.getInstance().initGDT(activity, mAppId);
        }

        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                DnLogUtils.dPrint("YLH Interstitial onADReceive ");
            }

            @Override
            public void onVideoCached() {
                DnLogUtils.dPrint("YLH Interstitial onVideoCached");
            }

            @Override
            public void onNoAD(AdError adError) {
                // A null AdError leaves code 0 and an empty message.
                String errorMsg = "";
                int code = 0;
                if (null != adError) {
                    errorMsg = adError.getErrorMsg();
                    code = adError.getErrorCode();
                }
                DnLogUtils.dPrint("YLH Interstitial NoAd: " + errorMsg);
                // While mIsHaveError is false, a no-ad only records a platform error with 1 as the
                // fourth argument and sets the flag; any later no-ad reports with 2 and also tells
                // the caller through interstitialError. For example, two failures in a row give
                // one report alone, then a report plus an error callback.
                if(!mIsHaveError){
                    mIsHaveError=true;
                    platFormAdError(mInterstitialADListener,mDataBean,1,1,code,errorMsg);
                }else {
                    platFormAdError(mInterstitialADListener,mDataBean,1,2,code,errorMsg);
                    interstitialError(mInterstitialADListener,code,errorMsg);
                }
                //销毁
                if (null != mUnifiedInterstitialAD) {
                    mUnifiedInterstitialAD.destroy();
                }
            }

            @Override
            public void onADOpened() {
                DnLogUtils.dPrint("YLH Interstitial onADOpened event");
            }

            @Override
            public void onADExposure() {
                DnLogUtils.dPrint("YLH Interstitial exposure event");
                // The exposure is passed on first, then onAdStatus-style status 10 is sent through
                // interstitialStatus with a DnUnionBean holding the stored IDs and the fixed
                // platform strings "1" and "3", as the feed proxy does.
                interstitialExposure(mInterstitialADListener);
                DnUnionBean unionBean = new DnUnionBean();
                unionBean.setPositionId(mCodeId);
                unionBean.setAppId(mAppId);
                unionBean.setCurrentPostionId(mPositionId);
                unionBean.setReqId(mReqid);
                unionBean.setPlatFormType("1");
                unionBean.setUnionPlatFormId("3");
                interstitialStatus(mInterstitialADListener,unionBean,10);
            }

            @Override
            public void onADClicked() {
                DnLogUtils.dPrint("YLH Interstitial click event");
                interstitialClick(mInterstitialADListener);
            }

            @Override
            public void onADLeftApplication() {
                DnLogUtils.dPrint("YLH Interstitial onADLeftApplication!");
            }

            @Override
            public void onADClosed() {
                DnLogUtils.dPrint("YLH Interstitial close event");
                // The SDK ad is destroyed only after the close has been reported to the caller.
                interstitialClosed(mInterstitialADListener);
                if (null != mUnifiedInterstitialAD) {
                    mUnifiedInterstitialAD.destroy();
                }
            }

            @Override
            public void onRenderSuccess() {
                DnLogUtils.dPrint("YLH Interstitial renderSuccess");
                // Render success counts as load success here, and the platform success is reported
                // before the handling that depends on the load type.
                platFormAdSuccess(mInterstitialADListener,mDataBean,1);
                // Load type 1 shows at once, using show or showAsPopupWindow depending on
                // gdtInstiMask from the global config; interstitialShow fires even when
                // mUnifiedInterstitialAD is null.
                if(mLoadType==1){
                    if (null != mUnifiedInterstitialAD) {
                        interstitialAdLoad(mInterstitialADListener);
                        if (DnGlobalConfigParams.getInstance().gdtInstiMask) {
                            mUnifiedInterstitialAD.show();
                        } else {
                            mUnifiedInterstitialAD.showAsPopupWindow();
                        }
                    }
                    interstitialShow(mInterstitialADListener);
                }else {
                    // Every other load type only marks the ad ready, and show() checks
                    // mLoadAdSuccess before displaying it.
                    mLoadAdSuccess=true;
                    interstitialAdLoad(mInterstitialADListener);
                }
            }

            @Override
            public void onRenderFail() {
                DnLogUtils.dPrint("YLH Interstitial renderFail");
                // A render failure always reports with 2 and calls interstitialError using the
                // fixed code 10006, with no first-error skip as in onNoAD.
                platFormAdError(mInterstitialADListener,mDataBean,1,2,10006, "插屏广告渲染错误！");
                interstitialError(mInterstitialADListener, 10006, "插屏广告渲染错误！");
                if (null != mUnifiedInterstitialAD) {
                    mUnifiedInterstitialAD.destroy();
                }
            }
        };
        // The placement passed to the SDK is mPositionId from initDnData, not mCodeId; the
        // listener is built first so the constructor can take it.
        mUnifiedInterstitialAD = new UnifiedInterstitialAD(activity, mPositionId, adListener);
        mUnifiedInterstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {
                DnLogUtils.dPrint("YLH Interstitial onVideoInit");
            }

            @Override
            public void onVideoLoading() {
                DnLogUtils.dPrint("YLH Interstitial onVideoLoading");
            }

            @Override
            public void onVideoReady(long videoDuration) {
                DnLogUtils.dPrint("YLH Interstitial onVideoReady:" + videoDuration);
            }

            @Override
            public void onVideoStart() {
                DnLogUtils.dPrint("YLH Interstitial onVideoStart");
            }

            @Override
            public void onVideoPause() {
                DnLogUtils.dPrint("YLH Interstitial onVideoPause");
            }

            @Override
            public void onVideoComplete() {
                DnLogUtils.dPrint("YLH Interstitial onVideoComplete");
            }

            @Override
            public void onVideoError(AdError adError) {
                // Without an AdError the message stays null while code 0 is used, and video errors
                // reach the caller at once, with no first-error skip as in onNoAD.
                String errorMsg = null;
                if (null != adError) {
                    errorMsg = adError.getErrorMsg();
                    DnLogUtils.dPrint("YLH Interstitial onVideoError:" + errorMsg);
                }
                platFormAdError(mInterstitialADListener,mDataBean,1,2,0,errorMsg);
                interstitialError(mInterstitialADListener, 0, errorMsg);
            }

            @Override
            public void onVideoPageOpen() {
                DnLogUtils.dPrint("YLH Interstitial onVideoPageOpen");
            }

            @Override
            public void onVideoPageClose() {
                DnLogUtils.dPrint("YLH Interstitial onVideoPageClose");
            }
        });

        // Interstitial video autoplays muted under policy 1 and has sound on the detail page; the
        // option is set before loadAD starts the request.
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .setDetailPageMuted(false)
                .build();
        mUnifiedInterstitialAD.setVideoOption(option);
        // Starts the request; results come back only through the two listeners attached above.
        mUnifiedInterstitialAD.loadAD();
    }

    @Override
    public void show() {
        // Only type 2 is shown here, since type 1 was already displayed at render time and a call
        // for it just logs. For type 2, interstitialShow fires only for a loaded ad that is shown.
        if(mLoadType==2){
            if (null != mUnifiedInterstitialAD && mLoadAdSuccess) {
                // Chooses between show and showAsPopupWindow with the same gdtInstiMask test as
                // the immediate path in onRenderSuccess.
                if (DnGlobalConfigParams.getInstance().gdtInstiMask) {
                    mUnifiedInterstitialAD.show();
                } else {
                    mUnifiedInterstitialAD.showAsPopupWindow();
                }
                interstitialShow(mInterstitialADListener);
            }
        }else {
            DnLogUtils.dPrint("YLH Interstitial not load success, please try it again");
        }
    }
}
