/*
 * Lets Unity open the withdraw screen by navigating through ARouter to a fixed route path, with no
 * extras attached.
 */
package app.unity.bridge

import com.alibaba.android.arouter.launcher.ARouter
import com.obvadex.unity.interfaces.IUnityUiInterface

/**
 * 与UI相关的接口
 */
class UnityUiImpl : IUnityUiInterface {
    /** 跳转到提现页面 */
    override fun goToWithdraw() {
        ARouter.getInstance()
            .build("/withdraw/withDrawActivity")
            .navigation()
    }
}
