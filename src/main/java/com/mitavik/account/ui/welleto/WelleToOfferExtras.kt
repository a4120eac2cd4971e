/*
 * Holds the membership and the offer details passed to the welleto offer screen as its Extras.
 */
package com.mitavik.account.ui.welleto

import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.WelleToOfferDetails
import com.mitavik.core.presentation.Extras

internal data class WelleToOfferExtras(
    val membership: Membership,
    val welleToOffer: WelleToOfferDetails,
) : Extras()
