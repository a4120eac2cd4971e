/*
 * Drives a screen that shows a promotional offer for a membership and lets the user either apply
 * the promotion or switch to the offered membership. displayOfferDetails must run first, because
 * it stores the membership from the extras into the shared field that the change, confirm and
 * switch-sheet paths read. Every outcome reaches the view only as a WelleToOfferEvent posted to
 * events. Slow calls run on the I/O dispatcher inside launch, and each returned Resource state
 * picks the event that follows.
 */
package com.mitavik.account.ui.welleto

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.mitavik.account.domain.usecase.packages.AcceptWelleToOfferUseCase
import com.mitavik.account.domain.usecase.packages.AccountShouldGroupPackagesUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.account.ui.models.welleto.WelleToOfferDetailsUiModel
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.AcceptedPromotion
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.account.WelleToOfferDetails
import com.mitavik.core.domain.models.account.ScheduledMembership
import com.mitavik.core.domain.models.account.SupportInformation
import com.mitavik.core.domain.models.account.hasTrialDetails
import com.mitavik.core.domain.usecases.account.ChangeMembershipUseCase
import com.mitavik.core.domain.usecases.account.GetActiveAccountClientTypeUseCase
import com.mitavik.core.domain.usecases.account.GetIdentifyForActiveAccountUseCase
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class WelleToOfferViewModel(
    private val getCountryConfigurationUseCase: GetCountryConfigurationUseCase,
    private val getAccountUiCultureUseCase: GetAccountUiCultureUseCase,
    private val retrieveSupportInfoUseCase: RetrieveSupportInfoUseCase,
    private val shouldGroupPackagesUseCase: AccountShouldGroupPackagesUseCase,
    private val changeMembershipUseCase: ChangeMembershipUseCase,
    private val getIdentifyForActiveAccountUseCase: GetIdentifyForActiveAccountUseCase,
    private val getActiveAccountClientTypeUseCase: GetActiveAccountClientTypeUseCase,
    private val acceptWelleToOfferUseCase: AcceptWelleToOfferUseCase,
    internal val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val accountAnalyticsManager: AccountAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Set only by displayOfferDetails. onConfirmedMembershipChange and onChangeMembershipClicked
     * read it and throw UninitializedPropertyAccessException if they are called before that.
     */
    internal lateinit var membership: Membership
    /**
     * Every outcome is delivered through this single event holder. Values are set outside the
     * withContext blocks, back on the launch context rather than on the I/O dispatcher.
     */
    val events: SingleLiveEvent<WelleToOfferEvent> =
        SingleLiveEvent<WelleToOfferEvent>()

    fun onConfirmedMembershipChange() {
        // Without a membership type there is nothing to request, so the method returns before
        // ChangeMembershipInProgress is posted and the view gets no event at all.
        val membershipType: MembershipType = membership.membershipType ?: return

        // The group is sent only when packages are grouped. Otherwise null goes to both the change
        // request and the plan-change analytics.
        val membershipGroup: String? =
            if (shouldGroupPackagesUseCase.shouldGroupPackages()) {
                membership.membershipGroupType
            } else null

        // Posted before launch, so the view can show progress while the request runs.
        events.value = WelleToOfferEvent.ChangeMembershipInProgress

        launch {
            val resource: Resource<out ScheduledMembership?> = withContext(
                coroutineContextProvider.ioDispatcher
            ) { changeMembershipUseCase.changeMembership(membershipType, membershipGroup) }

            // Only SUCCESS and ERROR are handled here; any other state throws
            // IllegalStateException inside the coroutine.
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    // The client type is fetched and the plan change tracked only after a
                    // successful change, so failed attempts are never tracked.
                    val clientType = getActiveAccountClientTypeUseCase.getActiveAccountClientType()
                    accountAnalyticsManager.trackChangePlan(
                        membershipType,
                        membershipGroup,
                        clientType,
                        membership.hasTrialDetails()
                    )

                    // Re-identify the active account after the change
                    withContext(coroutineContextProvider.ioDispatcher) {
                        getIdentifyForActiveAccountUseCase.identifyActiveAccount(null)
                    }
                }
                ResourceStatus.ERROR -> {
                    events.value = WelleToOfferEvent.ChangeMembershipFailed(resource.error)
                    // Leaves the coroutine so the success event below is not posted after a
                    // failure.
                    return@launch
                }
                else -> throw IllegalStateException()
            }

            // Reached only on SUCCESS, and only after re-identification has finished. Missing
            // values fall back to empty strings; for example, a null result yields
            // MembershipChanged("", "").
            val changedMembership = resource.value
            val membershipName = changedMembership?.membership?.membershipDescription?.title ?: ""
            val dateToChange = changedMembership?.activeDate ?: ""

            events.value = WelleToOfferEvent.MembershipChanged(membershipName, dateToChange)
        }
    }

    /**
     * With the improved pricing information the user picks the change in the plan switch sheet;
     * otherwise a confirmation is asked for the offered membership.
     */
    fun onChangeMembershipClicked() {
        // Both branches read the stored membership. The confirm branch passes only its title,
        // which defaults to an empty string.
        events.value = if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_IMPROVED_VRN_PRICING_INFORMATION)) {
            WelleToOfferEvent.ShowRenvoVioBottomSheet(membership)
        } else {
            WelleToOfferEvent.ConfirmMembershipChange(membership.membershipDescription?.title ?: "")
        }
    }

    /**
     * The success screen shown after the promotion was applied closes this one when it returns
     * OK.
     */
    fun onWelleToEligibilityResult(result: ActivityResult) {
        // Any other result code, such as a cancelled result, leaves the screen open and posts
        // nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            events.value = WelleToOfferEvent.CloseScreenWithSuccess
        }
    }

    fun displayOfferDetails(extras: Extras?) {
        // Any other Extras type, including null, is rejected before the membership field is
        // assigned.
        if (extras !is WelleToOfferExtras) {
            throw IllegalArgumentException("WelleToOfferExtras are required")
        }

        membership = extras.membership
        val details: WelleToOfferDetails = extras.welleToOffer

        val membershipTitle: String = membership.membershipDescription?.title ?: ""

        // Missing offer texts become empty strings, so the UI model never holds null.
        // membershipName comes from the stored membership's title.
        events.value = WelleToOfferEvent.DisplayOfferDetails(
            WelleToOfferDetailsUiModel(
                title = details.title ?: "",
                subTitle = details.subTitle ?: "",
                footer = details.footer ?: "",
                membershipName = membershipTitle
            )
        )
    }

    fun onApplyPromotionClicked() {
        // Unlike the membership change, no in-progress event is posted before this request.
        launch {
            val resource: Resource<out AcceptedPromotion?> = withContext(
                coroutineContextProvider.ioDispatcher
            ) { acceptWelleToOfferUseCase.accept() }

            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    // The analytics event is logged only on SUCCESS, before PromotionApplied is
                    // posted.
                    accountAnalyticsManager.logEvent("ApplyWelleTo")

                    // A null promotion or missing fields give empty strings; for example, a null
                    // value yields PromotionApplied("", "").
                    val appliedPromotion: AcceptedPromotion? = resource.value
                    val dateToBeApplied: String = appliedPromotion?.promotionDate ?: ""
                    val priceToBePaid: String = appliedPromotion?.feeMonthlyTotalFormatted ?: ""

                    events.value = WelleToOfferEvent.PromotionApplied(
                        dateToBeApplied,
                        priceToBePaid
                    )
                }
                // No analytics are logged on failure; the Resource error is passed on unchanged.
                ResourceStatus.ERROR -> {
                    events.value = WelleToOfferEvent.ApplyPromotionFailed(resource.error)
                }
                else -> throw IllegalStateException()
            }
        }
    }

    fun onTermsButtonClicked() {
        launch {
            // The country and UI culture are resolved on the launch context. Only the support
            // lookup is moved to the I/O dispatcher.
            val country: CountryConfiguration = getCountryConfigurationUseCase.getCountryConfiguration()
            val uiCulture: String = getAccountUiCultureUseCase.resolveUiCulture()
            // The language sent with the country is derived from the resolved culture string.
            val language: Language = Language.fromUiCulture(uiCulture)
            val resource: Resource<out SupportInformation?> = withContext(
                coroutineContextProvider.ioDispatcher
            ) { retrieveSupportInfoUseCase.retrieveSupportInfo(country, language) }

            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    val support: SupportInformation? = resource.value
                    val termsAndConditionsUrl: String? = support?.termsAndConditionsUrl
                    // A successful response with no terms URL is reported with the same failure
                    // event as an error, but carries a null error.
                    if (termsAndConditionsUrl != null) {
                        events.value = WelleToOfferEvent.DisplayTermsAndConditions(
                            termsAndConditionsUrl
                        )
                    } else {
                        events.value = WelleToOfferEvent.LoadLegalInfoFailed(error = null)
                    }
                }
                ResourceStatus.ERROR -> {
                    // An ERROR state forwards its error, so the view can tell it apart from the
                    // missing-URL case above.
                    events.value = WelleToOfferEvent.LoadLegalInfoFailed(resource.error)
                }
                else -> throw IllegalStateException()
            }
        }
    }
}
