/*
 * Lets a Boolean property live in MMKV. Every read decodes the key, returning the default when it
 * is absent, and every write encodes at once, so nothing is cached in the property.
 */
package app.common.util.mmkv

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Boolean property stored under [key] in this MMKV store.
 */
fun MMKV.boolean(key: String, defaultValue: Boolean = false): ReadWriteProperty<Any, Boolean> =
    object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = decodeBool(key, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            encode(key, value)
        }
    }
