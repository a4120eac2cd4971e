/*
 * Toggles an instruction item open or closed on click and reports the new state to an optional
 * listener.
 */
package app.instruction

import android.view.View
import com.mitavik.core.presentation.customview.instruction.InstructionUiModel
import com.mitavik.core.presentation.customview.instruction.InstructionView
import com.mitavik.core.presentation.customview.instruction.InstructionViewListener

internal class InstructionToggleClickListener(
    private val view: InstructionView,
    private val listener: InstructionViewListener?,
    private val position: Int,
    private val instruction: InstructionUiModel,
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.expanded = !view.expanded
        // The flag is flipped first, then applied again through setExpanded with true, so the
        // listener gets the state after the toggle.
        view.setExpanded(view.expanded, true)
        listener?.onItemToggled(this.position, view.expanded, instruction)
    }
}
