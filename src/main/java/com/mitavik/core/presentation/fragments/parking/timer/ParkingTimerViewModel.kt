/*
 * Turns parking data into a list of timer UI models for two cases: an activity screen with no
 * signage code, or a zone screen keyed by one. createTimerLiveData merges the source streams into
 * a MediatorLiveData. Every emission runs updateTimers, which drops expired actions, builds models
 * through ParkingTimersUiModelFactory, posts them, and keeps a one-second rebuild running while
 * any action still has time left. signageCode is read once, when createTimerLiveData runs, so
 * initFromExtras must be called first or the zone sources are left out. Call-to-action taps go
 * through handleCallToAction, and the ids they mark as in progress are copied into every rebuild.
 */
package com.mitavik.core.presentation.fragments.parking.timer

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.parking.GarageInfo
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.ParkingExtension
import com.mitavik.core.domain.models.parking.PdpPendingActions
import com.mitavik.core.domain.models.parking.UsableVehiclesForParking
import com.mitavik.core.domain.models.parking.Zone
import com.mitavik.core.domain.models.parking.getRemainingTime
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase
import com.mitavik.core.domain.usecases.account.IsInstantUsageUserUseCase
import com.mitavik.core.domain.usecases.configuration.GetCorrectedCurrentTimeMillisUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.parking.IsSimulateLinkServerActionAvailableUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveGarageInfoUpdatesUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase
import com.mitavik.core.domain.usecases.vehicle.SelectVehicleUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.fragments.parking.timer.factory.ParkingTimersUiModelFactory
import com.mitavik.core.presentation.fragments.parking.timer.specs.ActivityParkingTimersSpecs
import com.mitavik.core.presentation.fragments.parking.timer.specs.PdpParkingTimersSpecs
import com.mitavik.core.presentation.livedata.combineLiveData
import com.mitavik.core.presentation.models.parking.ParkingCallToAction
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.core.presentation.models.parking.ParkingTimerCallToActionUiModel
import com.mitavik.core.presentation.models.parking.ParkingTimerUiModel
import com.mitavik.core.utils.timer.Timer
import java.util.concurrent.TimeUnit

/**
 * Keeps screen state between rebuilds: the pending action, the in-progress ids and the shared
 * timer that the companion's updateTimers reads and reschedules.
 */
class ParkingTimerViewModel(
    private val retrieveServiceInfoUpdatesUseCase: RetrieveServiceInfoUpdatesUseCase,
    private val retrieveGarageInfoUpdatesUseCase: RetrieveGarageInfoUpdatesUseCase,
    private val retrieveActiveParkingActionsUseCase: RetrieveActiveParkingActionsUseCase,
    private val retrieveUsableVehiclesForParkingUseCase: RetrieveUsableVehiclesForParkingUseCase,
    val getCorrectedCurrentTimeMillisUseCase: GetCorrectedCurrentTimeMillisUseCase,
    private val checkIfUserLoggedInUseCase: CheckIfUserLoggedInUseCase,
    private val isInstantUsageUserUseCase: IsInstantUsageUserUseCase,
    private val isSimulateLinkServerActionAvailableUseCase: IsSimulateLinkServerActionAvailableUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    val timer: Timer,
    internal val selectVehicleUseCase: SelectVehicleUseCase
) : BaseViewModel() {

    var cachedTimers: ArrayList<ParkingTimerUiModel>? = null
    /**
     * Decides which sources createTimerLiveData combines: null gives the action stream only, and a
     * value adds the service, garage and vehicle streams for that code.
     */
    internal var signageCode: String? = null
    var service: Service? = null
    /**
     * Used once on the first zone rebuild that has a service, then set to null whether or not a
     * matching timer was found.
     */
    private var pendingActions: PdpPendingActions? = null
    /**
     * Holds the reference ids of actions whose status is InProgress. Each rebuild passes a
     * LinkedHashSet copy to the specs, so later changes here do not reach a list that was already
     * built.
     */
    private val inProgressIds: MutableSet<String> = mutableSetOf()
    internal var parkingExtension: ParkingExtension? = null
    var fromReservation: Boolean = false

    private val elapsedTimeMillis = MutableLiveData<Long>()

    val callToActionEvent = SingleLiveEvent<ParkingCallToAction>()
    val callToActionStatusEvent = SingleLiveEvent<ParkingCallToActionStatus>()
    val zoneEvent = SingleLiveEvent<Zone>()
    val timerEvent = SingleLiveEvent<ParkingTimerEvent>()

    val remainingTimeMillis = MutableLiveData<Long>()
    /**
     * True whenever the factory produced any model. On the zone screen that includes InactiveTimer
     * entries, so it does not only mean an action is running.
     */
    val hasActiveTimers = MutableLiveData<Boolean>()

    /**
     * Cancels first so the scheduled tick stops calling updateTimers on a cleared view model.
     */
    override fun onCleared() {
        cancelTimer()
        super.onCleared()
    }

    fun createTimerLiveData(): MediatorLiveData<List<ParkingTimerUiModel>> =
        with(receiver = retrieveActiveParkingActionsUseCase) {
            // Local copy so the nullable var can be smart-cast in the branch below.
            val signageCode = signageCode

            // With only the action stream, values has just index 0, so service is always null in
            // updateTimers and the activity specs are used.
            if (signageCode == null) {
                MediatorLiveData<List<ParkingTimerUiModel>>().also { result ->
                    result.combineLiveData(retrieveActiveParkingActions()) { values ->
                        updateTimers(values, this@ParkingTimerViewModel, result)
                    }
                }
            } else {
                // The order of these sources sets the indexes that updateTimers reads: 0 actions,
                // 1 service, 2 garage info, 3 usable vehicles. Reordering them breaks the casts
                // there.
                MediatorLiveData<List<ParkingTimerUiModel>>().also { result ->
                    result.combineLiveData(
                        retrieveActiveParkingActions(),
                        retrieveServiceInfoUpdatesUseCase.retrieveServiceInfoUpdates(signageCode),
                        retrieveGarageInfoUpdatesUseCase.retrieveGarageInfoUpdates(signageCode),
                        retrieveUsableVehiclesForParkingUseCase.getUsableVehicles(signageCode)
                    ) { values ->
                        updateTimers(values, this@ParkingTimerViewModel, result)
                    }
                }
            }
        }

    /**
     * True only when all three checks pass: the user is an instant-usage user, ENABLE_INSTANT_USE
     * is on, and the service has payment options enabled. A null service gives false.
     */
    fun isVelraVioAvailable(): Boolean {
        val isInstantUsageUser = isInstantUsageUserUseCase.isInstantUsageUser()
        val isVelraVioEnabledForService =
            isFeatureEnableUseCase.isFeatureEnabled(feature = Feature.ENABLE_INSTANT_USE) &&
                service?.hasPaymentOptionsEnabled == true
        return isInstantUsageUser && isVelraVioEnabledForService
    }

    fun handleCallToAction(action: ParkingCallToAction) {
        val isLoggedIn = checkIfUserLoggedInUseCase.isUserLoggedIn()
        val updatedAction =
            when {
                // Checked before login, so a logged-out user who taps Start while VelraVio is
                // available gets OpenVelraVioFlow. Any other action from a logged-out user becomes
                // OpenFrontDesk.
                action is ParkingCallToAction.Start && isVelraVioAvailable() ->
                    ParkingCallToAction.OpenVelraVioFlow

                !isLoggedIn ->
                    ParkingCallToAction.OpenFrontDesk

                else -> action
            }
        callToActionEvent.setValue(updatedAction)
    }

    /**
     * InProgress adds the id and any other status removes it. A duplicate add or the removal of an
     * absent id changes nothing. The set is only read on the next rebuild.
     */
    fun updateCallToActionStatus(status: ParkingCallToActionStatus) {
        if (status is ParkingCallToActionStatus.InProgress) {
            inProgressIds.add(status.referenceId)
        } else {
            inProgressIds.remove(status.referenceId)
        }
        callToActionStatusEvent.setValue(status)
    }

    /**
     * Throws if the extras are not ParkingTimerExtras or the service's zone has no signage code,
     * so the zone branch always has a code afterwards.
     */
    override fun initFromExtras(extras: Extras?) {
        val parkingExtras = extras as? ParkingTimerExtras
            ?: throw IllegalArgumentException("Invalid extra passed to ParkingTimerViewModel")

        val serviceSelection = parkingExtras.serviceSelection
        signageCode = serviceSelection.service.zone?.signageCode
            ?: throw IllegalArgumentException("signageCode needs to be available in ParkingTimerExtras")
        pendingActions = serviceSelection.pendingPdpAction
        parkingExtension = (serviceSelection as? ServiceSelection.FromParkingExtension)?.parkingExtension
        // A plain flag taken from the selection type; nothing in the shown code reads it.
        fromReservation = serviceSelection is ServiceSelection.FromReservation
    }

    /**
     * Locks on the view model, the same lock used around schedule in updateTimers, so a cancel and
     * a reschedule cannot run at the same time.
     */
    fun cancelTimer() {
        synchronized(this) {
            timer.cancel()
        }
    }

    companion object {

        private const val ZERO_OFFSET = 0

        /**
         * The tick and update intervals are both 1000 ms and are passed together to
         * timer.schedule.
         */
        val TICK_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(1)

        val UPDATE_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(1)

        // Builds the timer models from the combined sources; on the PDP the pending
        // start or stop action is triggered once and then cleared.
        private fun updateTimers(
            values: Array<Any?>,
            viewModel: ParkingTimerViewModel,
            result: MediatorLiveData<List<ParkingTimerUiModel>>
        ) {
            // Values are read by the source positions set in createTimerLiveData. A missing index
            // or a wrong type becomes null through getOrNull and the safe cast.
            val service = values.getOrNull(1) as? Service
            val garageInfo = values.getOrNull(2) as? GarageInfo
            val parkingActions = values.getOrNull(0) as? List<*>
            val timeUseCase = viewModel.getCorrectedCurrentTimeMillisUseCase
            // Keeps only actions with time left at the corrected current time. For example, an
            // action whose remaining time is 0 at that moment is dropped, and the clock is read
            // again for each action.
            val activeParkingActions = parkingActions
                ?.filterIsInstance<ParkingAction>()
                ?.filter { it.getRemainingTime(timeUseCase.getCorrectedCurrentTimeMillis()) > 0L }
            val usableVehicles = values.getOrNull(3) as? UsableVehiclesForParking

            // Null until index 0 holds a list, such as before the action stream has emitted.
            // Nothing is posted and no tick is scheduled in that case.
            if (activeParkingActions == null) return

            val featureUseCase = viewModel.isFeatureEnableUseCase
            val inProgressIds = viewModel.inProgressIds
            val timers: List<ParkingTimerUiModel>
            // Also taken on the zone screen until service info arrives, so the first models there
            // can come from the activity specs.
            if (service == null) {
                timers = ParkingTimersUiModelFactory.createTimerUiModels(
                    ActivityParkingTimersSpecs(
                        ArrayList(activeParkingActions),
                        timeUseCase.getCorrectedCurrentTimeMillis(),
                        LinkedHashSet(inProgressIds),
                        viewModel.isVelraVioAvailable(),
                        featureUseCase.isFeatureEnabled(feature = Feature.ENABLE_SET_END_TIME)
                    )
                )
            } else {
                val currentTimeMillis = timeUseCase.getCorrectedCurrentTimeMillis()
                val isVelraVioAvailable = viewModel.isVelraVioAvailable()
                val isSimulateLinkServerActionAvailable =
                    viewModel.isSimulateLinkServerActionAvailableUseCase.isSimulateLinkServerActionAvailable()
                val isSetEndTimeEnabled = featureUseCase.isFeatureEnabled(feature = Feature.ENABLE_SET_END_TIME)
                timers = ParkingTimersUiModelFactory.createTimerUiModels(
                    PdpParkingTimersSpecs(
                        service,
                        garageInfo,
                        usableVehicles,
                        isSimulateLinkServerActionAvailable,
                        ArrayList(activeParkingActions),
                        currentTimeMillis,
                        LinkedHashSet(inProgressIds),
                        isVelraVioAvailable,
                        isSetEndTimeEnabled
                    )
                )
                // Runs on every zone rebuild that has a service, but pendingActions is cleared
                // right after, so the start or stop fires at most once.
                when (val pendingActions = viewModel.pendingActions) {
                    PdpPendingActions.StartParkingAction -> {
                        // Picks the Start action of the first inactive timer that offers one. If
                        // no timer offers one, nothing is sent.
                        val startAction = timers
                            .filterIsInstance<ParkingTimerUiModel.InactiveTimer>()
                            .mapNotNull { it.callToAction as? ParkingTimerCallToActionUiModel.Start }
                            .firstOrNull()
                            ?.startAction
                        if (startAction != null) {
                            viewModel.handleCallToAction(startAction)
                        }
                    }

                    is PdpPendingActions.StopParkingAction -> {
                        // Collects stop actions from both the movable and the plain stop buttons,
                        // then keeps the one whose parkingActionId matches the pending stop.
                        val stopAction = timers
                            .filterIsInstance<ParkingTimerUiModel.ActiveTimer>()
                            .mapNotNull {
                                when (val callToAction = it.callToAction) {
                                    is ParkingTimerCallToActionUiModel.MovableStop -> callToAction.stopAction
                                    is ParkingTimerCallToActionUiModel.Stop -> callToAction.stopAction
                                    else -> null
                                }
                            }
                            .filterIsInstance<ParkingCallToAction.Stop>()
                            .firstOrNull { it.parkingActionId == pendingActions.parkingActionId }
                        if (stopAction != null) {
                            viewModel.handleCallToAction(stopAction)
                        }
                    }

                    else -> Unit
                }
                viewModel.pendingActions = null
            }
            // postValue is used because the scheduled tick calls this method again outside the
            // direct LiveData callback.
            result.postValue(timers)
            viewModel.hasActiveTimers.postValue(timers.isNotEmpty())
            // While a timer runs, the models are rebuilt from the same values every second so the
            // counters move; with none running the ticking stops.
            if (activeParkingActions.isEmpty()) {
                // Once no action has time left the tick is cancelled, and only a new source
                // emission restarts it.
                viewModel.cancelTimer()
            } else {
                synchronized(viewModel) {
                    // Each tick reuses the captured values array, so only the clock and the
                    // in-progress ids change between ticks. A fresh source emission schedules
                    // again with the new values.
                    viewModel.timer.schedule({ updateTimers(values, viewModel, result) }, TICK_INTERVAL_MILLIS, UPDATE_INTERVAL_MILLIS, viewModel)
                }
            }
        }
    }
}
