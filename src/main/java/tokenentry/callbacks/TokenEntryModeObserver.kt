/*
 * Applies values observed by the token entry fragment to its views: mode 0 renders the token entry
 * UI model, mode 1 shows or hides the whole component, and any other mode handles a
 * TokenEntryModeEvent by opening another screen.
 */
package tokenentry.callbacks

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionSourceScreen
import com.mitavik.parking.ui.model.TokenEntryModeGuestUserUiModel
import com.mitavik.parking.ui.model.TokenEntryModeInfoUiModel
import com.mitavik.parking.ui.model.TokenEntryModeUiModel
import com.mitavik.parking.ui.pdp.component.entrymode.token.TokenEntryModeEvent
import com.mitavik.parking.ui.pdp.component.entrymode.token.TokenEntryModeFragment

internal class TokenEntryModeObserver(private val fragment: TokenEntryModeFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0     -> when (val model = p1 as TokenEntryModeUiModel) {
                is TokenEntryModeInfoUiModel -> {
                    fragment.updateTokenState(model.isTokenReady)
                    fragment.binding.tokenEnterVehicle.setUiModel(model.vehicle)
                    fragment.binding.tokenEnterRequestButton.isGone = model.isButtonVisible.not()
                }
                is TokenEntryModeGuestUserUiModel -> {
                    // A guest user gets the token state as not ready and sees neither the vehicle
                    // nor the request button.
                    fragment.updateTokenState(false)
                    fragment.binding.tokenEnterVehicle.isGone = true
                    fragment.binding.tokenEnterRequestButton.isGone = true
                }
            }
            // p1 must be a Boolean; any other type makes the cast throw.
            1     -> fragment.binding.root.isVisible = p1 as Boolean
            else  -> when (p1 as TokenEntryModeEvent) {
                TokenEntryModeEvent.OpenOrderToken   -> fragment.startActivity(fragment.parkingNavigation.externalSteps.createUtilitiesIntent())
                // The vehicle picker is shown through the child fragment manager, with the PDP as
                // its origin screen.
                TokenEntryModeEvent.OpenSelectVehicle -> VehicleSelectionBottomSheetDialogFragment.newInstance(originScreen = VehicleSelectionSourceScreen.PDP).show(fragment.childFragmentManager, "VehicleSelectionBottomSheetDialogFragment")
            }
        }
    }
}
