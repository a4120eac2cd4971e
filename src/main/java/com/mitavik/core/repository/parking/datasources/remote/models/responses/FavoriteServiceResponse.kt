/*
 * Gson model of a favorite: a numeric id plus a type, an object identifier and a description. Gson
 * fills these fields by reflection. equals, hashCode and toString compare, hash and print all four
 * fields.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.google.gson.annotations.SerializedName

class FavoriteServiceResponse {
    @SerializedName("favoriteId")
    var favoriteId = 0

    /**
     * Gson writes these lateinit fields directly. If a key is missing from the JSON, reading the
     * field throws UninitializedPropertyAccessException.
     */
    @SerializedName("favoriteType")
    lateinit var favoriteType: String

    @SerializedName("objectIdentifier")
    lateinit var objectIdentifier: String

    @SerializedName("description")
    lateinit var description: String

    /**
     * Reads every lateinit field, so comparing an instance with a missing field throws instead of
     * returning false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoriteServiceResponse) return false

        if (favoriteId != other.favoriteId) return false
        if (favoriteType != other.favoriteType) return false
        if (objectIdentifier != other.objectIdentifier) return false
        return description == other.description
    }

    /**
     * The hash starts from favoriteId; for example, an id of 3 gives 31*3 plus favoriteType's hash
     * after the first step.
     */
    override fun hashCode(): Int {
        var result = favoriteId
        result = 31 * result + favoriteType.hashCode()
        result = 31 * result + objectIdentifier.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "FavoriteServiceResponse(favoriteId=$favoriteId, favoriteType=$favoriteType, objectIdentifier=$objectIdentifier, description=$description)"
    }
}
