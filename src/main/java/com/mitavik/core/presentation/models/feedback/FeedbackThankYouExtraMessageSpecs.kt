/*
 * Parcelable string resource ids for an extra thank-you title, message and banner, plus an
 * optional banner link string.
 */
package com.mitavik.core.presentation.models.feedback

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackThankYouExtraMessageSpecs(
    @StringRes val extraMessageTitle: Int,
    @StringRes val extraMessage: Int,
    @StringRes val bannerMessage: Int,
    val bannerLink: String?
) : Parcelable
