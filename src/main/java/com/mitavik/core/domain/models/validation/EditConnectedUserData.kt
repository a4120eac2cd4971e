/*
 * Immutable, parcelable set of a connected user's editable details, so it can travel through
 * Android bundles and intents.
 */
package com.mitavik.core.domain.models.validation

import android.os.Parcelable
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.models.vehicle.Vehicle
import kotlinx.parcelize.Parcelize

/**
 * Name, email and mobile fields default to null, while userId defaults to 0.
 */
@Parcelize
data class EditConnectedUserData(
    val userId: Long = 0L,
    val displayName: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val mobileNumber: MobileNumber? = null,
    val reInvite: Boolean = false,
    val vehicles: List<Vehicle> = emptyList(),
) : Parcelable
