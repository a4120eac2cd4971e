package mitavik.ui.callbacks

import android.app.ActivityOptions
import android.view.View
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
 * Shared observer whose caseIndex decides the payload type. Index 0 expects a ParkingListEvent and
 * any other index a List of services. A payload of the wrong type fails the cast.
 */
class ParkingListObserver(
    val fragment: ParkingListFragment,
    val caseIndex: Int
) : Observer<Any> {
    override fun onChanged(t: Any) {
        when (caseIndex) {
            0 -> {
                when (val data = t as ParkingListEvent) {
                    is ParkingListEvent.ShowSelectedService -> {
                        val activity = fragment.activity
                        // fragment.activity is null once the fragment is detached, and the details
                        // screen is then not opened.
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
                        // Selecting a favorite here always ends in a NullPointerException.
                        fragment.requireContext()
                        SignageCodeSelectionParcelable(null, null)
                        throw NullPointerException()
                    }

                    is ParkingListEvent.ShowUnsupportedPdp -> {
                        val unsupportedParkingFlow = data.type

                        // Not cancelable, so back or an outside tap does not close it; only OK
                        // dismisses it.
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
                        val searchBarTextResourceId = data.searchBarTextResourceId
                        fragment.getBinding().searchBar.setHint(
                            fragment.getString(searchBarTextResourceId)
                        )
                    }

                    is ParkingListEvent.Failed -> {
                        // Garages that do not support starting a session get their own info text
                        // instead of the generic error message.
                        val errorMessage = if (data.error is StartParkingInGarageNotSupportedException) {
                            fragment.getString(R.string.parking_search_parking_garage_stopped_info_text)
                        } else {
                            getErrorMessage(fragment.requireContext(), data.error, false)
                        }
                        // Also not cancelable, so the user has to confirm the error with OK.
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

            else -> {
                val services = t as List<*>
                // The adapter is updated first, even with an empty list, so old rows do not stay
                // behind the no-results warning.
                fragment.getAdapter().updateItems(services)

                if (services.isEmpty()) {
                    // Clearing the title leaves only the no-results message. The error state in
                    // ParkingListCallback sets both title and message.
                    fragment.getBinding().warningView.title.text = null
                    fragment.getBinding().warningView.message.setText(R.string.parking_search_services_warning_text_no_results)
                    fragment.getBinding().warningView.root.visibility = View.VISIBLE
                    fragment.getBinding().parkingListResult.visibility = View.GONE
                } else {
                    // Both views are set on every update, so an earlier warning is hidden again
                    // once results arrive.
                    fragment.getBinding().warningView.root.visibility = View.GONE
                    fragment.getBinding().parkingListResult.visibility = View.VISIBLE
                }
            }
        }
    }
}
