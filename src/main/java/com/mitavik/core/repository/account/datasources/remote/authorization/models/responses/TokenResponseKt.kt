/*
 * Maps a TokenResponse to the domain Token one field at a time and passes every value through
 * unchanged, nulls included, except the migration flag.
 */
package com.mitavik.core.repository.account.datasources.remote.authorization.models.responses

import com.mitavik.core.domain.models.authorization.Token

/**
 * The == true comparison turns the nullable flag into a plain Boolean: null becomes false, false
 * stays false and true stays true.
 */
fun TokenResponse.toToken() = Token(
    token = token,
    refreshToken = refreshToken,
    tokenExpirationUtc = tokenExpirationUtc,
    clientId = clientId,
    userId = userId,
    supplierId = supplierId,
    email = email,
    mobileNumber = mobileNumber,
    appId = appId,
    appSecrect = appSecrect,
    appVersion = appVersion,
    scope = scope,
    utcNow = utcNow,
    otpRequested = otpRequested,
    identificationCode = identificationCode,
    isUserMigratedToEasyPark = isUserMigratedToEasyPark == true
)
