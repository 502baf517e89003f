/*
 * Gives the app one Gson, the one GsonHolder holds, for JSON in and out; parseJson takes a full
 * Type, so generic targets such as a list of beans can be parsed.
 */
package app.toast

import app.ad.util.GsonHolder
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * JSON 工具（紧凑格式）
 */
object JsonUtil {

    @JvmStatic
    fun getGson(): Gson = GsonHolder.gsonWarp

    @JvmStatic
    fun toJson(any: Any?): String = getGson().toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String, clazz: Class<T>): T = getGson().fromJson(json, clazz)

    @JvmStatic
    fun <T> parseJson(json: String, type: Type): T = getGson().fromJson(json, type)
}
