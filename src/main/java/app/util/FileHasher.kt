/*
 * Hashes bytes with MD5 and returns 32 lowercase hex digits, two per byte, with negative bytes
 * printed unsigned.
 */
package app.util

import java.security.MessageDigest

/**
 * MD5 摘要（小写十六进制）
 */
object FileHasher {

    fun getFileMD5(bytes: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
}
