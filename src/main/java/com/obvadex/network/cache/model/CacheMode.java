package com.obvadex.network.cache.model;

/**
 * 请求缓存模式
 */
public enum CacheMode {
    /** 只请求网络 */
    NO_CACHE,
    /** 先请求网络，失败时读上次成功的缓存 */
    FIRSTREMOTE
}
