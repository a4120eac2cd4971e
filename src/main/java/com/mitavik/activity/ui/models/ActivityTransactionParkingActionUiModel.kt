/*
 * Parking-action transaction item whose diff checks match rows by id and treat any change in a
 * field as new content.
 */
package com.mitavik.activity.ui.models

import com.mitavik.core.domain.models.parking.ZoneType
import com.mitavik.core.presentation.models.vehicle.VrnPlateViewUiModel
import java.util.Date

data class ActivityTransactionParkingActionUiModel(
    val id: Long,
    val zoneCode: String,
    val zoneType: ZoneType,
    val description: String,
    val formattedPrice: String,
    val vrnPlateViewUiModel: VrnPlateViewUiModel,
    val startUtc: Date?,
    val stopUtc: Date?,
) : ActivityTransactionUiModel() {

    /**
     * An off-street item with the same id is still a different item, because the type check fails
     * first.
     */
    override fun areItemsTheSame(model: ActivityTransactionUiModel): Boolean =
        model is ActivityTransactionParkingActionUiModel && model.id == id

    override fun areContentsTheSame(model: ActivityTransactionUiModel): Boolean =
        model is ActivityTransactionParkingActionUiModel && model == this
}
