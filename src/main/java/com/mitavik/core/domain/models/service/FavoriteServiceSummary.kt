/*
 * Pairs a service signage code with a customized name; neither is nullable.
 */
package com.mitavik.core.domain.models.service

data class FavoriteServiceSummary(
    val signageCode: String,
    val customizedName: String,
)
