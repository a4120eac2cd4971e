/*
 * LiveData observer for the instructions fragment: selector 0 passes each emitted list to the
 * instruction container, and any other selector maps a Boolean onto its visibility.
 */
package parking.ui.instructions

import android.view.View
import androidx.lifecycle.Observer
import com.mitavik.parking.ui.pdp.component.instructions.InstructionsFragment

class InstructionsObserver(
    private val fragment: InstructionsFragment,
    private val selector: Int
) : Observer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any) {
        when (selector) {
            0 -> {
                fragment.binding.instructionContainer.setInstructions(value as List<Nothing>)
            }
            else -> {
                // GONE rather than INVISIBLE, so a hidden container takes no layout space.
                fragment.binding.instructionContainer.visibility =
                    if (value as Boolean) View.VISIBLE else View.GONE
            }
        }
    }
}
