package app.session

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonHolder {

    val gson: Gson

    init {
        // Pretty printing makes this shared instance emit indented, multi-line JSON.
        gson = GsonBuilder().setPrettyPrinting().create()
        GsonBuilder().create()
    }
}
