package com.dn.drouter;

public final class BuildConfig {
  public static final String APP_IDENTIFICATION = "fairyorchard";

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.dn.drouter";

  public static final String LOGIN_BASE_URL = "https://config.example/";

  public static final String APP_UPDATE_URL = "https://jobs.example/xtasks/apk/info";

  public static final String XTASK_BASE_URL = "https://jobs.example/xtasks/";

  public static final String AD_ID_CONFIG = "https://config.example/rule/v1/calculate/fairyorchard-adIdConfig-prod";

  public static final String AD_OPEN_CONFIG = "https://config.example/rule/v1/calculate/fairyorchard-adOpenConfig-prod";

  public static final String AD_CONTROL = "https://config.example/rule/v1/calculate/fairyorchard-adControl-prod";

  public static final String AD_NORMAL_CONFIG_URL = "https://config.example/rule/v1/calculate/fairyorchard-normalAdConfig-prod";

  public static final String AD_REWARD_CONFIG_URL = "https://config.example/rule/v1/calculate/fairyorchard-rewardAdConfig-prod";

  public static final String API_BASE_URL = "https://play.example/";

  public static final String API_LOTTERY_URL = "https://play.example/lottery/";

  public static final String APP_COMMON_CONFIG = "https://config.example/rule/v1/calculate/fairyorchard-commonConfig-prod";

  public static final String APP_NOTIFY_LUNCHER = "https://config.example/rule/v1/calculate/fairyorchard-notify-prod";

  public static final String APP_NOTIFY_CONFIG_DATAS = "https://config.example/rule/v1/calculate/fairyorchard-notify-datas-prod";

  public static final String APP_PRIVACY_URL = "https://legal.example/#/privacy?authorization=fairyorchard";

  public static final String APP_SLAS_URL = "https://legal.example/#/Slas?authorization=fairyorchard";

  public static final String APP_ID_GROMORE = "YOUR_GROMORE_APP_ID";

  public static final String CONFIG_BASE_URL = "https://config.example/rule/v1/calculate/";

  public static final String CONFIG_RULE = "-prod";

  public static final boolean HTTP_DEBUG = false;
}
