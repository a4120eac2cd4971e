/*
 * Drives the membership details screen: handleExtras either takes a membership passed in directly
 * or fetches it by type, and both paths post a DisplayMembershipInfo event built by the UI model
 * mapper. The remote path, and LoadMembershipInfoAction, post a loading event first, then load
 * memberships on the IO dispatcher and keep the first whose type equals membershipType.
 * handleExtras must run before loadMembershipInfo, because membershipType is lateinit. Load errors
 * are posted as a Failed event.
 */
package com.mitavik.onboarding.ui.registration.membershipdetails

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.membership.MembershipDetailsUiModelMapper
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.model.toAccountMembership
import com.mitavik.onboarding.domain.usecase.account.OnBoardingShouldGroupPackagesUseCase
import com.mitavik.onboarding.domain.usecase.chooseplan.GetMembershipsUseCase
import com.mitavik.onboarding.domain.usecase.trial.IsTrialEnabledUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MembershipDetailsViewModel(
    val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    private val membershipDetailsUiModelMapper: MembershipDetailsUiModelMapper,
    private val getMembershipsUseCase: GetMembershipsUseCase,
    private val shouldGroupPackagesUseCase: OnBoardingShouldGroupPackagesUseCase,
    private val isTrialEnabledUseCase: IsTrialEnabledUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Single channel through which the loading, display and failure states reach the screen.
     */
    internal val events: SingleLiveEvent<MembershipDetailsEvent> = SingleLiveEvent()
    var membership: Membership? = null
    /**
     * Set only by local extras; on the remote path it keeps its false default, so a fetched
     * membership is never shown as the current plan.
     */
    private var isMembershipActive: Boolean = false
    /**
     * Filled by either extras branch; reading it in loadMembershipInfo before handleExtras throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var membershipType: MembershipType

    override fun handleExtras(extras: Extras?) {
        // Null extras also fail this check, so the screen cannot start without a membership
        // source.
        if (extras !is MembershipDetailsExtras) {
            throw IllegalArgumentException("MembershipDetailsExtras are required")
        }
        when (extras) {
            is MembershipDetailsLocalExtras -> {
                val localMembership = extras.membership
                // Local extras must carry a type, because a later reload matches fetched
                // memberships by this type.
                membershipType = localMembership.membershipType
                    ?: throw IllegalArgumentException("MembershipType is required")
                membership = localMembership
                isMembershipActive = extras.isCurrentUserPlan
                events.value =
                    MembershipDetailsEvent.Action.DisplayMembershipInfo(
                        membershipDetailsUiModelMapper.createFromMembership(
                            membership = localMembership,
                            isTrialAllowed = isTrialEnabledUseCase.isTrialEnabled(),
                            isCurrentPlan = isMembershipActive,
                            canSwitch = false
                        )
                    )
            }
            is MembershipDetailsRemoteExtras -> {
                membershipType = extras.membershipType
                events.value =
                    MembershipDetailsEvent.Loading.Content
                loadMembershipInfo()
            }
        }
    }

    internal fun loadMembershipInfo() {
        launch {
            // The group-packages flag is also read inside the IO context, so both calls run there
            // before the result is handled back on the launching context.
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                getMembershipsUseCase.getMemberships(shouldGroupPackagesUseCase.shouldGroupPackages())
            }
            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    // If the list is null or no item matches the type, no event is posted and the
                    // last one, such as the loading state, stays in place.
                    result.value
                        ?.firstOrNull {
                            it.membershipType == membershipType
                        }
                        ?.toAccountMembership()
                        ?.also { accountMembership ->
                            membership = accountMembership
                            events.value =
                                MembershipDetailsEvent.Action.DisplayMembershipInfo(
                                    membershipDetailsUiModelMapper.createFromMembership(
                                        membership = accountMembership,
                                        isTrialAllowed = isTrialEnabledUseCase.isTrialEnabled(),
                                        isCurrentPlan = isMembershipActive,
                                        canSwitch = false
                                    )
                                )
                        }
                }
                // Only SUCCESS and ERROR are expected; any other state throws
                // IllegalStateException inside the coroutine.
                ResourceStatus.ERROR -> {
                    events.value =
                        MembershipDetailsEvent.Failed.LoadMembership(result.error)
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
