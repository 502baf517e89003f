@file:JvmName("DateUtils")

package app.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * True when the timestamp falls on today's date in the device's default time zone.
 */
fun isSameDay(timeStas: Long, ): Boolean {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    val date1 = Date(timeStas)
    val date2 = Date()
    return format.format(date1) == format.format(date2)
}

fun formatTime(timeStas: Long) : String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA)
    val date1 = Date(timeStas)
    return sdf.format(date1)
}
