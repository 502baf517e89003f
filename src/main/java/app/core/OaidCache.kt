/*
 * Reads the OAID from a lazily opened multi-process MMKV store; a null or blank value yields an
 * empty string.
 */
package app.core

import com.tencent.mmkv.MMKV

object OaidCache {
    private val store by lazy { MMKV.mmkvWithID("oaid", MMKV.MULTI_PROCESS_MODE)!! }

    fun getOaidCode(): String {
        val code = store.decodeString("oaid_code", "")
        return if (code.isNullOrBlank()) "" else code
    }
}
