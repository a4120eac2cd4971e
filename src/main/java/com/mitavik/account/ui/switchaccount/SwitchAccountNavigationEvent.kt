/*
 * Navigation outcomes of the switch-account flow, posted to the view model's navigationEvents;
 * logging out all accounts posts GoToMapScreen when guest mode is on and RestartApp otherwise.
 * LoginFail keeps the account that failed along with an error that may be null.
 */
package com.mitavik.account.ui.switchaccount

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.AccountWithUserProfile

sealed class SwitchAccountNavigationEvent {
    data class LoginFail(val accountWithUserProfile: AccountWithUserProfile, val error: ResourceException?) : SwitchAccountNavigationEvent()
    data class GoToConsents(val goToActivity: Boolean) : SwitchAccountNavigationEvent()
    object GoToMobileVerification : SwitchAccountNavigationEvent()
    object GoToMapScreen : SwitchAccountNavigationEvent()
    object RestartApp : SwitchAccountNavigationEvent()
    object OpenFrontDesk : SwitchAccountNavigationEvent()
    object Recreate : SwitchAccountNavigationEvent()
    class DisplayDialogError(val resourceException: ResourceException) : SwitchAccountNavigationEvent()
}
