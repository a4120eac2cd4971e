/*
 * Events a membership details view model posts on its events value, which the screen reacts to.
 * Loading and Failed each have cases for the membership content, a membership change and the legal
 * info. Action groups the display and confirm events, while the navigation and close events sit
 * beside it.
 */
package com.mitavik.account.ui.membershipdetails

import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.WelleToOffer
import com.mitavik.core.presentation.models.membership.MembershipDetailsUiModel

sealed class MembershipDetailsEvent {
    sealed class Loading : MembershipDetailsEvent() {
        object Content : Loading()
        object ChangeMembership : Loading()
        object LoadLegalInfo : Loading()
    }

    sealed class Failed : MembershipDetailsEvent() {
        /**
         * The error is nullable, so a failure event can be posted without an exception, and
         * handlers must allow for null.
         */
        data class LoadMembership(val error: Exception?) : Failed()
        data class MembershipChange(val error: Exception?) : Failed()
        data class LoadLegalInfo(val error: Exception?) : Failed()
    }

    /**
     * Only some nested classes extend Action. ShowRenvoVioBottomSheet,
     * MembershipChangeSuccess, the CloseScreen objects and the GoTo events extend
     * MembershipDetailsEvent directly, so an is Action check does not match them.
     */
    sealed class Action : MembershipDetailsEvent() {
        data class ShowRenvoVioBottomSheet(val membership: Membership) : MembershipDetailsEvent()
        data class ConfirmMembershipChange(
            val membershipName: String,
        ) : Action()

        /**
         * dateToChange is carried as a ready String, so any formatting is done before the event is
         * built.
         */
        data class MembershipChangeSuccess(val isTrial: Boolean,
                                           val packageName: String,
                                           val dateToChange: String
        ) : MembershipDetailsEvent()
        object CloseScreen : MembershipDetailsEvent()
        object CloseScreenWithSuccess : MembershipDetailsEvent()
        data class DisplayMembershipInfo(
            val membership: MembershipDetailsUiModel,
        ) : Action()
        /**
         * MembershipDetailsInvoker posts this event once the view model already holds a terms URL.
         */
        data class DisplayTermsAndConditions(val url: String) : Action()
        data class GoToDowngradePlan (val selectedMembership: Membership, val currentMembership: Membership) : MembershipDetailsEvent()
        data class GoToWelleToOffer(val welleToOffer: WelleToOffer) : MembershipDetailsEvent()
        data class GoToCancelTrial (val selectedMembership: Membership, val currentMembership: Membership) : MembershipDetailsEvent()
    }
}
