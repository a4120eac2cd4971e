/*
 * Supplies objects for the parking list fragment on request, chosen by caseIndex. Index 2 gives a
 * progress overlay helper over the binding's overlay view, and index 3 gives a list adapter whose
 * item clicks go to ParkingListCallback index 1. Any other index returns the fragment's view model
 * factory.
 */
package mitavik.ui.callbacks

import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment.ParkingListAdapter
import com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment.ParkingListFragment

class ParkingListProvider(
    val fragment: ParkingListFragment,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            2 -> {
                return ProgressOverlayHelper(fragment.getBinding().progressOverlay.root)
            }

            3 -> {
                return ParkingListAdapter(itemClicked = ParkingListCallback(fragment, 1))
            }

            else -> {
                return fragment.getViewModelFactory()
            }
        }
    }
}
