/*
 * Drives the summary screen shown before a vehicle is added. It builds the order information
 * (pricing, billing details and a terms-of-service link), then registers the vehicle and, when the
 * feature is on, its excluded parking zones. onExtrasReceived stores the vehicle and pricing and
 * at once calls loadSummary, so vehicle must be set from AddVehicleSummaryExtras before
 * saveVehicle runs. Each use-case network call runs on the IO dispatcher, and results reach the
 * screen through the one-shot events stream. saveVehicle chains addVehicle and then the zone save,
 * and it emits SaveVehicleFinished only after both succeed.
 */
package com.mitavik.account.ui.vehicles.summary

import com.mitavik.account.domain.usecase.profile.GetUserProfileUseCase
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.configuration.RetrieveSupportInfoUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.vehicle.AddVehicleUseCase
import com.mitavik.core.domain.usecases.vehicle.GetVehicleBlacklistZonesUseCase
import com.mitavik.core.domain.usecases.vehicle.SaveVehicleBlacklistZonesUseCase
import com.mitavik.core.network.CoreUrls
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.vehicle.VehiclePricingBillingUiModel
import com.mitavik.core.presentation.models.vehicle.VehiclePricingUiModel
import com.mitavik.core.repository.vehicle.VehicleAlreadyRegisteredError
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddVehicleSummaryViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val addVehicleUseCase: AddVehicleUseCase,
    val accountAnalyticsManager: AccountAnalyticsManager,
    private val getAccountUiCultureUseCase: GetAccountUiCultureUseCase,
    private val getCountryConfigurationUseCase: GetCountryConfigurationUseCase,
    private val retrieveSupportInfoUseCase: RetrieveSupportInfoUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getVehicleBlacklistZonesUseCase: GetVehicleBlacklistZonesUseCase,
    private val saveVehicleBlacklistZonesUseCase: SaveVehicleBlacklistZonesUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
) : BaseViewModel() {

    /**
     * Assigned only in onExtrasReceived, so reading it earlier throws. saveVehicle also writes its
     * country before sending it.
     */
    lateinit var vehicle: Vehicle
    /**
     * When this is null or has no billingInfo, loadSummary fetches the user profile to build the
     * billing block.
     */
    var pricingUiModel: VehiclePricingUiModel? = null
    val events = SingleLiveEvent<AddVehicleSummaryEvent>()

    /**
     * Country configuration and UI culture are resolved on the caller's context, and only the
     * support-info request moves to the IO dispatcher.
     */
    private suspend fun retrieveTermsOfServiceUrl(): String {
        val countryConfiguration = getCountryConfigurationUseCase.getCountryConfiguration()
        val uiCulture = getAccountUiCultureUseCase.resolveUiCulture()
        val language = Language.fromUiCulture(uiCulture)
        val result =
            withContext(coroutineContextProvider.getIoDispatcher()) {
                retrieveSupportInfoUseCase.retrieveSupportInfo(countryConfiguration, language)
            }

        // Any failure or missing link gives the country's default URL. For example, SUCCESS with
        // an empty termsAndConditionsUrl still returns CoreUrls.getDefaultUrl.
        return when (result.state) {
            ResourceStatus.ERROR -> CoreUrls.getDefaultUrl(countryConfiguration)
            // Plain let, not ?.let, so a null value or a null URL reaches isNullOrEmpty and takes
            // the default branch.
            ResourceStatus.SUCCESS -> result.value?.termsAndConditionsUrl.let {
                if (it.isNullOrEmpty()) {
                    CoreUrls.getDefaultUrl(countryConfiguration)
                } else {
                    it
                }
            }
        }
    }

    /**
     * If the excluded-zone feature is enabled and there are zones to save, saves them for the new
     * vehicle ID. [onComplete] is called when there is nothing to save or saving succeeded.
     * Failures are surfaced via [AddVehicleSummaryEvent.ShowWelbeRexErrorDialog].
     */
    private suspend fun saveWelbeRex(
        isEnabledFeature: Boolean,
        vehicleId: Long,
        zones: List<VehicleBlacklistZone>,
        onComplete: () -> Unit,
    ) {
        // With the feature off or an empty zone list, no request is made and completion runs at
        // once.
        if (!isEnabledFeature || zones.isEmpty()) {
            onComplete()
            return
        }

        val result =
            withContext(coroutineContextProvider.getIoDispatcher()) {
                saveVehicleBlacklistZonesUseCase.saveBlacklistZones(vehicleId, zones)
            }
        // On ERROR, onComplete is not invoked, so no analytics event or SaveVehicleFinished is
        // emitted, even though addVehicle has already succeeded.
        when (result.state) {
            ResourceStatus.ERROR -> {
                events.setValue(AddVehicleSummaryEvent.ShowWelbeRexErrorDialog(result.error))
            }
            ResourceStatus.SUCCESS -> onComplete()
        }
    }

    fun saveVehicle() {
        launch {
            // An existing country is kept. Otherwise the billing country from the pricing model is
            // used, and it stays null if neither is set.
            vehicle.country = vehicle.country ?: pricingUiModel?.billingInfo?.country

            val result =
                withContext(coroutineContextProvider.getIoDispatcher()) { addVehicleUseCase.addVehicle(vehicle) }

            when (result.state) {
                ResourceStatus.ERROR -> {
                    // A VehicleAlreadyRegisteredError gets its own dialog, and every other error
                    // is passed to the generic save-failed dialog.
                    when (result.error) {
                        is VehicleAlreadyRegisteredError ->
                            events.setValue(AddVehicleSummaryEvent.ShowVehicleAlreadyRegisteredErrorDialog)
                        else -> events.setValue(AddVehicleSummaryEvent.ShowSaveFailedErrorDialog(result.error))
                    }
                }
                ResourceStatus.SUCCESS -> {
                    // The feature flag and the pending zones are read on the launching coroutine's
                    // context, not the IO dispatcher.
                    val isEnableSelectZone = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_EXCLUDED_PARKING_LOCATIONS)
                    // Falls back to 0L when the result carries no value.
                    val vehicleId = result.value?.vehicleId ?: 0L
                    val zones = getVehicleBlacklistZonesUseCase.getVehicleBlacklistZones()
                    // The callback holds the success side effects, so analytics and the finish
                    // event happen only once the zone step reports completion.
                    saveWelbeRex(isEnableSelectZone, vehicleId, zones) {
                        accountAnalyticsManager.logEvent("ConfirmedAddVehicle")
                        events.setValue(AddVehicleSummaryEvent.SaveVehicleFinished)
                    }
                }
            }
        }
    }

    fun loadSummary() {
        // Progress is emitted synchronously, before either branch starts loading.
        events.setValue(AddVehicleSummaryEvent.ShowProgress)

        // Without billing info the profile must be loaded to build it. Otherwise only the terms
        // URL is needed.
        if (pricingUiModel?.billingInfo == null) {
            launch {
                // The URL is fetched first and the profile afterwards, so the two requests run one
                // after the other.
                val termsOfServiceUrl = retrieveTermsOfServiceUrl()
                val result =
                    withContext(coroutineContextProvider.getIoDispatcher()) {
                        getUserProfileUseCase.getUserProfile()
                    }
                when (result.state) {
                    ResourceStatus.ERROR ->
                        events.setValue(AddVehicleSummaryEvent.UserInfoLoadingFailed(result.error))
                    ResourceStatus.SUCCESS -> {
                        val userProfile = result.value
                        val vehiclePricingBillingUiModel =
                            userProfile?.let {
                                // Null names become empty strings. For example, firstName "Ana"
                                // with lastName null gives "Ana " with a trailing space.
                                val name = String.format("%s %s", it.firstName ?: "", it.lastName ?: "")
                                // Builds "street houseNumber\npostalCode city", where missing
                                // parts become empty strings and their separating spaces remain.
                                val address =
                                    StringBuilder()
                                        .append(it.address?.street ?: "")
                                        .append(" ")
                                        .append(it.address?.houseNumber ?: "")
                                        .append("\n")
                                        .append(it.address?.postalCode ?: "")
                                        .append(" ")
                                        .append(it.address?.city ?: "")
                                // Country and mobile are appended only when present, as ",
                                // country" and then a new line with the mobile number.
                                it.country?.let { country -> address.append(", ").append(country) }
                                it.mobile?.let { mobile -> address.append("\n").append(mobile) }
                                // The profile's country becomes the billing country, and
                                // saveVehicle falls back to it when the vehicle has none.
                                VehiclePricingBillingUiModel(name, address.toString(), it.country)
                            }

                        var vehiclePricingUiModel: VehiclePricingUiModel? = null
                        // Copies every pricing field but swaps in the freshly built billing model.
                        // If pricingUiModel is null, the display event carries a null pricing
                        // model and the built billing info is dropped.
                        pricingUiModel?.apply {
                            vehiclePricingUiModel =
                                VehiclePricingUiModel(
                                    this.vehicleFee,
                                    this.vehicleTotalFee,
                                    this.vehicleMonthlyFee,
                                    this.vehicleTotalMonthlyFee,
                                    this.maxVehicles,
                                    vehiclePricingBillingUiModel,
                                    this.maxTemporaryVehicleLifetime,
                                    isFreePrice,
                                )
                        }
                        // Only the SUCCESS path reaches this point, so a profile failure shows
                        // UserInfoLoadingFailed instead of order information.
                        events.setValue(
                            AddVehicleSummaryEvent.DisplayOrderInformation(
                                vehiclePricingUiModel,
                                termsOfServiceUrl,
                            ),
                        )
                    }
                }
            }
        } else {
            launch {
                val termsOfServiceUrl = retrieveTermsOfServiceUrl()
                // Here the stored pricing model is shown unchanged, together with the resolved
                // terms URL.
                events.setValue(
                    AddVehicleSummaryEvent.DisplayOrderInformation(pricingUiModel, termsOfServiceUrl),
                )
            }
        }
    }

    override fun onExtrasReceived(extras: Extras?) {
        // Extras of any other type leave vehicle and pricing unchanged.
        when (extras) {
            is AddVehicleSummaryExtras -> {
                vehicle = extras.vehicle
                pricingUiModel = extras.vehiclePricing
            }
        }
        // Runs on every delivery of extras, including null or unrelated ones.
        loadSummary()
    }
}
