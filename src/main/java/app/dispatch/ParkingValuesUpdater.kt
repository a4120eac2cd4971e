/*
 * Keeps a shared four-slot array of source values and recomputes the timer list through
 * ParkingTimerViewModel.computeTimerList whenever any source emits. Kind 0 copies slots 0 to 3
 * from the new array before recomputing. The tick and status kinds ignore their value and only
 * trigger a recompute using the slots as last stored.
 */
package app.dispatch

import androidx.lifecycle.MediatorLiveData
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import kotlin.jvm.functions.Function1

/** Stores new source values where needed and recomputes the timer list. */
class ParkingValuesUpdater(private val values: Array<Any?>, private val viewModel: ParkingTimerViewModel, private val liveData: MediatorLiveData<Any?>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val newValue = p1 as Array<Any?>
                // getOrNull turns a missing index into null, so a shorter input array clears the
                // remaining slots instead of throwing.
                values[1] = newValue.getOrNull(1); values[2] = newValue.getOrNull(2)
                values[0] = newValue.getOrNull(0)
                values[3] = newValue.getOrNull(3)
                ParkingTimerViewModel.computeTimerList(values, viewModel, liveData)
            }
            1 -> {
                val tick = p1 as Long?
                ParkingTimerViewModel.computeTimerList(values, viewModel, liveData)
            }
            else -> {
                val status = p1 as ParkingCallToActionStatus?
                ParkingTimerViewModel.computeTimerList(values, viewModel, liveData)
            }
        }
    }
}
