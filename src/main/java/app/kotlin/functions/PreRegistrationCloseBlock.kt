// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.kotlin.functions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.mitavik.onboarding.ui.registration.preregistration.components.PreRegistrationComponents

// Recomposes the info dialog with the captured arguments.
class PreRegistrationCloseBlock(
    private val component: PreRegistrationComponents,
    private val modifier: Modifier,
    private val onClose: () -> Unit,
    private val changed: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Lets the runtime redraw the info dialog later with the same modifier and close handler
     * captured here.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Only changed gets its lowest bit set (4 becomes 5); flags is passed on as captured.
        component.infoDialog(modifier, onClose, composer, updateChangedFlags(changed or 1), flags)
    }
}
