/*
 * Lets the game open a URL in a web page; the title is optional.
 */
package com.obvadex.unity.interfaces

/**
 * 游戏可调用的网页方法
 */
interface IUnityWebInterface {
    fun openWebActivity(url: String, title: String?)
}
