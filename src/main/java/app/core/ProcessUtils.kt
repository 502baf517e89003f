/*
 * Reads a process name from /proc/<pid>/cmdline and uses it to tell whether the calling process is
 * the one named after the package, which is the app's main process.
 */
package app.core

import android.content.Context
import android.os.Process
import android.text.TextUtils
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

public object ProcessUtils {

    /**
     * 获取进程名
     */
    public fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                // Trimming every char up to space also strips the NUL bytes that pad cmdline.
                processName = processName.trim { it <= ' ' }
            }
            return processName

        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Any read failure lands here, and isMainProcess then returns false.
        return null
    }

    public fun isMainProcess(context: Context): Boolean {
        return getProcessName(Process.myPid()) == context.packageName
    }
}
