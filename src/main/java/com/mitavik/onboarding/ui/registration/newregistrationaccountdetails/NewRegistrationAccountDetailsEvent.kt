/*
 * Defines a closed set of one-off events, each carrying only the data its handler needs, so a when
 * over them can be exhaustive.
 */
package com.mitavik.onboarding.ui.registration.newregistrationaccountdetails

import com.mitavik.core.domain.models.account.GalraRexType
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticCell
import com.mitavik.onboarding.domain.model.AccountDetailsData

sealed class NewRegistrationAccountDetailsEvent {

    data class GoToGalraRex(val galraRexType: GalraRexType): NewRegistrationAccountDetailsEvent()

    /**
     * Wraps the two-case error display type, so the handler picks between the helpdesk case and a
     * message.
     */
    data class PhoneVerificationFailed(val error: NewRegistrationAccountDetailsErrorDisplay): NewRegistrationAccountDetailsEvent()

    data class Close(val askConfirmation: Boolean): NewRegistrationAccountDetailsEvent()

    data class DisplayMobileNumberPrefixesList(val prefixesList: List<AlphabeticCell>): NewRegistrationAccountDetailsEvent()

    object MobileNumberMaybeInvalid : NewRegistrationAccountDetailsEvent()

    /**
     * The password travels beside the account details, not inside them.
     */
    data class NavigateToPhoneVerification(
        val accountDetailsData: AccountDetailsData,
        val password: String,
        val maxSmsCodeReached: Boolean,
    ): NewRegistrationAccountDetailsEvent()

}
