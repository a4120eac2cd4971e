/*
 * Keeps the arguments of one PrimaryButton call together with its changed flags, and replays them
 * into PrimaryButton each time invoke runs.
 */
package quasanex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.mitavik.onboarding.ui.compose.components.PrimaryButton

// Recompose-scope block that calls PrimaryButton again with the captured arguments.
class ButtonContentLambda(
    val modifier: Modifier,
    val text: String,
    val onClick: () -> Unit,
    val isEnabled: Boolean,
    val isFullWidth: Boolean,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed parameter is ignored; the stored flags, with their lowest bit set, go
        // through updateChangedFlags instead.
        PrimaryButton(modifier, text, onClick, isEnabled, isFullWidth, composer, updateChangedFlags(changedFlags or 1))
    }
}
