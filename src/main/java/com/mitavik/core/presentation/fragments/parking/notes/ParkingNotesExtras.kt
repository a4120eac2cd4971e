package com.mitavik.core.presentation.fragments.parking.notes

import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.presentation.Extras

/**
 * Start values for the notes view model; the fragment passes null for any missing argument.
 */
class ParkingNotesExtras(
    val transactionId: Long? = null,
    val action: ParkingAction? = null,
    val note: String? = null,
) : Extras()
