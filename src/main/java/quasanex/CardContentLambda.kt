/*
 * Keeps the arguments of one ClickableCard call together with its changed flags, and replays them
 * into ClickableCard whenever invoke runs.
 */
package quasanex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.mitavik.onboarding.ui.compose.components.ClickableCard

// Recompose-scope block that calls ClickableCard again with the captured arguments.
class CardContentLambda(
    val modifier: Modifier,
    val title: String,
    val body: String,
    val iconRes: Int?,
    val onClick: () -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed parameter goes unused; the captured flags with the lowest bit set are passed
        // through updateChangedFlags.
        ClickableCard(modifier, title, body, iconRes, onClick, composer, updateChangedFlags(changedFlags or 1))
    }
}
