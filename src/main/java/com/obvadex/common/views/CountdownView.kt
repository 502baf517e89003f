/*
 * Shows a countdown as minutes, seconds and two digits of milliseconds. A Handler re-posts message
 * what=1 to itself every interval (20 ms) until the remaining time reaches zero. The view and
 * CountdownHandler share totalTime and startTime: start() stamps startTime and sends the first
 * message, and each tick computes the time left from that stamp rather than by counting ticks, so
 * late messages do not add drift. The init block inflates the layout, applies XML styling, turns
 * the time attribute from minutes into milliseconds and may start on its own. stop(), also run on
 * detach, drops pending ticks, and a listener hears every tick and the finish.
 */
package com.obvadex.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.obvadex.common.R
import java.lang.ref.WeakReference

/**
 *Describe: 显示分、秒、毫秒的CountdownView
 */
class CountdownView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Built during property initialization, before the init block runs, so it already exists when
     * init calls start(); it holds the view only weakly.
     */
    private var handler = CountdownHandler(this)

    /**
     * 监听器
     */
    private var listener: ICountdownViewListener? = null

    /**
     * 是否完成
     */
    private var finished = false

    /**
     * 定时器间隔
     */
    private var interval = 20L

    /**
     * 默认文字颜色
     */
    private var defaultColor: Int = Color.parseColor("#FFFFFF")

    /**
     * 分、秒、冒号、毫秒的文字控件
     */
    private var minuteView: TextView? = null
    private var secondView: TextView? = null
    private var colonOneView: TextView? = null
    private var colonTwoView: TextView? = null
    private var millisecondView: TextView? = null

    /**
     * 总共的时间
     */
    private var totalTime = 0L

    /**
     * 计时开始时间
     */
    private var startTime: Long = 0

    /**
     * 开始执行倒计时
     */
    fun start() {
        // A zero or negative total does nothing, so no tick is drawn and onFinish is never called.
        if (totalTime > 0) {
            startTime = SystemClock.elapsedRealtime()
            val msg = Message()
            msg.what = 1
            handler.sendMessage(msg)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    /**
     * 停止执行
     */
    fun stop() {
        // After this no further update or onFinish fires; a later start() counts down again from
        // the full totalTime, since it stamps startTime anew.
        handler.removeMessages(0)
        // 清除所有
        handler.removeMessages(1)
        handler.removeCallbacksAndMessages(null)
    }

    fun setCountdownViewListener(listener: ICountdownViewListener) {
        this.listener = listener
    }

    /**
     * Because the reference is weak, a queued delayed message does not keep the view alive; if the
     * view is gone the tick is dropped, and the chain ends since nothing is re-posted.
     */
    class CountdownHandler(countdownView: CountdownView) : Handler() {
        private var mWeakReference = WeakReference(countdownView)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                val countdownView = mWeakReference.get()
                if (countdownView != null) {
                    val currentTime = SystemClock.elapsedRealtime()
                    // Elapsed time is measured from startTime on the monotonic clock, which
                    // start() sets. Changing the wall clock does not affect it.
                    val timeDifference = currentTime - countdownView.startTime
                    // 剩余时间
                    val leftTime = countdownView.totalTime - timeDifference
                    // With totalTime 60000 and 59990 ms elapsed, leftTime is 10 and one more tick
                    // is scheduled; at 60005 ms it is -5 and the else branch runs without calling
                    // updateTimeText, so the display keeps the last value drawn.
                    if (leftTime > 0) {
                        countdownView.finished = false
                        val listener = countdownView.listener
                        listener?.onCountdown(countdownView.totalTime, leftTime)
                        // 刷新显示
                        countdownView.updateTimeText(leftTime)
                        // 发送延时消息
                        val message = Message()
                        message.what = 1
                        // The delay is only a minimum, so real spacing can be longer; since
                        // leftTime comes from the clock each tick, late ticks skip frames instead
                        // of slowing the countdown.
                        sendMessageDelayed(message, countdownView.interval)
                    } else {
                        // onFinish is reached once per chain, because this branch posts no further
                        // message.
                        countdownView.finished = true
                        val listener = countdownView.listener
                        if (listener != null) {
                            listener.onFinish()
                        }
                    }
                }
            }
        }
    }

    interface ICountdownViewListener {
        /**
         * 回调
         * @param totalTime 总共的时间
         * @param leftTime 剩余的时间
         */
        fun onCountdown(totalTime: Long, leftTime: Long)

        /**
         * 完成
         */
        fun onFinish()
    }

    @SuppressLint("SetTextI18n")
    private fun updateTimeText(leftTime: Long) {
        // For 125678 ms left: minute = 2, second = 125 - 120 = 5 and the remainder is 678, shown
        // as 02, 05 and 67. Minutes are not capped, so 6000000 ms shows 100.
        val minute = leftTime / 1000 / 60
        if (minute < 10) {
            minuteView?.text = "0$minute"
        } else {
            minuteView?.text = minute.toString()
        }
        val second = leftTime / 1000 - minute * 60
        if (second < 10) {
            secondView?.text = "0$second"
        } else {
            secondView?.text = second.toString()
        }
        // The remainder is padded to three digits and cut to its first two, so 678 shows as "67"
        // and 45 as "04".
        var mill = (leftTime - minute * 60 * 1000 - second * 1000).toString().padStart(3, '0')
        if (mill.length > 2) {
            mill = mill.substring(0, 2)
        }
        // 只展示2位毫秒
        millisecondView?.text = mill
    }

    init {
        val view = inflate(context, R.layout.common_countdown_layout, this)
        minuteView = view.findViewById(R.id.minute)
        secondView = view.findViewById(R.id.second)
        colonOneView = view.findViewById(R.id.colon_one)
        colonTwoView = view.findViewById(R.id.colon_two)
        millisecondView = view.findViewById(R.id.millisecond)
        // Reads the CountdownView attributes given in XML; the TypedArray is recycled after apply
        // has finished with it.
        val array = context?.obtainStyledAttributes(attrs, R.styleable.CountdownView)
        array?.apply {
            val automatically = getBoolean(R.styleable.CountdownView_automatically, false)
            val time = getInt(R.styleable.CountdownView_time, 0)
            // 文字背景
            var drawable = getDrawable(R.styleable.CountdownView_text_view_minute_bg)
            minuteView?.background = drawable

            drawable = getDrawable(R.styleable.CountdownView_text_view_second_bg)
            secondView?.background = drawable

            drawable = getDrawable(R.styleable.CountdownView_text_view_millisecond_bg)
            millisecondView?.background = drawable

            // 字体
            val textSize = getDimension(R.styleable.CountdownView_c_text_size, 0f)
            // 0f means no size was set; the size is applied in pixels because getDimension already
            // returns pixels, and the colon views keep their layout size.
            if (textSize != 0f) {
                minuteView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                secondView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                millisecondView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            // 字体颜色
            var textColor = getColor(R.styleable.CountdownView_text_view_minute_color, defaultColor)
            minuteView?.setTextColor(textColor)
            textColor = getColor(R.styleable.CountdownView_text_view_second_color, defaultColor)
            secondView?.setTextColor(textColor)
            textColor =
                getColor(R.styleable.CountdownView_text_view_millisecond_color, defaultColor)
            millisecondView?.setTextColor(textColor)
            var colonColor = getColor(R.styleable.CountdownView_colon_color, defaultColor)
            colonOneView?.setTextColor(colonColor)
            colonTwoView?.setTextColor(colonColor)

            // 计算时间
            totalTime = time * 60L * 1000L
            if (automatically && time > 0) {
                // start() stamps startTime again itself, then queues the first tick from inside
                // the constructor; the tick runs later on the looper of the thread that built the
                // view.
                startTime = SystemClock.elapsedRealtime()
                start()
            }
        }
        array?.recycle()
    }
}
