/*
 * Loads the membership offered during a new business registration and exposes it to the screen as
 * UI state, while turning button taps into navigation events. loadMembership moves uiState from
 * Initialize to Loading, then to Loaded or LoadFailed. On success it caches the domain membership
 * and its UI model in public fields. The click handlers read that cached membership, so they do
 * nothing until a load has succeeded. Events and the loading flag are plain state flows that keep
 * their last value until it is replaced.
 */
package com.mitavik.onboarding.ui.registration.b2b.membership

import androidx.lifecycle.viewModelScope
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.hasTrialDetails
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.models.membership.BaseMembershipUIModel
import com.mitavik.core.presentation.models.membership.MembershipUiModelMapper
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.model.toAccountMembership
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase
import com.mitavik.onboarding.domain.usecase.account.ShouldOpenB2BDualLinkScreenUseCase
import com.mitavik.onboarding.domain.usecase.chooseplan.GetNewRegistrationMembershipsUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.ui.registration.b2b.membership.NewRegistrationB2BMembershipEvents.Idle
import com.mitavik.onboarding.ui.registration.b2b.membership.NewRegistrationB2BMembershipUiState.Initialize
import com.mitavik.onboarding.ui.registration.b2b.membership.NewRegistrationB2BMembershipUiState.Loading
import com.mitavik.onboarding.ui.registration.b2b.membership.NewRegistrationB2BMembershipUiState.NewRegistrationB2BMembershipLoadFailed
import com.mitavik.onboarding.ui.registration.b2b.membership.NewRegistrationB2BMembershipUiState.NewRegistrationB2BMembershipLoaded
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewRegistrationB2BMembershipViewModel(
    private val getMembershipsUseCase: GetNewRegistrationMembershipsUseCase,
    private val getClientTypeUseCase: GetClientTypeUseCase,
    private val shouldOpenB2BDualLinkScreenUseCase: ShouldOpenB2BDualLinkScreenUseCase,
    private val membershipUiModelMapper: MembershipUiModelMapper,
    private val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {

    /**
     * Written only by loadMembership on a SUCCESS result, and left null when that result's list is
     * empty or null, so both click handlers return early.
     */
    var membership: Membership? = null
    var membershipUiModel: BaseMembershipUIModel? = null

    /**
     * Built at construction, while membershipUiModel is still null, so the first state is always
     * Initialize(null).
     */
    private val mutableUiState =
        MutableStateFlow<NewRegistrationB2BMembershipUiState>(Initialize(membershipUiModel))
    /**
     * Stays shared for five seconds after the last collector leaves, so a quick configuration
     * change does not restart it; its initial value matches the backing flow's.
     */
    val uiState = mutableUiState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000L),
        Initialize(membershipUiModel),
    )

    /**
     * A state flow keeps only the latest event, and setting an event equal to the current one
     * emits nothing new.
     */
    val mutableEvents = MutableStateFlow<NewRegistrationB2BMembershipEvents>(Idle)
    val events: StateFlow<NewRegistrationB2BMembershipEvents> = mutableEvents

    /**
     * Set to true by onContinueClicked just before a navigation event is emitted.
     */
    val mutableIsLoading = MutableStateFlow(false)
    val isLoading = mutableIsLoading

    /**
     * Opens the details of the loaded membership; before it is loaded nothing happens.
     */
    fun onSeeMoreClicked() {
        membership?.let { mutableEvents.value = NewRegistrationB2BMembershipEvents.ShowMembershipDetailsNewRegistration(it) }
    }

    /**
     * Continues with the loaded membership: a user with an old business account links it first,
     * anyone else enters the account details.
     */
    fun onContinueClicked() {
        val membership = membership ?: return
        mutableIsLoading.value = true
        onBoardingAnalyticsManager.trackPackageSelected(
            membership.membershipType,
            membership.membershipGroupType,
            getClientTypeUseCase.getClientType(),
            membership.hasTrialDetails()
        )
        // The use case picks the route, and the event is set only after the analytics call has
        // run.
        mutableEvents.value = if (shouldOpenB2BDualLinkScreenUseCase.shouldOpenB2BDualLinkScreen()) {
            NewRegistrationB2BMembershipEvents.NavigateToB2BDualLink
        } else {
            NewRegistrationB2BMembershipEvents.NavigateToAccountDetails
        }
    }

    /**
     * Each call runs the whole Loading, fetch and result sequence again; LoadMembershipAction
     * calls it with null.
     */
    fun loadMembership(extras: Extras?) {
        launch {
            // Loading is set before the fetch, so the screen leaves Initialize or a previous
            // result at once.
            mutableUiState.value = Loading

            // Only the use case call runs on the IO dispatcher; the state updates below happen
            // back on the launching context.
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                getMembershipsUseCase.getNewRegistrationMemberships()
            }
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    // Only the first element is used: from a list of two memberships the second is
                    // ignored, and an empty or null list leaves membership null.
                    membership = resource.value?.firstOrNull()?.toAccountMembership()
                    // The UI model exists only when a membership does, so both fields are null
                    // together after an empty result.
                    membershipUiModel = membership?.let {
                        membershipUiModelMapper.map(it, null, null, false)
                    }
                    // An empty success therefore ends in LoadFailed(null), the same state as a
                    // failed fetch but with no error attached.
                    if (membershipUiModel != null) {
                        mutableUiState.value =
                            NewRegistrationB2BMembershipLoaded(
                                membershipUiModel!!,
                            )
                    } else {
                        mutableUiState.value = NewRegistrationB2BMembershipLoadFailed(null)
                    }
                }
                ResourceStatus.ERROR -> {
                    // Carries the resource's error, unlike the empty-success branch above.
                    mutableUiState.value = NewRegistrationB2BMembershipLoadFailed(resource.error)
                }
                else -> {
                    // Any status other than SUCCESS or ERROR throws inside the coroutine and
                    // leaves uiState at Loading.
                    throw IllegalStateException()
                }
            }
        }
    }
}
