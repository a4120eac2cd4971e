package com.mitavik.core.repository.onboarding.datasources.local.authorization.models

import java.util.Date

/**
 * Data class for SQLite db instance of Token.
 */
data class TokenDb(

    @JvmField val token: String?,

    @JvmField val refreshToken: String?,

    @JvmField val tokenExpirationUtc: Date?,

    @JvmField val clientId: Long?,

    @JvmField val userId: Long?,

    @JvmField val supplierId: Int?,

    @JvmField val email: String?,

    @JvmField val mobileNumber: String?,

    @JvmField val utcNow: Date?,

    @JvmField val isUserMigratedToEasyPark: Boolean

)
