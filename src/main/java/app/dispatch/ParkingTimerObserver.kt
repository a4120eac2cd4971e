/*
 * Reacts to the parking timer screen's observed values by updating the fragment, handling one
 * value type per kind. Kind 0 swaps the list background. Kind 1 rebuilds the adapter items with
 * position flags and scrolls to the first newly shown timer. Kind 2 vibrates on a final success,
 * kind 3 opens the vehicle selection sheet, and any other kind toggles the root view's visibility.
 * Each branch casts the value to the type its kind expects, so each observer must be registered on
 * the matching LiveData.
 */
package app.dispatch

import android.os.Build
import android.os.Vibrator
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.mitavik.core.R
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerEvent
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerFragment
import com.mitavik.core.presentation.fragments.parking.timer.adapter.ParkingTimerAdapter
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionSourceScreen
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.core.presentation.models.parking.ParkingSectionUiModel
import com.mitavik.core.presentation.models.parking.ParkingTimerUiModel
import app.services.NotificationHelper2

/** Observer for the parking timer screen's LiveData values; [kind] selects which value it handles. */
class ParkingTimerObserver(private val fragment: ParkingTimerFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val useAlternativeColor = (value as ParkingSectionUiModel).useAlternativeBackgroundColor
                val binding = fragment.binding;
                // A null drawable clears the background, so turning the flag off removes the
                // alternative background.
                val background = if (useAlternativeColor) ResourcesCompat.getDrawable(fragment.getResources(), R.drawable.background_parking_timer_alternative, null) else null;
                binding.recyclerView.setBackground(background)
            }
            1 -> {
                val newList = value as List<ParkingTimerUiModel>
                val adapter = fragment.adapter
                // Old ids are read before the items are replaced, so the comparison is made
                // against the list as it was last shown.
                val oldModels = adapter.collectTimerModels()
                val oldIds = ArrayList(oldModels.filterIsInstance<ParkingTimerUiModel.ActiveTimer>().mapNotNull { it.parkingActionId })
                // First timer that was not shown before; an active timer without an id always counts as new
                val indexToScroll = newList.indexOfFirst { timer -> val parkingActionId = if (timer is ParkingTimerUiModel.ActiveTimer) timer.parkingActionId else 0L; parkingActionId !in oldIds }
                val items = ArrayList<ParkingTimerAdapter.Item>(newList.size)
                for (index in newList.indices) {
                    val timerModel = newList[index]
                    // Position flags: 1 for a lone item, 2 for the first, 8 for the last and 4 for
                    // any middle item; three timers at indexes 0, 1 and 2 get 2, 4 and 8.
                    val edge = when {
                        newList.size == 1 -> 1
                        newList.size > 1 && index == 0 -> 2
                        newList.size > 1 && index == newList.size - 1 -> 8
                        else -> 4
                    };
                    // 16 marks an inactive timer and 32 an active one, ORed with the position
                    // flag; the last of three active timers gets 8 or 32, which is 40.
                    items.add(when (timerModel) { is ParkingTimerUiModel.InactiveTimer -> ParkingTimerAdapter.Item.InactiveTimer(edge or 16, timerModel); is ParkingTimerUiModel.ActiveTimer -> ParkingTimerAdapter.Item.ActiveTimer(edge or 32, timerModel) })
                }
                adapter.items = items
                // No diff is computed, so every row is rebound on each update.
                adapter.notifyDataSetChanged()
                // Posting defers the scroll to a later pass of the view's message queue instead of
                // scrolling before the new items are laid out.
                if (indexToScroll != -1) { val recyclerView = fragment.binding.recyclerView;recyclerView.post(DeferredActionRunnable(indexToScroll, 0, recyclerView)) }
            }
            2 -> {
                val status = value as ParkingCallToActionStatus
                // Only a non-retryable success vibrates; failures and retryable successes stay
                // silent.
                if (status is ParkingCallToActionStatus.Success && !status.isRetryable) {
                    // With no vibrator service nothing happens; API 26 and above use the shared
                    // one-shot effect, and older versions fall back to a fixed 500 ms vibration.
                    val context = fragment.requireContext()
                    (context.getSystemService("vibrator") as Vibrator?)?.let { vibrator -> if (Build.VERSION.SDK_INT >= 26) { vibrator.vibrate(NotificationHelper2.oneShotVibration()) } else { val vibrationDuration = 500L;vibrator.vibrate(vibrationDuration) } }
                }
            }
            3 -> {
                // SelectAnotherVehicle is the only event handled; its signage code opens the sheet
                // with the PDP source screen.
                val event = value as ParkingTimerEvent; val signageCode = when (event) { is ParkingTimerEvent.SelectAnotherVehicle -> event.signageCode }
                VehicleSelectionBottomSheetDialogFragment.Companion.newInstance(signageCode, VehicleSelectionSourceScreen.PDP).show(fragment.getParentFragmentManager(), "VehicleSelectionBottomSheetDialogFragment")
            }
            else -> {
                val isVisible = value as Boolean
                // 0 and 8 are View.VISIBLE and View.GONE; nothing happens when the fragment has no
                // view.
                fragment.getView()?.let { view -> view.setVisibility(if (isVisible) 0 else 8) }
            }
        }
    }
}
