/*
 * Holds SDK-wide settings as public mutable fields on a single lazily created instance that other
 * code reads and writes through getInstance(). The fields carry only their defaults here. The
 * class itself neither validates, persists nor synchronizes them, so any change is visible to
 * every reader of the shared instance.
 */
package com.obvadex.ads.mediation.v2.common.global;

public class DnGlobalConfigParams {

    /**
     * Private, so the holder's instance is the only one this class can create.
     */
    private DnGlobalConfigParams() {
    }

    /**
     * Every call returns the same object. The first call triggers initialization of
     * SingletonHolder, and the JVM runs class initialization once under its own lock, so
     * concurrent first calls still see one instance.
     */
    public static DnGlobalConfigParams getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * The nested class is public but its constructor is private, so it cannot be instantiated. It
     * exists only to defer creating sInstance until getInstance first touches it.
     */
    public static class SingletonHolder {
        private static final DnGlobalConfigParams sInstance = new DnGlobalConfigParams();

        private SingletonHolder() {
        }
    }

    /**
     * Banner广告高宽比 默认 0.8
     */
    public double dnAdWidth = 0.8;

    /**
     * 注册时间
     */
    public String registerTime;

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 是否支持DeepLink
     */
    public boolean supportDeepLink = true;

    /**
     * 激励视频 穿山甲模板布局宽度V1
     */
    public int rewardVideoExpressVideoSizeV1 = 500;

    /**
     * 激励视频 穿山甲模板布局宽度V2
     */
    public int rewardVideoExpressVideoSizeV2 = 500;

    /**
     * 穿山甲是否支持多进程
     */
    public boolean supportCSJMultiProcess = false;

    /**
     * 请求广告超时时间
     */
    public int requestAdTimeOut = 5 * 1000;

    public boolean gdtInstiMask = false;

    /**
     * 激励视频广告宽分辨率
     */
    public int rewardVideoWidthL = 1920;

    /**
     * 激励视频广告宽分辨率
     */
    public int rewardVideoWidthP = 1080;

    /**
     * 获取应用列表的时间间隔，秒
     */
    public int obtainAppListTime = 43200;
    /**
     * 激励视频广告分辨率
     */
    public int rewardVideoHeightP = 1920;
    /**
     * 激励视频广告分辨率
     */
    public int rewardVideoHeightL = 1080;

    /**
     * 穿山甲开屏请求超时时间
     */
    public int ttSplashRequestTimeOut = 3500;
    /**
     * 广点通开屏请求超时时间
     */
    public int gdtSplashRequestTimeOut = 3500;

    /**
     * 视频加载延迟时间
     */
    public int rewardVideoDelayInitTime = 2000;

    /**
     * 是否打开插屏配置，默认打开
     */
    public boolean openIntOpt = true;

    /**
     * 控制日志打印
     */
    public int openLog = 0;

    /**
     * 当前的日志类型 1：d ，2：v ，3：i 数字越大 输出的日志越少
     */
    public int printLogType = 1;

    public boolean regGdtInt = false;

    /**
     * 使用连接池默认超时时间
     */
    public int timeOutPeriod = 15 * 1000;

    /**
     * 代码位请求超时时间
     */
    public int rewardVideoLoadingTimeOut = 15 * 1000;

    public boolean gromoreVolue = true;

    /**
     * 上报参数是否加密
     */
    public boolean isEncrypt = true;

    /**
     * #0 不允许获取个人id；#1 允许；#2 不区分地区
     */
    public int personal_ads_type = 1;

    /**
     * 广点通激励视频是否开启声音，默认不开启
     */
    public boolean gdtRewardVideoVolumeOn = false;

    /**
     * 是否开启安全验证
     */
    public boolean safetyOn = false;

    /**
     * 安全验证最大次数
     */
    public int safeVerifyMaxNum = 5;
    /**
     * 延迟初始化
     */
    public int rewardVideoDelayTime = 1000;

    /**
     * 是否打开GroMore debug 默认是true
     */
    public boolean isOpenGroMoreDebug = true;

    /**
     * 是否开启联盟桥接
     */
    public boolean openAdnTest = false;

    /**
     * 是否是Paid状态
     */
    public boolean isPaid = false;

    /**
     * 是否允许页面展示在状态栏上  默认是允许的
     */
    public boolean allowShowNotify = true;

    /**
     * 是否允许页面在手机锁屏的时候展示 默认是允许展示的
     */
    public boolean allowShowPageWhenScreenLock = true;

    /**
     * 是否使用 TextureView，默认使用
     */
    public boolean isUseTextureView = true;

    /**
     * 我的应用 标题栏颜色主题
     * <p>
     * integer颜色默认value为0
     */
    public int titleBarTheme = 0;
}
