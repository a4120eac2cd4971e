/*
 * Enumerates the call-to-action states a parking timer can show. Each variant pairs the
 * ParkingCallToAction values it offers with flags for whether those actions are in progress.
 * Because the class is sealed, a when over it must cover every variant listed here. Variants only
 * hold data; building them and flipping their progress flags happens in the code that constructs
 * them.
 */
package com.mitavik.core.presentation.models.parking

import com.mitavik.core.domain.models.time.TimeCounterType

sealed class ParkingTimerCallToActionUiModel {

    data class Start(
        val startAction: ParkingCallToAction.Start,
        val isStartActionInProgress: Boolean,
        val isLinkServer: Boolean = false,
        val dayWeekMonthCardUiModel: DayWeekMonthCardUiModel? = null
    ) : ParkingTimerCallToActionUiModel()

    data class Stop(
        val stopAction: ParkingCallToAction.Stop,
        val isStopActionInProgress: Boolean,
        val isLinkServer: Boolean
    ) : ParkingTimerCallToActionUiModel()

    /**
     * Both actions are nullable and every field has a default, so ExtendOrStopBuyTime() with no
     * arguments is a valid state that offers neither action.
     */
    data class ExtendOrStopBuyTime(
        val extendAction: ParkingCallToAction? = null,
        val stopAction: ParkingCallToAction? = null,
        val isExtendActionInProgress: Boolean = false,
        val isStopActionInProgress: Boolean = false
    ) : ParkingTimerCallToActionUiModel()

    data class PrepareBuyTime(
        val startAction: ParkingCallToAction.PrepareBuyTime,
        val isStartActionInProgress: Boolean
    ) : ParkingTimerCallToActionUiModel()

    /**
     * The end-time action may be null while isSetEndTimeEnabled is a separate flag, so whether the
     * action exists and whether it is enabled are tracked independently.
     */
    data class MovableStop(
        val stopAction: ParkingCallToAction.Stop,
        val setEndTimeAction: ParkingCallToAction.MoveStopTime?,
        // Stop
        val isStopActionInProgress: Boolean,
        // Move stop time
        val isSetEndTimeInProgress: Boolean,
        val isSetEndTimeEnabled: Boolean,
        val counterType: TimeCounterType
    ) : ParkingTimerCallToActionUiModel()

    data class EnterGarage(
        val startAction: ParkingCallToAction.Start,
        val showAsOpenBarrier: Boolean,
        val isStartActionInProgress: Boolean
    ) : ParkingTimerCallToActionUiModel()

    data class ExitGarage(
        val stopAction: ParkingCallToAction.Stop,
        val openHumanDoorAction: ParkingCallToAction.OpenHumanDoor?,
        val isStopActionInProgress: Boolean,
        val isOpenHumanDoorActionInProgress: Boolean
    ) : ParkingTimerCallToActionUiModel()

    /**
     * Carries only a text value, with no action and no progress flag.
     */
    data class HumanDoorAccessCode(
        val value: String
    ) : ParkingTimerCallToActionUiModel()

    /**
     * Only the stop action has a progress flag here; the simulate action has none.
     */
    data class StopOrSimulateExitLinkServer(
        val stopAction: ParkingCallToAction.Stop,
        val simulateAction: ParkingCallToAction.SimulateLinkServerExit,
        // Stop
        val isStopActionInProgress: Boolean
    ) : ParkingTimerCallToActionUiModel()

    data class SimulateExitLinkServer(
        val simulateAction: ParkingCallToAction.SimulateLinkServerExit
    ) : ParkingTimerCallToActionUiModel()
}
