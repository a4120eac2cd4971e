/*
 * Forwards a click to the fragment's view model by setting its token entry event: mode 0 asks for
 * vehicle selection and any other mode asks to order a token; the clicked view is ignored.
 */
package tokenentry.callbacks

import com.mitavik.parking.ui.pdp.component.entrymode.token.TokenEntryModeEvent
import com.mitavik.parking.ui.pdp.component.entrymode.token.TokenEntryModeFragment
import com.mitavik.parking.ui.pdp.component.entrymode.token.TokenEntryModeViewModel

internal class TokenEntryClickListener(private val fragment: TokenEntryModeFragment, private val mode: Int) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        when (mode) {
            0     -> fragment.viewModel.value.tokenEntryModeEvent.value = TokenEntryModeEvent.OpenSelectVehicle
            else  -> fragment.viewModel.value.tokenEntryModeEvent.value = TokenEntryModeEvent.OpenOrderToken
        }
    }
}
