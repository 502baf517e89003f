package com.obvadex.common.bean;

/**
 * 通知配置（配置服务器下发）
 */
public class AppGlobalConfigBean {
    /** 配置刷新间隔（秒） */
    public int refreshInterval = 600;
}
