package app.steps

import android.view.View
import androidx.lifecycle.Observer
import com.mitavik.parking.ui.model.StepsUiModel
import com.mitavik.parking.ui.pdp.component.steps.StepsFragment

/**
 * Observer for the steps fragment: either shows the steps model or toggles the
 * visibility of the fragment's root view.
 */
class StepsVisibilityObserver(
    val fragment: StepsFragment,
    val action: Int, // 0 = steps, otherwise root visibility
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (action) {
            0 -> {
                // For action 0 the value must be a StepsUiModel; null or any other type throws on
                // this cast.
                val stepsModel = value as StepsUiModel
                requireNotNull(fragment.binding).secondStepGroup.title = stepsModel.title
                requireNotNull(fragment.binding).secondStepGroup.setSteps(stepsModel.steps)
            }
            else -> {
                val show = value as Boolean
                // GONE rather than INVISIBLE, so the hidden steps take no layout space.
                requireNotNull(fragment.binding).root.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }
}
