/*
 * Holds offer text fields: date, title, subtitle and footer, each nullable.
 */
package com.mitavik.core.domain.models.account

data class WelleToOfferDetails(
    val promotionDate: String?,
    val title: String?,
    val subTitle: String?,
    val footer: String?
)
