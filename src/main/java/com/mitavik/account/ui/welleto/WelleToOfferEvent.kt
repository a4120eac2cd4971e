/*
 * A closed set of events posted through the view model's events for the offer screen: offer
 * details, progress for the promotion and the membership change, success and failure, terms, and
 * closing.
 */
package com.mitavik.account.ui.welleto

import com.mitavik.account.ui.models.welleto.WelleToOfferDetailsUiModel
import com.mitavik.core.domain.models.account.Membership

sealed class WelleToOfferEvent {

    data class DisplayOfferDetails(val offerDetails: WelleToOfferDetailsUiModel) : WelleToOfferEvent()

    data class ShowRenvoVioBottomSheet(val membership: Membership): WelleToOfferEvent()

    /**
     * Progress markers hold no data, so each is a single object instance.
     */
    object ApplyPromotionInProgress : WelleToOfferEvent()

    data class PromotionApplied(val promotionDate: String, val membershipFee: String) : WelleToOfferEvent()

    object ChangeMembershipInProgress : WelleToOfferEvent()

    data class ConfirmMembershipChange(val membershipName: String) : WelleToOfferEvent()

    data class MembershipChanged(val packageName: String, val dateToChange: String): WelleToOfferEvent()

    object CloseScreenWithSuccess : WelleToOfferEvent()

    data class DisplayTermsAndConditions(val url: String) : WelleToOfferEvent()

    /**
     * The failure events carry a nullable Exception, so a failure can be reported without a cause.
     */
    data class ApplyPromotionFailed(val error: Exception?) : WelleToOfferEvent()

    data class ChangeMembershipFailed(val error: Exception?) : WelleToOfferEvent()

    data class LoadLegalInfoFailed(val error: Exception?) : WelleToOfferEvent()
}
