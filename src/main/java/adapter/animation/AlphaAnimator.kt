/*
 * Builds a single fade animator for a view, raising its alpha from startAlpha (0 by default) to
 * fully opaque.
 */
package adapter.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 淡入动画实现。
 */
class AlphaAnimator(
    private val startAlpha: Float = 0f,
) : BaseAnimation {
    /**
     * 生成淡入动画，将 view 的透明度从起始值恢复到完全可见。
     */
    override fun createAnimators(view: View): Array<Animator> =
        arrayOf(ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).apply {
            // 300 ms with linear interpolation: starting from 0, alpha is about 0.5 at 150 ms.
            duration = 300
            interpolator = LinearInterpolator()
        })
}
