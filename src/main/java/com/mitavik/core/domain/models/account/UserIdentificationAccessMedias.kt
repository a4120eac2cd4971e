/*
 * Wraps one page of media entries together with its pagination data; both default to null.
 */
package com.mitavik.core.domain.models.account

import com.mitavik.core.domain.models.pagination.PaginationData

data class UserIdentificationAccessMedias(
    val items: List<UserIdentificationAccessMedia>? = null,
    val paginationData: PaginationData? = null
)
