/*
 * Launch arguments for the order summary screen, pairing the identification access media to order
 * with an integer amount, passed as an Extras subtype.
 */
package com.mitavik.account.ui.utilities.ordersummary

import com.mitavik.core.domain.models.account.IdentificationAccessMedia
import com.mitavik.core.presentation.Extras

data class ZalleZaSummaryExtras(
    val identificationAccessMedia: IdentificationAccessMedia,
    val amount: Int
) : Extras()
