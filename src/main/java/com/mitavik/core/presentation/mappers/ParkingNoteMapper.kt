/*
 * Two entry points fill the same ParkingNotesUiModel from different sources. Both fall back to
 * empty strings when the zone or its fields are null, and both pick the zone icon through
 * getZoneIconResDefaultAvailability.
 */
package com.mitavik.core.presentation.mappers

import com.mitavik.core.domain.models.activity.ActivityTransaction
import com.mitavik.core.domain.models.activitytransactions.HistoryNoteTag
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.presentation.models.parking.ParkingNotesUiModel
import com.mitavik.core.utils.getZoneIconResDefaultAvailability

/**
 * Builds the notes screen from a past transaction or a running parking action. The recent notes
 * are the saved notes' texts; notes without text are left out.
 */
class ParkingNoteMapper {

    /**
     * The customer note comes from the transaction's first parking action value. Zone name, icon
     * and code read the zone's description, type and location.
     */
    fun map(transaction: ActivityTransaction, tags: List<HistoryNoteTag>) = ParkingNotesUiModel(
        id = transaction.id,
        zoneName = transaction.zone?.description.orEmpty(),
        icon = getZoneIconResDefaultAvailability(transaction.zone?.type),
        zoneCode = transaction.zone?.location.orEmpty(),
        customerNote = transaction.firstParkingActionValue,
        notes = tags.mapNotNull { it.note }
    )

    /**
     * The zone code prefers signageCode and uses internalZoneCode only when it is null. A null
     * zone or two null codes give an empty string; for example, signageCode null with
     * internalZoneCode "A12" gives "A12".
     */
    fun mapParkingActionModel(parkingAction: ParkingAction, note: String, tags: List<HistoryNoteTag>) =
        ParkingNotesUiModel(
            id = parkingAction.id,
            zoneName = parkingAction.zone?.locationName.orEmpty(),
            icon = getZoneIconResDefaultAvailability(parkingAction.zone?.zoneType),
            zoneCode = parkingAction.zone?.signageCode ?: parkingAction.zone?.internalZoneCode.orEmpty(),
            customerNote = note,
            notes = tags.mapNotNull { it.note }
        )
}
