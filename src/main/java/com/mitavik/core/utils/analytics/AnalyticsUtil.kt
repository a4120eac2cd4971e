/*
 * Converts an array of nullable EventProperty entries into a BrazeProperties, a Bundle or a
 * JSONObject. Each conversion drops nulls, adds the rest in array order and returns the filled
 * container. The Braze and JSON conversions log a JSONException and go on with the next property.
 */
package com.mitavik.core.utils.analytics

import android.os.Bundle
import android.util.Log
import com.braze.models.outgoing.BrazeProperties
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

internal fun Array<out EventProperty?>.toBrazeProperties(): BrazeProperties {
    val brazeProperties = BrazeProperties()
    filterNotNull().forEach { property ->
        val key = property.propKey
        val value = property.propValue
        try {
            // Only these six types are added; any other value, such as a Float, is skipped without
            // a log.
            when (value) {
                is String -> brazeProperties.addProperty(key, value)
                is Boolean -> brazeProperties.addProperty(key, value)
                is Date -> brazeProperties.addProperty(key, value)
                is Int -> brazeProperties.addProperty(key, value)
                is Double -> brazeProperties.addProperty(key, value)
                is Long -> brazeProperties.addProperty(key, value)
            }
        } catch (e: JSONException) {
            Log.e("AnalyticsUtil", "Braze Events. Error to create BrazeProperties. Error ${e.message}")
        }
    }
    return brazeProperties
}

internal fun Array<out EventProperty?>.toBundle(): Bundle {
    val bundle = Bundle()
    // Values are stored as toString text, so Int 3 becomes "3".
    filterNotNull().forEach { property ->
        bundle.putString(property.propKey, property.propValue.toString())
    }
    return bundle
}

internal fun Array<out EventProperty?>.toJsonObject(): JSONObject {
    val jsonObject = JSONObject()
    filterNotNull().forEach { property ->
        try {
            // A repeated key replaces the earlier value.
            jsonObject.put(property.propKey, property.propValue)
        } catch (e: JSONException) {
            Log.e("AnalyticsUtil", "Analytics Events. Error to create JSON. Error ${e.message}")
        }
    }
    return jsonObject
}
