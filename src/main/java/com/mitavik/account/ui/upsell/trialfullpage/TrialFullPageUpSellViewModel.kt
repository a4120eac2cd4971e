/*
 * Drives a full-page trial upsell screen. start emits a loading event, fetches the trial upsell
 * details and saves the last-seen date; the user can then ask for the terms URL or switch
 * membership. Each action launches a coroutine, runs its use-case call on the IO dispatcher and
 * reports the outcome by assigning an event to _events. Only the ERROR and SUCCESS states are
 * handled; any other state throws IllegalStateException. changeMembership needs focusedDetails
 * from a successful load, and without it the call ends in that exception.
 */
package com.mitavik.account.ui.upsell.trialfullpage

import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.FocusedMembershipUpSellDetails
import com.mitavik.core.domain.models.upsell.MembershipsUpSellVariantType
import com.mitavik.core.domain.models.upsell.UpSellType
import com.mitavik.core.domain.usecases.account.ChangeMembershipUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.account.GetMembershipUpSellDetailsUseCase
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.upsell.SaveTrialFullPageUpsellLastSeenDateUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager
import com.mitavik.core.presentation.models.membership.TrialFullPageUpSellUiModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TrialFullPageUpSellViewModel(
    private val getMembershipUpSellDetailsUseCase: GetMembershipUpSellDetailsUseCase,
    private val changeMembershipUseCase: ChangeMembershipUseCase,
    private val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val getCountryConfigurationUseCase: GetCountryConfigurationUseCase,
    private val retrieveSupportInfoUseCase: RetrieveSupportInfoUseCase,
    private val getAccountUiCultureUseCase: GetAccountUiCultureUseCase,
    private val saveTrialFullPageUpsellLastSeenDateUseCase: SaveTrialFullPageUpsellLastSeenDateUseCase,
    val membershipUpSellAnalyticsManager: MembershipUpSellAnalyticsManager,
    val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val accountAnalyticsManager: AccountAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {

    /**
     * Set only when support info succeeds with a non-null terms URL; otherwise it keeps its
     * previous value, which starts as null.
     */
    var termsUrl: String? = null
    /**
     * Written by a successful load. changeMembership reads its membershipType both for the change
     * request and for analytics.
     */
    var focusedDetails: FocusedMembershipUpSellDetails? = null

    /**
     * Every action reports here, and observers read it through events.
     */
    private val _events: SingleLiveEvent<TrialFullPageUpSellEvent> = SingleLiveEvent()
    val events: SingleLiveEvent<TrialFullPageUpSellEvent>
        get() = _events

    /**
     * extras is ignored. The loading event is assigned before the load is launched, so observers
     * see loading first. The last-seen date is saved whether or not the load later succeeds.
     */
    override fun start(extras: Extras?) {
        _events.value = TrialFullPageUpSellEvent.LoadingMemberships
        loadAvailableMembership()
        saveTrialFullPageUpsellLastSeenDateUseCase.saveLastSeenDate()
    }

    /**
     * Loads the trial offer; LoadingMemberships is sent by the caller first.
     */
    fun loadAvailableMembership() {
        launch {
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                getMembershipUpSellDetailsUseCase(UpSellType.B2CTrialUpSell)
            }
            // A SUCCESS with a null value emits nothing, so the last event observers saw stays
            // LoadingMemberships.
            when (resource.state) {
                ResourceStatus.ERROR -> _events.value = TrialFullPageUpSellEvent.MembershipLoadingFailed(resource.error)
                ResourceStatus.SUCCESS -> {
                    resource.value?.let { details ->
                        focusedDetails = details
                        _events.value = TrialFullPageUpSellEvent.MembershipDetailsLoaded(
                            uiModel = TrialFullPageUpSellUiModel(
                                title = details.title,
                                subTitle = details.subTitle,
                                pricing = details.pricing,
                                footer = details.footer,
                            ),
                        )
                    }
                }
                else -> throw IllegalStateException()
            }
        }
    }

    fun loadTermsUrl() {
        launch {
            // Country configuration and UI culture are resolved on the launch context. Only the
            // support info retrieval is moved to the IO dispatcher.
            val countryConfiguration = getCountryConfigurationUseCase.getCountryConfiguration()
            val uiCulture = getAccountUiCultureUseCase.resolveUiCulture()
            val language = Language.fromUiCulture(uiCulture)
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                retrieveSupportInfoUseCase.retrieveSupportInfo(countryConfiguration, language)
            }
            when (resource.state) {
                ResourceStatus.ERROR -> _events.value =
                    TrialFullPageUpSellEvent.TermsAndConditionsLoadFail(resource.error)
                ResourceStatus.SUCCESS -> {
                    // A SUCCESS with a null value or a null URL emits nothing and leaves termsUrl
                    // unchanged.
                    resource.value?.termsAndConditionsUrl?.let { url ->
                        termsUrl = url
                        _events.value = TrialFullPageUpSellEvent.DisplayTermsAndConditions(url)
                    }
                }
                else -> throw IllegalStateException()
            }
        }
    }

    fun changeMembership() {
        launch {
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                // If focusedDetails or its membershipType is null, no change is requested and
                // resource is null. The when below then falls to else and throws.
                focusedDetails?.membershipType?.let { membershipType ->
                    changeMembershipUseCase.changeMembership(
                        membershipType,
                        null,
                        true,
                        MembershipsUpSellVariantType.B2C_TRIAL_UP_SELL,
                    )
                }
            }
            when (resource?.state) {
                // Unlike the other failure events, this one carries no error from the resource.
                ResourceStatus.ERROR -> _events.value = TrialFullPageUpSellEvent.MembershipChangeFailed()
                ResourceStatus.SUCCESS -> {
                    // The plan change is tracked only on success, and before the account is
                    // re-identified.
                    accountAnalyticsManager.trackChangePlan(
                        membershipType = focusedDetails?.membershipType,
                        isTrial = true,
                    )
                    // This call is awaited, so the success event below is emitted only after the
                    // active account has been identified again.
                    withContext(coroutineContextProvider.ioDispatcher) {
                        getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)
                    }
                    // A missing membership, description or title gives an empty name.
                    val membershipName = resource?.value?.membership?.membershipDescription?.title.orEmpty()
                    _events.value = TrialFullPageUpSellEvent.MembershipChangedSuccessfully(membershipName)
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
