/*
 * Room type converter that parses a JSON column string into a list of trial membership values with
 * Gson.
 */
package com.mitavik.core.repository.account.datasources.local.account.models

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class AvailableTrialMembershipsTypeConverters {
    @TypeConverter
    @JvmSuppressWildcards
    fun toMemberships(memberships: String?): List<AvailableTrialMembershipValueDb> {
        if (memberships == null) return emptyList()
        // The TypeToken subclass keeps the generic element type, so Gson builds
        // AvailableTrialMembershipValueDb objects rather than maps.
        val listType: Type = object : TypeToken<List<AvailableTrialMembershipValueDb>>() {}.type
        return Gson().fromJson(memberships, listType)
    }

}
