/*
 * Lists the signals the cancel-trial view model can send to the screen: content to show, a
 * confirmation prompt or a success carrying a membership title, loading, failure, and two kinds of
 * close.
 */
package com.mitavik.account.ui.canceltrial

import com.mitavik.core.presentation.models.membership.CancelTrialMembershipUiModel

sealed class CancelTrialEvent {
    data class DisplayContent(
        val displayInfo: CancelTrialMembershipUiModel
    ) : CancelTrialEvent()

    data class ConfirmCancelTrial(
        val membershipTitle: String
    ) : CancelTrialEvent()

    data class Success(
        val membershipTitle: String
    ) : CancelTrialEvent()

    object Loading : CancelTrialEvent()

    class Failed : CancelTrialEvent()

    object CloseScreen : CancelTrialEvent()

    object CloseScreenWithSuccess : CancelTrialEvent()
}
