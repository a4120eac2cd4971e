/*
 * Groups identification access medias with a count; both default to null.
 */
package com.mitavik.core.domain.models.account

data class IdentificationAccessMedias(
    val items: List<IdentificationAccessMedia>? = null,
    val count: Int? = null,
)
