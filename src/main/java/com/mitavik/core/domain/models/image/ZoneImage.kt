/*
 * Pairs an image URL with its thumbnail string.
 */
package com.mitavik.core.domain.models.image

data class ZoneImage(
    val url: String,
    val thumbnail: String
)
