/*
 * Off-street transaction item whose diff checks match rows by id and compare all fields for
 * content.
 */
package com.mitavik.activity.ui.models

import com.mitavik.core.domain.models.parking.ZoneType
import com.mitavik.core.presentation.models.vehicle.VrnPlateViewUiModel
import java.util.Date

data class ActivityTransactionOffstreetUiModel(
    val bookingId: String?,
    val id: Long,
    val zoneCode: String,
    val zoneType: ZoneType,
    val description: String,
    val formattedPrice: String,
    val vrnPlateViewUiModel: VrnPlateViewUiModel,
    val startUtc: Date?,
    val stopUtc: Date?,
    val isCanceled: Boolean,
) : ActivityTransactionUiModel() {

    /**
     * Ids 42 and 42 mean the same item, even if isCanceled differs.
     */
    override fun areItemsTheSame(model: ActivityTransactionUiModel): Boolean =
        model is ActivityTransactionOffstreetUiModel && model.id == id

    /**
     * Data-class equality covers all ten properties, including the nullable dates and bookingId.
     */
    override fun areContentsTheSame(model: ActivityTransactionUiModel): Boolean =
        model is ActivityTransactionOffstreetUiModel && model == this
}
