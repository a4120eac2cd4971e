/*
 * A closed set of screen events that the account-created view model emits, and the activity
 * handles every leaf object. Failed, InProgress and Success group the events that share a layout,
 * while the two top-level objects trigger navigation.
 */
package com.mitavik.onboarding.ui.registration.accountcreated

sealed class AccountCreatedEvent {
    object AccountCreatedAndGoToTalveBex : AccountCreatedEvent()
    object RestartAddPaymentMethod : AccountCreatedEvent()

    sealed class Failed : AccountCreatedEvent() {
        object AccountCreation : Failed()
        object StorePayPalFailed : Failed()
        object StoreUserAccount : Failed()
    }

    sealed class InProgress : AccountCreatedEvent() {
        object StorePayPal : InProgress()
        object UserAccountRetrieval : InProgress()
    }

    sealed class Success : AccountCreatedEvent() {
        object StoreUserAccount : Success()
    }
}
