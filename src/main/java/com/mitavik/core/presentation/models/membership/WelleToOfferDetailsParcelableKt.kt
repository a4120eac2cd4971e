/*
 * Rebuilds the domain WelleToOfferDetails by copying all four fields unchanged, reversing
 * fromDetails.
 */
package com.mitavik.core.presentation.models.membership

import com.mitavik.core.domain.models.account.WelleToOfferDetails

fun WelleToOfferDetailsParcelable.toDomain(): WelleToOfferDetails =
    WelleToOfferDetails(
        promotionDate = this.promotionDate,
        title = this.title,
        subTitle = this.subTitle,
        footer = this.footer
    )
