/*
 * Pairs an optional success flag with an optional list of access medias.
 */
package com.mitavik.core.domain.models.account

data class IdentificationBulk(
    val success: Boolean? = null,
    val items: List<IdentificationAccessMedia>? = null
)
