package com.mitavik.core.repository.onboarding.datasources.local.authorization.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Data class for SQLite db instance of RegistrationTokenInfo.
 */
@Entity
data class RegistrationTokenInfoDb(

    @PrimaryKey(autoGenerate = true)
    @JvmField val id: Long? = null,

    @Embedded
    @JvmField val token: TokenDb? = null,

    @JvmField val country: String? = null // Store the abbreviation of the country instead of the enum directly.

)
