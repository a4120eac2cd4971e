/*
 * Callback that re-runs the activity view model's session fetch without emitting Loading.
 */
package com.mitavik.onboarding.ui.registration.creditcard

class LoadCreditCardUrlAction(private val activity: CreditCardActivity) : Function0<Unit> {

    override fun invoke() {
        val `this` = activity

        `this`.viewModel.loadCreditCardSession()
    }
}
