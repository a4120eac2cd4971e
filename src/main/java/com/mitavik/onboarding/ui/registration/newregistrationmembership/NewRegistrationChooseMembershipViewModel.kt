/*
 * Runs the choose-membership onboarding screen. initialize decides whether plans are grouped,
 * loads memberships on the IO dispatcher, maps them to UI models and publishes them with a
 * trailing footer. A tapped plan is stored in lastMembership and a details event is emitted. The
 * plan set through membershipSelected is then committed by chooseMembership, which reports the
 * choice remotely for some types before tracking analytics and moving to the add-vehicle step. The
 * list's loading and the choice's progress live in separate LiveData, which getLoadingEvent merges
 * into one state.
 */
package com.mitavik.onboarding.ui.registration.newregistrationmembership

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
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
import com.mitavik.onboarding.domain.usecase.chooseplan.NewRegistrationSelectMembershipUseCase
import com.mitavik.onboarding.domain.usecase.trial.IsTrialEnabledUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Choose membership view model
 * @property [onBoardingAnalyticsManager] [OnBoardingAnalyticsManager]
 * @property [getMembershipsUseCase] [GetMembershipsUseCase]
 * @property [selectMembershipUseCase] [NewRegistrationSelectMembershipUseCase]
 * @property [shouldGroupPackagesUseCase] [OnBoardingShouldGroupPackagesUseCase]
 * @property [getEnterpriseURLUseCase] [GetEnterpriseURLUseCase]
 * @property [getClientTypeUseCase] [GetClientTypeUseCase]
 * @property [membershipUiModelMapper] [MembershipUiModelMapper]
 * @property [isFeatureEnableUseCase] [IsFeatureEnableUseCase]
 * @property [events] [NewRegistrationChooseMembershipEvent]
 * @property [membershipUiModels] [MutableLiveData]
 * @property [loadingState] [MutableLiveData]
 * @property [groupedUi] [Boolean]
 * @property [filterType] [MembershipType]
 * @property [selectedMembership] [Membership]
 */
class NewRegistrationChooseMembershipViewModel(
    val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    private val getMembershipsUseCase: GetMembershipsUseCase,
    private val selectMembershipUseCase: NewRegistrationSelectMembershipUseCase,
    private val shouldGroupPackagesUseCase: OnBoardingShouldGroupPackagesUseCase,
    private val getEnterpriseURLUseCase: GetEnterpriseURLUseCase,
    private val getClientTypeUseCase: GetClientTypeUseCase,
    private val membershipUiModelMapper: MembershipUiModelMapper,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val isTrialEnabledUseCase: IsTrialEnabledUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {

    /**
     * chooseMembership does nothing while this is null; membershipSelected sets it.
     */
    var selectedMembership: Membership? = null

    // Whether the packages are shown grouped by membership type
    private var groupedUi: Boolean = false
    var lastMembership: Membership? = null
    val events = SingleLiveEvent<NewRegistrationChooseMembershipEvent>()
    /**
     * Starts empty and is replaced on a successful load. It becomes null when the loaded resource
     * has no value; then publishMembershipItems shows only the footer and findMembershipByName
     * returns null.
     */
    var memberships: List<Membership>? = emptyList()
    val membershipUiModels = MutableLiveData<List<BaseMembershipUIModel>>()
    val loadingState = MutableLiveData<NewRegistrationChooseMembershipLoadingEvent>()
    /**
     * Kept apart from loadingState so a choice in progress and a list load can both be tracked and
     * then merged by getLoadingEvent.
     */
    val chooseLoadingState = MutableLiveData<NewRegistrationChooseMembershipLoadingEvent>()

    /**
     * Used only when groupedUi is true; otherwise every membership is listed.
     */
    private var filterType: MembershipType = MembershipType.MONTHLY

    /**
     * This is called when the user chooses a membership to continue with the onboarding
     */
    fun chooseMembership() {
        val membership = selectedMembership ?: return
        // These membership types have to be selected remotely before continuing
        if (membership.membershipType in listOf(MembershipType.MONTHLY, MembershipType.PREMIUM, MembershipType.PREMIUM_PASS)) {
            // Set before the coroutine starts, so the merged loading event switches to
            // MembershipChooseInProgress right away.
            chooseLoadingState.value = NewRegistrationChooseMembershipLoadingEvent.MembershipChooseInProgress
            launch {
                val resource = withContext(coroutineContextProvider.ioDispatcher) {
                    selectMembershipUseCase.selectMembership(
                        com.mitavik.onboarding.domain.model.Membership.fromAccountMembership(membership)
                    )
                }
                // Any state other than ERROR counts as success and continues to the add-vehicle
                // step.
                when (resource.state) {
                    ResourceStatus.ERROR -> {
                        // Progress is cleared before the failure event, so the merged loading
                        // state leaves MembershipChooseInProgress first.
                        chooseLoadingState.value = NewRegistrationChooseMembershipLoadingEvent.HideLoading
                        events.value = NewRegistrationChooseMembershipEvent.MembershipChooseFailed(resource.error)
                    }
                    else -> {
                        finishMembershipChoice(membership)
                    }
                }
            }
        } else {
            finishMembershipChoice(membership)
        }
    }

    private fun finishMembershipChoice(membership: Membership) {
        // Reached on both paths of chooseMembership. It records the type, group, client type and
        // whether the plan has trial details, then clears the choose progress and navigates on.
        onBoardingAnalyticsManager.trackPackageSelected(
            membership.membershipType,
            membership.membershipGroupType,
            getClientTypeUseCase.getClientType(),
            membership.hasTrialDetails()
        )
        // Continue with the add vehicle step
        chooseLoadingState.value = NewRegistrationChooseMembershipLoadingEvent.HideLoading
        events.value = NewRegistrationChooseMembershipEvent.MembershipSelectedAndGoToAddVehicle
    }

    fun publishMembershipItems() {
        val newList: MutableList<BaseMembershipUIModel> = ArrayList()
        newList.run {
            // With groupedUi true, filterType PREMIUM and memberships [MONTHLY a, PREMIUM b],
            // items is [b]. With groupedUi false, items is [a, b].
            val items: List<Membership>? = if (groupedUi) {
                memberships?.filter { it.membershipType == filterType }
            } else {
                memberships
            }
            // run yields this mapped list, or null when items is null; in that case only the
            // footer below is added.
            items?.map { memberships ->
                membershipUiModelMapper.map(memberships, null, null, isTrialEnabledUseCase.isTrialEnabled())
            }
        }?.let { newList.addAll(it) }
        // Always appended last, so the published list is never empty.
        newList.add(FooterMembershipUIModel.EMPTY)
        membershipUiModels.value = newList
    }

    fun setMembershipType(membershipType: MembershipType) {
        // Does not republish; publishMembershipItems must run again for the new filter to show.
        filterType = membershipType
    }

    /** The list's loading and the choice's progress as one state; see [LoadingEventCombiner]. */
    fun getLoadingEvent(): LiveData<NewRegistrationChooseMembershipLoadingEvent> {
        // Shared slots for the latest value of each source: 0 for the list load, 1 for the choice.
        // The combiner ranks MembershipChooseInProgress above ShowLoading above HideLoading. For
        // example, slot 0 ShowLoading and slot 1 HideLoading give ShowLoading. A slot that has not
        // emitted stays null and is ignored. Each call builds a new mediator and array, so one
        // returned instance should be observed.
        val values = arrayOfNulls<Any?>(2)
        return MediatorLiveData<NewRegistrationChooseMembershipLoadingEvent>().apply {
            addSource(loadingState, LoadingEventCombiner(values, 0, this)::invoke)
            addSource(chooseLoadingState, LoadingEventCombiner(values, 1, this)::invoke)
        }
    }

    /**
     * Returns the first match by name, so for duplicate names the earlier entry wins.
     */
    fun findMembershipByName(name: String?): Membership? = memberships?.firstOrNull { it.name == name }

    /** Opens the tapped plan's details; a confirmed detail screen chooses it. */
    fun onMembershipSelected(membership: Membership) {
        // Kept so the plan whose details were opened can be found again after the detail screen
        // returns.
        lastMembership = membership
        events.value = NewRegistrationChooseMembershipEvent.ShowMembershipDetails(membership)
    }

    fun membershipSelected(membership: Membership?) {
        selectedMembership = membership
    }

    fun getEnterpriseUrl(): String = getEnterpriseURLUseCase.getEnterpriseUrl()

    /**
     * Get memberships to be shown on view
     */
    override fun initialize(extras: Extras?) {
        // Read before loading because it is passed to getMemberships and also decides whether
        // filterType is applied.
        groupedUi = shouldGroupPackagesUseCase.shouldGroupPackages()
        // The header shows only when plans are grouped and the HIDE_B2B_TRANSACTIONAL_PLANS
        // feature is off.
        val isHeaderEnabled = groupedUi && !isFeatureEnableUseCase.isFeatureEnabled(Feature.HIDE_B2B_TRANSACTIONAL_PLANS)
        events.value = NewRegistrationChooseMembershipEvent.ShowGroupedUI(isHeaderEnabled)

        launch {
            // Set inside the coroutine before switching to the IO dispatcher, so loading shows
            // while the use case runs.
            loadingState.value = NewRegistrationChooseMembershipLoadingEvent.ShowLoading
            val resource = withContext(coroutineContextProvider.ioDispatcher){
                getMembershipsUseCase.getMemberships(groupedUi)
            }
            when(resource.state){
                ResourceStatus.SUCCESS -> {
                    // Drops entries with no type. A null resource value leaves memberships null.
                    memberships = resource.value?.map { it.toAccountMembership() }?.filterNot { membership: Membership? ->
                        membership?.membershipType == null
                    }
                    // The list is published before loading is hidden, so the items are already in
                    // place when the indicator clears.
                    publishMembershipItems()
                    loadingState.value = NewRegistrationChooseMembershipLoadingEvent.HideLoading
                }
                ResourceStatus.ERROR -> {
                    // Loading is cleared before the failure event, matching the order used in
                    // chooseMembership.
                    loadingState.value = NewRegistrationChooseMembershipLoadingEvent.HideLoading
                    events.value = NewRegistrationChooseMembershipEvent.MembershipsLoadingFailed(resource.error)
                }
            }
        }
    }
}
