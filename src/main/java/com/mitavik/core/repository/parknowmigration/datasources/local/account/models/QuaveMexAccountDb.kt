/*
 * Holds one stored account record; every field has a default (0, false or null), so an instance
 * can be built with no arguments.
 */
package com.mitavik.core.repository.parknowmigration.datasources.local.account.models

data class QuaveMexAccountDb(
    val id: Long = 0,
    val clientId: String? = null,
    val alias: String? = null,
    val clientType: String? = null,
    val authentication: String? = null,
    val token: String? = null,
    val refreshToken: String? = null,
    val tokenExpiration: Long = 0,
    val active: Boolean = false
)
