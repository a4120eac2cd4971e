/*
 * Settings for migration confirmation; the secondary constructor defaults maxProgressTime to
 * 15000, while epLink stays private to the class.
 */
package com.mitavik.core.domain.models.migration

data class MigrationConfirmationConfiguration(
    val maxProgressTime: Int,
    val deeplinkUri: String,
    val epPackage: String,
    val accountPortalLink: String,
    private val epLink: String
) {
    constructor(
        deeplinkUri: String,
        epPackage: String,
        accountPortalLink: String,
        epLink: String
    ) : this(15_000, deeplinkUri, epPackage, accountPortalLink, epLink)
}
