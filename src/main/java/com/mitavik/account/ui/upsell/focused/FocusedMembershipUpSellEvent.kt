/*
 * Enumerates the events carried from the upsell view model and dialog listener to the screen's
 * observers, covering loading, failures, terms display, the bottom sheet and success. Being
 * sealed, a when over it can cover all eleven cases without an else branch.
 */
package com.mitavik.account.ui.upsell.focused

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.presentation.models.membership.FocusedMembershipUpSellUiModel

sealed class FocusedMembershipUpSellEvent {
    object LoadingMemberships : FocusedMembershipUpSellEvent()
    data class MembershipsLoaded(val uiModel: FocusedMembershipUpSellUiModel) : FocusedMembershipUpSellEvent()
    /**
     * exception may be null, so a handler must cope with a failure that carries no cause.
     */
    data class MembershipLoadingFailed(val exception: ResourceException?) : FocusedMembershipUpSellEvent()
    data class MembershipChangedSuccessfully(val oldMembership: String, val newMembership: String) : FocusedMembershipUpSellEvent()
    /**
     * A plain class rather than a data class or object, so two instances are never equal and each
     * failure is a distinct value.
     */
    class MembershipChangeFailed : FocusedMembershipUpSellEvent()
    data class DisplayTermsAndConditions(val termsUrl: String) : FocusedMembershipUpSellEvent()
    data class TermsAndConditionsLoadFail(val exception: ResourceException?) : FocusedMembershipUpSellEvent()
    data class ShowRenvoVioBottomSheet(val membershipType: MembershipType) : FocusedMembershipUpSellEvent()
    object UpgradeConfirmed : FocusedMembershipUpSellEvent()
    object ConfirmUpgrade : FocusedMembershipUpSellEvent()
    object CloseScreenWithSuccess : FocusedMembershipUpSellEvent()
}
