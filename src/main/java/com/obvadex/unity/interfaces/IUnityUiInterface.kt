/*
 * Declares one UI action that navigates to the withdrawal page and returns nothing.
 */
package com.obvadex.unity.interfaces

interface IUnityUiInterface {

    /**
     * 跳转到提现页面
     */
    fun goToWithdraw()
}
