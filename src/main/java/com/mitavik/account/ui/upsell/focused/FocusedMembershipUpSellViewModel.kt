/*
 * Drives a screen that offers a single membership plan. initialize checks the extras, emits a
 * loading event and fetches the focused upsell details on the IO dispatcher, then stores them and
 * emits a UI model built from them. changeMembership submits the stored plan type, tracks
 * analytics, refreshes the active account identity and emits one of two success events, chosen by
 * the flag read from the extras. loadTermsUrl separately fetches support information and emits the
 * terms URL. Every outcome reaches the view through the single events stream, and changeMembership
 * depends on a successful load having run first.
 */
package com.mitavik.account.ui.upsell.focused

import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.FocusedMembershipUpSellDetails
import com.mitavik.core.domain.models.upsell.MembershipsUpSellVariantType
import com.mitavik.core.domain.models.upsell.UpSellType
import com.mitavik.core.domain.usecases.account.ChangeMembershipUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.account.GetMembershipUpSellDetailsUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.galrarex.LoadGalraRexUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.membership.FocusedMembershipUpSellUiModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FocusedMembershipUpSellViewModel(
    private val getMembershipUpSellDetailsUseCase: GetMembershipUpSellDetailsUseCase,
    private val changeMembershipUseCase: ChangeMembershipUseCase,
    private val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val loadGalraRexUseCase: LoadGalraRexUseCase,
    internal val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val accountAnalyticsManager: AccountAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {

    val events = SingleLiveEvent<FocusedMembershipUpSellEvent>()
    /**
     * Assigned only on a successful load. Reading it in changeMembership before that throws,
     * because the lateinit property is still uninitialized.
     */
    internal lateinit var membershipDetails: FocusedMembershipUpSellDetails
    /**
     * Copied from shouldShowSuccess in initialize; it decides which success event changeMembership
     * emits.
     */
    private var isChangeFlow: Boolean = false

    override fun initialize(extras: Extras?) {
        // Precondition: any other Extras type, including null, fails immediately instead of
        // loading.
        if (extras !is FocusedMembershipUpSellExtras) throw IllegalArgumentException("FocusedMembershipUpSellExtras are required")
        isChangeFlow = extras.shouldShowSuccess
        events.value = FocusedMembershipUpSellEvent.LoadingMemberships
        loadAvailableMemberships()
    }

    /**
     * Loads the focused upsell plan; LoadingMemberships is sent by the caller first.
     */
    fun loadAvailableMemberships() {
        launch {
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                getMembershipUpSellDetailsUseCase(upSellType = UpSellType.B2CFocusedUpSell)
            }
            // Only ERROR and SUCCESS are handled; any other state throws inside the coroutine.
            when (result.state) {
                ResourceStatus.ERROR -> {
                    events.value = FocusedMembershipUpSellEvent.MembershipLoadingFailed(result.error)
                }
                ResourceStatus.SUCCESS -> {
                    // A SUCCESS with a null value emits nothing, so the view stays in its loading
                    // state and membershipDetails stays unset.
                    result.value?.let { details ->
                        this@FocusedMembershipUpSellViewModel.membershipDetails = details
                        val uiModel = FocusedMembershipUpSellUiModel(
                            details.title,
                            details.subTitle,
                            details.pricingDescription,
                            details.pricing,
                            details.membershipType,
                            details.details
                        )
                        events.value = FocusedMembershipUpSellEvent.MembershipsLoaded(uiModel)
                    }
                }
                else -> throw IllegalStateException()
            }
        }
    }

    fun changeMembership() {
        launch {
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                // Submits the plan type stored by loadAvailableMemberships, tagged with the
                // FOCUSED variant.
                changeMembershipUseCase.changeMembership(
                    membershipDetails.membershipType,
                    null,
                    true,
                    MembershipsUpSellVariantType.FOCUSED,
                )
            }

            when (result.state) {
                ResourceStatus.ERROR -> {
                    events.value = FocusedMembershipUpSellEvent.MembershipChangeFailed()
                    // Leaving the coroutine here skips analytics, the identity refresh and the
                    // success event.
                    return@launch
                }
                ResourceStatus.SUCCESS -> {
                }
                else -> throw IllegalStateException()
            }

            accountAnalyticsManager.trackChangePlan(membershipDetails.membershipType)
            // This call is awaited, so the success event is emitted only after the identity
            // refresh completes.
            withContext(coroutineContextProvider.ioDispatcher) {
                getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)
            }

            // A null result gives empty names in the success event rather than an error.
            val scheduledMembership = result.value
            // For example, with isChangeFlow true and a result whose membershipName is "Plus",
            // newMembership is "Plus". oldMembership comes from the title of the result's own
            // membership description, and any missing link gives an empty string.
            val nextEvent = if (isChangeFlow) {
                val currentMembershipName =
                    scheduledMembership?.membership?.membershipDescription?.title.orEmpty()
                val scheduledMembershipName = scheduledMembership?.membershipName.orEmpty()
                FocusedMembershipUpSellEvent.MembershipChangedSuccessfully(
                    oldMembership = currentMembershipName,
                    newMembership = scheduledMembershipName
                )
            } else {
                // When the change flow is off, no plan names are sent and the view is only told to
                // close.
                FocusedMembershipUpSellEvent.CloseScreenWithSuccess
            }
            events.value = nextEvent
        }
    }

    fun loadTermsUrl() {
        launch {
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                loadGalraRexUseCase.loadGalraRex()
            }

            // As in the other loaders, any state other than ERROR or SUCCESS throws.
            when (result.state) {
                ResourceStatus.ERROR -> {
                    events.value = FocusedMembershipUpSellEvent.TermsAndConditionsLoadFail(result.error)
                }
                ResourceStatus.SUCCESS -> {
                    // A null value or a null terms URL ends silently with no event, so the view
                    // gets neither a URL nor a failure.
                    result.value?.let { supportInformation ->
                        supportInformation.termsAndConditionsUrl?.let { url ->
                            events.postValue(
                                FocusedMembershipUpSellEvent.DisplayTermsAndConditions(url)
                            )
                        }
                    }
                }
                else -> throw IllegalStateException()
            }
        }
    }

}
