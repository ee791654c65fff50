@file:JvmName("JsonKt")

package util

import com.google.gson.Gson
import com.google.gson.JsonParseException
import utils.DimenUtils

/** the object that the JSON text holds, or null when it does not parse */
fun <T> fromJson(json: String, type: Class<T>): T? {
    return try {
        Gson().fromJson(json, type)
    } catch (e: JsonParseException) {
        null
    }
}

fun getString(resId: Int): String = DimenUtils.getString(resId)
