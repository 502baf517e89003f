/*
 * Formats millisecond timestamps in the device's default time zone; isSameDay compares the
 * timestamp's calendar-date string with the current one, so 23:59 yesterday against 00:01 today
 * gives false.
 */
@file:JvmName("DateUtils")

package app.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun isSameDay(timestamp: Long): Boolean {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    return format.format(Date(timestamp)) == format.format(Date())
}

fun formatTime(timestamp: Long) : String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA)
    return sdf.format(Date(timestamp))
}
