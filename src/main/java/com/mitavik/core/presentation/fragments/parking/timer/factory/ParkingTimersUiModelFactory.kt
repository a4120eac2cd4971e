/*
 * Builds the list of timer UI models for a parking screen from timer specs. PDP specs with no
 * parking actions yield at most one inactive timer. That timer's call to action starts, prepares
 * or enters parking for the selected vehicle, chosen by service type. Otherwise each parking
 * action maps to at most one active timer. Its call to action is picked from the service type and
 * the zone's parking flow. Non-PDP specs have no service of their own, so one is built from each
 * action's zone. In-progress flags come from looking up action names or keys in
 * specs.actionsInProgress.
 */
package com.mitavik.core.presentation.fragments.parking.timer.factory

import com.mitavik.core.domain.models.parking.ParkingFlowType
import com.mitavik.core.domain.models.parking.ZoneType
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceStatus
import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.domain.models.time.TimeCounterType
import com.mitavik.core.presentation.fragments.parking.timer.specs.ActivityParkingTimersSpecs
import com.mitavik.core.presentation.fragments.parking.timer.specs.ParkingTimersSpecs
import com.mitavik.core.presentation.fragments.parking.timer.specs.PdpParkingTimersSpecs
import com.mitavik.core.presentation.models.parking.DayWeekMonthCardUiModel
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.presentation.models.parking.ParkingTimerCallToActionUiModel
import com.mitavik.core.presentation.models.parking.ParkingTimerUiModel
import com.mitavik.core.presentation.models.parking.VehicleUiModel

object ParkingTimersUiModelFactory {

    fun createTimerUiModels(specs: ParkingTimersSpecs): List<ParkingTimerUiModel> {
        // Only PDP specs take the inactive branch. Activity specs with no actions fall through to
        // the mapping branch and so return an empty list.
        val secs = if (specs is PdpParkingTimersSpecs && specs.parkingActions.isEmpty()) {
            // listOfNotNull wraps the single result. Unsupported service types, and off-street
            // zones that are neither ticket garage nor combined, therefore give an empty list
            // instead of a timer.
            listOfNotNull(
                specs.service.let { service ->
                    when (service.type) {
                        ServiceType.OffStreetParking -> {
                            // Only ticket-garage or combined off-street zones get a start button.
                            // It hides the counter and marks the start as a link-server one.
                            if (service.zone != null && (service.zone.isOffStreetTicketGarage() || service.zone.isOffStreetCombined())) {
                                // With no selected vehicle, every start-style action in this
                                // branch falls back to vehicle id 0.
                                val startAction = ParkingCallToAction.Start(vehicleId = specs.usableVehicles?.selectedVehicle?.vehicleId ?: 0L)
                                val selectedVehicle = specs.usableVehicles?.selectedVehicle
                                val vehicle = VehicleUiModel.fromVehicle(selectedVehicle)
                                // Inactive timers check the bare name "Start" in
                                // actionsInProgress. Active timers below check per-action keys
                                // instead.
                                ParkingTimerUiModel.InactiveTimer(
                                    showCounterTimer = false,
                                    vehicle = vehicle,
                                    callToAction = ParkingTimerCallToActionUiModel.Start(
                                        startAction = startAction,
                                        isStartActionInProgress = specs.actionsInProgress.contains("Start"),
                                        isLinkServer = true,
                                    ),
                                    isVelraVioTimer = specs.isExtendable,
                                )
                            } else {
                                null
                            }
                        }
                        // Day cards show the counter and attach a day/week/month card model, built
                        // from the service, to the start call to action.
                        ServiceType.DayCardParking -> {
                            val startAction = ParkingCallToAction.Start(vehicleId = specs.usableVehicles?.selectedVehicle?.vehicleId ?: 0L)
                            ParkingTimerUiModel.InactiveTimer(
                                showCounterTimer = true,
                                vehicle = VehicleUiModel.fromVehicle(specs.usableVehicles?.selectedVehicle),
                                callToAction = ParkingTimerCallToActionUiModel.Start(
                                    startAction = startAction,
                                    isStartActionInProgress = specs.actionsInProgress.contains("Start"),
                                    dayWeekMonthCardUiModel = DayWeekMonthCardUiModel.fromService(service = service),
                                ),
                                isVelraVioTimer = specs.isExtendable,
                            )
                        }
                        // PriraRex starts as an enter-garage action. The proxy-door flag is false
                        // when there is no garage info.
                        ServiceType.PriraRexParking -> {
                            ParkingTimerUiModel.InactiveTimer(
                                showCounterTimer = true,
                                vehicle = VehicleUiModel.fromVehicle(specs.usableVehicles?.selectedVehicle),
                                callToAction = ParkingTimerCallToActionUiModel.EnterGarage(
                                    startAction = ParkingCallToAction.Start(vehicleId = specs.usableVehicles?.selectedVehicle?.vehicleId ?: 0L),
                                    showAsOpenBarrier = specs.garageInfo?.hasBarrier ?: false,
                                    isStartActionInProgress = specs.actionsInProgress.contains("Start"),
                                ),
                                isVelraVioTimer = specs.isExtendable,
                            )
                        }
                        // Both a null zone and a flow type outside the two buy-time flows lead to
                        // the plain start branch.
                        ServiceType.OnStreetParking -> {
                            when (service.zone?.parkingFlowType) {
                                // Buy-time flows open a prepare-buy-time step instead of starting
                                // at once. Their progress is tracked under the name
                                // "PrepareBuyTime".
                                ParkingFlowType.BuyTime, ParkingFlowType.BuyTimeWithStop -> {
                                    ParkingTimerUiModel.InactiveTimer(
                                        showCounterTimer = true,
                                        vehicle = VehicleUiModel.fromVehicle(specs.usableVehicles?.selectedVehicle),
                                        callToAction = ParkingTimerCallToActionUiModel.PrepareBuyTime(
                                            startAction = ParkingCallToAction.PrepareBuyTime(vehicleId = specs.usableVehicles?.selectedVehicle?.vehicleId ?: 0L),
                                            isStartActionInProgress = specs.actionsInProgress.contains("PrepareBuyTime"),
                                        ),
                                        isVelraVioTimer = specs.isExtendable,
                                    )
                                }
                                else -> {
                                    val startAction = ParkingCallToAction.Start(vehicleId = specs.usableVehicles?.selectedVehicle?.vehicleId ?: 0L)
                                    ParkingTimerUiModel.InactiveTimer(
                                        showCounterTimer = true,
                                        vehicle = VehicleUiModel.fromVehicle(specs.usableVehicles?.selectedVehicle),
                                        callToAction = ParkingTimerCallToActionUiModel.Start(
                                            startAction = startAction,
                                            isStartActionInProgress = specs.actionsInProgress.contains("Start"),
                                        ),
                                        isVelraVioTimer = specs.isExtendable,
                                    )
                                }
                            }
                        }
                        else -> null
                    }
                },
            )
        } else {
            // Each parking action becomes at most one active timer. mapNotNull drops actions whose
            // service resolves to null, and any action where a return@mapNotNull null fires on a
            // missing id. PDP specs share one service for every action. Other specs build the
            // service from the action's zone, so an action with no zone is dropped.
            specs.parkingActions.mapNotNull { parkingAction ->
                val service = if (specs is PdpParkingTimersSpecs) specs.service else parkingAction.zone?.let {
                    // The built service has an empty name and no price, access code, booking area
                    // or info. Its description joins the zone's signage code and location name.
                    // Its status follows the zone's availability. Zone types outside the four
                    // mapped ones become Undefined and fall to the default branch below.
                    Service(
                        name = "",
                        description = "${it.signageCode} † ${it.locationName}",
                        price = null,
                        type = when (it.zoneType) {
                            ZoneType.OnStreet -> ServiceType.OnStreetParking
                            ZoneType.PriraRexGarage -> ServiceType.PriraRexParking
                            ZoneType.Garage -> ServiceType.OffStreetParking
                            ZoneType.DayCard -> ServiceType.DayCardParking
                            else -> ServiceType.Undefined
                        },
                        status = if (it.isAvailable) ServiceStatus.Active else ServiceStatus.GarageIsClosed,
                        info = emptyList(),
                        zone = it,
                        accessCode = null,
                        bookingArea = null,
                    )
                }
                // The service type picks the call to action. Each branch reads duration,
                // isExtendable and the activity-mode flag from specs; activity mode is true only
                // for ActivityParkingTimersSpecs.
                service?.let { s ->
                    when (s.type) {
                        // Garage exits offer a stop action. When garage info lists at least one
                        // human door, they also offer an open-human-door action. Only PDP specs
                        // are read for garage info, so non-PDP specs never get the door action.
                        ServiceType.PriraRexParking -> {
                            val isActivityMode = specs is ActivityParkingTimersSpecs
                            val timerDuration = specs.duration
                            val actionsInProgress = specs.actionsInProgress
                            val hasHumanDoors = (specs as? PdpParkingTimersSpecs)?.garageInfo?.humanDoors?.isNotEmpty() ?: false
                            val isExtendable = specs.isExtendable
                            // An action without an id is dropped here instead of being shown
                            // without a stop.
                            ParkingCallToAction.Stop(parkingActionId = parkingAction.id ?: return@mapNotNull null)
                                .let { stopTimer ->
                                    val openHumanDoor = if (hasHumanDoors) {
                                        ParkingCallToAction.OpenHumanDoor(parkingActionId = stopTimer.parkingActionId)
                                    } else {
                                        null
                                    }
                                    // The door action's progress is looked up under the key
                                    // actionName.parkingActionId. The stop's progress uses the
                                    // stop's actionKey.
                                    ParkingTimerUiModel.ActiveTimer.fromParkingAction(
                                        parkingAction = parkingAction,
                                        now = timerDuration,
                                        callToAction = ParkingTimerCallToActionUiModel.ExitGarage(
                                            stopTimer,
                                            openHumanDoor,
                                            actionsInProgress.contains(stopTimer.actionKey),
                                            actionsInProgress.contains(openHumanDoor?.let { "${it.actionName}.${it.parkingActionId}" }),
                                        ),
                                        isActivityMode = isActivityMode,
                                        isVelraVioTimer = isExtendable,
                                    )
                                }
                        }
                        // The off-street call to action is picked in this order: show the access
                        // code, then a stop (optionally paired with a simulated exit), then a
                        // simulated exit alone, else none.
                        ServiceType.OffStreetParking -> {
                            val isActivityMode = specs is ActivityParkingTimersSpecs
                            val timerDuration = specs.duration
                            val isExtendable = specs.isExtendable
                            val actionsInProgress = specs.actionsInProgress
                            // Simulated link-server exits are possible only for PDP specs with
                            // isVelraVioParking. All other specs get false here.
                            val isSimulateLinkServer = (specs as? PdpParkingTimersSpecs)?.isVelraVioParking ?: false
                            // When the service has an access code and its zone has a human-door
                            // access code, the timer shows that code and offers no stop. A missing
                            // code value is shown as empty text. This branch keeps actions that
                            // have no id.
                            val timerCallToActionUiModel = s.zone.takeIf {
                                s.hasAccessCode && s.zone != null && s.zone.hasHumanDoorAccessCode()
                            }?.let {
                                ParkingTimerCallToActionUiModel.HumanDoorAccessCode(
                                    value = s.accessCode?.value.orEmpty(),
                                )
                            } ?: run {
                                // A stop is offered for ticket-garage zones, or for any action
                                // that canCancel. In simulate mode the stop is paired with a
                                // simulated exit and keeps its in-progress flag. Otherwise the
                                // stop is marked as a link-server stop.
                                if ((s.zone?.isOffStreetTicketGarage() == true) || parkingAction.canCancel) {
                                    // A missing id drops the whole action, not just its stop
                                    // button.
                                    ParkingCallToAction.Stop(parkingActionId = parkingAction.id ?: return@mapNotNull null).let { stopTimer ->
                                        if (isSimulateLinkServer) {
                                            ParkingCallToAction.SimulateLinkServerExit(parkingActionId = stopTimer.parkingActionId)
                                                .let { simulateExitTimer ->
                                                    ParkingTimerCallToActionUiModel.StopOrSimulateExitLinkServer(
                                                        stopAction = stopTimer,
                                                        simulateAction = simulateExitTimer,
                                                        isStopActionInProgress = actionsInProgress.contains(stopTimer.actionKey),
                                                    )
                                                }
                                        } else {
                                            ParkingTimerCallToActionUiModel.Stop(
                                                stopAction = stopTimer,
                                                isStopActionInProgress = actionsInProgress.contains(stopTimer.actionKey),
                                                isLinkServer = true,
                                            )
                                        }
                                    }
                                } else if (s.zone?.isOffStreetCombined() == true && isSimulateLinkServer) {
                                    // Combined zones that cannot be stopped get only the simulated
                                    // exit, and only in simulate mode. This model carries no
                                    // in-progress flag.
                                    ParkingCallToAction.SimulateLinkServerExit(parkingActionId = parkingAction.id ?: return@mapNotNull null)
                                        .let {
                                            ParkingTimerCallToActionUiModel.SimulateExitLinkServer(
                                                simulateAction = it,
                                            )
                                        }
                                } else {
                                    // Any other off-street case still shows the active timer, but
                                    // with no call to action.
                                    null
                                }
                            }
                            ParkingTimerUiModel.ActiveTimer.fromParkingAction(
                                parkingAction = parkingAction,
                                now = timerDuration,
                                callToAction = timerCallToActionUiModel,
                                isActivityMode = isActivityMode,
                                isVelraVioTimer = isExtendable,
                            )
                        }
                        // Day-card timers never get a call to action. Unlike the other branches,
                        // they are kept even when the action has no id.
                        ServiceType.DayCardParking -> {
                            val isActivityMode = specs is ActivityParkingTimersSpecs
                            val timerDuration = specs.duration
                            val isExtendable = specs.isExtendable
                            ParkingTimerUiModel.ActiveTimer.fromParkingAction(
                                parkingAction = parkingAction,
                                now = timerDuration,
                                callToAction = null,
                                isActivityMode = isActivityMode,
                                isVelraVioTimer = isExtendable,
                            )
                        }
                        else -> {
                            // This branch covers every remaining service type, including on-street
                            // and Undefined. It chooses by the zone's parking flow type, read from
                            // the service's zone.
                            val isActivityMode = specs is ActivityParkingTimersSpecs
                            val timerDuration = specs.duration
                            val actionsInProgress = specs.actionsInProgress
                            val isExtendable = specs.isExtendable
                            val isCancellable = specs.isCancellable
                            when {
                                // A movable stop is only offered while the timer is not extendable.
                                s.zone?.parkingFlowType == ParkingFlowType.StartStopMovableStop && !isExtendable -> {
                                    // A movable stop adds a set-end-time action only when the
                                    // action zone's park info allows moving the stop time.
                                    // specs.isCancellable enables that action, and its progress is
                                    // tracked under SetEndTime.<id>. When park info gives no
                                    // counter, the counter direction defaults to up.
                                    ParkingCallToAction.Stop(parkingActionId = parkingAction.id ?: return@mapNotNull null)
                                        .let { stopTimer ->
                                            val extendAction = ParkingCallToAction.MoveStopTime(parkingActionId = stopTimer.parkingActionId).takeIf {
                                                parkingAction.zone?.parkInfo?.canMoveStopTime == true
                                            }
                                            ParkingTimerUiModel.ActiveTimer.fromParkingAction(
                                                parkingAction = parkingAction,
                                                now = timerDuration,
                                                callToAction = ParkingTimerCallToActionUiModel.MovableStop(
                                                    stopAction = stopTimer,
                                                    setEndTimeAction = extendAction,
                                                    isStopActionInProgress = actionsInProgress.contains(stopTimer.actionKey),
                                                    isSetEndTimeInProgress = actionsInProgress.contains("SetEndTime.${stopTimer.parkingActionId}"),
                                                    isSetEndTimeEnabled = isCancellable,
                                                    counterType = parkingAction.zone?.parkInfo?.counter ?: TimeCounterType.Up,
                                                ),
                                                isActivityMode = isActivityMode,
                                                isVelraVioTimer = isExtendable,
                                            )
                                        }
                                }
                                // Buy-time flows offer extend and stop only when the action allows
                                // them; a null flag counts as not allowed. For example, canExtend
                                // true with canStop null gives an extend-only model. When neither
                                // is allowed, the timer has no call to action.
                                s.zone?.parkingFlowType == ParkingFlowType.BuyTime || s.zone?.parkingFlowType == ParkingFlowType.BuyTimeWithStop -> {
                                    // The id is read once. A missing id drops the action before
                                    // either extend or stop is built.
                                    val actionId = parkingAction.id ?: return@mapNotNull null
                                    ParkingCallToAction.PrepareBuyTimeExtension(parkingActionId = actionId)
                                        .takeIf { parkingAction.canExtend ?: false }
                                        .let { extendAction ->
                                            val stopAction = ParkingCallToAction.Stop(parkingActionId = actionId).takeIf { parkingAction.canStop ?: false }
                                            ParkingTimerUiModel.ActiveTimer.fromParkingAction(
                                                parkingAction = parkingAction,
                                                now = timerDuration,
                                                callToAction = if (extendAction != null || stopAction != null) {
                                                    ParkingTimerCallToActionUiModel.ExtendOrStopBuyTime(
                                                        extendAction = extendAction,
                                                        stopAction = stopAction,
                                                        isExtendActionInProgress = actionsInProgress.contains(extendAction?.actionKey),
                                                        isStopActionInProgress = actionsInProgress.contains(stopAction?.actionKey),
                                                    )
                                                } else {
                                                    null
                                                },
                                                isActivityMode = isActivityMode,
                                                isVelraVioTimer = isExtendable,
                                            )
                                        }
                                }
                                else -> {
                                    // Any other flow gets a plain stop that is not marked as
                                    // link-server. This includes a zone with no flow type, and a
                                    // movable-stop zone whose timer is extendable.
                                    ParkingCallToAction.Stop(parkingActionId = parkingAction.id ?: return@mapNotNull null)
                                        .let { stopTimer ->
                                            ParkingTimerUiModel.ActiveTimer.fromParkingAction(
                                                parkingAction = parkingAction,
                                                now = timerDuration,
                                                callToAction = ParkingTimerCallToActionUiModel.Stop(
                                                    stopAction = stopTimer,
                                                    isStopActionInProgress = actionsInProgress.contains(stopTimer.actionKey),
                                                    isLinkServer = false,
                                                ),
                                                isActivityMode = isActivityMode,
                                                isVelraVioTimer = isExtendable,
                                            )
                                        }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The result keeps the order of specs.parkingActions, minus dropped actions. In the
        // inactive case it holds at most one element.
        return secs
    }
}
