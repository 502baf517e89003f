/*
 * Keeps process-wide runtime state for the ad SDK on a lazily created singleton: the reporter, a
 * main-thread Handler, device and app attributes, and initialization flags. initDeviceParams fills
 * most device fields from DeviceUtils, StorageUtils and SpUtils, and starts or refreshes the
 * stored app list. updateDeviceInfo asks DeviceUtils to refresh memory, battery, network and
 * location data. setOptGlobalData passes oaid and suuid to ADSDK, so it only sends real values
 * after initDeviceParams has filled them.
 */
package com.obvadex.ads.mediation.v2.common.global;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseRewardVideoListener;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.mix.config.AdReporter;
import com.obvadex.ads.mediation.v2.safe.captcha.DnCaptchaListener;
import com.obvadex.ads.mediation.v2.suuid.api.DnSuuid;

import sdk.core.ads.base.common.device.utils.AppListUtils;
import sdk.core.ads.base.common.device.utils.DeviceUtils;
import sdk.core.ads.base.common.device.utils.SpUtils;
import sdk.core.ads.base.common.device.utils.StorageUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DnGlobalVariableParams {

    private DnGlobalVariableParams() {
    }

    public static DnGlobalVariableParams getInstance() {
        return SingletonHolder.sInstance;
    }

    public static class SingletonHolder {
        /**
         * Built on the first getInstance call. Its field initializers therefore create the
         * AdReporter and the main-looper Handler at that moment.
         */
        private static final DnGlobalVariableParams sInstance = new DnGlobalVariableParams();

        private SingletonHolder() {
        }
    }

    /**
     * 上报工具类
     */
    public AdReporter dnReportUtils = new AdReporter();


    /**
     * 全局Handler对象
     */
    public Handler dnGlobalHandler = new Handler(Looper.getMainLooper());

    /**
     * 配置验证码监听
     */
    public static Map<Integer, DnCaptchaListener> dnCaptchaListenerMap = new HashMap<>();


    /**
     * Static and backed by a plain HashMap, so every user of the class shares one map; nothing in
     * this class fills it.
     */
    public static Map<String, String> csjTemplateRequestIdMap = new HashMap<>();


    /*
     * 当前框架的版本号
     * */
    public double sdkVersion = 1.8;

    /*
     * 当前GroMore sdk的版本号
     * */
    public String groMoreSdkVersion = "3.2.1.1";

    /*
     * 判断基础sdk的聚合各广告联盟是否初始化成功 并不代表广告sdk是否初始化成功
     * */
    public boolean sdkInitSuccess = false;
    /**
     * 隐私政策是否请求成功，同意是否请求成功
     */
    public boolean optInitSuccess = false;

    /*
     * oaid
     * */

    public String oaid = "";
    /**
     * 渠道信息
     */
    public String channel = "";

    /*
     * suuid
     * */

    public String suuid = "";


    /**
     * 应用中已经安装的app
     */
    public String appsBase64 = "";

    /*
     * 本地项目存储位置
     * */
    public String baseResourcePath;

    /**
     * Not assigned by initDeviceParams, whose parameter of the same name shadows this field.
     */
    public Context context;

    /**
     * 激励视频对象
     */
    public DnBaseRewardVideoListener mDnBaseRewardVideoListener;

    /**
     * ## 获取总内存 取值示例（以4G内存为例）：
     * # —— 以字符串的形式来表示实际内存大小；
     * # —— 由于不同 Android 设备对 /proc/meminfo 的显示格式不同，故需要进行格式化处理；
     * # —— 一般而言取值在 4~6 之间。
     */
    public String totalMemory = "4G";

    /**
     * 可用内存 -- 当前可用的内存大小 单位: MB
     */
    public String availMemory = "0";

    /**
     * 运营商
     */

    public String carrier = "CHINA_MOBILE";

    /**
     * 获取安卓id
     */
    public String androidId = "";

    /**
     * 以像素为单位的设备宽度和分辨率 设备物理像素和机器独立像素（DIP）之间的比例
     * 例如：3.0
     */
    public float pxratio = 3.0f;


    /**
     * #当前电池电量
     */
    public String batteryCurrent = "0";

    /**
     * #应用名称
     */
    public String appName = "";

    /**
     * #当前应用的包名
     */
    public String packageName = "";
    /**
     * #当前版本的名称
     */
    public String appVersionName = "";

    /**
     * 系统语言设置
     */
    public String lang = "zh";

    /**
     * 屏幕宽度
     */
    public int screenWidth = 1280;
    /**
     * 屏幕高度
     */
    public int screenHeight = 1920;


    /**
     * 设备类型 --- 1 （手机）2（平板）
     */
    public int deviceType = 2;
    /**
     * # 设备品牌：如"xiaomi"(小写英文)
     */
    public String brand = "";
    /**
     * #设备型号
     */
    public String model = "";
    /**
     * 屏幕(设备)像素密度
     */
    public int ppi = 56;

    /**
     * VersionCode
     */
    public String appVersionCode = "";


    /**
     * 	操作系统版本：以数字的形式来表示，如5.1.1
     */
    public String osv = "";

    /**
     * 系统构建ID
     */
    public String id = "";

    /**
     * 浏览器user-agent信息
     */
    public String ua = "";

    /**
     * 	经度
     */
    public double longitude = 0;

    /**
     * 	纬度
     */
    public double latitude = 0;

    /**
     * osApi
      */
    public int osApi ;

    /**
     * mac
     */
    public String mac;

    /**
     * wifi mac
     */
    public String wifiMac = "";

    /**
     * cpuCores
     */
    public int cpuCores;

    /**
     * cpuMaxFreq
     */
    public String cpuMaxFreq;

    /**
     * cpuMinFreq
     */
    public String cpuMinFreq;

    /**
     * connectionType
     */
    public String connectionType;

    /**
     * imei
     */
    public String imei;


    /**
     * 标记在初始化穿山甲的时候是否有SIM卡
     */
    public boolean isHaveSimCard;

    /**
     * 初始化 设备数据--传递给基础sdk
     */
    public void initDeviceParams(Context context){

        // This local int shadows the double field sdkVersion, so osApi below receives the platform
        // API level and not the framework version.
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        // VERSION_CODES.P is API level 28, so the extra initialization runs only on Android 9 and
        // later.
        if (sdkVersion>=android.os.Build.VERSION_CODES.P) {
            try {
                // Any Throwable, including an Error, is caught and printed so that the remaining
                // fields are still filled.
                DeviceUtils.initForAndroidP(context);
            }catch (Throwable e){
                e.printStackTrace();
            }
        }

        // Reads the stored value under key "DNOAID"; the default "" applies when nothing is
        // stored.
        oaid = (String) SpUtils.get(context, "DNOAID", "");

        DnLogUtils.dPrint("DnSdk obtain oaid value is ："+oaid);

        // Concatenating with "" turns a null result into the four-character string "null" instead
        // of a null field.
        suuid = DnSuuid.getInstance().getSuuid(context) + "";

        StorageUtils.init(context);

        id = Build.ID;

        model = Build.MODEL;

        brand = Build.BRAND;

        osApi = sdkVersion;

        lang = DeviceUtils.getLanguage();

        // Runs before the DeviceUtils getters that follow.
        DeviceUtils.initDeviceInfo(context);
        mac = DeviceUtils.getMac(context);
        osv = DeviceUtils.getOsVersion() + "";

        pxratio = DeviceUtils.getPxRatio(context);

        latitude = DeviceUtils.getLatitude(context);
        cpuCores = DeviceUtils.getCpuCores(context);

        longitude = DeviceUtils.getLongitude(context);
        cpuMaxFreq = DeviceUtils.getCpuMaxFreq(context);
        carrier = DeviceUtils.getCarrier(context);

        cpuMinFreq = DeviceUtils.getCpuMinFreq(context);

        connectionType = DeviceUtils.getConnectionType(context);

        screenWidth = DeviceUtils.getScreenWidth(context);

        screenHeight = DeviceUtils.getScreenHeight(context);

        batteryCurrent = DeviceUtils.getBatteryCurrent(context) + "";

        packageName = DeviceUtils.getPackageName(context) + "";

        ppi = DeviceUtils.getPpi(context);


        appVersionCode = DeviceUtils.getAppVersionCode(context) + "";

        appVersionName = DeviceUtils.getAppVersionName(context) + "";

        // Integer.parseInt throws NumberFormatException on a non-numeric or null value. That would
        // end this method, leaving the app list, imei and baseResourcePath unset.
        deviceType = Integer.parseInt(DeviceUtils.getDeviceType(context));


        // An empty stored list under "ObvadexAppList" triggers a full fetch; otherwise the
        // existing list is updated.
        String apps = (String) SpUtils.get(context, "ObvadexAppList", "");
        if (TextUtils.isEmpty(apps)) {
            AppListUtils.obtainAppList(context);
        } else {
            AppListUtils.updateAppList(context);
        }

        imei = DeviceUtils.getImei(context);

        // The storage path is read last; StorageUtils.init was already called further up.
        baseResourcePath = StorageUtils.getResourcePath(context);
    }

    /**
     * 更新数据
     */
    public void updateDeviceInfo(Context context){

        // Only DeviceUtils is refreshed here; none of this object's fields are reassigned, so
        // values copied by initDeviceParams stay as they were.
        DeviceUtils.updateMemoryInfo(context);

        DeviceUtils.updateBatteryInfo(context);

        DeviceUtils.updateNetworkInfo(context);

        DeviceUtils.updateLocationInfo(context);
    }

    public void setOptGlobalData(){
        try {

            // Built on every call from the current oaid and suuid, which are empty strings until
            // initDeviceParams runs.
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("oaid", DnGlobalVariableParams.getInstance().oaid);
            jsonObject.put("suuid", DnGlobalVariableParams.getInstance().suuid);

            ADSDK.setGlobalData(jsonObject.toString());

        }catch (Throwable e){
            // A failure in building the JSON or in the ADSDK call is printed and swallowed, so
            // callers get no signal.
            e.printStackTrace();
        }
    }

}
