/*
 * Loads the user's memberships, keeps them in fields, and publishes them as a list of UI models
 * through uiModels, while one-shot screen commands go out through events. start must run first: it
 * reads the extras, fetches memberships on the IO dispatcher, stores the active, scheduled, trial
 * and available plans plus the offer, builds the list, and for an upsell deep link picks the
 * screen to open. onUpgradeConfirmed requests a change to currentMembership and reports success or
 * failure as events, using the grouping flag that start stored. onTermsButtonClicked fetches
 * support info for the country and UI culture and emits the terms URL.
 */
package com.mitavik.account.ui.changeMembership

import androidx.lifecycle.MutableLiveData
import com.mitavik.account.domain.usecase.packages.AccountShouldFilterPackagesUseCase
import com.mitavik.account.domain.usecase.packages.AccountShouldGroupPackagesUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.AvailableTrialMembership
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.account.WelleToOfferDetails
import com.mitavik.core.domain.models.account.ScheduledMembership
import com.mitavik.core.domain.models.account.UpSellMembershipType
import com.mitavik.core.domain.models.account.hasTrialDetails
import com.mitavik.core.domain.usecases.account.ChangeMembershipUseCase
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientTypeUseCase
import com.mitavik.core.domain.usecases.account.GetEnterpriseURLUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.account.GetMembershipUpsellTypeUseCase
import com.mitavik.core.domain.usecases.account.GetWelleToOfferUseCase
import com.mitavik.core.domain.usecases.account.GetUserMembershipsUseCase
import com.mitavik.core.domain.usecases.account.ShouldShowCancelTrialFlowUseCase
import com.mitavik.core.domain.usecases.account.ShouldShowDowngradePlanFlowUseCase
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.membership.BaseMembershipUIModel
import com.mitavik.core.presentation.models.membership.FooterMembershipUIModel
import com.mitavik.core.presentation.models.membership.LegacyMembershipUIModel
import com.mitavik.core.presentation.models.membership.MembershipUiModelMapper
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeMembershipViewModel(
    private val getUserMembershipsUseCase: GetUserMembershipsUseCase,
    private val changeMembershipUseCase: ChangeMembershipUseCase,
    private val accountShouldGroupPackagesUseCase: AccountShouldGroupPackagesUseCase,
    private val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    val getEnterpriseURLUseCase: GetEnterpriseURLUseCase,
    val shouldShowCancelTrialFlowUseCase: ShouldShowCancelTrialFlowUseCase,
    val shouldShowDowngradePlanFlowUseCase: ShouldShowDowngradePlanFlowUseCase,
    val getWelleToOfferUseCase: GetWelleToOfferUseCase,
    val getActiveAccountClientTypeUseCase: GetActiveAccountClientTypeUseCase,
    private val getMembershipUpsellTypeUseCase: GetMembershipUpsellTypeUseCase,
    private val getCountryConfigurationUseCase: GetCountryConfigurationUseCase,
    private val getAccountUiCultureUseCase: GetAccountUiCultureUseCase,
    private val retrieveSupportInfoUseCase: RetrieveSupportInfoUseCase,
    private val membershipUiModelMapper: MembershipUiModelMapper,
    val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    val accountAnalyticsManager: AccountAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val accountShouldFilterPackagesUseCase: AccountShouldFilterPackagesUseCase,
) : BaseViewModel() {

    /**
     * Filled from the loaded full membership; only its first entry is used, as the trial candidate
     * handed to the upsell use case.
     */
    private var trialMemberships: List<AvailableTrialMembership>? = null
    /**
     * Set in start and forwarded unchanged into the details and trial-screen events.
     */
    var winBackOffer: WelleToOfferDetails? = null
    /**
     * Read once in start; besides shaping the fetch, it decides whether onUpgradeConfirmed sends a
     * group type with the change request.
     */
    private var groupPackages = false
    /**
     * When true, buildMembershipList shows only packages whose type equals selectedType.
     */
    private var filterPackages = false
    /**
     * Taken from the extras on each start and cleared as soon as the upsell is handled, so one
     * load routes to at most one upsell screen.
     */
    private var upSellRequested: Boolean = false
    var activeMembership: Membership? = null
    var scheduledMembership: ScheduledMembership? = null
    /**
     * Nothing in this class assigns currentMembership; onUpgradeConfirmed reads it as the target
     * plan and falls back to TRANSACTIONAL when it is null.
     */
    var currentMembership: Membership? = null
    /**
     * Starts empty and is replaced by the available memberships on a successful load, which may be
     * null.
     */
    var memberships: List<Membership>? = emptyList()

    val events = SingleLiveEvent<ChangeMembershipEvent>()
    val uiModels = MutableLiveData<List<BaseMembershipUIModel>>()
    var uiModel: BaseMembershipUIModel? = null
    /**
     * Defaults to MONTHLY and matters only when filterPackages is true; a new value shows up only
     * on the next buildMembershipList call.
     */
    var selectedType: MembershipType = MembershipType.MONTHLY

    override fun start(extras: Extras?) {
        // A null extras also fails this type check, so start always needs a
        // ChangeMembershipViewModelExtra.
        if (extras !is ChangeMembershipViewModelExtra) {
            throw IllegalArgumentException("ChangeMembershipViewModelExtra are required")
        }
        upSellRequested = extras.isUpselMembershipDeeplinkFlow
        // Both flags are read before the coroutine starts, so the fetch and the list built
        // afterwards see the same values.
        groupPackages = accountShouldGroupPackagesUseCase.shouldGroupPackages()
        filterPackages = accountShouldFilterPackagesUseCase.shouldFilterPackages()
        // ShowLoading is paired with HideLoading only on the success path; on ERROR the failure
        // event is emitted instead.
        events.value = ChangeMembershipEvent.ShowLoading
        launch {
            // Only the fetch runs on the IO dispatcher; the result is handled back in the
            // launching context, where the fields and LiveData values are set.
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                getUserMembershipsUseCase.getUserMemberships(
                    groupPackages
                )
            }
            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    val memberships = result.value
                    activeMembership = memberships?.fullMembership?.membership
                    scheduledMembership = memberships?.fullMembership?.scheduledMembership
                    trialMemberships = memberships?.fullMembership?.availableTrialMemberships
                    this@ChangeMembershipViewModel.memberships =
                        memberships?.availableMemberships
                    winBackOffer = memberships?.fullMembership?.welleToOfferDetails
                    // The grouped UI needs both the use case and the feature flag; for example,
                    // groupPackages true with the flag off emits ShowGroupedUI(false).
                    val isGroupPackageEnable =
                        groupPackages && isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_MEMBERSHIPS_GROUPING_UI)
                    events.value = ChangeMembershipEvent.ShowGroupedUI(isGroupPackageEnable)
                    events.value = ChangeMembershipEvent.HideLoading
                    // Must follow the field assignments above, because the list is built from
                    // activeMembership, scheduledMembership and memberships.
                    buildMembershipList()
                    if (upSellRequested) {
                        upSellRequested = false
                        // A null result means no upsell applies, and nothing happens after the
                        // list is built.
                        val membership = getMembershipUpsellTypeUseCase(
                            activeMembership,
                            trialMemberships?.first(),
                            this@ChangeMembershipViewModel.memberships
                        )
                        if (membership != null) {
                            // The upsell target is the first available membership with the same
                            // membershipType as the use case's answer.
                            val upsellMembership =
                                this@ChangeMembershipViewModel.memberships?.firstOrNull {
                                    it.membershipType == membership.membershipType
                                }
                            // True when the matched plan's name equals the active plan's name or
                            // the scheduled plan's name, so the next screen can show it as already
                            // owned.
                            val membershipAlreadyActive = upsellMembership?.name.let {
                                it == activeMembership?.name || it == scheduledMembership?.membershipName
                            }
                            // This label is used only for analytics; FOCUSED and PREMIUM share the
                            // same label.
                            val upsellType = when (membership.upSellMembershipType) {
                                UpSellMembershipType.TRIAL -> "EligibleForTrial"
                                UpSellMembershipType.DETAILS -> "AlreadyPremium"
                                UpSellMembershipType.FOCUSED -> "NotEligibleForTrial"
                                UpSellMembershipType.PREMIUM -> "NotEligibleForTrial"
                            }
                            accountAnalyticsManager.trackEvent(
                                "DeepLinkUpsellMembership",
                                EventProperty("UpsellType", upsellType)
                            )
                            // For PREMIUM, DETAILS and TRIAL the event is null when no available
                            // membership matched or there is no active membership, so events is
                            // set to null rather than to a screen.
                            events.value = when (membership.upSellMembershipType) {
                                UpSellMembershipType.FOCUSED -> ChangeMembershipEvent.GoToFocusedMembershipUpSellScreen()
                                UpSellMembershipType.PREMIUM,
                                UpSellMembershipType.DETAILS,
                                -> upsellMembership?.let {
                                    activeMembership?.let { active ->
                                        ChangeMembershipEvent.ShowMembershipDetails(
                                            it,
                                            active,
                                            membershipAlreadyActive,
                                            winBackOffer
                                        )
                                    }
                                }

                                UpSellMembershipType.TRIAL -> upsellMembership?.let {
                                    activeMembership?.let { active ->
                                        ChangeMembershipEvent.GoToTrialMembershipScreen(
                                            it, active, membershipAlreadyActive, winBackOffer
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // The error is passed to the screen as is, and no HideLoading is sent on this
                // path.
                ResourceStatus.ERROR -> events.value =
                    ChangeMembershipEvent.MembershipsLoadingFailed(result.error)

                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * Builds rows in a fixed order: an optional legacy row, then the mapped packages, then the
     * footer. For example, with active plan A, available B (MONTHLY) and C (YEARLY), filtering on
     * and selectedType MONTHLY, the result is Legacy(A), B, Footer. It can be called again after
     * selectedType changes.
     */
    fun buildMembershipList() {
        val resultList = mutableListOf<BaseMembershipUIModel>()
        // The active membership is listed as legacy when it is no longer among the available ones
        activeMembership?.let { activeMembership ->
            if (memberships?.none { it.name == this.activeMembership?.name } == true) {
                // When memberships is null the check above yields null, not true, so no legacy row
                // is added; missing title or price parts become empty strings.
                resultList.add(
                    LegacyMembershipUIModel(
                        activeMembership.membershipDescription?.title ?: "",
                        activeMembership.membershipDescription?.price?.formattedAmount ?: "",
                        activeMembership.membershipDescription?.price?.description ?: "",
                    )
                )
            }
        }

        // With filtering on, a null memberships stays null and no package rows are added.
        val packagesToMap = if (filterPackages) {
            memberships?.filter { it.membershipType == selectedType }
        } else {
            memberships
        }

        // map is used only for its side effect of adding rows; the feature flag is queried once
        // per package.
        packagesToMap?.map {
            resultList.add(
                membershipUiModelMapper.map(
                    it,
                    selectedMembership = activeMembership,
                    scheduledMembership = scheduledMembership,
                    isRedesignEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_TRIAL_MEMBERSHIP)
                )
            )
        }
        // The footer is always added, so the published list is never empty, even when no packages
        // loaded.
        resultList.add(FooterMembershipUIModel.EMPTY)
        uiModels.value = resultList
    }

    /**
     * Expects currentMembership to be set by the caller before confirmation.
     */
    fun onUpgradeConfirmed() {
        events.value = ChangeMembershipEvent.ShowChangingInProgress
        launch {
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                // The group type is sent only when grouping is on; otherwise null goes to the use
                // case.
                changeMembershipUseCase.changeMembership(
                    currentMembership?.membershipType ?: MembershipType.TRANSACTIONAL,
                    if (groupPackages) currentMembership?.membershipGroupType else null
                )
            }
            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    val newMembership = result.value
                    // Analytics describes currentMembership, the requested plan, not the
                    // membership returned by the change.
                    accountAnalyticsManager.trackChangePlan(
                        currentMembership?.membershipType,
                        currentMembership?.membershipGroupType,
                        getActiveAccountClientTypeUseCase.getActiveAccountClientType(),
                        currentMembership?.hasTrialDetails() ?: false
                    )
                    // Refreshes the identify data for the active account on the IO dispatcher
                    // before the success events; its result is not used.
                    withContext(coroutineContextProvider.ioDispatcher) {
                        getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)
                    }
                    events.value = ChangeMembershipEvent.HideLoading
                    // Missing title or active date becomes an empty string in the success event.
                    val name = newMembership?.membership?.membershipDescription?.title ?: ""
                    val activeDate = newMembership?.activeDate ?: ""
                    // The trial flag comes from the requested plan, matching what was sent to
                    // analytics.
                    val hasTrialDetails = currentMembership?.hasTrialDetails() ?: false
                    events.value = ChangeMembershipEvent.MembershipChangedSuccessfully(
                        name,
                        activeDate,
                        hasTrialDetails
                    )
                }

                // The error detail is dropped here, unlike the loading failure in start, and no
                // HideLoading is sent.
                ResourceStatus.ERROR -> events.value =
                    ChangeMembershipEvent.MembershipChangeFailed()

                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * No loading event is emitted for this request.
     */
    fun onTermsButtonClicked() {
        launch {
            // Country and culture are resolved in the launching context; only the support-info
            // call moves to IO.
            val countryConfiguration = getCountryConfigurationUseCase.getCountryConfiguration()
            val uiCulture = Language.fromUiCulture(getAccountUiCultureUseCase.resolveUiCulture())
            val termsResource =
                withContext(coroutineContextProvider.ioDispatcher) {
                    retrieveSupportInfoUseCase.retrieveSupportInfo(
                        countryConfiguration,
                        uiCulture
                    )
                }
            when (termsResource.state) {
                // When the value or its terms URL is null, the click ends without any event.
                ResourceStatus.SUCCESS -> termsResource.value?.let { supportInformation ->
                    supportInformation.termsAndConditionsUrl?.let {
                        events.value = ChangeMembershipEvent.DisplayTermsAndConditions(it)
                    }
                }

                // The error is forwarded so the screen can report the legal-info failure.
                ResourceStatus.ERROR -> events.value =
                    ChangeMembershipEvent.LoadLegalInfoFailed(termsResource.error)

                else -> throw IllegalStateException()
            }
        }
    }
}
