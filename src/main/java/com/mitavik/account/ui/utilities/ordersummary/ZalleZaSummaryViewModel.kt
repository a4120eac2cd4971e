/*
 * Drives the order summary screen for buying identification access media. initialize stores the
 * chosen media and quantity from the extras, then preparePaymentDetails loads the user profile and
 * a terms URL and emits either display or failure events. orderAccessMedia places a bulk order for
 * that media type and quantity, emits the result and records analytics. Both flows read the
 * identificationAccessMedia and quantity fields set in initialize, so initialize must run before
 * either of them. Every outcome reaches the view only through the events stream.
 */
package com.mitavik.account.ui.utilities.ordersummary

import com.mitavik.account.domain.usecase.profile.GetUserProfileUseCase
import com.mitavik.account.domain.usecase.utilities.OrderUserIdentificationAccessMediaBulkUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.IdentificationAccessMedia
import com.mitavik.core.domain.models.account.IdentityType
import com.mitavik.core.domain.usecases.configuration.FormatPriceByCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase
import com.mitavik.core.network.CoreUrls
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZalleZaSummaryViewModel(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val orderUserIdentificationAccessMediaBulkUseCase: OrderUserIdentificationAccessMediaBulkUseCase,
    private val formatPriceByCountryConfigurationUseCase: FormatPriceByCountryConfigurationUseCase,
    private val getAccountUiCultureUseCase: GetAccountUiCultureUseCase,
    private val getCountryConfigurationUseCase: GetCountryConfigurationUseCase,
    private val retrieveSupportInfoUseCase: RetrieveSupportInfoUseCase,
    private val accountAnalyticsManager: AccountAnalyticsManager
) : BaseViewModel() {

    /**
     * Set only in initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var identificationAccessMedia: IdentificationAccessMedia
    /**
     * Starts at 1 but is always replaced by extras.amount during initialize.
     */
    private var quantity = 1

    /**
     * Progress, display, success and failure states are all posted here for the view to react to.
     */
    val events = SingleLiveEvent<ZalleZaSummaryEvent>()

    override fun initialize(extras: Extras?) {

        // Extras must be non-null and of type ZalleZaSummaryExtras. Otherwise this throws
        // before any event is emitted.
        requireNotNull(extras) { "Extras should be passed" }
        extras as ZalleZaSummaryExtras
        identificationAccessMedia = extras.identificationAccessMedia
        quantity = extras.amount

        // Progress is shown first; preparePaymentDetails later replaces it with display or failure
        // information.
        events.value = ZalleZaSummaryEvent.ShowProgress
        preparePaymentDetails()
    }

    /**
     * Loads the user's details and the terms link for the order summary.
     */
    fun preparePaymentDetails() {
        launch {
            // The terms URL is resolved before the profile request. A support-info error yields
            // the default URL, so only a profile failure reaches the ERROR branch below.
            val termsOfServiceUrl = retrieveTermsOfServiceUrl()
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                getUserProfileUseCase.getUserProfile()
            }
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    // A missing cost gives an empty symbol and a unit price of 0f, so the
                    // formatted total is zero.
                    val currencySymbol: String = identificationAccessMedia.cost?.currencySymbol ?: ""
                    val unitPrice = identificationAccessMedia.cost?.amount ?: 0f
                    // Quantity times unit price, for example 4 × 2.5f, passes 10.0f to the
                    // country-specific formatter.
                    val totalPrice = formatPriceByCountryConfigurationUseCase.formatPrice(currencySymbol, quantity * unitPrice)
                    // On SUCCESS, the profile value is treated as non-null.
                    events.value = ZalleZaSummaryEvent.DisplayOrderInformation(
                        itemName = identificationAccessMedia.identityName ?: "",
                        totalPrice = totalPrice,
                        amount = quantity,
                        userInfo = resource.value!!,
                        termsOfServiceUrl = termsOfServiceUrl,
                    )
                }
                ResourceStatus.ERROR -> {
                    events.value = ZalleZaSummaryEvent.UserInfoLoadingFailed(resource.error)
                }
            }
        }
    }

    private suspend fun retrieveTermsOfServiceUrl(): String {
        // Get the terms URL from the support info if available. If not, send the fallback URL.
        val countryConfiguration = getCountryConfigurationUseCase.getCountryConfiguration()
        // The UI culture decides the language, which is passed with the country configuration so
        // support info matches the user's locale.
        val uiCulture = getAccountUiCultureUseCase.resolveUiCulture()
        val language = Language.fromUiCulture(uiCulture)
        val supportInfoResource = withContext(coroutineContextProvider.ioDispatcher) {
            retrieveSupportInfoUseCase.retrieveSupportInfo(countryConfiguration, language)
        }

        // The country default URL is used in three cases: support info fails, it has no terms URL,
        // or the terms URL is empty. For example, SUCCESS with "" returns the default.
        return CoreUrls.getDefaultUrl(countryConfiguration).let { defaultUrl: String ->
            when (supportInfoResource.state) {
                ResourceStatus.SUCCESS -> supportInfoResource.value?.termsAndConditionsUrl?.let { termsAndConditionsUrl ->
                    termsAndConditionsUrl.ifEmpty { defaultUrl }
                } ?: defaultUrl

                ResourceStatus.ERROR -> defaultUrl
            }
        }
    }

    /**
     * Orders quantity units of the media's identity type. Nothing prevents repeated calls from
     * placing repeated orders.
     */
    fun orderAccessMedia() {
        launch {
            // show progress while the order is placed
            events.value = ZalleZaSummaryEvent.ShowProgress
            val response = withContext(coroutineContextProvider.ioDispatcher) {
                orderUserIdentificationAccessMediaBulkUseCase.orderUserIdentificationAccessMediaBulk(identificationAccessMedia.identityType, quantity)
            }
            // Both checks must pass. A SUCCESS response whose success flag is false or null still
            // takes the failure branch, passing whatever error the response carries.
            if (response.state == ResourceStatus.SUCCESS && response.value?.success == true) {
                // OrderSuccess is emitted before analytics tracking, so the view is notified even
                // if tracking is slow.
                events.value = ZalleZaSummaryEvent.OrderSuccess
                when (identificationAccessMedia.identityType) {
                    // Each tracked event carries the ordered quantity as its Amount property.
                    IdentityType.TOKEN -> accountAnalyticsManager.trackEvent("UtilitiesCheckoutTokens", EventProperty("Amount", quantity))
                    IdentityType.STICKER -> accountAnalyticsManager.trackEvent("UtilitiesCheckoutStickers", EventProperty("Amount", quantity))
                    else -> {} // no tracking for other identity types
                }
            } else {
                events.value = ZalleZaSummaryEvent.PaymentRequestFailed(response.error)
            }
        }
    }
}
