/*
 * Turns a millisecond span into whole seconds for display.
 */
package app.common.library.time

/**
 * Formats a remaining time in milliseconds as "HH:mm:ss", e.g. 45000 gives "00:00:45". A negative
 * time shows as zero.
 */
fun Long.formatCountDown(): String {
    // Rounds up to the next second, so 1001 ms shows as 00:00:02.
    val seconds = (this.coerceAtLeast(0L) + 999) / 1000
    return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
}
