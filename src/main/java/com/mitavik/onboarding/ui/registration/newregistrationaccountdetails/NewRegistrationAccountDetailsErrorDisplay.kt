/*
 * Models an error shown either as a fixed case with no data or as one carrying message text.
 */
package com.mitavik.onboarding.ui.registration.newregistrationaccountdetails

sealed class NewRegistrationAccountDetailsErrorDisplay {
    data object ContactHelpdeskErrorDisplay : NewRegistrationAccountDetailsErrorDisplay()
    data class MessageErrorDisplay(val message: String) : NewRegistrationAccountDetailsErrorDisplay()
}
