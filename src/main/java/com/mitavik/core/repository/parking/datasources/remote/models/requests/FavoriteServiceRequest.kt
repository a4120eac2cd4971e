/*
 * Gson body for a favourite entry in which only favoriteId may be null. The empty companion lets
 * companion extension functions be declared for the type.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.requests

import com.google.gson.annotations.SerializedName

data class FavoriteServiceRequest(
    @SerializedName("favoriteId")
    var favoriteId: Int? = null,

    @SerializedName("favoriteType")
    var favoriteType: String,

    @SerializedName("objectIdentifier")
    var objectIdentifier: String,

    @SerializedName("description")
    var description: String
) {
    companion object
}
