/*
 * Holds two shared Gson instances: one pretty-printing, one compact.
 */
package app.ad.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonHolder {
    val gson : Gson = GsonBuilder().setPrettyPrinting().create()
    val gsonWarp: Gson = GsonBuilder().create()
}
