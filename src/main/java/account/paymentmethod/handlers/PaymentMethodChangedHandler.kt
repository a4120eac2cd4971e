/*
 * Handles the clicks and view-model events of PaymentMethodChangedActivity, with kind choosing the
 * role: back clicks call onBackPressed, the button click calls closeOrResume on the view model,
 * and every other kind treats the value as a PaymentMethodChangedEvent. CloseScreen finishes with
 * RESULT_OK. The resume event instead replaces the whole task with a rebuilt back stack.
 */
package account.paymentmethod.handlers

import android.app.Activity
import androidx.core.app.TaskStackBuilder
import com.mitavik.account.ui.paymentmethod.result.PaymentMethodChangedActivity
import com.mitavik.account.ui.paymentmethod.result.PaymentMethodChangedEvent
import com.mitavik.core.domain.models.account.action.DetachedActionRootType

// kind 0, 1, 3: back click, 2: button click, otherwise: event observer.
class PaymentMethodChangedHandler(
    val activity: PaymentMethodChangedActivity,
    val kind: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> activity.onBackPressed()
            1 -> activity.onBackPressed()
            2 -> activity.viewModel.closeOrResume()
            3 -> activity.onBackPressed()
            else -> handleEvent(value as PaymentMethodChangedEvent)
        }
    }

    private fun handleEvent(event: PaymentMethodChangedEvent) {
        when (event) {
            is PaymentMethodChangedEvent.CloseScreen -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            is PaymentMethodChangedEvent.ResumeFromDetachedChangePaymentMethod -> {
                // The current task is cleared before the new stack starts, so back navigation
                // leads only through the rebuilt screens.
                activity.finishAffinity()
                activity.navigation.run {
                    val detachedActionModel = event.detachedActionModel

                    TaskStackBuilder.create(activity)
                        .apply {

                            val rootType = detachedActionModel.rootType
                            // Parking always sits at the bottom of the stack and is added once
                            // when it is itself the root. For example, a different root X gives
                            // Parking, X, then the action screen.
                            if (rootType != DetachedActionRootType.Parking) {
                                addNextIntent(detachedActionStepsRouter.rootIntent(DetachedActionRootType.Parking))
                            }
                            addNextIntent(detachedActionStepsRouter.rootIntent(rootType))

                            val actionIntent = detachedActionStepsRouter.actionIntent(detachedActionModel)
                            // If actionIntent is null, the stack ends at the root screen.
                            actionIntent?.let { addNextIntent(it) }

                        }.startActivities()
                }
            }
        }
    }
}
