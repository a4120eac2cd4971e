/*
 * Keeps the human door bottom sheet in step with its state. In mode 0 it puts the received list
 * into the fragment's adapter and redraws all rows. In any other mode it dismisses the sheet on a
 * Dismiss or HumanDoorSelected event.
 */
package ui.pdp.humandoor

import androidx.lifecycle.Observer
import com.mitavik.parking.ui.pdp.component.humandoor.HumanDoorSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.humandoor.HumanDoorSelectionEvent

/**
 * Observes the human door selection state. Mode 0 receives the list of doors,
 * any other mode receives selection events.
 */
public class HumanDoorSelectionObserver(
	public val fragment: HumanDoorSelectionBottomSheetDialogFragment,
	public val mode: Int
) : Observer<Any?> {
    
    override fun onChanged(value: Any?) {
		when (mode) {
			0 -> {
				@Suppress("UNCHECKED_CAST")
				val humanDoors = value as List<Nothing>?
				val adapter = fragment.adapter
				// A null list throws NullPointerException here, and the adapter is left unchanged.
				adapter.items = humanDoors!!
				adapter.notifyDataSetChanged()
			}
			else -> {
				val event = value as HumanDoorSelectionEvent
				if (event is HumanDoorSelectionEvent.Dismiss || event is HumanDoorSelectionEvent.HumanDoorSelected) {
					fragment.dismiss()
				}
				else {
					// Any other event subtype is rejected rather than ignored.
					throw NoWhenBranchMatchedException()
				}
			}
		}
    }
}
