/*
 * Forwards a no-argument call to one of the single-number screen's listener callbacks by
 * caseIndex: 0 cancels, 1 reads more, 2 accepts and any other index declines. The class is visible
 * only within its module.
 */
package preregistration.lambdas

import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationSingleNumberScreen

internal class SingleNumberListenerLambda(private val listeners: PreRegistrationSingleNumberScreen.Listeners, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        when(caseIndex) {
            0 -> { listeners.onCancelClicked.invoke(); return Unit }
            1 -> { listeners.onReadMoreClick.invoke(); return Unit }
            2 -> { listeners.onAcceptButtonClick.invoke(); return Unit }
            else -> { listeners.onDeclineButtonClick.invoke(); return Unit }
        }
    }
}
