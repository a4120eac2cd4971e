/*
 * Stores TimeBlockUnit in JSON as its label string, writing Undefined's label for a null value and
 * reading null or unreadable input back as Undefined.
 */
package com.mitavik.core.network.deserializers

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.mitavik.core.domain.models.parking.TimeBlockUnit
import java.io.IOException

class TimeBlockUnitAdapter : TypeAdapter<TimeBlockUnit>() {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, value: TimeBlockUnit?) {
        // A null writer makes this call do nothing.
        writer?.value(value?.label ?: TimeBlockUnit.Undefined.label)
    }

    override fun read(reader: JsonReader?): TimeBlockUnit {
        return try {
            // A JSON null is consumed and yields Undefined; any other read failure also yields
            // Undefined instead of failing parsing.
            if (reader?.peek() == JsonToken.NULL) {
                reader?.nextNull()
                TimeBlockUnit.Undefined
            } else {
                // A null reader passes an empty label to fromLabel.
                TimeBlockUnit.Companion.fromLabel(reader?.nextString() ?: "")
            }
        } catch (e: Exception) {
            TimeBlockUnit.Undefined
        }
    }
}
