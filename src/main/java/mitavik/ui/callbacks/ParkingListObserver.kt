/*
 * Turns ParkingListEvent values into screen actions: it opens the standalone details activity,
 * shows modal dialogs or sets the search bar hint. A selected service is converted into a
 * parcelable selection and launched with a slide-in-from-right animation, while a favorite is
 * launched by its signage code alone with default transitions. Unsupported flows and failures
 * become non-cancellable dialogs that close through their OK button. Only caseIndex 0 is handled,
 * so any other index makes onChanged do nothing.
 */
package mitavik.ui.callbacks

import android.app.ActivityOptions
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.mitavik.core.error.getErrorMessage
import com.mitavik.parking.R
import com.mitavik.parking.domain.exception.StartParkingInGarageNotSupportedException
import com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment.ParkingListEvent
import com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment.ParkingListFragment
import com.mitavik.parking.ui.model.SignageCodeSelectionParcelable
import com.mitavik.parking.ui.model.toServiceSelectionParcelable
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity

/**
 * Observer whose caseIndex decides what it handles. Index 0 expects a ParkingListEvent; the list's
 * services reach the fragment's own adapter. A payload of the wrong type fails the cast.
 */
class ParkingListObserver(
    val fragment: ParkingListFragment,
    val caseIndex: Int
) : Observer<Any> {
    /**
     * t is cast to ParkingListEvent and matched by subtype; every branch except the service launch
     * reads the fragment's context or binding directly.
     */
    override fun onChanged(t: Any) {
        when (caseIndex) {
            0 -> {
                when (val data = t as ParkingListEvent) {
                    is ParkingListEvent.ShowSelectedService -> {
                        // A detached fragment has no activity, so the launch is skipped instead of
                        // failing; the activity also serves as the context for both the intent and
                        // the animation bundle.
                        val activity = fragment.activity
                        if (activity != null) {
                            fragment.startActivity(
                                PdpStandaloneActivity.createIntent(
                                    activity,
                                    data.selection.toServiceSelectionParcelable()
                                ),
                                ActivityOptions.makeCustomAnimation(
                                    activity,
                                    R.anim.enter_from_right,
                                    R.anim.no_animation
                                ).toBundle()
                            )
                        }
                    }

                    is ParkingListEvent.ShowSelectedFavorite -> {
                        // Selecting a favorite opens the details screen for its signage code.
                        fragment.startActivity(
                            PdpStandaloneActivity.createIntent(
                                fragment.requireContext(),
                                SignageCodeSelectionParcelable(data.signageCode, null)
                            )
                        )
                    }

                    is ParkingListEvent.ShowUnsupportedPdp -> {
                        // The flow type is passed as the format argument of the dialog's message
                        // string.
                        val unsupportedParkingFlow = data.type

                        // The dialog cannot be dismissed by back or an outside touch, so only OK
                        // closes it.
                        AlertDialog.Builder(fragment.requireContext())
                            .setCancelable(false)
                            .setTitle(fragment.getString(R.string.parking_unsupported_parking_flow_type_dialog_title))
                            .setMessage(
                                fragment.getString(
                                    R.string.parking_unsupported_parking_flow_type_dialog_message,
                                    unsupportedParkingFlow
                                )
                            )
                            .setPositiveButton(
                                R.string.general_dialog_button_ok,
                                { dialog, _ -> dialog.dismiss() }
                            )
                            .create()
                            .show()
                    }

                    is ParkingListEvent.SetupSearchBar -> {
                        // The event carries a string resource id, which is resolved here into the
                        // hint text.
                        val searchBarTextResourceId = data.searchBarTextResourceId
                        fragment.getBinding().parkingListSearchBar.setHint(
                            fragment.getString(searchBarTextResourceId)
                        )
                    }

                    is ParkingListEvent.Failed -> {
                        // A garage-start-not-supported error gets its own fixed message; any other
                        // error is turned into text by getErrorMessage with its third argument set
                        // to false.
                        val errorMessage = if (data.error is StartParkingInGarageNotSupportedException) {
                            fragment.getString(R.string.parking_search_parking_garage_stopped_info_text)
                        } else {
                            getErrorMessage(fragment.requireContext(), data.error, false)
                        }
                        // Like the unsupported-flow dialog, this one is non-cancellable and closes
                        // only through OK, but it has no title.
                        AlertDialog.Builder(fragment.requireContext())
                            .setCancelable(false)
                            .setMessage(errorMessage)
                            .setPositiveButton(
                                R.string.general_dialog_button_ok,
                                { dialog, _ -> dialog.dismiss() }
                            )
                            .create()
                            .show()
                    }
                }
            }
        }
    }
}
