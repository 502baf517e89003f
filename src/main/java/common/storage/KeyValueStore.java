/*
 * Static get and put of strings, booleans and longs in one MMKV store, opened by id in
 * multi-process mode so that every process of the app shares it. Each call looks the store up
 * again, and the getters return the given default for an absent key.
 */
package common.storage;

import com.tencent.mmkv.MMKV;

/**
 * 键值存储（MMKV）
 */
public class KeyValueStore {

    private static MMKV store() {
        return MMKV.mmkvWithID("key_value_store", MMKV.MULTI_PROCESS_MODE);
    }

    public static void put(String key, String value) {
        store().encode(key, value);
    }

    public static void put(String key, boolean value) {
        store().encode(key, value);
    }

    public static void put(String key, long value) {
        store().encode(key, value);
    }

    public static String get(String key, String defaultValue) {
        return store().decodeString(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return store().decodeLong(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return store().decodeBool(key, defaultValue);
    }
}
