/*
 * Applies three kinds of values to a LicensePlateEntryModeFragment, the kind given at construction
 * choosing the branch: 0 renders an entry mode UI model, 1 shows or hides the whole section, and
 * any other kind carries out a LicensePlateEntryModeEvent. Events set on the view model, such as
 * those from the click listener, end up here and open either a vehicle selection sheet or the
 * recognition settings screen.
 */
package app.pdp.licenseplate

import android.content.Intent
import android.view.View
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionSourceScreen
import com.mitavik.parking.ui.licenseplaterecognition.EditVehiclesLicensePlateRecognitionActivity
import com.mitavik.parking.ui.model.LicensePlateEntryModeGuestUserUiModel
import com.mitavik.parking.ui.model.LicensePlateEntryModeInfoUiModel
import com.mitavik.parking.ui.model.LicensePlateEntryModeUiModel
import com.mitavik.parking.ui.pdp.component.entrymode.licenseplate.LicensePlateEntryModeEvent
import com.mitavik.parking.ui.pdp.component.entrymode.licenseplate.LicensePlateEntryModeFragment

class LicensePlateEntryModeObserver(
    private val fragment: LicensePlateEntryModeFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val licensePlateEntryModeUiModel = value as LicensePlateEntryModeUiModel
                // with(Unit) adds no useful receiver; the branches still reach the fragment
                // explicitly.
                with(Unit) {
                    when (licensePlateEntryModeUiModel) {
                        is LicensePlateEntryModeInfoUiModel -> {
                            // For an info model, the settings button follows
                            // isLicensePlateButtonEnabled, the vehicle row shows the model's
                            // vehicle and the entry state uses the model's two flags.
                            fragment.binding.licensePlateEnterSettingsButton.visibility =
                                if (licensePlateEntryModeUiModel.isLicensePlateButtonEnabled) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            fragment.binding.licensePlateEnterVehicle.setUiModel(licensePlateEntryModeUiModel.vehicle)
                            fragment.applyEntryState(
                                licensePlateEntryModeUiModel.isLicensePlateRecognitionEnable,
                                licensePlateEntryModeUiModel.isOffStreetCombined
                            )
                        }
                        is LicensePlateEntryModeGuestUserUiModel -> {
                            // A guest user gets subtitle, vehicle row and settings button hidden,
                            // and entry state with both flags forced to false.
                            fragment.binding.licensePlateEnterSubtitle.visibility = View.GONE
                            fragment.binding.licensePlateEnterVehicle.visibility = View.GONE
                            fragment.binding.licensePlateEnterSettingsButton.visibility = View.GONE
                            fragment.applyEntryState(
                                isEntryModeEnable = false,
                                isOffStreetCombined = false
                            )
                        }
                    }
                }
            }
            1 -> {
                val licensePlateEntryModeSectionVisible = value as Boolean
                // Hiding the root hides every child view at once, regardless of what kind 0 set on
                // them.
                fragment.binding.root.visibility =
                    if (licensePlateEntryModeSectionVisible) View.VISIBLE else View.GONE
            }
            else -> {
                // A value of any other type makes this cast throw ClassCastException.
                val event = value as LicensePlateEntryModeEvent
                with(Unit) {
                    when (event) {
                        is LicensePlateEntryModeEvent.OpenEditLicensePlateRecognition -> {
                            val intent = Intent(
                                fragment.requireContext(),
                                EditVehiclesLicensePlateRecognitionActivity::class.java
                            )
                            fragment.startActivity(intent)
                        }
                        LicensePlateEntryModeEvent.OpenSelectVehicle -> {
                            // The sheet is shown on childFragmentManager with a fixed tag and told
                            // it was opened from the PDP source screen.
                            val dialog = VehicleSelectionBottomSheetDialogFragment.newInstance(
                                originScreen = VehicleSelectionSourceScreen.PDP
                            )
                            dialog.show(
                                fragment.childFragmentManager,
                                "VehicleSelectionBottomSheetDialogFragment"
                            )
                        }
                    }
                }
            }
        }
    }
}
