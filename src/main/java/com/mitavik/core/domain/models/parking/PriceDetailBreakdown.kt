/*
 * Holds one price line (its category, display texts, numeric amount and visibility), parcelable
 * for Android Bundles.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceDetailBreakdown(
    var type: PriceDetailBreakdownType,
    var formattedTitle: String,
    var formattedAmount: String,
    var decimalAmount: Double,
    var visible: Boolean,
) : Parcelable
