/*
 * Dialogs the game can open: the privacy guide, checked or shown with a listener for the choice,
 * and the age tips.
 */
package com.obvadex.unity.interfaces

import com.obvadex.unity.listener.UnityPersonGuideListener

/**
 * 游戏可调用的弹窗方法
 */
interface IUnityDialogInterface {
    fun checkPersonGuideDialog(listener: UnityPersonGuideListener?)
    fun showPersonGuideDialog(listener: UnityPersonGuideListener?)
    fun showAgeAppropriateTips()
}
