/*
 * Runs the add-vehicle step of registration. start loads the country VRN options, the stored
 * vehicle and feature flags, then publishes the vehicle, its icon model and a one-shot event that
 * tells the screen what to show. The lateinit vehicle is assigned in start and mutated in place by
 * the reminder, icon and addVehicle handlers, so those must run only after start has set it.
 * Use-case calls that fetch or send data run on the IO dispatcher through withContext, while
 * LiveData and events are set back on the launch context.
 */
package com.mitavik.onboarding.ui.registration.addvehicle

import androidx.lifecycle.MutableLiveData
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.CountryVrn
import com.mitavik.core.domain.models.vehicle.VehicleType
import com.mitavik.core.domain.models.licenseplate.LicensePlateCountry
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesVrnsUseCase
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.model.AddVehicleData
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase
import com.mitavik.onboarding.domain.usecase.country.GetRegistrationCountryConfigurationUseCase
import com.mitavik.onboarding.domain.usecase.reminder.CheckExternalPartnersRemindersEnabledUseCase
import com.mitavik.onboarding.domain.usecase.reminder.EnableExternalPartnersRemindersUseCase
import com.mitavik.onboarding.domain.usecase.reminder.IsReminderLinkedToLPREnabledUseCase
import com.mitavik.onboarding.domain.usecase.vehicle.AddVehicleUseCase
import com.mitavik.onboarding.domain.usecase.vehicle.CheckIsLprToggleShownUseCase
import com.mitavik.onboarding.domain.usecase.vehicle.GetVehicleUseCase
import com.mitavik.onboarding.domain.usecase.vehicle.IsWelbeRexFeatureEnabledUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleEvent.Failed
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleEvent.ShowContent
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleEvent.ShowEnableExternalReminderError
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleEvent.ShowExternalReminderDeclinedMessage
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleEvent.ShowLoadingExternalReminderError
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleEvent.StartLoading
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleEvent.VehicleAddedAndGoToAddPaymentMethod
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveDataTransformations

class AddVehicleViewModel(
    val analyticsManager: OnBoardingAnalyticsManager,
    private val getVehicleUseCase: GetVehicleUseCase,
    private val addVehicleUseCase: AddVehicleUseCase,
    private val getRegistrationCountryConfigurationUseCase: GetRegistrationCountryConfigurationUseCase,
    private val getClientTypeUseCase: GetClientTypeUseCase,
    private val checkIsLprToggleShownUseCase: CheckIsLprToggleShownUseCase,
    private val checkExternalPartnersRemindersEnabledUseCase: CheckExternalPartnersRemindersEnabledUseCase,
    private val enableExternalPartnersRemindersUseCase: EnableExternalPartnersRemindersUseCase,
    private val getAppNameUseCase: GetAppNameUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    isReminderLinkedToLPREnabledUseCase: IsReminderLinkedToLPREnabledUseCase,
    private val isWelbeRexFeatureEnabledUseCase: IsWelbeRexFeatureEnabledUseCase,
    private val getAvailableCountriesVrnsUseCase: GetAvailableCountriesVrnsUseCase
) : BaseViewModel() {
    /**
     * One-shot channel to the view: loading, content flags, reminder errors, success navigation
     * and add failures.
     */
    val events = SingleLiveEvent<AddVehicleEvent>()
    val vehicleLiveData = MutableLiveData<AddVehicleData>()
    val selectedCountry = MutableLiveData<CountryVrn>()
    val vehicleViewUiModel = MutableLiveData<VehicleViewUiModel>()
    val countryVrns = MutableLiveData<List<CountryVrn>>()
    val countries = LiveDataTransformations.toMediatorLiveData(countryVrns)
    /**
     * Accessing this before start assigns it throws UninitializedPropertyAccessException, which
     * covers every handler below.
     */
    lateinit var vehicle: AddVehicleData
    /**
     * Both flags are written only inside coroutines and are kept for the lifetime of the view
     * model.
     */
    private var lprToggleShown = false
    private var externalRemindersEnabled = false
    /**
     * Read once at construction, so a later change to that setting is not seen by this instance.
     */
    private val remindersLinkedToLpr =
        isReminderLinkedToLPREnabledUseCase.isReminderLinkedToLprEnabled()

    /**
     * Re-setting the same mutated object makes observers re-render with recognition switched off.
     */
    fun onExternalReminderDeclined() {
        vehicle.automaticRecognition = false
        vehicleLiveData.value = vehicle
        events.value = ShowExternalReminderDeclinedMessage(getAppNameUseCase.getAppName())
    }

    override fun start(extras: Extras?) {
        launch {
            events.value = StartLoading
            val vrnList = withContext(coroutineContextProvider.ioDispatcher) {
                getAvailableCountriesVrnsUseCase.getAvailableCountriesVrns()
            }
            // postValue delivers later on the main thread, so countries may update after
            // selectedCountry has already been set below.
            countryVrns.postValue(vrnList)

            vehicle = getVehicleUseCase.getVehicle()
            lprToggleShown = checkIsLprToggleShownUseCase.isLprToggleShown(false)
            val defaultCountry =
                getRegistrationCountryConfigurationUseCase.getRegistrationCountryConfiguration().countryAbbreviation

            // Prefer the vehicle's country, then the registration country, then the Netherlands.
            val vehicleCountryKey = vrnList.firstOrNull { it.key == vehicle.country }?.key
            // Example with keys [NL, BE], vehicle.country "DE" and default "BE": vehicleCountryKey
            // is null, the first lookup finds nothing, and BE is chosen; with default "FR" the
            // Netherlands abbreviation is used.
            val vrnKey = vrnList.firstOrNull { it.key == vehicleCountryKey }?.key
                ?: vrnList.firstOrNull { it.key == defaultCountry }?.key
                ?: LicensePlateCountry.NETHERLANDS.countryAbbreviation
            // A key that is absent from the list falls back to its first entry.
            selectedCountry.value =
                vrnList.firstOrNull { it.key == vrnKey } ?: vrnList[0]
            vehicleLiveData.value = vehicle
            vehicleViewUiModel.value = buildVehicleUiModel()

            // The partner-reminder state is fetched only when reminders are tied to LPR and the
            // LPR toggle is visible; otherwise content is shown directly.
            if (remindersLinkedToLpr && lprToggleShown) {
                val resource =
                    withContext(coroutineContextProvider.ioDispatcher) { checkExternalPartnersRemindersEnabledUseCase.checkExternalPartnersRemindersEnabled() }
                if (resource.state == ResourceStatus.SUCCESS) {
                    // A successful result with a null value counts as reminders not enabled.
                    externalRemindersEnabled = resource.value ?: false
                    val isWelbeRexEnabled =
                        isWelbeRexFeatureEnabledUseCase.isWelbeRexFeatureEnabled(false)
                    events.value =
                        ShowContent(lprToggleShown, isWelbeRexEnabled)
                } else {
                    // On failure ShowContent is not sent, so the screen gets only the error event
                    // from this start.
                    events.value =
                        ShowLoadingExternalReminderError(resource.error)
                }
            } else {
                val isWelbeRexEnabled =
                    isWelbeRexFeatureEnabledUseCase.isWelbeRexFeatureEnabled(false)
                events.value =
                    ShowContent(lprToggleShown, isWelbeRexEnabled)
            }
        }
    }

    /**
     * Enables partner reminders when the user accepts; a failure reverts automatic recognition so
     * the vehicle does not claim a feature that could not be turned on.
     */
    fun onExternalReminderAcceptButtonPressed() {
        launch {
            val enableExternalReminderResource = withContext(coroutineContextProvider.ioDispatcher) {
                enableExternalPartnersRemindersUseCase.enableExternalPartnersReminders()
            }
            // Only ERROR counts as failure; every other state sets externalRemindersEnabled to
            // true.
            if (enableExternalReminderResource.state == ResourceStatus.ERROR) {
                vehicle.automaticRecognition = false
                vehicleLiveData.value = vehicle
                events.value =
                    ShowEnableExternalReminderError(enableExternalReminderResource.error)
            } else {
                externalRemindersEnabled = true
            }
        }
    }

    /**
     * Persists the current vehicle and, on success, logs analytics, sends an Adjust event and
     * moves on to the payment step.
     */
    fun addVehicle() {
        launch {
            // A vehicle without a country is given the registration country before it is sent, and
            // this also mutates the shared vehicle.
            if (vehicle.country == null) {
                val configuration =
                    getRegistrationCountryConfigurationUseCase.getRegistrationCountryConfiguration()
                vehicle.country = configuration.countryAbbreviation
            }
            // The client type is read before the request because it selects which Adjust event
            // token is tracked on success.
            val clientType =
                getClientTypeUseCase.getClientType()
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                addVehicleUseCase.addVehicle(
                    vehicle
                )
            }
            // Only SUCCESS and ERROR are expected here; any other state throws inside the
            // coroutine.
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    analyticsManager.logSimpleEvent("ClickedContinueAddVehicle")
                    val adjustToken =
                        if (clientType == ClientType.PRIVATE) "<ADJUST_PRIVATE_EVENT_TOKEN>" else "<ADJUST_BUSINESS_EVENT_TOKEN>"
                    Adjust.trackEvent(AdjustEvent(adjustToken))
                    events.value =
                        VehicleAddedAndGoToAddPaymentMethod
                }
                ResourceStatus.ERROR -> {
                    events.value =
                        Failed(
                            resource.error
                        )
                }
                else -> {
                    throw IllegalStateException()
                }
            }
        }
    }

    /**
     * The icon picked in the selection sheet becomes the vehicle's colour and type.
     */
    fun setSelectedVehicle(vehicleViewUiModel: VehicleViewUiModel) {
        // The UI model is published first so the picker reflects the choice even though the domain
        // fields are set afterwards.
        this.vehicleViewUiModel.value = vehicleViewUiModel
        vehicle.vehicleModelColor = vehicleViewUiModel.color.toDomainModel()
        // The mapping relies on the UI type's enum name matching a VehicleType constant; a name
        // with no match makes valueOf throw IllegalArgumentException.
        vehicle.vehicleType = VehicleType.valueOf(vehicleViewUiModel.type.name)
    }

    /**
     * Derives the icon model from the vehicle's current colour and type; start uses it to seed
     * vehicleViewUiModel.
     */
    fun buildVehicleUiModel(): VehicleViewUiModel {
        return VehicleViewUiModel.fromDomainModel(
            vehicle.vehicleModelColor,
            vehicle.vehicleType
        )
    }
}
