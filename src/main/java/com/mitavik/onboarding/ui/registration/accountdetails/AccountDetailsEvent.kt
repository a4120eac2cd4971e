package com.mitavik.onboarding.ui.registration.accountdetails

import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.GalraRexType
import com.mitavik.core.presentation.customview.alphabeticbottomsheet.AlphabeticCell

/** Account details events */
sealed class AccountDetailsEvent {

    /** Display mobile number prefixes list */
    data class DisplayMobileNumberPrefixesList(val prefixesList: List<AlphabeticCell>) : AccountDetailsEvent()

    /** Verification step */
    object NavigateToPhoneVerification : AccountDetailsEvent()

    /** Closing event */
    data class Close(val askConfirmation: Boolean) : AccountDetailsEvent()

    /** Navigate to add address */
    data class NavigateToAddAddress(val clientType: ClientType?) : AccountDetailsEvent()

    /** Go to Legal Agreement */
    data class GoToGalraRex(val galraRexType: GalraRexType) : AccountDetailsEvent()

    /** Api request failure */
    data class FailedCreateAccount(val error: Exception?) : AccountDetailsEvent()

    /** Mobile number is potentially invalid */
    object MobileNumberMaybeInvalid : AccountDetailsEvent()
}
