/*
 * Backs the membership details screen. It gets one membership either straight from local extras or
 * by fetching the user's memberships, builds a UI model from it, and posts every outcome as a
 * MembershipDetailsEvent on events. initFromExtras must run first, because it sets membershipType
 * and the plan state that performAction and onConfirmedMembershipChange read. performAction picks
 * the next step from the shown plan, the user's plan and any offer. After the user confirms,
 * onConfirmedMembershipChange calls the change use case on the IO dispatcher, tracks analytics,
 * identifies the account again and reports success or failure.
 */
package com.mitavik.account.ui.membershipdetails

import com.mitavik.account.domain.usecase.packages.AccountShouldGroupPackagesUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.account.WelleToOfferDetails
import com.mitavik.core.domain.models.account.hasTrialDetails
import com.mitavik.core.domain.models.upsell.MembershipsUpSellVariantType
import com.mitavik.core.domain.usecases.account.ChangeMembershipUseCase
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientTypeUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.account.GetWelleToOfferUseCase
import com.mitavik.core.domain.usecases.account.GetUserMembershipsUseCase
import com.mitavik.core.domain.usecases.account.ShouldShowCancelTrialFlowUseCase
import com.mitavik.core.domain.usecases.account.ShouldShowDowngradePlanFlowUseCase
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetEvents
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.membership.MembershipDetailsUiModelMapper
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MembershipDetailsViewModel(
    private val uiModelMapper: MembershipDetailsUiModelMapper,
    private val userMembershipsUseCase: GetUserMembershipsUseCase,
    private val countryConfigurationUseCase: GetCountryConfigurationUseCase,
    private val accountUiCultureUseCase: GetAccountUiCultureUseCase,
    private val supportInfoUseCase: RetrieveSupportInfoUseCase,
    private val shouldGroupPackagesUseCase: AccountShouldGroupPackagesUseCase,
    private val shouldShowCancelTrialFlowUseCase: ShouldShowCancelTrialFlowUseCase,
    private val shouldShowDowngradePlanFlowUseCase: ShouldShowDowngradePlanFlowUseCase,
    private val welleToOfferUseCase: GetWelleToOfferUseCase,
    private val changeMembershipUseCase: ChangeMembershipUseCase,
    private val identifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val activeAccountClientTypeUseCase: GetActiveAccountClientTypeUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val analyticsManager: AccountAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Set by loadTermsUrl only when the support info holds a terms URL; stays null until then, and
     * after a failed load.
     */
    var termsUrl: String? = null
    /**
     * Assigned only in initFromExtras; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var membershipType: MembershipType
    private var isCurrentMembership: Boolean = false
    private var isUpsell: Boolean = false
    private var winBackOfferDetails: WelleToOfferDetails? = null
    /**
     * The plan shown on screen, which the user may switch to, not the user's active plan;
     * performAction does nothing while it is null.
     */
    private var currentMembership: Membership? = null
    /**
     * The user's own plan, taken from the extras or from fullMembership.membership, and checked
     * against currentMembership in the cancel trial and downgrade checks.
     */
    private var scheduledMembership: Membership? = null
    /**
     * Set only by remote extras, so a screen opened with local extras never closes on a successful
     * change.
     */
    private var closeOnSuccess: Boolean = false

    /**
     * Single-shot events for the screen, covering loading, display, navigation and failure alike.
     */
    val events = SingleLiveEvent<MembershipDetailsEvent>()

    override fun initFromExtras(extras: Extras?) {
        // Null extras, or any other Extras type, fail here with IllegalArgumentException before
        // any state is set.
        require(extras is MembershipDetailsExtras) { "MembershipDetailsExtras are required" }
        when (extras) {
            is MembershipDetailsLocalExtras -> {
                // The local path displays at once with no fetch; a membership without a type
                // throws IllegalArgumentException.
                membershipType = requireNotNull(extras.membership.membershipType) {
                    "MembershipType is required"
                }
                currentMembership = extras.membership
                isCurrentMembership = extras.isCurrentUserPlan
                val isTrialEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_TRIAL_MEMBERSHIP)
                val model = uiModelMapper.createFromMembership(currentMembership!!, isTrialEnabled, isCurrentMembership, true)
                events.value = MembershipDetailsEvent.Action.DisplayMembershipInfo(model)
                // extras.currentMembership is the user's own plan, so it goes into
                // scheduledMembership rather than currentMembership.
                scheduledMembership = extras.currentMembership
                isUpsell = extras.isForUpSell
                winBackOfferDetails = extras.welleToOfferDetails
            }
            is MembershipDetailsRemoteExtras -> {
                membershipType = extras.membershipType
                isUpsell = extras.isForUpSell
                closeOnSuccess = extras.shouldCloseOnResult
                // The loading state goes out before the fetch; until loadMembershipInfo succeeds,
                // currentMembership stays null and performAction returns early.
                events.value = MembershipDetailsEvent.Loading.Content
                loadMembershipInfo()
            }
        }
        // The terms URL is only cached here; no events are emitted for it
        loadTermsUrl(false)
    }

    /**
     * Loads the first available membership of the requested type, with the user's active and
     * scheduled plans, and shows it.
     */
    fun loadMembershipInfo() {
        launch {
            // The fetch runs on the IO dispatcher, and the result is handled back in the launching
            // context, where events are set.
            val moreInfoRes = withContext(coroutineContextProvider.getIoDispatcher()) {
                userMembershipsUseCase.getUserMemberships(shouldGroupPackagesUseCase.shouldGroupPackages())
            }
            when (moreInfoRes.state) {
                ResourceStatus.SUCCESS -> {
                    val userMemberships = moreInfoRes.value
                    // Only the first available membership of the type is used; later duplicates
                    // are ignored.
                    val membership = userMemberships?.availableMemberships?.firstOrNull { it.membershipType == membershipType }
                    val activeMembership = userMemberships?.fullMembership?.membership
                    val currentUserMembership = userMemberships?.fullMembership?.scheduledMembership
                    if (membership != null) {
                        currentMembership = membership
                        scheduledMembership = activeMembership
                        // A match against either the scheduled plan or the active plan counts as
                        // current. For example, with active "A", scheduled "B" and shown "B", this
                        // is true, so performAction only closes the screen.
                        isCurrentMembership = membership.name == currentUserMembership?.membershipName ||
                            membership.name == activeMembership?.name
                        winBackOfferDetails = userMemberships?.fullMembership?.welleToOfferDetails
                        val isTrialEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_TRIAL_MEMBERSHIP)
                        val model = uiModelMapper.createFromMembership(membership, isTrialEnabled, isCurrentMembership, true)
                        events.value = MembershipDetailsEvent.Action.DisplayMembershipInfo(model)
                    } else {
                        // A successful load with no membership of this type is reported as a
                        // failure with no error attached.
                        events.value = MembershipDetailsEvent.Failed.LoadMembership(null)
                    }
                }
                ResourceStatus.ERROR -> {
                    events.value = MembershipDetailsEvent.Failed.LoadMembership(moreInfoRes.error)
                }
                else -> throw IllegalStateException()
            }
        }
    }

    fun loadTermsUrl(emitEvents: Boolean) {
        launch {
            // The support info is looked up for the configured country and for the language
            // resolved from the account UI culture.
            val countryConfig = countryConfigurationUseCase.getCountryConfiguration()
            val language = Language.fromUiCulture(accountUiCultureUseCase.resolveUiCulture())
            val infoRes = withContext(coroutineContextProvider.getIoDispatcher()) {
                supportInfoUseCase.retrieveSupportInfo(countryConfig, language)
            }
            when (infoRes.state) {
                ResourceStatus.SUCCESS -> {
                    val info = infoRes.value
                    // A null value or a null terms URL is treated like an error; it is reported
                    // only when emitEvents is true.
                    info?.termsAndConditionsUrl?.let {
                        termsUrl = it
                        if (emitEvents) {
                            events.value = MembershipDetailsEvent.Action.DisplayTermsAndConditions(it)
                        }
                    } ?: run {
                        if (emitEvents) {
                            events.value = MembershipDetailsEvent.Failed.LoadLegalInfo(infoRes.error)
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    if (emitEvents) {
                        events.value = MembershipDetailsEvent.Failed.LoadLegalInfo(infoRes.error)
                    }
                }
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * The action button. On the user's current plan it only closes the screen, as the package
     * details' "Got it" does. Otherwise, as on the change plan screen, a win-back offer comes
     * first, then the cancel trial and downgrade flows, then the plan switch sheet or a plain
     * confirmation.
     */
    fun performAction() {
        // Returns without an event when no plan is shown yet.
        val selected = currentMembership ?: return
        val current = scheduledMembership
        // The use case gets the user's plan and the stored offer details and returns an offer or
        // null.
        val offer = welleToOfferUseCase(current, winBackOfferDetails)
        // Order matters, because the first true branch wins. For example, the current plan with an
        // offer pending still gives CloseScreen.
        events.value = when {
            isCurrentMembership -> MembershipDetailsEvent.Action.CloseScreen
            offer != null -> MembershipDetailsEvent.Action.GoToWelleToOffer(offer)
            // Both the cancel trial and downgrade checks need a user plan; with none, the choice
            // falls through to the sheet or the plain confirmation.
            current != null && shouldShowCancelTrialFlowUseCase.shouldShowCancelTrialFlow(current, selected) ->
                MembershipDetailsEvent.Action.GoToCancelTrial(selected, current)
            current != null && shouldShowDowngradePlanFlowUseCase.shouldShowDowngradePlanFlow(current, selected) ->
                MembershipDetailsEvent.Action.GoToDowngradePlan(selected, current)
            // This flag alone decides between the sheet and the confirmation; the confirmation
            // gets an empty title when the plan has no description.
            isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_IMPROVED_VRN_PRICING_INFORMATION) ->
                MembershipDetailsEvent.Action.ShowRenvoVioBottomSheet(selected)
            else -> MembershipDetailsEvent.Action.ConfirmMembershipChange(selected.membershipDescription?.title ?: "")
        }
    }

    /**
     * Confirming in the plan switch sheet changes the membership.
     */
    fun onRenvoVioEvent(event: RenvoVioBottomSheetEvents) {
        if (event is RenvoVioBottomSheetEvents.MembershipChangeConfirmed) {
            onConfirmedMembershipChange()
        }
    }

    fun onConfirmedMembershipChange() {
        // membershipType is copied to a local before launch, so the coroutine and the analytics
        // call use the value from this moment.
        val membershipType = membershipType
        // The group is sent only while package grouping is on; otherwise the change is made by
        // type alone.
        val membershipGroup = if (shouldGroupPackagesUseCase.shouldGroupPackages()) currentMembership?.membershipGroupType else null
        // A null plan or a plan without trial details counts as no active trial.
        val hasActiveTrial = currentMembership?.hasTrialDetails() ?: false
        // The loading event is posted synchronously, before the coroutine starts.
        events.value = MembershipDetailsEvent.Loading.ChangeMembership
        launch {
            val result = withContext(coroutineContextProvider.getIoDispatcher()) {
                // The TRIAL upsell variant is passed only when this is an upsell and the shown
                // plan has trial details; otherwise the variant is null.
                changeMembershipUseCase.changeMembership(
                    membershipType,
                    membershipGroup,
                    isUpsell,
                    if (isUpsell && hasActiveTrial) MembershipsUpSellVariantType.TRIAL else null
                )
            }
            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    // Analytics are tracked only after a successful change, with the group as the
                    // prefix.
                    analyticsManager.trackChangePlan(
                        membershipType = membershipType,
                        prefix = membershipGroup,
                        clientType = activeAccountClientTypeUseCase.getActiveAccountClientType(),
                        isTrial = hasActiveTrial
                    )
                    // The active account is identified again on the IO dispatcher after a
                    // successful change, before the success event is posted.
                    withContext(coroutineContextProvider.getIoDispatcher()) {
                        identifyForActiveAccountUseCase.identifyActiveAccount(null)
                    }
                }
                ResourceStatus.ERROR -> {
                    events.value = MembershipDetailsEvent.Failed.MembershipChange(result.error)
                    // Returning here skips the success events below, so a failure posts only
                    // MembershipChange.
                    return@launch
                }
                else -> throw IllegalStateException()
            }
            // A missing result value or title leads to an empty package name and an empty date in
            // the success event.
            val futureMembership: Membership? = result.value?.membership
            val futureMembershipName = futureMembership?.membershipDescription?.title
            val isTrialEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_TRIAL_MEMBERSHIP)
            // Closing with success needs both an upsell and closeOnSuccess; every other case shows
            // the success details.
            if (isUpsell && closeOnSuccess) {
                events.value = MembershipDetailsEvent.Action.CloseScreenWithSuccess
            } else {
                // Both the trial details and the trial feature flag are needed. For example, a
                // trial plan with the flag off gives isTrial false.
                val isTrialMembershipChange = hasActiveTrial && isTrialEnabled
                events.value = MembershipDetailsEvent.Action.MembershipChangeSuccess(
                    packageName = futureMembershipName ?: "",
                    dateToChange = result.value?.activeDate ?: "",
                    isTrial = isTrialMembershipChange,
                )
            }
        }
    }
}
