/*
 * Holds one connected user as Gson decodes it from a server response, with each JSON key given by
 * @SerializedName; toConnectedUser then turns it into the domain ConnectedUser.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only the mobile prefix, the mobile suffix and the vehicle list are nullable. The mapper turns a
 * null prefix or suffix into an empty string and a null list into an empty list. The vehicle list
 * is read from the capitalised key VehicleAddResult, unlike the camel-case keys.
 */
data class ConnectedUserResponse(
    @Expose
    @SerializedName("userId")
    val userId: Long,
    @Expose
    @SerializedName("clientId")
    val clientId: Long,
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean,
    @Expose
    @SerializedName("deleted")
    val deleted: Boolean,
    @Expose
    @SerializedName("supplierId")
    val supplierId: Int,
    @Expose
    @SerializedName("invitationStatus")
    val invitationStatus: String,
    @Expose
    @SerializedName("firstName")
    val firstName: String,
    @Expose
    @SerializedName("lastName")
    val lastName: String,
    @Expose
    @SerializedName("displayName")
    val displayName: String,
    @Expose
    @SerializedName("isPrimaryContact")
    val isPrimaryContact: Boolean,
    @Expose
    @SerializedName("emailAddress")
    val emailAddress: String,
    @Expose
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @Expose
    @SerializedName("mobileNumberPrefix")
    val mobileNumberPrefix: String?,
    @Expose
    @SerializedName("mobileNumberSuffix")
    val mobileNumberSuffix: String?,
    @Expose
    @SerializedName("VehicleAddResult")
    val vehicleAddResult: List<ConnectedUserVehicleResponse>?
)
