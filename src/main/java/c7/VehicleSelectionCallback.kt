/*
 * Handles the vehicle selection sheet by kind: kind 0 takes a clicked vehicle id, kind 1 a
 * RetrieveVehiclesEvent, kind 2 the new list of ui models, and any other kind a
 * VehicleSelectionEvent. A click is tracked and posted to the view model as VehicleSelected, and
 * the VehicleSelectionEvent handler then dismisses the sheet, so selection reaches the fragment
 * through the view model's event rather than directly. The loading states switch the view flipper
 * between loading (1), content (0) and error (2) children, and list updates rebuild the adapter
 * items.
 */
package c7

import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.fragments.parking.vehicleselection.RetrieveVehiclesEvent
import com.mitavik.core.presentation.fragments.parking.vehicleselection.SyncVehiclesAction
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionAdapter
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionEvent
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionUiModel

/**
 * Handles vehicle clicks, the vehicle loading state, vehicle list updates and
 * [VehicleSelectionEvent]s of the vehicle selection sheet.
 */
class VehicleSelectionCallback(private val fragment: VehicleSelectionBottomSheetDialogFragment, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                p1 as Long
                val viewModel = fragment.viewModel
                // The selection is tracked before the event is posted, so analytics is recorded
                // even if dismissing follows at once.
                viewModel.parkingExternalAnalytics.trackVehicleSelected(viewModel.analyticsScreenName)
                viewModel.vehicleSelectionEvent.setValue(
                    VehicleSelectionEvent.VehicleSelected(p1)
                )
            }

            1 -> {
                p1 as RetrieveVehiclesEvent
                when (p1) {
                    is RetrieveVehiclesEvent.InProgress -> {
                        // requireBinding() is used on each access, so these branches expect the
                        // fragment view to exist when the event arrives.
                        fragment.requireBinding().viewFlipper.displayedChild = 1
                        fragment.progressOverlayHelper.show()
                    }

                    is RetrieveVehiclesEvent.Success -> {
                        fragment.requireBinding().viewFlipper.displayedChild = 0
                        fragment.progressOverlayHelper.hide()
                    }

                    is RetrieveVehiclesEvent.Failed -> {
                        fragment.progressOverlayHelper.hide()
                        // The error is used three times: for the message, for the error view and
                        // for analytics.
                        val error = p1.error

                        // Set content error state
                        fragment.requireBinding().viewFlipper.displayedChild = 2
                        // The false flag is passed the same way to buildAnalyticsError below.
                        val errorMessage = getErrorMessage(
                            fragment.requireContext(),
                            error,
                            false
                        )
                        // The error view is given a SyncVehiclesAction bound to this fragment as
                        // its action.
                        fragment.requireBinding().errorView.showError(
                            errorMessage,
                            SyncVehiclesAction(fragment)
                        )

                        // Analytics
                        fragment.parkingExternalAnalytics.trackError(
                            buildAnalyticsError(
                                fragment.requireActivity(),
                                error,
                                false
                            )
                        )
                    }
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                p1 as List<VehicleSelectionUiModel>

                // Each ui model is wrapped as a VehicleItem in a mutable list so an extra item can
                // be appended.
                val newItems = p1.map { vehicle ->
                    VehicleSelectionAdapter.Item.VehicleItem(vehicle)
                }.toMutableList<VehicleSelectionAdapter.Item>()
                with(fragment.adapter) {
                    // The add-new-vehicle row, when enabled, always comes after every vehicle.
                    if (showAddNewVehicle) {
                        newItems.add(VehicleSelectionAdapter.Item.AddNewVehicleItem)
                    }
                    items = newItems
                    // The whole list is replaced, so a full refresh is requested rather than
                    // per-item changes.
                    notifyDataSetChanged()
                }
            }

            else -> {
                p1 as VehicleSelectionEvent
                when (p1) {
                    is VehicleSelectionEvent.VehicleSelected -> {
                        // Reached after a kind 0 click posts VehicleSelected to the view model.
                        fragment.dismiss()
                    }

                    is VehicleSelectionEvent.Dismiss -> {
                        fragment.dismiss()
                    }

                    is VehicleSelectionEvent.AddVehicleSelected -> {
                        // The add-vehicle intent is started from the fragment before the sheet is
                        // dismissed.
                        fragment.startActivity(
                            fragment.vehicleSelectionNavigation.vehicleNavigation.addNewVehicleClicked()
                        )
                        fragment.dismiss()
                    }
                }
            }
        }
    }
}
