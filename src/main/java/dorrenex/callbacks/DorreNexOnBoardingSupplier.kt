/*
 * Supplies a value for the onboarding activity by caseIndex: index 0 returns the activity's
 * injected view model, and any other index finishes the activity and returns Unit. The caller must
 * therefore cast the result according to the index it chose.
 */
package dorrenex.callbacks

import com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex.DorreNexOnBoardingActivity

// caseIndex selects which of the bundled callbacks this instance runs.
@Suppress("UNUSED_PARAMETER")
class DorreNexOnBoardingSupplier(
    val activity: DorreNexOnBoardingActivity,
    val caseIndex: Int
) : Function0<Any?> {

    

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                return activity.injectedViewModel
            }
            else -> {
                // finish() is a side effect of merely calling the supplier, and Unit is returned
                // so the Any? contract still holds.
                activity.finish()
                return Unit
            }
        }
    }
}
