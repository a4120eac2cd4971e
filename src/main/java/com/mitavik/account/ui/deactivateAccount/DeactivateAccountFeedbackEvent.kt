/*
 * Closed set of events for the deactivation feedback flow: loading, loaded or selected reasons,
 * deactivation success or failure, and the feedback and skip confirmation prompts.
 */
package com.mitavik.account.ui.deactivateAccount

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.AccountDeactivationReason

sealed class DeactivateAccountFeedbackEvent {
    object ShowLoading : DeactivateAccountFeedbackEvent()
    /**
     * The ArrayList is exposed as a read-only List, but the same object is kept, not copied, so
     * later changes by the sender still show.
     */
    class DeactivationReasonsLoaded(reasons: ArrayList<AccountDeactivationReason>) : DeactivateAccountFeedbackEvent() {
        val reasons: List<AccountDeactivationReason> = reasons
    }
    object AccountDeactivated : DeactivateAccountFeedbackEvent()
    /**
     * The cause may be null, and the field widens its type to Exception.
     */
    class AccountDeactivationFailed(resourceException: ResourceException?) : DeactivateAccountFeedbackEvent() {
        val exception: Exception? = resourceException
    }
    object RequestFeedbackConfirmation : DeactivateAccountFeedbackEvent()
    /**
     * Same read-only exposure as the loaded reasons.
     */
    class DisplaySelectedReasons(reasons: ArrayList<AccountDeactivationReason>) : DeactivateAccountFeedbackEvent() {
        val reasons: List<AccountDeactivationReason> = reasons
    }
    object RequestSkipConfirmation : DeactivateAccountFeedbackEvent()
}
