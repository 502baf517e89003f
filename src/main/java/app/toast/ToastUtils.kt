/*
 * Shows a custom text overlay at the bottom center of the top activity's content frame, optionally
 * colors every occurrence of a substring, and pulses it with an endless scale animation.
 * showDelayed posts the build to the main thread after a delay. showToast first removes any
 * earlier view with the same id, so repeated calls replace the overlay instead of stacking it, and
 * removeToast stops the animation and detaches it. If building the view throws, the plain text
 * goes to ToastHook instead.
 */
package app.toast

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.ui.util.DensityUtils
import app.core.activity.ActivityTracker
import app.core.toast.ToastHook
import com.obvadex.base.R
import com.orhanobut.logger.Logger

object ToastUtils {
    /**
     * Bound to the main looper, so the view work in showToast runs on the UI thread whichever
     * thread calls showDelayed.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * delay is in milliseconds. The color argument is passed on as the substring to highlight, not
     * as a color value; null shows plain text.
     */
    fun showDelayed(content: String, color: String?, delay: Long = 2000L) {
        handler.postDelayed({
            showToast(content, color)
        }, delay)
    }

    private fun showToast(content: String, copy: String?) {
        try {
            val activity = ActivityTracker.getTopActivity()
            // With no top activity nothing is shown and the ToastHook fallback is not used either.
            if (activity != null) {
                val toast = TextView(activity)
                toast.setBackgroundResource(R.drawable.unity_reward_video_toast_bg)
                toast.textSize = 16F
                toast.includeFontPadding = false
                toast.setTextColor(ContextCompat.getColor(activity, R.color.white))
                toast.id = R.id.unity_reward_video_toast

                // 判断是否要在字符串中改变几个字的颜色
                if (copy == null) {
                    toast.text = content
                } else {
                    val color = Color.parseColor("#DBD64B")
                    val spannableString = SpannableString(content)
                    // The search is case-sensitive. Each next search starts one past the previous
                    // match start, so overlapping matches are colored too: "aaa" with "aa" gets
                    // spans at 0–2 and 1–3.
                    var index = content.indexOf(copy, 0, false)
                    while (true) {
                        if (index < 0 || index >= content.length) {
                            break
                        }
                        val colorSpan = ForegroundColorSpan(color)
                        spannableString.setSpan(colorSpan, index, index + copy.length, 0)
                        index = content.indexOf(copy, index + 1, false)
                    }
                    toast.text = spannableString
                }

                // Toast文字与背景上下左右的间距
                val verticalPadding = DensityUtils.dp2px(activity, 10)
                val horizontalPadding = DensityUtils.dp2px(activity, 10)
                toast.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

                val decorView = activity.window.decorView
                // The cast requires the content view to be a FrameLayout; any other type throws
                // and falls through to the catch fallback.
                val contentView = decorView.findViewById<View>(android.R.id.content) as FrameLayout
                val countToastView = contentView.findViewById<View>(R.id.unity_reward_video_toast)
                if (countToastView != null) {
                    contentView.removeView(countToastView)
                }
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // 背景距离父view的下边距
                layoutParams.bottomMargin = DensityUtils.dp2px(activity, 160)
                layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                contentView.addView(toast, layoutParams)
                // 动画
                val scaleAnim = createScaleAnimation(1000)
                // With REVERSE mode and a repeat count of -1, the view keeps shrinking from 1.1x
                // to 0.88x and growing back, 1000 ms each way, until removeToast clears it.
                toast.animation = scaleAnim
            }
        } catch (e: Exception) {
            Logger.d("添加激励视频toast错误：\n", e)
            ToastHook.show(content)
        }
    }

    /**
     * 适用于提示框缩放动画
     *
     * @param duration 动画播放时间,单位: 毫秒
     */
    private fun createScaleAnimation(duration: Long): ScaleAnimation {
        //x、y轴：从1.1倍到0.88倍
        val scaleAnimation = ScaleAnimation(1.1f, 0.88f, 1.1f, 0.88f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        //设定插值器(匀速)
        scaleAnimation.interpolator = LinearInterpolator()
        //RESTART将从头播放,REVERSE将从尾播放
        scaleAnimation.repeatMode = Animation.REVERSE
        //循环播放 重复的次数 -1无限
        scaleAnimation.repeatCount = -1
        // The pivots of 0.5 relative to the view itself make the view scale around its own center.
        scaleAnimation.duration = duration
        return scaleAnimation
    }

    fun removeToast() {
        try {
            val activity = ActivityTracker.getTopActivity()
            if (activity != null) {
                val decorView = activity.window.decorView
                val contentView = decorView.findViewById<View>(android.R.id.content) as FrameLayout
                // Only the view carrying this shared id is touched, so any other content in the
                // frame stays in place.
                val countToastView = contentView.findViewById<View>(R.id.unity_reward_video_toast)
                if (countToastView != null) {
                    countToastView.clearAnimation()
                    contentView.removeView(countToastView)
                }
            }
        } catch (e: Exception) {
            Logger.d("移除激励视频toast错误：\n", e)
        }
    }
}
