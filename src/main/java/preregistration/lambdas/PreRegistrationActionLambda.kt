/*
 * Bundles the pre-registration activity's no-argument actions into one Function0 picked by
 * caseIndex. Case 0 returns the view-model factory, case 1 goes back, and the other cases route a
 * close or a button press to the view model.
 */
package preregistration.lambdas

import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationActivity
import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationEvents

class PreRegistrationActionLambda(private val activity: PreRegistrationActivity, private val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when(caseIndex) {
            0 -> { return activity.viewModelFactory }
            1 -> { activity.onBackPressed(); return Unit}
            // Closing sends business clients to the account screen with NavigateToAccount and all
            // others out with Close. The client type is read again on each call, so a change in it
            // takes effect at once.
            2 -> {
                with(activity){
                    if (viewModel.getClientTypeUseCase.getClientType() == ClientType.BUSINESS) {
                        viewModel.events.setValue(PreRegistrationEvents.NavigateToAccount)
                    } else {
                        viewModel.events.setValue(PreRegistrationEvents.Close)
                    }
                };
                return Unit
            }
            // Case 3 continues and case 4 chooses a separate account; both leave the reaction to
            // the view model.
            3 -> { activity.viewModel.onContinueButtonClicked(); return Unit }
            4 -> { activity.viewModel.onSeparateAccountClicked(); return Unit }
            // Case 5, case 6 and any index above 6 behave exactly like cases 2, 3 and 4.
            5 -> {
                with(activity){
                    if (viewModel.getClientTypeUseCase.getClientType() == ClientType.BUSINESS) {
                        viewModel.events.setValue(PreRegistrationEvents.NavigateToAccount)
                    } else {
                        viewModel.events.setValue(PreRegistrationEvents.Close)
                    }
                };
                return Unit
            }
            6 -> { activity.viewModel.onContinueButtonClicked(); return Unit }
            else -> { activity.viewModel.onSeparateAccountClicked(); return Unit }
        }
    }
}
