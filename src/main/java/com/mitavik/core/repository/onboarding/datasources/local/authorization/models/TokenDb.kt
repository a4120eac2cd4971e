package com.mitavik.core.repository.onboarding.datasources.local.authorization.models

import java.util.Date

/**
 * Data class for SQLite db instance of Token.
 */
data class TokenDb(

    val token: String?,

    val refreshToken: String?,

    val tokenExpirationUtc: Date?,

    val clientId: Long?,

    val userId: Long?,

    val supplierId: Int?,

    val email: String?,

    val mobileNumber: String?,

    val utcNow: Date?,

    val isUserMigratedToEasyPark: Boolean

)
