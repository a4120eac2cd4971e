/*
 * Converts an info item between the domain IdentifyInfoItem and its stored IdentifyInfoItemDb
 * form, copying field by field.
 */
package com.mitavik.core.repository.account.datasources.local.account.models

import com.mitavik.core.domain.models.account.IdentifyInfoItem
import com.mitavik.core.domain.models.general.InAppUrl

fun IdentifyInfoItemDb.fillFromIdentifyInfoItem(identifyInfoItem: IdentifyInfoItem?) {
    this.lastModifiedUtc = identifyInfoItem?.lastModifiedUtc
    this.allowReads = identifyInfoItem?.allowReads
    this.allowsUpdates = identifyInfoItem?.allowsUpdates
    this.allowsCreate = identifyInfoItem?.allowsCreate
    this.allowsDelete = identifyInfoItem?.allowsDelete
    this.message = identifyInfoItem?.message
    this.url = identifyInfoItem?.url
    // Always non-null here, so a round trip through toIdentifyInfoItem yields a non-null InAppUrl
    // even when the URL is null.
    this.webUrl = InAppUrlDb(identifyInfoItem?.webUrl?.getUrl())
}

fun IdentifyInfoItemDb.toIdentifyInfoItem() = IdentifyInfoItem(
    lastModifiedUtc = this.lastModifiedUtc,
    allowReads = this.allowReads,
    allowsUpdates = this.allowsUpdates,
    allowsCreate = this.allowsCreate,
    allowsDelete = this.allowsDelete,
    message = this.message,
    url = this.url,
    webUrl = this.webUrl?.let { InAppUrl(it.url) },
)
