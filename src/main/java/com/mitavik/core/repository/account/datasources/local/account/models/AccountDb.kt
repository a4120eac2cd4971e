/*
 * Room entity for the accounts table, holding one stored account per clientId with its tokens,
 * contact details and an embedded identify snapshot.
 */
package com.mitavik.core.repository.account.datasources.local.account.models

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Identify fields become columns of this same row, each column name starting with the identify_
 * prefix.
 */
@Entity(tableName = "accounts")
data class AccountDb(
    var refreshToken: String? = null,
    var token: String? = null,
    var tokenExpirationUtc: Long? = null,
    @PrimaryKey
    var clientId: Long,
    var userId: Long,
    var supplierId: Int? = null,
    var email: String? = null,
    var mobileNumber: String? = null,
    var utcNow: Long? = null,
    var basicAuthorization: String? = null,
    var alias: String? = null,
    var lastModified: Long? = null,
    var isActive: Boolean = false,
    @Embedded(prefix = "identify_")
    var identify: IdentifyDb? = null,
    var isUserMigratedToEasyPark: Boolean? = false,
)
