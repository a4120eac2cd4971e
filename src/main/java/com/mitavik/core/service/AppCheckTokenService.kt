/*
 * Contract for fetching an App Check token wrapped in a Result.
 */
package com.mitavik.core.service

interface AppCheckTokenService {
    suspend fun getAppCheckToken(): Result<String>
}
