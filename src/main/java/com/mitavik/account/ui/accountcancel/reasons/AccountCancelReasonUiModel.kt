package com.mitavik.account.ui.accountcancel.reasons

/**
 * Items shown in the account cancellation reasons list: a header,
 * predefined reasons and a free-text "other" reason.
 */
sealed class AccountCancelReasonUiModel {
    /**
     * Carries no data, so one shared instance serves every list.
     */
    object Header : AccountCancelReasonUiModel()

    data class PredefinedReason(
        val selected: Boolean,
        val id: Long,
        val text: String
    ) : AccountCancelReasonUiModel()

    /**
     * The defaults describe an unticked "other" reason with empty text.
     */
    data class OtherReason(
        val selected: Boolean = false,
        var text: String = ""
    ) : AccountCancelReasonUiModel()
}
