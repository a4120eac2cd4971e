/*
 * Parcelable setup for a feedback thank-you: title and subtitle resources, an analytics property
 * string, optional extra-message specs, and an optional checkbox message resource.
 */
package com.mitavik.core.presentation.models.feedback

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackThankYouSpecs(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    val analyticsQuestionnaireProperty: String,
    val feedbackThankYouExtraMessageSpecs: FeedbackThankYouExtraMessageSpecs?,
    @StringRes val checkboxMessage: Int?
) : Parcelable
