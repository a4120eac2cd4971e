/*
 * Stored copy of one identify area: its last-modified time, read, update, create and delete
 * permissions, message and links.
 */
package com.mitavik.core.repository.account.datasources.local.account.models

data class IdentifyInfoItemDb(
    var lastModifiedUtc: String? = null,
    var allowReads: Boolean? = null,
    var allowsUpdates: Boolean? = null,
    var allowsCreate: Boolean? = null,
    var allowsDelete: Boolean? = null,
    var message: String? = null,
    var url: String? = null,
    var webUrl: InAppUrlDb? = null,
)
