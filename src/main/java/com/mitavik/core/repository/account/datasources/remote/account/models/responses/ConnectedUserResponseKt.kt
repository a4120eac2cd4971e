/*
 * Maps a decoded connected-user response to the domain ConnectedUser, copying most fields as they
 * are and replacing the nullable ones with defaults.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.mitavik.core.domain.models.account.ConnectedUser
import com.mitavik.core.domain.models.account.InvitationStatus

/**
 * The status string is compared with each InvitationStatus value while ignoring case, so a status
 * sent in upper case still matches the entry spelled in lower case.
 */
internal fun ConnectedUserResponse.toConnectedUser() =
    ConnectedUser(
        userId = userId,
        clientId = clientId,
        enabled = enabled,
        deleted = deleted,
        supplierId = supplierId,
        // Unknown or missing statuses fall back to pending activation
        invitationStatus = InvitationStatus
            .values()
            .firstOrNull { it.value.equals(invitationStatus, true) }
            ?: InvitationStatus.PENDING_ACTIVATION,
        firstName = firstName,
        lastName = lastName,
        displayName = displayName,
        isPrimaryContact = isPrimaryContact,
        emailAddress = emailAddress,
        mobileNumber = mobileNumber,
        mobileNumberPrefix = mobileNumberPrefix.orEmpty(),
        mobileNumberSuffix = mobileNumberSuffix.orEmpty(),
        vehicles = vehicleAddResult?.map {
            // Each vehicle goes through toConnectedUserVehicle in server order. A null list gives
            // an empty list, never null.
            it.toConnectedUserVehicle()
        } ?: emptyList()
    )
