/*
 * Holds the ad-control settings that Gson fills from JSON keys of the same names, and lets the
 * whole set be passed between Android components as a Parcelable. Every constructor parameter has
 * a default, so a bean built with no arguments is already complete. writeToParcel and
 * CREATOR.createFromParcel work as a pair. The writer emits 28 ints in declaration order and the
 * reader takes them back in that same order, so any field that is added, removed or moved must be
 * changed on both sides together.
 */
package com.obvadex.middle.adutils.adcontrol

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 直接初始化,确保解析到数据
 * refreshInterval  开屏刷新时间
 *
 * coldStartAdEnable   冷启动-默认,是否开启广告控制逻辑
 * coldStartDoubleSplashOpen   冷启动-默认,是否开启二次开屏
 * coldStartDoubleSplash   冷启动-默认,二次开屏开屏-时间
 *
 * hotStartAdEnable  热启动-默认,是否开启广告控制逻辑
 * hotStartSplashInterval  热启动-默认,热启超过多久显示广告
 * hotStartDoubleSplashOpen  热启动-默认,是否开启二次开屏
 * hotStartDoubleSplash 热启动-默认,二次开屏开屏-时间
 *
 * jlBulletSwitchStart 激励视频-是否使用弹窗进行组合
 * jlContinuousClosing 激励视频-连续关闭n次不再弹出（0-不进行控制，>0 生效）  -- 启动次数
 * jlLimitFrequencyECPM 激励视频-低于此ecpm，不参与流控
 * jlLimitFrequencyInvide 激励视频-流控时间（分钟） 时间段内拿不到广告不再尝试
 * jlLimitFrequencyMax 激励视频-流控最大次数
 * jlLimitFrequencyLimitTime 激励视频-流控保护时间（不进行其他控制）
 * jlLimitFrequency 激励视频-流控最小间隔，上限同上
 *
 */
data class AdControlBean(
    @SerializedName("refreshInterval")
    var refreshInterval: Int = 20,
    @SerializedName("coldStartAdEnable")
    var coldStartAdEnable: Boolean = true,
    @SerializedName("coldStartDoubleSplashOpen")
    var coldStartDoubleSplashOpen: Boolean = false,
    @SerializedName("coldStartDoubleSplash")
    var coldStartDoubleSplash: Int = 60 * 60 * 24,

    @SerializedName("hotStartAdEnable")
    var hotStartAdEnable: Boolean = true,
    @SerializedName("hotStartSplashInterval")
    var hotStartSplashInterval: Int = 10,
    @SerializedName("hotStartDoubleSplashOpen")
    var hotStartDoubleSplashOpen: Boolean = false,
    @SerializedName("hotStartDoubleSplash")
    var hotStartDoubleSplash: Int = 60 * 60 * 24,

    @SerializedName("jlBulletSwitchStart")
    var jlBulletSwitchStart: Boolean = true,
    @SerializedName("jlContinuousClosing")
    var jlContinuousClosing: Int = 2,
    @SerializedName("jlLimitFrequencyECPM")
    var jlLimitFrequencyECPM: Int = 0,
    @SerializedName("jlLimitFrequencyInvide")
    var jlLimitFrequencyInvide: Int = 2,
    @SerializedName("jlLimitFrequencyMax")
    var jlLimitFrequencyMax: Int = 10,
    @SerializedName("jlLimitFrequencyLimitTime")
    var jlLimitFrequencyLimitTime: Int = 30 * 60,
    @SerializedName("jlLimitFrequency")
    var jlLimitFrequency: Int = 30,

    @SerializedName("screenSwitchStart")
    var screenSwitchStart: Int = 3600,
    @SerializedName("homeStayTime")
    var homeStayTime: Int = 2,
    @SerializedName("txedlqStayTime")
    var txedlqStayTime: Int = 2,
    @SerializedName("txcgStayTime")
    var txcgStayTime: Int = 2,
    @SerializedName("gyStayTime")
    var gyStayTime: Int = 2,

    @SerializedName("screenCDTime")
    var screenCDTime: Int = 30,
    @SerializedName("screenNumberMax")
    var screenNumberMax: Int = 30,
    @SerializedName("informationFlowInterval")
    var informationFlowInterval: Int = 30,

    @SerializedName("redEnvelopeSwitch")
    var redEnvelopeSwitch: Boolean = false,
    @SerializedName("grandTotalNumber")
    var grandTotalNumber: Int = 2,
    @SerializedName("withdrawVideoSwitch")
    var withdrawVideoSwitch: Boolean = false,
    @SerializedName("fullScreenVideoSwitch")
    var fullScreenVideoSwitch: Boolean = false,
    @SerializedName("incentiveVideoType")
    var incentiveVideoType: Boolean = false


) : Parcelable {

    // Writes every field as a flat run of ints with no tags or lengths, so only its position
    // identifies each value. The result is 28 ints, or 112 bytes, and only createFromParcel below
    // can read it back.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(refreshInterval)
            // Booleans are stored as the int 1 for true and 0 for false, because only writeInt is
            // used. The reader turns any non-zero value back into true.
            writeInt(if (coldStartAdEnable) {
                1
            } else {
                0
            })
            writeInt(if (coldStartDoubleSplashOpen) {
                1
            } else {
                0
            })
            // coldStartDoubleSplash defaults to 60 * 60 * 24, which is 86400. It goes out
            // unchanged as a plain int.
            writeInt(coldStartDoubleSplash)

            writeInt(if (hotStartAdEnable) {
                1
            } else {
                0
            })
            writeInt(hotStartSplashInterval)
            writeInt(if (hotStartDoubleSplashOpen) {
                1
            } else {
                0
            })
            writeInt(hotStartDoubleSplash)

            // Swapping two of the Int writes in this group would not throw an error. The receiver
            // would silently get the values in each other's fields; for example,
            // jlLimitFrequencyMax's 10 would land in jlLimitFrequencyInvide, and that field's 2
            // would land in jlLimitFrequencyMax.
            writeInt(if (jlBulletSwitchStart) {
                1
            } else {
                0
            })
            writeInt(jlContinuousClosing)
            writeInt(jlLimitFrequencyECPM)
            writeInt(jlLimitFrequencyInvide)
            writeInt(jlLimitFrequencyMax)
            writeInt(jlLimitFrequencyLimitTime)
            writeInt(jlLimitFrequency)

            // The order here must match the read block that starts at screenSwitchStart in
            // createFromParcel, one line for one line.
            writeInt(screenSwitchStart)
            writeInt(homeStayTime)
            writeInt(txedlqStayTime)
            writeInt(txcgStayTime)
            writeInt(gyStayTime)

            writeInt(screenCDTime)
            writeInt(screenNumberMax)
            writeInt(informationFlowInterval)

            writeInt(if (redEnvelopeSwitch) {
                1
            } else {
                0
            })
            writeInt(grandTotalNumber)
            writeInt(if (withdrawVideoSwitch) {
                1
            } else {
                0
            })
            writeInt(if (fullScreenVideoSwitch) {
                1
            } else {
                0
            })

            // incentiveVideoType is the 28th and last value written, and it pairs with the last
            // read in createFromParcel.
            writeInt(if (incentiveVideoType) {
                1
            } else {
                0
            })
        }

    }

    // Returns 0 because the parcel holds only ints and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AdControlBean> = object : Parcelable.Creator<AdControlBean> {
            override fun createFromParcel(parcel: Parcel): AdControlBean {
                // Starts from the all-defaults bean, but every field is assigned again below, so
                // none of the constructor defaults survive a read.
                val bean = AdControlBean()
                bean.run {
                    refreshInterval = parcel.readInt()
                    // The check readInt() != 0 turns the stored 1 or 0 back into a Boolean: 1
                    // becomes true, 0 becomes false, and any other non-zero int also becomes true.
                    coldStartAdEnable = parcel.readInt() != 0
                    coldStartDoubleSplashOpen = parcel.readInt() != 0
                    coldStartDoubleSplash = parcel.readInt()

                    hotStartAdEnable = (parcel.readInt() != 0)
                    hotStartSplashInterval = parcel.readInt()
                    hotStartDoubleSplashOpen = parcel.readInt() != 0
                    hotStartDoubleSplash = parcel.readInt()

                    jlBulletSwitchStart = parcel.readInt() != 0
                    jlContinuousClosing = parcel.readInt()
                    jlLimitFrequencyECPM = parcel.readInt()
                    jlLimitFrequencyInvide = parcel.readInt()
                    jlLimitFrequencyMax = parcel.readInt()
                    jlLimitFrequencyLimitTime = parcel.readInt()
                    jlLimitFrequency = parcel.readInt()


                    // After the 15 launch and jl values, these five ints come back in their write
                    // order, from screenSwitchStart to gyStayTime.
                    screenSwitchStart = parcel.readInt()
                    homeStayTime = parcel.readInt()
                    txedlqStayTime = parcel.readInt()
                    txcgStayTime = parcel.readInt()
                    gyStayTime = parcel.readInt()

                    screenCDTime = parcel.readInt()
                    screenNumberMax = parcel.readInt()
                    informationFlowInterval = parcel.readInt()

                    // The last group mixes booleans and an int. grandTotalNumber is read as a raw
                    // int between two boolean reads, just as it was written.
                    redEnvelopeSwitch = parcel.readInt() != 0
                    grandTotalNumber = parcel.readInt()
                    withdrawVideoSwitch = parcel.readInt() != 0
                    fullScreenVideoSwitch = parcel.readInt() != 0
                    incentiveVideoType = parcel.readInt() != 0


                }
                // Returns the bean once all 28 reads are done; a stale field from the default bean
                // could only remain if its read were removed.
                return bean
            }

            // Returns an array of nulls of the requested size, which the Parcelable.Creator
            // contract uses when it rebuilds typed arrays.
            override fun newArray(size: Int) = arrayOfNulls<AdControlBean>(size)
        }
    }
}
