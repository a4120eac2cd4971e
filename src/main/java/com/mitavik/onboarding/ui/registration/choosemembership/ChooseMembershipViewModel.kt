/*
 * Drives a plan-choice screen. loadMemberships fetches plans on the IO dispatcher, stores them as
 * account memberships and rebuilds the row list in membershipUiModels. One-shot navigation and
 * failure events go out through membershipEvent. The grouping flag read at load time also decides
 * whether onTabSelected filters rows by membershipType. A tapped row is resolved back to a stored
 * Membership by name, and updateMembership saves the chosen plan, records it in analytics and then
 * signals the next step, with loading state published separately for fetching the list and for
 * saving a choice.
 */
package com.mitavik.onboarding.ui.registration.choosemembership

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.account.hasTrialDetails
import com.mitavik.core.domain.usecases.account.GetEnterpriseURLUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.membership.BaseMembershipUIModel
import com.mitavik.core.presentation.models.membership.FooterMembershipUIModel
import com.mitavik.core.presentation.models.membership.MembershipUiModelMapper
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.model.toAccountMembership
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase
import com.mitavik.onboarding.domain.usecase.account.OnBoardingShouldGroupPackagesUseCase
import com.mitavik.onboarding.domain.usecase.chooseplan.GetMembershipsUseCase
import com.mitavik.onboarding.domain.usecase.chooseplan.UpdateMembershipUseCase
import com.mitavik.onboarding.domain.usecase.trial.IsTrialEnabledUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseMembershipViewModel(
    val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    private val getMembershipsUseCase: GetMembershipsUseCase,
    private val updateMembershipUseCase: UpdateMembershipUseCase,
    private val shouldGroupPackagesUseCase: OnBoardingShouldGroupPackagesUseCase,
    private val getEnterpriseURLUseCase: GetEnterpriseURLUseCase,
    private val getClientTypeUseCase: GetClientTypeUseCase,
    private val membershipUiModelMapper: MembershipUiModelMapper,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val isTrialEnabledUseCase: IsTrialEnabledUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    val membershipEvent = SingleLiveEvent<ChooseMembershipEvent>()
    /**
     * Becomes null when a successful load carries no value; every reader uses safe calls, so the
     * screen then shows only the footer row.
     */
    var memberships: List<Membership>? = emptyList()

    /**
     * Set on each loadMemberships call; until then it stays false, so tab filtering is off and all
     * plans are listed.
     */
    var shouldGroupPackages: Boolean = false
    var selectedMembership: Membership? = null
    var currentMembership: Membership? = null
    /**
     * Only affects the rows while shouldGroupPackages is true.
     */
    var membershipType = MembershipType.MONTHLY

    val membershipUiModels = MutableLiveData<List<BaseMembershipUIModel>>()
    val loadMembershipsLoading = MutableLiveData<ChooseMembershipLoadingEvent>()
    val updateMembershipLoading = MutableLiveData<ChooseMembershipLoadingEvent>()

    /**
     * Rebuilds the whole row list from memberships and maps each plan with the current trial flag.
     * Example: grouped, with two monthly plans and one transactional plan, the MONTHLY tab gives
     * three rows: two plans plus the footer.
     */
    private fun updateMembershipUiModels() {
        membershipUiModels.value = arrayListOf<BaseMembershipUIModel>().apply {
            val filteredList = if (shouldGroupPackages) {
                memberships?.filter { membership -> membership.membershipType == membershipType }
            } else memberships
            addAll(filteredList?.map { membership ->
                membershipUiModelMapper.map(
                    membership,
                    null,
                    null,
                    isTrialEnabledUseCase.isTrialEnabled()
                )
            } ?: emptyList())
            // The footer is appended even when no plans match, so the published list is never
            // empty.
            add(FooterMembershipUIModel.EMPTY)
        }
    }

    /**
     * The tabs switch between the monthly and the transactional plans of grouped packages.
     */
    fun onTabSelected(position: Int) {
        // Tab 0 is monthly; any other position, not just 1, selects transactional.
        membershipType = if (position == 0) MembershipType.MONTHLY else MembershipType.TRANSACTIONAL
        updateMembershipUiModels()
    }

    /**
     * Remembers the plan behind the tapped row; without a next event the plan's details open first.
     */
    fun onPlanSelected(selectedPlan: BaseMembershipUIModel, nextEvent: ChooseMembershipEvent? = null) {
        // Matching is by name, so with duplicate names the first plan wins. An unknown name or a
        // null list returns without changing the selection or sending an event.
        val membership = memberships?.firstOrNull { it.name == selectedPlan.name } ?: return
        selectedMembership = membership
        membershipEvent.value = nextEvent ?: ChooseMembershipEvent.ShowMembershipDetails(membership)
    }

    fun onMembershipTermsClicked() {
        membershipEvent.value = ChooseMembershipEvent.OpenWebView(getEnterpriseURLUseCase.getEnterpriseUrl())
    }

    fun loadMemberships(extras: Extras?) {
        // Read before the request because the same flag is passed to getMemberships and later
        // drives row filtering.
        shouldGroupPackages = shouldGroupPackagesUseCase.shouldGroupPackages()
        // The grouped UI is shown only when grouping is on and the hide-transactional feature is
        // off, but row filtering still checks shouldGroupPackages alone.
        membershipEvent.value = ChooseMembershipEvent.ShowGroupedUI(
            shouldGroupPackages && !isFeatureEnableUseCase.isFeatureEnabled(Feature.HIDE_B2B_TRANSACTIONAL_PLANS)
        )
        launch {
            loadMembershipsLoading.value = ChooseMembershipLoadingEvent.ShowLoading
            // Only the fetch runs on the IO dispatcher; the LiveData values below are set after it
            // returns to the coroutine's own context.
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                getMembershipsUseCase.getMemberships(shouldGroupPackages)
            }

            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    this@ChooseMembershipViewModel.memberships =
                        resource.value?.map { onBoardingMembership -> onBoardingMembership.toAccountMembership() }
                    // Rows are rebuilt before the loader is hidden, so the list is already in
                    // place when loading ends.
                    updateMembershipUiModels()
                    loadMembershipsLoading.value = ChooseMembershipLoadingEvent.HideLoading
                }
                ResourceStatus.ERROR -> {
                    loadMembershipsLoading.value = ChooseMembershipLoadingEvent.HideLoading
                    membershipEvent.value = ChooseMembershipEvent.MembershipsLoadingFailed(
                        exception = resource.error
                    )
                }
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * Converts the account Membership to the onboarding domain model before saving it. This method
     * only ever sets HideLoading on updateMembershipLoading.
     */
    fun updateMembership(updateMembership: Membership) {
        launch {
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                updateMembershipUseCase.updateMembership(
                    com.mitavik.onboarding.domain.model.Membership.fromAccountMembership(updateMembership)
                )
            }

            // Every state other than ERROR is handled as success.
            when (resource.state) {
                ResourceStatus.ERROR -> {
                    updateMembershipLoading.value = ChooseMembershipLoadingEvent.HideLoading
                    membershipEvent.value = ChooseMembershipEvent.MembershipChooseFailed(
                        resource.error
                    )
                }
                else -> {
                    // The choice is tracked before the navigation event is sent, with the trial
                    // flag taken from hasTrialDetails.
                    onBoardingAnalyticsManager.trackPackageSelected(
                        updateMembership.membershipType,
                        updateMembership.membershipGroupType,
                        getClientTypeUseCase.getClientType(),
                        updateMembership.hasTrialDetails()
                    )
                    updateMembershipLoading.value = ChooseMembershipLoadingEvent.HideLoading
                    membershipEvent.value = ChooseMembershipEvent.MembershipSelectedAndGoToAddVehicle
                }
            }
        }
    }
}
