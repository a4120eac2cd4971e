/*
 * Lists the closed set of trial upsell screen events; ones with a payload are classes and
 * payload-free signals are singleton objects, so observers can match them exhaustively with a
 * when.
 */
package com.mitavik.account.ui.upsell.trialfullpage

import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.presentation.models.membership.TrialFullPageUpSellUiModel

sealed class TrialFullPageUpSellEvent {

    class MembershipDetailsLoaded(val uiModel: TrialFullPageUpSellUiModel) : TrialFullPageUpSellEvent()

    /**
     * The error may be null, so handlers must cope with a failure that has no ResourceException.
     */
    class MembershipLoadingFailed(val error: ResourceException?) : TrialFullPageUpSellEvent()

    class ShowRenvoVioBottomSheet(val membershipType: MembershipType?) : TrialFullPageUpSellEvent()

    class MembershipChangedSuccessfully(val membershipName: String) : TrialFullPageUpSellEvent()

    /**
     * A class without fields, so each instance is distinct and compared by identity, unlike the
     * objects below.
     */
    class MembershipChangeFailed : TrialFullPageUpSellEvent()

    class DisplayTermsAndConditions(val termsUrl: String) : TrialFullPageUpSellEvent()

    class TermsAndConditionsLoadFail(val error: ResourceException?) : TrialFullPageUpSellEvent()

    class ConfirmUpgrade(val membershipId: String) : TrialFullPageUpSellEvent()

    object LoadingMemberships : TrialFullPageUpSellEvent()

    object CloseScreenWithSuccess : TrialFullPageUpSellEvent()

    object Close : TrialFullPageUpSellEvent()

    object UpgradeConfirmed : TrialFullPageUpSellEvent()
}
