/*
 * Groups RenvoVio details with every field nullable; dates arrive as preformatted strings, not
 * date types.
 */
package com.mitavik.core.domain.models.renvovio

import com.mitavik.core.domain.models.account.Fee

data class RenvoVioInfo(
    val currentVehicleCount: Int?,
    val formattedStartDate: String?,
    val formattedFirstBillingDate: String?,
    val trialDetails: RenvoVioTrialDetails?,
    val feeList: List<Fee>?
)
