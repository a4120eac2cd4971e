/*
 * Turns a domain SuspendInfo into display data for the suspended-account dialog: message and
 * reason text, a positive button label and a call to action. Null texts become empty strings.
 */
package com.mitavik.core.presentation.models.account

import com.mitavik.core.R
import com.mitavik.core.domain.models.account.SuspendInfo
import com.mitavik.core.presentation.utils.LabelText

data class AccountSuspendedInfoUiModel(
    val suspendedMessage: String,
    val suspendedReason: String,
    val positiveButtonText: LabelText,
    val callToAction: SuspendedAccountCallToAction,
) {
    companion object {
        fun fromSuspendInfo(suspendInfo: SuspendInfo): AccountSuspendedInfoUiModel {
            // A null flag counts as false.
            val isUseIdeal = suspendInfo.isUseIdeal ?: false
            // A null URL, either missing or returned as null by getUrl, leads to NoAction.
            val idealUrl = suspendInfo.suspendedCallToActionWebUrl?.getUrl()

            // The isUseIdeal case has to be checked first, because both URL cases match any
            // non-null URL. With the flag true and a URL the result is PendingIdealInvoices; with
            // the flag true and no URL it is NoAction.
            val action = when {
                isUseIdeal && idealUrl != null -> SuspendedAccountCallToAction.PendingIdealInvoices(url = idealUrl)
                idealUrl != null -> SuspendedAccountCallToAction.PendingUrl(url = idealUrl)
                else -> SuspendedAccountCallToAction.NoAction
            }

            // The label depends only on the flag, so with the flag true and no URL the button
            // still shows the ideal text while the action is NoAction.
            val positiveButtonText = if (isUseIdeal) {
                LabelText.FromResource(R.string.account_suspended_dialog_button_ideal)
            } else {
                LabelText.FromResource(R.string.general_dialog_button_ok)
            }

            return AccountSuspendedInfoUiModel(
                suspendedMessage = suspendInfo.suspendedMessage.orEmpty(),
                suspendedReason = suspendInfo.suspendedReason.orEmpty(),
                positiveButtonText = positiveButtonText,
                callToAction = action,
            )
        }
    }
}
