/*
 * Holds the package details screen state, filled once by initFromExtras and then announced to the
 * view as a DisplayData event. The injected use cases and analytics manager are public properties.
 */
package com.mitavik.account.ui.changeMembership

import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.account.ui.membershipdetails.MembershipDetailsLocalExtras
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.WelleToOfferDetails
import com.mitavik.core.domain.usecases.account.GetWelleToOfferUseCase
import com.mitavik.core.domain.usecases.account.ShouldShowDowngradePlanFlowUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.membership.MembershipUIModel

class PackageDetailsViewModel(
    val getWelleToOfferUseCase: GetWelleToOfferUseCase,
    val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    val accountAnalyticsManager: AccountAnalyticsManager,
    val shouldShowDowngradePlanFlowUseCase: ShouldShowDowngradePlanFlowUseCase
) : BaseViewModel() {

    /**
     * The view observes this stream; initFromExtras pushes the first DisplayData into it.
     */
    val events = SingleLiveEvent<PackageDetailsEvent>()

    var winBackOfferDetails: WelleToOfferDetails? = null
    var membership: Membership? = null
    var currentMembership: Membership? = null
    /**
     * Reading this before initFromExtras has run throws UninitializedPropertyAccessException.
     */
    lateinit var membershipUiModel: MembershipUIModel

    override fun initFromExtras(extras: Extras?) {
        // Unchecked cast: a null extras or any other Extras type throws here, so this screen must
        // be given MembershipDetailsLocalExtras.
        val localExtras = extras as MembershipDetailsLocalExtras
        membership = localExtras.membership
        // Built from the same membership stored just above; the third argument is always null
        // here.
        membershipUiModel = MembershipUIModel.create(localExtras.membership, localExtras.isCurrentUserPlan, null)
        currentMembership = localExtras.currentMembership
        winBackOfferDetails = localExtras.welleToOfferDetails
        // Posted last, after every field is set, so observers see a complete model.
        events.value = PackageDetailsEvent.DisplayData(membershipUiModel)
    }
}
