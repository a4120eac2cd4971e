/*
 * Turns the JSON strings held for a parking action's zone, price breakdown and parking details
 * into model objects with Gson, and turns a zone back into JSON. Both zone methods register the
 * same Date and TimeBlockUnit adapters, so a zone written by zoneToJson reads back through
 * zoneFromJson, while the other two readers use a plain Gson without them.
 */
package com.mitavik.core.repository.parking.datasources.local.parkingaction

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.mitavik.core.domain.models.parking.TimeBlockUnit
import com.mitavik.core.network.deserializers.TimeBlockUnitAdapter
import com.mitavik.core.network.deserializers.UtcDateTypeAdapter
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.ParkingDetailsDb
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.PriceDetailBreakdownDb
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.ZoneDb

import java.lang.reflect.Type
import java.util.Collections
import java.util.Date

internal object ParkingActionTypeConverters {

    @JvmStatic
    fun zoneFromJson(zone: String?): ZoneDb? {
        // Stays null when parsing throws, so malformed zone JSON yields null rather than an
        // exception; a null input string also comes back as null from Gson.
        var zoneDb: ZoneDb? = null

        try {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapter(
                Date::class.java, UtcDateTypeAdapter()
            )
            gsonBuilder.registerTypeAdapter(
                TimeBlockUnit::class.java,
                TimeBlockUnitAdapter()
            )

            val gson = gsonBuilder.create()
            val type = object : TypeToken<ZoneDb>() {}.type
            zoneDb = gson.fromJson(zone, type)
        } catch (e: Exception) {
            // Unparseable zone JSON is treated as no zone
        }

        return zoneDb
    }

    @JvmStatic
    fun zoneToJson(zone: ZoneDb?): String? {
        // A null zone maps to null before any Gson is built; unlike zoneFromJson, serialization
        // errors here are not caught.
        if (zone == null) {
            return null
        }

        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(
            Date::class.java,
            UtcDateTypeAdapter()
        )
        gsonBuilder.registerTypeAdapter(
            TimeBlockUnit::class.java,
            TimeBlockUnitAdapter()
        )
        val gson = gsonBuilder.create()
        return gson.toJson(zone)
    }

    @JvmStatic
    fun priceDetailsFromJson(priceDetailBreakdown: String?): List<PriceDetailBreakdownDb?> {
        val gson = Gson()
        // A null string yields an empty list, but malformed JSON is not caught and throws from
        // fromJson.
        if (priceDetailBreakdown == null) {
            return Collections.emptyList()
        }

        val type: Type = object : TypeToken<List<PriceDetailBreakdownDb?>?>() {}.type
        return gson.fromJson(priceDetailBreakdown, type)
    }

    @JvmStatic
    fun parkingDetailsFromJson(parkingDetails: String?): ParkingDetailsDb? {
        val gson = Gson()
        val type: Type = object : TypeToken<ParkingDetailsDb?>() {}.type

        return gson.fromJson(parkingDetails, type)
    }
}
