/*
 * Routes single-argument callbacks from the vehicles screen to UI updates: rendering the vehicle
 * list and add-button labels, enabling or hiding the add button, reacting to view model events,
 * and navigating back. Each instance is fixed to one branch by caseIndex, so the caller must pass
 * the argument type that branch casts to, or a ClassCastException is thrown. Events open the
 * vehicle screen, show a dialog, a toast or the error view, whose retry reloads data through
 * VehiclesSupplier, and the close button reuses this class with index 5.
 */
package app.vehicles.callbacks

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.mitavik.account.R
import com.mitavik.account.ui.models.vehicle.VehicleListUiModel
import com.mitavik.account.ui.vehicles.VehiclesActivity
import com.mitavik.account.ui.vehicles.VehiclesEvent
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.utils.DialogUtils
import kotlin.jvm.internal.Ref

/**
 * Single-argument callbacks of [VehiclesActivity]: 0 renders the vehicle list, 1 and 2 update the add button,
 * 3 handles [VehiclesEvent]s, any other index navigates back.
 */
class VehiclesEventHandler(
    private val activity: VehiclesActivity,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Hidden views use GONE, so they take no layout space; the add-button branches below share
        // this value.
        val visibility = View.GONE
        when (caseIndex) {
            0 -> {
                val model = p1 as VehicleListUiModel
                activity.binding.apply {
                    viewSwitcher.displayedChild =
                        if (activity.adapter.itemCount > 0) {
                            2
                        } else {
                            1
                        }
                    // The final child depends on the model: 1 for an empty list, 2 otherwise;
                    // child 0 is set while loading and child 3 for errors further down.
                    viewSwitcher.displayedChild = if (model.vehiclesList.isEmpty()) 1 else 2
                    activity.adapter.submitList(model.vehiclesList)

                    // With a non-null fee, the label is formatted with the fee as its argument; a
                    // null fee falls back to the plain label.
                    val buttonText =
                        model.fee?.let {
                            activity.getString(
                                R.string.account_vehicle_management_list_add_with_fee_button,
                                it
                            )
                        } ?: run {
                            activity.getString(R.string.account_vehicle_management_list_add_button)
                        }
                    addVehicleButton.text = buttonText
                    // Both add buttons always get the same text.
                    addVehicleEmptyButton.text = buttonText
                }
            }

            1 -> {
                val isEnabled = p1 as Boolean
                activity.binding.addVehicleButton.isEnabled = isEnabled
            }

            2 -> {
                // true hides the button and false shows it.
                val isHidden = p1 as Boolean
                activity.binding.addVehicleButton.visibility =
                    if (!isHidden) View.VISIBLE else visibility
            }

            3 -> {
                // Events not matched below fall to the empty else branch and are ignored.
                when (val it = p1 as VehiclesEvent) {
                    is VehiclesEvent.InitAndLoading -> {
                        activity.binding.apply {
                            addVehicleButton.visibility = if (it.showAddVehicleButton) View.VISIBLE else visibility
                            // Both add buttons follow the same flag from the event.
                            addVehicleEmptyButton.visibility = if (it.showAddVehicleButton) View.VISIBLE else visibility
                            viewSwitcher.displayedChild = 0
                            if (it.showCloseActionBarButton) {
                                // The toolbar is set up in close mode only when the event asks for
                                // it; its back click runs a new handler with index 5, which
                                // matches no case and so calls onBackPressed.
                                setupToolbar(
                                    activity,
                                    activity.binding.toolbarLayout.toolbar,
                                    activity.getString(R.string.account_vehicle_management_list_title),
                                    mode = ToolbarButtonMode.CLOSE,
                                    onBackClick = VehiclesEventHandler(
                                        activity,
                                        5
                                    )::invoke
                                )
                            }
                        }
                    }

                    is VehiclesEvent.OpenEditVehicles -> {
                        activity.openVehicle(it.vehicleId, true, it.vehiclePricing)
                    }

                    is VehiclesEvent.AddVehicle -> {
                        // Adding passes id 0 and false, where editing passes the event's id and
                        // true.
                        activity.openVehicle(0, false, it.vehiclePricing)
                    }

                    is VehiclesEvent.OpenVehicleHasAlreadyActiveParkingActionErrorDialog -> {
                        // The holder lets the OK listener be created before the dialog exists;
                        // element is filled right after create and read on click, so it must be
                        // set before show.
                        val alertDialogRef: Ref.ObjectRef<AlertDialog?> = Ref.ObjectRef()
                        val dialogBuilder = AlertDialog.Builder(activity, R.style.CoreDialogTheme)
                        dialogBuilder.setCancelable(true)
                        dialogBuilder.setTitle(
                            activity.getString(R.string.account_vehicle_management_list_active_parking_action_title)
                        )
                        dialogBuilder.setMessage(
                            activity.getString(R.string.account_vehicle_management_list_active_parking_action_subtitle)
                        )
                        dialogBuilder.setPositiveButton(
                            android.R.string.ok,
                            DialogCancelListener(alertDialogRef, 0)
                        )
                        val dialog = dialogBuilder.create()
                        alertDialogRef.element = dialog
                        dialog.show()
                    }

                    is VehiclesEvent.ShowError -> {
                        // Child 3 shows the error view; its retry callback is a VehiclesSupplier
                        // with index 0, which calls loadInitialData again.
                        activity.binding.viewSwitcher.displayedChild = 3
                        activity.binding.errorView.showError(
                            getErrorMessage(activity, it.exception, false),
                            VehiclesSupplier(
                                activity,
                                0
                            )::invoke
                        )
                    }

                    VehiclesEvent.ShowDeleteSuccess -> {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.account_vehicle_management_list_delete_success_message),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    VehiclesEvent.ShowMigrationCompletedDialog -> {
                        // with(DialogUtils) brings showMigrationErrorDialog into scope as an
                        // extension on the activity.
                        with(DialogUtils) { activity.showMigrationErrorDialog() }
                    }

                    else -> {}
                }
            }

            4 -> {
                activity.onBackPressed()
            }

            else -> activity.onBackPressed()
        }
    }
}
