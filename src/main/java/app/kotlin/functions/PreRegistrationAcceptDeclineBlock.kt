// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.kotlin.functions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.mitavik.onboarding.ui.registration.preregistration.components.PreRegistrationComponents

// Recomposes the accept and decline buttons with the captured arguments.
class PreRegistrationAcceptDeclineBlock(
    private val component: PreRegistrationComponents,
    private val modifier: Modifier,
    private val onAccept: () -> Unit,
    private val onDecline: () -> Unit,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * Fits Compose's restart shape, taking a composer and an Int, so the runtime can call it again
     * to redraw the buttons with the arguments captured at construction.
     */
    override fun invoke(composer: Composer, force: Int) {
        // The stored changed mask has its lowest bit set before updateChangedFlags sees it: for
        // example, 6 becomes 7.
        component.acceptDeclineButtons(
            modifier,
            onAccept,
            onDecline,
            enabled,
            visible,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
