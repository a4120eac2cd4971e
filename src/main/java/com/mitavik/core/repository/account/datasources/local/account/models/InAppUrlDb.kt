/*
 * Stored form of an in-app URL: a single nullable URL string.
 */
package com.mitavik.core.repository.account.datasources.local.account.models

data class InAppUrlDb(
    var url: String? = null,
)
