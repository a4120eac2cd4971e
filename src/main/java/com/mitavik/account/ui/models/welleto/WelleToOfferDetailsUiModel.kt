/*
 * Groups the four texts of an offer details view: title, subtitle, footer and membership name.
 */
package com.mitavik.account.ui.models.welleto

data class WelleToOfferDetailsUiModel(
    val title: String,
    val subTitle: String,
    val footer: String,
    val membershipName: String
)
