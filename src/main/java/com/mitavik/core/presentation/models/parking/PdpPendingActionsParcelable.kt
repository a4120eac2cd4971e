package com.mitavik.core.presentation.models.parking

import android.os.Parcelable
import com.mitavik.core.domain.models.parking.PdpPendingActions
import kotlinx.parcelize.Parcelize

/**
 * Model describing the pending actions for a parking.
 **/
sealed class PdpPendingActionsParcelable : Parcelable {

    @Parcelize
    object StartParkingAction : PdpPendingActionsParcelable()

    /**
     * @property parkingActionId The id of the parking action to stop.
     **/
    @Parcelize
    data class StopParkingAction(val parkingActionId: Long) : PdpPendingActionsParcelable()

    companion object {

        /**
         * Both null and any domain value that is not matched by these two branches fall into else
         * and yield null, so this never throws.
         */
        fun fromDomain(domain: PdpPendingActions?): PdpPendingActionsParcelable? = when (domain) {
            PdpPendingActions.StartParkingAction -> StartParkingAction
            is PdpPendingActions.StopParkingAction -> StopParkingAction(
                domain.parkingActionId
            )
            else -> null
        }
    }

    /**
     * Maps [PdpPendingActionsParcelable] to [PdpPendingActions]
     */
    fun toDomain(): PdpPendingActions = when (this) {
        // No else branch is needed here because this sealed class has only these two subclasses,
        // and a new subclass makes this when fail to compile.
        StartParkingAction -> PdpPendingActions.StartParkingAction
        is StopParkingAction -> PdpPendingActions.StopParkingAction(
            parkingActionId
        )
    }
}
