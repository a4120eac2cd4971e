/*
 * Converts a JSON string into a java.util.Date by trying each listed pattern in order with US
 * locale and GMT. It returns null for an empty string and throws ClassCastException when no
 * pattern parses.
 */
package com.mitavik.core.network.deserializers

import android.text.TextUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale
import java.util.TimeZone

internal class DateTypeDeserializer : JsonDeserializer<Any> {
    override fun deserialize(jsonElement: JsonElement, typeOF: Type, context: JsonDeserializationContext): Any? {
        return jsonElement.asString.let {
            if (!TextUtils.isEmpty(it)) {
                for (format in dateFormats) {
                    try {
                        // A new formatter per attempt avoids sharing SimpleDateFormat, which is
                        // not thread-safe, across calls.
                        val dateFormat = SimpleDateFormat(format, Locale.US)
                        // Patterns without a zone field are read as GMT times.
                        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
                        return@let dateFormat.parse(it)
                    } catch (ignore: ParseException) {
                        // Try the next format
                    }
                }
                throw ClassCastException("Unparseable date: \"$it\". Supported formats: ${Arrays.toString(dateFormats)}")
            } else {
                return@let null
            }
        }
    }

    companion object {
        /**
         * Order matters: the first pattern that parses wins, so the patterns with time and zone
         * come first.
         */
        private val dateFormats = arrayOf(
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd",
            "MMM d',' yyyy h:mm:ss a",
            "EEE MMM dd HH:mm:ss z yyyy",
            "EEE, d MMM yyyy hh:mm:ss z",
            "EEE, dd MMM yyyy HH:mm:ss zzz"
        )
    }
}
