/*
 * Holds paging figures for a list result; every field may be null.
 */
package com.mitavik.core.domain.models.pagination

data class PaginationData(
    val count: Int?,
    val totalPages: Int?,
    val currentPage: Int?,
    val totalCount: Int?
)
