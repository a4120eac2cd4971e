package com.mitavik.parking.ui.pdp.component.humandoor

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.mitavik.core.domain.models.parking.GarageDoor
import com.mitavik.core.domain.usecases.parking.RetrieveGarageInfoUpdatesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.SingleLiveEvent

/**
 * Shared by the door selection sheet and the screen that opened it: the sheet lists a garage's
 * human doors and reports the user's choice, or the dismissal, through events.
 */
class HumanDoorSelectionViewModel(
    private val retrieveGarageInfoUpdatesUseCase: RetrieveGarageInfoUpdatesUseCase
) : BaseViewModel() {

    val events = SingleLiveEvent<HumanDoorSelectionEvent>()

    fun humanDoors(signageCode: String): LiveData<List<GarageDoor>> =
        retrieveGarageInfoUpdatesUseCase.retrieveGarageInfoUpdates(signageCode).map { it.humanDoors }
}
