// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.kotlin.functions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.mitavik.onboarding.ui.registration.preregistration.components.PreRegistrationComponents

// Recomposes the number row with the captured arguments.
class PreRegistrationNumberBlock(
    private val component: PreRegistrationComponents,
    private val modifier: Modifier,
    private val number: String,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Lets the runtime redraw the number row later with the number, selected state and click
     * handler captured here.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Only changed gets its lowest bit set (2 becomes 3); flags is passed on as captured.
        component.checkRow(modifier, number, selected, onClick, composer, updateChangedFlags(changed or 1), flags)
    }
}
