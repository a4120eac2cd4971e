/*
 * Defines the closed set of one-off events the change-plan screen reacts to: loading toggles,
 * navigation to details, trial, offer, cancel and downgrade screens, result and failure notices,
 * and legal info. Because the class is sealed, a when expression over it can cover every subclass
 * without an else branch, and adding a subclass makes each such exhaustive when fail to compile
 * until the new case is handled.
 */
package com.mitavik.account.ui.changeMembership

import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.WelleToOffer
import com.mitavik.core.domain.models.account.WelleToOfferDetails

/**
 * One-off events that ChangeMembershipViewModel and the plan click listener send to the change
 * plan screen.
 */
sealed class ChangeMembershipEvent {
    /**
     * Objects carry no data, so one shared instance serves every emission of these events.
     */
    object ShowLoading : ChangeMembershipEvent()
    object HideLoading : ChangeMembershipEvent()
    object ShowChangingInProgress : ChangeMembershipEvent()
    data class ShowGroupedUI(val grouped: Boolean) : ChangeMembershipEvent()
    data class OpenWebView(val url: String) : ChangeMembershipEvent()
    /**
     * A plain class rather than an object or data class, so each emission is a new instance and
     * two of them are never equal.
     */
    class GoToFocusedMembershipUpSellScreen : ChangeMembershipEvent()

    /**
     * The clicked plan, the user's active plan, whether the clicked plan is the active or the
     * scheduled one, and the win-back offer that goes with the active plan, if any.
     */
    data class ShowMembershipDetails(
        val currentMembership: Membership,
        val activeMembership: Membership,
        val isCurrentOrScheduledMembership: Boolean,
        val winBackOffer: WelleToOfferDetails?
    ) : ChangeMembershipEvent()

    /**
     * Carries the same four values as ShowMembershipDetails, in the same order, so the same inputs
     * can build either event.
     */
    data class ShowPackageDetails(
        val currentMembership: Membership,
        val activeMembership: Membership,
        val isCurrentOrScheduledMembership: Boolean,
        val winBackOffer: WelleToOfferDetails?
    ) : ChangeMembershipEvent()

    /**
     * Same four values again; the receiver chooses the screen by which of the three event types
     * arrives.
     */
    data class GoToTrialMembershipScreen(
        val currentMembership: Membership,
        val activeMembership: Membership,
        val isCurrentOrScheduledMembership: Boolean,
        val winBackOffer: WelleToOfferDetails?
    ) : ChangeMembershipEvent()

    data class GoToWelleToOffer(val offer: WelleToOffer) : ChangeMembershipEvent()
    data class GoToCancelTrial(val currentMembership: Membership, val activeMembership: Membership) : ChangeMembershipEvent()
    data class GoToDowngradePlan(val currentMembership: Membership, val activeMembership: Membership) : ChangeMembershipEvent()
    data class ShowRenvoVioBottomSheet(val selectedMembership: Membership) : ChangeMembershipEvent()
    data class ShowConfirmation(val membershipName: String) : ChangeMembershipEvent()
    /**
     * exception is nullable, so a receiver has to handle a failure that comes with no cause.
     */
    data class MembershipsLoadingFailed(val exception: Exception?) : ChangeMembershipEvent()
    /**
     * dateToChange is already a String, so any date formatting is done before this event is built.
     */
    data class MembershipChangedSuccessfully(
        val packageTitle: String,
        val dateToChange: String,
        val isTrial: Boolean
    ) : ChangeMembershipEvent()

    /**
     * Like GoToFocusedMembershipUpSellScreen, a fresh instance per emission with identity
     * equality.
     */
    class MembershipChangeFailed : ChangeMembershipEvent()
    object TryAgain : ChangeMembershipEvent()
    object CloseScreen : ChangeMembershipEvent()
    data class DisplayTermsAndConditions(val termsAndConditionsUrl: String) : ChangeMembershipEvent()
    /**
     * As with MembershipsLoadingFailed, the cause may be absent.
     */
    data class LoadLegalInfoFailed(val exception: Exception?) : ChangeMembershipEvent()
}
