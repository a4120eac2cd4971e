/*
 * Routes one value from the start-stop call-to-action fragment by kind. Kind 0 takes the value as
 * a set-end-time event and either shows the onboarding bottom sheet or opens the end-time picker
 * with the event's maximum. Every other kind writes the value, possibly null, into the end-time
 * LiveData of the fragment's set-end-time view model.
 */
package app.parking.startstop

import androidx.core.os.bundleOf
import com.mitavik.parking.domain.model.startstopmovablestop.EndTime
import com.mitavik.parking.ui.pdp.component.startstopmovablestop.StartStopMovableStopCallToActionFragment
import com.mitavik.parking.ui.upsell.dialog.setendtime.SetEndTimeEvent
import com.mitavik.parking.ui.upsell.dialog.setendtime.onboarding.SetEndTimeOnboardingBottomSheetDialogFragment

/**
 * Kind 0 answers the set-end-time card's events; any other kind hands the page's end time to
 * that card.
 */
class FragmentActionCallback(
    private val fragment: StartStopMovableStopCallToActionFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any kind but 0 casts to EndTime?, so a null is stored as is. Setting LiveData.value must
        // happen on the main thread, so invoke has to run there.
        when (kind) {
            // The cast throws when kind 0 is handed anything but a SetEndTimeEvent, null included.
            0 -> when (val event = value as SetEndTimeEvent) {
                is SetEndTimeEvent.ShowEndTimeInfo -> SetEndTimeOnboardingBottomSheetDialogFragment().apply {
                    arguments = bundleOf(SetEndTimeOnboardingBottomSheetDialogFragment.EXTRA_IS_LEARN_MORE to event.isLearnMore)
                }.show(fragment.parentFragmentManager, "SetEndTimeOnboardingBottomSheetDialogFragment")
                is SetEndTimeEvent.ShowEditEndTime -> fragment.showEndTimePicker(event.max, null, true)
            }
            else -> fragment.setEndTimeViewModel.endTimeLiveData.value = value as EndTime?
        }
    }
}
