/*
 * Wraps one loaded NativeUnifiedADData in the ObvaDexAdNativeData interface, so the mediation
 * layer can read titles, images and pattern type from the SDK object and bind it into the app's
 * own layout. The constructor copies request and placement identifiers out of the DataBean and
 * ObvaDexAD, and the exposure callback later packs them into a DnUnionBean. bindView must run
 * before any impression, click or error can reach the listener. It inserts the SDK's
 * NativeAdContainer above the app's view group, reports the bind and registers the event listener,
 * and for one pattern type it also attaches a MediaView. Several getters fall back to an empty
 * string or null when the proxy was built without an SDK object.
 */
package com.obvadex.ads.mediation.v2.gdt.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexAdNativeData;
import com.obvadex.ads.mediation.v2.framework.listener.NativeAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnNativeAdProxyListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 广点通信息流广告代理类
 */
public class DnGDTFeedAdProxy implements ObvaDexAdNativeData {

    /**
     * SDK ad object that the getters, bindView and the lifecycle calls delegate to; validate()
     * tests it for null.
     */
    private NativeUnifiedADData mNativeUnifiedADData;
    /**
     * These four ID strings are captured once in the constructor and are only read back when an
     * exposure builds a DnUnionBean: mCodeId holds the mediation position ID, mAppId and
     * mPositionId the union app and position IDs, and mReqid the request ID.
     */
    private String mCodeId;
    private String mAppId;
    private String mPositionId;
    private String mReqid;
    /**
     * Kept whole because the bind report and the error reports hand it to the proxy listener
     * unchanged.
     */
    private DnAdSdkBean.DataBean mDataBean;

    /**
     * dataBean and ad are dereferenced at once, so both must be non-null, while data may be null
     * and is then guarded by validate().
     */
    public DnGDTFeedAdProxy(NativeUnifiedADData data, ObvaDexAD ad, DnAdSdkBean.DataBean dataBean) {
        mNativeUnifiedADData = data;
        this.mDataBean = dataBean;
        mReqid = dataBean.reqId;
        mCodeId = ad.getPositionId();
        mAppId = mDataBean.unionAppId;
        mPositionId = mDataBean.unionPositionId;
    }

    /**
     * 检查数据的有效性
     */
    private boolean validate() {
        return null != mNativeUnifiedADData;
    }

    @Override
    public void bindImageViews(List<ImageView> list, int errorId) {
        // Hands the image views and the errorId resource straight to the SDK object.
        mNativeUnifiedADData.bindImageViews(list, errorId);
    }

    @Override
    public void bindView(Context activity, ViewGroup group, FrameLayout container, List<View> clickableViews, NativeAdListener dnListener) {
        NativeAdContainer nativeAdContainer = null;
        // The SDK needs its NativeAdContainer as the root of the ad views, so the group's parent
        // is checked first; if an earlier bindView already wrapped the group, that container is
        // reused instead of nesting a second one.
        ViewParent viewParent = group.getParent();
        if (viewParent instanceof NativeAdContainer) {
            nativeAdContainer = (NativeAdContainer) viewParent;
            DnLogUtils.dPrint("YLH Feed have already contain NativeAdContainer");
        } else {
            // On the first bind the group is swapped out of its parent for a new NativeAdContainer
            // that carries a copy of the group's layout params, and the group is then re-added
            // inside it, so it keeps its place and size in the layout; this needs the group to be
            // attached to a ViewGroup parent.
            nativeAdContainer = new NativeAdContainer(activity);
            ViewGroup.LayoutParams layoutParamsGroup = group.getLayoutParams();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(layoutParamsGroup);
            ViewGroup groupParent = (ViewGroup) group.getParent();
            groupParent.removeView(group);
            groupParent.addView(nativeAdContainer, params);
            nativeAdContainer.addView(group);
            DnLogUtils.dPrint("YLH Feed first bindView ！");
        }

        // Passed to bindAdToView as its layout params argument, with width and height both 0.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
        DnNativeAdProxyListener proxyListener = null;
        // Only a DnNativeAdProxyListener receives the reports and callbacks below; any other
        // NativeAdListener hears nothing from this method except the null-container error at the
        // end.
        if(dnListener instanceof DnNativeAdProxyListener){
            proxyListener= (DnNativeAdProxyListener) dnListener;
        }
        if (null!=proxyListener){
            // The bind is reported with mDataBean and 1 before the SDK binding, so this report
            // comes first even if binding later fails.
            proxyListener.nativeReport(mDataBean,1);
        }
        // The SDK reports taps on clickableViews as clicks to the event listener registered next.
        mNativeUnifiedADData.bindAdToView(activity, nativeAdContainer, params, clickableViews);
        // Copied into an effectively final local so the anonymous listeners can capture it.
        DnNativeAdProxyListener finalDnNativeAdProxyListener = proxyListener;
        mNativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                DnLogUtils.dPrint("YLH Feed exposure event ");
                // On exposure the listener first gets onAdExposure, then onAdStatus with status 10
                // and a DnUnionBean holding the four stored IDs plus the fixed platform strings
                // "1" and "3".
                if (null != finalDnNativeAdProxyListener) {
                    finalDnNativeAdProxyListener.onAdExposure();
                    DnUnionBean unionBean = new DnUnionBean();
                    unionBean.setPositionId(mCodeId);
                    unionBean.setAppId(mAppId);
                    unionBean.setCurrentPostionId(mPositionId);
                    unionBean.setReqId(mReqid);
                    unionBean.setPlatFormType("1");
                    unionBean.setUnionPlatFormId("3");
                    finalDnNativeAdProxyListener.onAdStatus(10, unionBean);
                }
            }

            @Override
            public void onADClicked() {
                DnLogUtils.dPrint("YLH Feed click event ");
                if (null != finalDnNativeAdProxyListener) {
                    finalDnNativeAdProxyListener.onAdClicked();
                }
            }

            @Override
            public void onADError(AdError adError) {
                // A null AdError leaves code 0 and an empty message, so both reports below still
                // receive non-null values.
                String errorMsg = "";
                int code = 0;
                if (null != adError) {
                    code = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                }
                DnLogUtils.dPrint("YLH Feed happen error,errMsg: " + errorMsg);
                if (null != finalDnNativeAdProxyListener) {
                    // The error is reported with mDataBean and 1 before the message goes to
                    // onAdError.
                    finalDnNativeAdProxyListener.nativeReportError(mDataBean,1,code, errorMsg);
                    finalDnNativeAdProxyListener.onAdError(errorMsg);
                }
            }

            @Override
            public void onADStatusChanged() {

            }
        });


        // SDK pattern type 2 is the one that getAdPatternType maps to 3, and only that case gets a
        // MediaView placed in the app's container.
        if (mNativeUnifiedADData.getAdPatternType() == 2) {
            if (null != container) {
                MediaView mediaView = new MediaView(activity);
                // Clearing the container first means a repeated bindView leaves just one MediaView
                // in it.
                container.removeAllViews();
                container.addView(mediaView);
                // Autoplay policy 0, autoplay not muted, detail page muted, cover image shown, no
                // progress bar, detail page enabled and user controls off.
                VideoOption.Builder builder = new VideoOption.Builder();
                builder.setAutoPlayPolicy(0);
                builder.setAutoPlayMuted(false);
                builder.setDetailPageMuted(true);
                builder.setNeedCoverImage(true);
                builder.setNeedProgressBar(false);
                builder.setEnableDetailPage(true);
                builder.setEnableUserControl(false);
                VideoOption videoOption = builder.build();

                // Every media event is only logged, except onVideoError, which is reported the
                // same way as an ad error.
                mNativeUnifiedADData.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                    @Override
                    public void onVideoInit() {
                        DnLogUtils.dPrint("YLH onVideoInit");
                    }

                    @Override
                    public void onVideoLoading() {
                        DnLogUtils.dPrint("YLH onVideoLoading");
                    }

                    @Override
                    public void onVideoReady() {
                        DnLogUtils.dPrint("YLH onVideoReady");
                    }

                    @Override
                    public void onVideoStart() {
                        DnLogUtils.dPrint("YLH onVideoStart");
                    }

                    @Override
                    public void onVideoPause() {
                        DnLogUtils.dPrint("YLH onVideoPause");
                    }

                    @Override
                    public void onVideoResume() {
                        DnLogUtils.dPrint("YLH onVideoResume");
                    }

                    @Override
                    public void onVideoCompleted() {
                        DnLogUtils.dPrint("YLH onVideoCompleted");
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        DnLogUtils.dPrint("YLH Feed  onVideoError:" + adError.getErrorMsg());
                        if (null != finalDnNativeAdProxyListener) {
                            finalDnNativeAdProxyListener.nativeReportError(mDataBean,1,adError.getErrorCode(),adError.getErrorMsg());
                            finalDnNativeAdProxyListener.onAdError(adError.getErrorMsg());
                        }
                    }

                    @Override
                    public void onVideoLoaded(int videoDuration) {
                        DnLogUtils.dPrint("YLH onVideoLoaded:" + videoDuration);
                    }

                    @Override
                    public void onVideoStop() {
                        DnLogUtils.dPrint("YLH onVideoStop");
                    }

                    @Override
                    public void onVideoClicked() {
                        DnLogUtils.dPrint("YLH onVideoClicked");
                    }
                });
            } else {
                // This error goes to dnListener whatever its type, and it fires after the ad has
                // already been bound to the container.
                dnListener.onAdError("App bind container is null, please check FrameLayout");
            }
        }
    }

    @Override
    public String getIconUrl() {
        // getIconUrl, getImgUrl and getDesc return "" without an SDK object, while getImgList and
        // getTitle return null, so callers have to handle both kinds of fallback.
        if (validate()) {
            return mNativeUnifiedADData.getIconUrl();
        }
      return "";
    }

    @Override
    public String getImgUrl() {
        if (validate()) {
            return mNativeUnifiedADData.getImgUrl();
        }
        return "";
    }

    @Override
    public String getLogoUrl() {
        // The same fixed logo URL is returned for every ad and is never read from the SDK.
        return "http://ad-static.example/ad-material/images/zkp1JsToJU37lxHCBCzosOHT7USjRolu2Qgx5D7n.png";
    }

    @Override
    public List<String> getImgList() {
        if (validate()) {
            return mNativeUnifiedADData.getImgList();
        }
        return null;
    }

    @Override
    public String getTitle() {
        if (validate()) {
            return mNativeUnifiedADData.getTitle();
        }
        return null;
    }

    @Override
    public String getDesc() {
        if (validate()) {
            return mNativeUnifiedADData.getDesc();
        }
        return "";
    }

    @Override
    public int getAdFrom() {
        // Constant 5 for every ad from this proxy, just as isAPP below always returns true.
        return 5;
    }

    @Override
    public boolean isAPP() {
        return true;
    }

    @Override
    public int getAdPatternType() {
        // Maps the SDK pattern type to the mediation value: 2 becomes 3, 1 or 4 become 1, and any
        // other value, such as 3, becomes 2. For example, an SDK ad of type 4 reports 1.
        if (mNativeUnifiedADData.getAdPatternType() == 2) {
            return 3;
        } else if (mNativeUnifiedADData.getAdPatternType() == 1 || mNativeUnifiedADData.getAdPatternType() == 4) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getVideoDuration() {
        // Returns the SDK value unchanged, without the validate() fallback that the URL getters
        // use.
        return mNativeUnifiedADData.getVideoDuration();
    }

    @Override
    public void destroy() {
        // Both destroy and resume do nothing when the proxy holds no SDK object.
        if (validate()) {
            mNativeUnifiedADData.destroy();
        }
    }

    @Override
    public void resume() {
        if (validate()) {
            mNativeUnifiedADData.resume();
        }
    }
}
