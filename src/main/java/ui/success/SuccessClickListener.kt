package ui.success

import android.view.View
import com.mitavik.core.presentation.screens.SuccessActivity
import kotlin.jvm.functions.Function1

/**
 * Click handler for the success screen; the clicked view is ignored.
 */
class SuccessClickListener(
    @JvmField val activity: SuccessActivity,
    @JvmField val index: Int
) : Function1<View, Unit> {
    // Every click source index triggers the same action.
    override fun invoke(it: View) {
        activity.finishWithResult()
    }
}
