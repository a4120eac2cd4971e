/*
 * Turns an array of source values into LiveData posts for the parking timer screen, in one of two
 * modes picked by the constructor used. Mode 0 keeps only parking actions with time left. It posts
 * a section model built from activity specs, or from service specs when a service is selected, and
 * then schedules or cancels the view model's timer. The other mode keeps the out-of-zone timers,
 * caches them on the view model and posts them wrapped in an array.
 */
package app.dispatch

import androidx.lifecycle.MediatorLiveData
import app.callbacks2.ActionRunnable
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.UsableVehiclesForParking
import com.mitavik.core.domain.models.parking.getRemainingTime
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel
import com.mitavik.core.presentation.fragments.parking.timer.factory.ParkingSectionUiModelFactory
import com.mitavik.core.presentation.fragments.parking.timer.specs.ActivityParkingSectionSpecs
import com.mitavik.core.presentation.fragments.parking.timer.specs.PdpParkingSectionSpecs
import kotlin.jvm.functions.Function1

/** Combines the view model's source values into parking section and timer data for [liveData]. */
class ParkingSectionsCombiner private constructor(private val kind: Int, private val viewModel: ParkingTimerViewModel, private val liveData: MediatorLiveData<Any?>) : Function1<Any?, Unit> {
    /**
     * The two secondary constructors differ only in argument order: liveData first gives mode 0,
     * viewModel first gives mode 1.
     */
    constructor(liveData: MediatorLiveData<Any?>, viewModel: ParkingTimerViewModel) : this(0, viewModel, liveData)
    constructor(viewModel: ParkingTimerViewModel, liveData: MediatorLiveData<Any?>) : this(1, viewModel, liveData)
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val values = p1 as Array<Any?>
                // Index 0 holds the actions and index 1 the selected service. Remaining time is
                // measured against the corrected current time, so an action with exactly 0 ms left
                // counts as expired and is dropped.
                val selectedService = values.getOrNull(1) as? Service; val activeParkingActions = values.getOrNull(0) as? List<Any?>;val nonExpired = activeParkingActions?.filterIsInstance<ParkingAction>()?.filter { action -> action.getRemainingTime(viewModel.getCorrectedCurrentTimeMillisUseCase.execute()) > 0L }
                // A missing or mistyped value at index 3 gives an empty vehicle list rather than
                // null.
                val vehicles = (values.getOrNull(3) as? UsableVehiclesForParking)?.vehicles ?: emptyList()
                // A null or non-list value at index 0 posts nothing and leaves the timer
                // untouched.
                if (nonExpired != null) {
                    if (selectedService == null) {
                        liveData.postValue(ParkingSectionUiModelFactory.createSectionModel(ActivityParkingSectionSpecs(nonExpired, (viewModel.isVelraVioAvailable()))))
                    } else {
                        liveData.postValue(ParkingSectionUiModelFactory.createSectionModel(PdpParkingSectionSpecs(selectedService, vehicles, nonExpired, (viewModel.isVelraVioAvailable()))))
                    }
                    // An empty list cancels the timer. Otherwise ActionRunnable(viewModel, 1) is
                    // scheduled with TICK_INTERVAL_MILLIS and UPDATE_INTERVAL_MILLIS inside
                    // synchronized(viewModel), so the call is serialized with other code that
                    // locks the view model.
                    if (nonExpired.isEmpty()) { viewModel.cancelTimer() } else { synchronized(viewModel) { viewModel.timer.schedule(ActionRunnable(viewModel, 1), ParkingTimerViewModel.TICK_INTERVAL_MILLIS, ParkingTimerViewModel.UPDATE_INTERVAL_MILLIS, (viewModel)) } }
                }
            }
            else -> {
                val values = p1 as Array<Any?>; val outOfZoneTimers = values[0] as? List<Any?>
                // cachedTimers is overwritten even when index 0 is not a list; it then becomes
                // null and nothing is posted.
                val processed = outOfZoneTimers?.filterIsInstance<ParkingAction>();viewModel.cachedTimers = processed
                if (processed != null) { liveData.postValue(arrayOf<List<ParkingAction>>(processed)) }
            }
        }
    }
}
