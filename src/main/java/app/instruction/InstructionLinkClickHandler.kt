/*
 * Classifies a clicked link string and passes it, with the item's position and model, to an
 * optional listener.
 */
package app.instruction

import android.util.Patterns
import com.mitavik.core.presentation.customview.instruction.InstructionUiModel
import com.mitavik.core.presentation.customview.instruction.InstructionViewListener
import com.mitavik.core.utils.LinkType

internal class InstructionLinkClickHandler(
    private val listener: InstructionViewListener?,
    private val position: Int,
    private val instruction: InstructionUiModel,
) : (String) -> Unit {
    override fun invoke(url: String) {
        // The checks run in order, so a string matching both the web and email patterns is
        // reported as a web URL. With a null listener the result is computed and then dropped.
        val linkType = when {
            url.startsWith("tel:") -> LinkType.Phone
            Patterns.WEB_URL.matcher(url).matches() -> LinkType.WebUrl
            Patterns.EMAIL_ADDRESS.matcher(url).matches() -> LinkType.EmailAddress
            else -> LinkType.Undefined
        }
        listener?.onLinkClicked(this.position, url, linkType, instruction)
    }
}
