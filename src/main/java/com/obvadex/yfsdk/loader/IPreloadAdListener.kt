package com.obvadex.yfsdk.loader

/**
 * 预加载结果（游戏传入）
 */
interface IPreloadAdListener
