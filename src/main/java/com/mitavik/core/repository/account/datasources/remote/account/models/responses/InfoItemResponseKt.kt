/*
 * Converts the Gson-read info item into the domain IdentifyInfoItem, copying each nullable field
 * unchanged.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.mitavik.core.domain.models.account.IdentifyInfoItem
import com.mitavik.core.domain.models.general.InAppUrl

/**
 * Only webUrl changes shape: a null webUrl stays null, and otherwise its url is wrapped in an
 * InAppUrl.
 */
internal fun InfoItemResponse.toIdentifyInfoItem() = IdentifyInfoItem(
    lastModifiedUtc = lastModifiedUtc,
    allowReads = allowReads,
    allowsUpdates = allowsUpdates,
    allowsCreate = allowsCreate,
    allowsDelete = allowsDelete,
    message = message,
    url = url,
    webUrl = webUrl?.let { InAppUrl(it.url) }
)
