/*
 * A parcelable category of opening hours holding its type, title and entries; the empty companion
 * gives extension functions a receiver.
 */
package com.mitavik.parking.ui.model

import android.os.Parcelable
import com.mitavik.core.domain.models.parking.OpeningTimeType
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpeningHourCategoryParcelable(
    val type: OpeningTimeType,
    val title: String,
    val entries: List<OpeningHourParcelable>
) : Parcelable {

    companion object
}
