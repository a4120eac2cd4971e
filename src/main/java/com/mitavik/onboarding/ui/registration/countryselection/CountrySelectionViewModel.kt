/*
 * Drives the country selection screen. At construction it picks a starting country from the SIM or
 * the stored configuration and publishes the list of country rows. It keeps a per-country cache of
 * fee labels, filling it from resources or from an async fetch, and emits each label as an event.
 * When a country is selected, it stores that country and emits a navigation event. handleExtras
 * must run once with CountrySelectionExtras: it sets the sign-up flag, which re-filters the list
 * and may change the selected country. It then starts the fee load and may auto-select a country.
 */
package com.mitavik.onboarding.ui.registration.countryselection

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.account.CheckIfCountryConfigurationSelectedUseCase
import com.mitavik.core.domain.usecases.account.UpdateCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.analytics.UpdateGuestModeUserPropertiesUseCase
import com.mitavik.core.domain.usecases.configuration.GetCountryConfigurationUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.GetSupportedCountriesPerBrandUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.feature.IsMigrationSunsetBannerEnabled
import com.mitavik.core.domain.usecases.feature.IsOutdatedVersionUseCase
import com.mitavik.core.domain.usecases.migration.IsCountryRegisterDisabledUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.core.utils.getCountryLabelResource
import com.mitavik.core.utils.getFlagResource
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.R
import com.mitavik.onboarding.domain.usecase.account.ShouldOpenPreRegistrationScreenUseCase
import com.mitavik.onboarding.domain.usecase.country.GetBrandUseCase
import com.mitavik.onboarding.domain.usecase.country.GetCountryFromSimUseCase
import com.mitavik.onboarding.domain.usecase.country.GetFormattedFeeUseCase
import com.mitavik.onboarding.domain.usecase.country.UpdateRegistrationCountryConfigurationUseCase
import com.mitavik.onboarding.domain.usecase.guestmode.CheckIfCanStartGuestModeUseCase
import com.mitavik.onboarding.domain.usecase.guestmode.UpdateDetachedRegistrationModelUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.ui.registration.countryselection.model.CountrySelectionUiModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountrySelectionViewModel(
    private val onBoardingAnalyticsManager: OnBoardingAnalyticsManager,
    getSupportedCountriesPerBrandUseCase: GetSupportedCountriesPerBrandUseCase,
    private val updateRegistrationCountryConfigurationUseCase: UpdateRegistrationCountryConfigurationUseCase,
    private val checkIfCanStartGuestModeUseCase: CheckIfCanStartGuestModeUseCase,
    private val getCountryFromSimUseCase: GetCountryFromSimUseCase,
    private val checkIfCountryConfigurationSelectedUseCase: CheckIfCountryConfigurationSelectedUseCase,
    private val getCountryConfigurationUseCase: GetCountryConfigurationUseCase,
    private val updateCountryConfigurationUseCase: UpdateCountryConfigurationUseCase,
    private val getFormattedFeeUseCase: GetFormattedFeeUseCase,
    private val getBrandUseCase: GetBrandUseCase,
    private val updateDetachedRegistrationModelUseCase: UpdateDetachedRegistrationModelUseCase,
    private val updateGuestModeUserPropertiesUseCase: UpdateGuestModeUserPropertiesUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val isCountryRegisterDisabledUseCase: IsCountryRegisterDisabledUseCase,
    private val isOutdatedVersionUseCase: IsOutdatedVersionUseCase,
    private val shouldOpenPreRegistrationScreen: ShouldOpenPreRegistrationScreenUseCase,
    private val isMigrationSunsetBannerEnabled: IsMigrationSunsetBannerEnabled,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    val events = SingleLiveEvent<CountrySelectionEvent>()
    val uiModels = MutableLiveData<List<CountrySelectionUiModel>>()

    /**
     * Read once at construction. The init block indexes [0] as its fallback, so an empty list here
     * makes construction throw.
     */
    val supportedCountries =
        getSupportedCountriesPerBrandUseCase.getSupportedCountriesPerBrand(
            isExtended = true
        )
    /**
     * Every supported country starts as null, meaning "not loaded yet". showCountryFee treats null
     * as a cue to load, and a country missing from the map reads as null too.
     */
    private val feeLabels =
        supportedCountries.associateWith { null as LabelText? }.toMutableMap()
    /**
     * Stays false until handleExtras runs, so the list published from init is never filtered.
     */
    private var isSignUpFlow = false

    /**
     * Assigned in init before publishCountryList reads it. In the sign-up flow, publishCountryList
     * may later replace it.
     */
    var selectedCountry: CountryConfiguration

    init {
        // With guest mode off, only the stored configuration counts. With it on, the SIM country
        // wins unless it is null or blank or a configuration was already chosen. For example, SIM
        // "nl" with nothing chosen yields "nl".
        val countryCode =
            if (!isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_GUEST_MODE_V1)) {
                getCountryConfigurationUseCase.getCountryConfiguration()?.iso3166CountryCode
            } else {
                val simCountry = getCountryFromSimUseCase.getCountryFromSim()
                val isConfigurationSelected =
                    checkIfCountryConfigurationSelectedUseCase.isCountryConfigurationSelected()
                if (simCountry.isNullOrBlank() || isConfigurationSelected) {
                    getCountryConfigurationUseCase.getCountryConfiguration()?.iso3166CountryCode
                } else {
                    simCountry
                }
            }

        // The match ignores case, so "nl" finds the entry whose code is "NL". A null or unmatched
        // code falls back to the first supported country.
        selectedCountry = supportedCountries.find { countryConfiguration ->
            countryConfiguration.iso3166CountryCode.equals(countryCode, true)
        } ?: supportedCountries[0]
        publishCountryList()
    }

    /**
     * Fills the cache entry for the selected country and then calls showCountryFee, which now
     * finds a label and emits it. The mutual call stops because each branch stores a non-null
     * label before calling back. QuaveMex countries other than FR, SW, DE and AT store nothing and
     * emit nothing.
     */
    fun loadSelectedCountryFormattedFee() {
        when (getBrandUseCase.getBrand()) {
            Brand.QUAVEMEX -> {
                when (selectedCountry) {
                    CountryConfiguration.FR -> {
                        feeLabels[selectedCountry] = LabelText.FromText("")
                        showCountryFee()
                    }

                    CountryConfiguration.SW -> {
                        feeLabels[selectedCountry] =
                            LabelText.FromResource(R.string.onboarding_country_selection_geneva_fee)
                        showCountryFee()
                    }

                    CountryConfiguration.DE, CountryConfiguration.AT -> {
                        // Only Germany and Austria fetch their fee, so only they show a loading
                        // state. Other QuaveMex countries get no fee event and their entry stays
                        // null.
                        events.value = CountrySelectionEvent.ShowLoading
                        launch {
                            // Captured so that the result is cached under the country that was
                            // requested. showCountryFee afterwards reads the current selection,
                            // which may have changed during the fetch.
                            val countryConfiguration = selectedCountry
                            // The fetch runs on the io context. The code after it resumes in the
                            // launching context, where events are set directly.
                            val result = withContext(coroutineContextProvider.io()) {
                                getFormattedFeeUseCase.getFormattedFee(
                                    countryConfiguration.iso3166CountryCode,
                                    Brand.QUAVEMEX
                                )
                            }
                            when (result.state) {
                                ResourceStatus.SUCCESS -> {
                                    // Wraps the fee string resource id with the fetched value as
                                    // its argument. A null value becomes an empty-string argument.
                                    feeLabels[countryConfiguration] =
                                        LabelText.FromResourceWithArgs(
                                            LabelText.FromResource(R.string.onboarding_country_selection_fee).resource,
                                            arrayOf(result.value ?: "")
                                        )
                                    showCountryFee()
                                    events.value = CountrySelectionEvent.HideLoading
                                }

                                // No label is cached on failure, so the entry stays null and the
                                // next showCountryFee for this country fetches again.
                                ResourceStatus.ERROR -> {
                                    events.value = CountrySelectionEvent.MembershipsLoadingFailed(
                                        result.error
                                    )
                                }

                                else -> throw IllegalStateException()
                            }
                        }
                    }

                    else -> Unit
                }
            }

            else -> {
                // Non-QuaveMex brands always get an empty label, so no fee is fetched for them.
                feeLabels[selectedCountry] = LabelText.FromText("")
                showCountryFee()
            }
        }
    }

    /**
     * The registration configuration is updated for every selection. The account configuration is
     * updated only on the guest-mode path.
     */
    fun selectCountry(countryConfiguration: CountryConfiguration, usingFlag: Boolean) {
        updateRegistrationCountryConfigurationUseCase.updateRegistrationCountryConfiguration(
            countryConfiguration
        )
        val event =
            if (checkIfCanStartGuestModeUseCase.canStartGuestMode(isSignUpFlow)) {
                updateCountryConfigurationUseCase.updateCountryConfiguration(countryConfiguration)
                CountrySelectionEvent.CountrySelectedAndGoToGuestMode(usingFlag)
            } else {
                if (shouldOpenPreRegistrationScreen.shouldOpenPreRegistrationScreen()) {
                    CountrySelectionEvent.GoToPreRegistration(usingFlag)
                } else {
                    CountrySelectionEvent.CountrySelectedAndGoToFrontDesk(countryConfiguration, usingFlag)
                }
            }
        // Runs after any guest-mode configuration update, so the user properties can reflect the
        // country just stored.
        updateGuestModeUserPropertiesUseCase.updateGuestModeUserProperties()

        onBoardingAnalyticsManager.logEventWithProperty(
            eventName = "ClickedNextSelectCountry",
            key = "Country",
            value = when (countryConfiguration) {
                // This when is an expression with no else, so it compiles only while these seven
                // branches cover every CountryConfiguration value. A new value needs its own
                // analytics name here.
                CountryConfiguration.NL -> "Netherlands"
                CountryConfiguration.UK -> "United Kingdom"
                CountryConfiguration.BE -> "Belgium"
                CountryConfiguration.DE -> "Germany"
                CountryConfiguration.AT -> "Austria"
                CountryConfiguration.FR -> "France"
                CountryConfiguration.SW -> "Switzerland"
            }
        )

        // Emitted last, after storage, user properties and analytics, so navigation follows all
        // side effects.
        events.value = event
    }

    /**
     * Disabled countries are filtered out only in the sign-up flow. If every country is disabled,
     * the list is empty, selectedCountry is left as it was, and no row is marked selected.
     */
    fun publishCountryList() {
        val countries = supportedCountries.filter {
            !(isSignUpFlow && isCountryRegisterDisabledUseCase.isCountryRegisterDisabled(it.countryAbbreviation))
        }
        // In the sign-up flow, fall back to the first country that still allows registration
        if (isSignUpFlow && countries.isNotEmpty() && selectedCountry !in countries) {
            selectedCountry = countries.first()
        }
        uiModels.value = countries.map {
            val isSelected = it == selectedCountry
            CountrySelectionUiModel(
                code = it.iso3166CountryCode,
                nameStringResId = it.getCountryLabelResource(),
                iconResId = it.getFlagResource(),
                isSelected = isSelected
            )
        }
    }

    /**
     * A cached label is emitted directly, while a missing one starts a load. For DE and AT the
     * load is asynchronous, so the fee event arrives later.
     */
    fun showCountryFee() {
        val feeLabel = feeLabels[selectedCountry]
        if (feeLabel == null) {
            loadSelectedCountryFormattedFee()
        } else {
            events.value = CountrySelectionEvent.ShowCountryConfigurationFee(
                feeLabel
            )
        }
    }

    override fun handleExtras(extras: Extras) {
        // The sunset banner check comes before the outdated-version check. Both return before the
        // extras type is checked, so either event fires even with foreign extras.
        if (isMigrationSunsetBannerEnabled.isSunsetBannerEnabled()) {
            events.value = CountrySelectionEvent.GoToEasyParkObveNex
            return
        } else if (isOutdatedVersionUseCase.isOutdatedVersion()) {
            events.value = CountrySelectionEvent.GoToForceUpdate
            return
        }
        if (extras !is CountrySelectionExtras) throw IllegalArgumentException(
            "CountrySelectionExtras are required"
        )
        extras.detachedRegistrationModel?.let {
            updateDetachedRegistrationModelUseCase.updateDetachedRegistrationModel(it)
        }

        // Set before the fee load below, so any change to selectedCountry made by the re-filter
        // applies to the fee that gets loaded.
        isSignUpFlow = extras.isLaunchedForSignUpFlow

        if (isSignUpFlow) {
            publishCountryList()
        }

        // When every country is disabled for registration in the sign-up flow, handling stops
        // after the dialog. No fee is loaded and no auto-selection happens.
        if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ALL_COUNTRIES_DISABLED_FOR_REGISTRATION)
            && isSignUpFlow
        ) {
            events.postValue(CountrySelectionEvent.ShowNoCountryAvailableForSignUpDialog)
            return
        }

        if (!isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_GUEST_MODE_V1)) {
            events.postValue(CountrySelectionEvent.ShowBackButton)
        }

        // Loads the fee for the country chosen in init, or for the one picked by the sign-up
        // re-filter.
        loadSelectedCountryFormattedFee()

        // Either condition selects NL with usingFlag true whatever country is selected. The
        // navigation event therefore follows any fee events that were emitted synchronously.
        if (getBrandUseCase.getBrand() == Brand.PARK_LINE) {
            selectCountry(CountryConfiguration.NL, true)
        } else if (isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_COUNTRY_SELECTOR_SKIP)) {
            selectCountry(CountryConfiguration.NL, true)
        }
    }
}
