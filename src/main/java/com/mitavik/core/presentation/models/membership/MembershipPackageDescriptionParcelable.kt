/*
 * Parcelable package description that can be placed in a Bundle or Intent. Only text is required,
 * and every other field may be null, including the nested price and trial parts.
 */
package com.mitavik.core.presentation.models.membership

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipPackageDescriptionParcelable(
    val title: String?,
    val subtitle: String?,
    val description: List<String>?,
    val price: MembershipPackageDescriptionPriceParcelable?,
    val text: String,
    val trialDescriptions: List<String>?,
    val trialDetails: MembershipTrialDetailsParcelable?
) : Parcelable
