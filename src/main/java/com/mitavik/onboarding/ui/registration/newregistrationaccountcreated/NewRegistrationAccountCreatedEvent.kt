/*
 * Events emitted by the account-created view model and consumed by the activity's observer. Nested
 * sealed classes group the progress, failure and success cases.
 */
package com.mitavik.onboarding.ui.registration.newregistrationaccountcreated

sealed class NewRegistrationAccountCreatedEvent {
    sealed class InProgress : NewRegistrationAccountCreatedEvent() {
        object UserAccountRetrieval : InProgress()
    }

    object ShowCloseDialog : NewRegistrationAccountCreatedEvent()

    object AccountCreatedAndGoToTalveBex : NewRegistrationAccountCreatedEvent()

    object RestartAddPaymentMethod : NewRegistrationAccountCreatedEvent()

    /**
     * Both failure kinds share the Failed parent, so a when can match the group or each case.
     */
    sealed class Failed : NewRegistrationAccountCreatedEvent() {
        object StoreUserAccount : Failed()

        object AccountCreation : Failed()
    }

    sealed class Success : NewRegistrationAccountCreatedEvent() {
        object StoreUserAccount : Success()
    }
}
