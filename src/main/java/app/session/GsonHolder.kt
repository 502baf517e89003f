/*
 * Keeps one shared Gson that writes indented multi-line JSON.
 */
package app.session

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonHolder {

    val gson: Gson = GsonBuilder().setPrettyPrinting().create()
}
