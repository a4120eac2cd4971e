/*
 * Runs the add-vehicle step of registration. start loads the local country VRNs and the pending
 * vehicle, picks the VRN country to preselect, and publishes the vehicle and its UI model. When
 * both the reminder-LPR link and the LPR toggle are on, it also checks external partner reminders
 * before emitting ShowContent or an error event. addVehicle saves the vehicle and emits a
 * navigation or failure event, while the reminder accept and decline handlers may switch off
 * automaticRecognition and republish vehicleData. All methods share the lateinit vehicle, so start
 * must assign it before any handler runs; use cases that do I/O run on the IO dispatcher through
 * withContext.
 */
package com.mitavik.onboarding.ui.registration.newregistrationaddvehicle

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.account.CountryVrn
import com.mitavik.core.domain.models.licenseplate.LicensePlateCountry
import com.mitavik.core.domain.usecases.account.GetLocalCountryVrnsUseCase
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
import com.mitavik.onboarding.domain.usecase.vehicle.CheckIsLprToggleShownUseCase
import com.mitavik.onboarding.domain.usecase.vehicle.GetVehicleUseCase
import com.mitavik.onboarding.domain.usecase.vehicle.IsWelbeRexFeatureEnabledUseCase
import com.mitavik.onboarding.domain.usecase.vehicle.NewRegistrationAddVehicleUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import livedata.mapLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("LongParameterList")
class NewRegistrationAddVehicleViewModel(
    val analyticsManager: OnBoardingAnalyticsManager,
    private val getVehicleUseCase: GetVehicleUseCase,
    private val newRegistrationAddVehicleUseCase: NewRegistrationAddVehicleUseCase,
    private val getRegistrationCountryConfigurationUseCase: GetRegistrationCountryConfigurationUseCase,
    private val getClientTypeUseCase: GetClientTypeUseCase,
    private val checkIsLprToggleShownUseCase: CheckIsLprToggleShownUseCase,
    private val checkExternalPartnersRemindersEnabledUseCase: CheckExternalPartnersRemindersEnabledUseCase,
    private val enableExternalPartnersRemindersUseCase: EnableExternalPartnersRemindersUseCase,
    private val getAppNameUseCase: GetAppNameUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
    isReminderLinkedToLPREnabledUseCase: IsReminderLinkedToLPREnabledUseCase,
    private val isWelbeRexFeatureEnabledUseCase: IsWelbeRexFeatureEnabledUseCase,
    private val getLocalCountryVrnsUseCase: GetLocalCountryVrnsUseCase,
) : BaseViewModel() {

    /**
     * Assigned only in start; the other handlers read and mutate this same instance and re-post it
     * through vehicleData, so calling them before start throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vehicle: AddVehicleData
    var lprToggleShown: Boolean = false
    /**
     * Becomes true when the remote check reports enabled or when an enable call ends in any state
     * other than ERROR; it stays at its prior value when start skips the check.
     */
    var externalRemindersEnabled: Boolean = false

    val events = SingleLiveEvent<NewRegistrationAddVehicleEvent>()

    val vehicleData = MutableLiveData<AddVehicleData>()

    val selectedCountryVrn = MutableLiveData<CountryVrn>()

    val vehicleViewUiModel = MutableLiveData<VehicleViewUiModel>()

    /**
     * Read once at construction, so later changes to the flag do not affect this instance.
     */
    val isReminderLinkedToLprEnabled: Boolean = isReminderLinkedToLPREnabledUseCase.isReminderLinkedToLprEnabled()

    private val countryVrns: MutableLiveData<List<CountryVrn>> = MutableLiveData()

    val countryVrnsMediator: MediatorLiveData<List<CountryVrn>> = countryVrns.mapLiveData()

    /**
     * Declining clears automatic recognition on the shared vehicle and re-posts it so the view
     * shows it unchecked, then emits a message carrying the app name.
     */
    fun onDeclineExternalReminder() {
        vehicle.automaticRecognition = false
        vehicleData.value = vehicle
        events.value = NewRegistrationAddVehicleEvent.ShowExternalReminderDeclinedMessage(getAppNameUseCase.getAppName())
    }

    override fun start(extras: Extras?) {
        launch {
            events.value = NewRegistrationAddVehicleEvent.StartLoading

            // Local country VRNs are loaded on the IO dispatcher.
            val localCountryVrns = withContext(coroutineContextProvider.getIoDispatcher()) {
                getLocalCountryVrnsUseCase()
            }
            // postValue delivers the list asynchronously, so observers may get it after
            // selectedCountryVrn, which is set synchronously with value below.
            countryVrns.postValue(localCountryVrns)

            vehicle = getVehicleUseCase.getVehicle()
            lprToggleShown = checkIsLprToggleShownUseCase.isLprToggleShown(true)

            // Preference: the vehicle's country, then the registration country, then the Netherlands.
            val registrationCountry = getRegistrationCountryConfigurationUseCase.getRegistrationCountryConfiguration()
                .countryAbbreviation
                .let { registrationCountryAbbr ->
                    localCountryVrns.firstOrNull { it.key == registrationCountryAbbr }?.key
                }
            // Resolves to vehicle.country only when that key exists in the local list; a null
            // country or an unknown key gives null.
            val vehicleCountry = localCountryVrns
                .firstOrNull { it.key == vehicle.country }
                ?.key
                ?.let { countryVrn ->
                    localCountryVrns.firstOrNull { it.key == countryVrn }?.key
                }
            // Example: vehicle country "XX" is absent from the list and the registration country
            // "YY" is present, so the result is "YY"; if neither matches, the NETHERLANDS
            // abbreviation is used.
            val selectedVrnCountryKey = vehicleCountry ?: registrationCountry
            ?: LicensePlateCountry.NETHERLANDS.countryAbbreviation

            // If even the fallback key is not in the list, the first entry is selected, so the
            // list must hold at least one entry.
            selectedCountryVrn.value = localCountryVrns.firstOrNull { it.key == selectedVrnCountryKey }
                ?: localCountryVrns[0]

            vehicleData.value = vehicle
            vehicleViewUiModel.value = createVehicleViewUiModel()

            // When either flag is off, the remote reminder check is skipped and content is shown
            // right away.
            if (!isReminderLinkedToLprEnabled || !lprToggleShown) {
                events.value =
                    NewRegistrationAddVehicleEvent.ShowContent(
                        lprToggleShown,
                        isWelbeRexFeatureEnabledUseCase.isWelbeRexFeatureEnabled(true),
                    )
                return@launch
            }

            val checkResourceLprReminders =
                withContext(coroutineContextProvider.getIoDispatcher()) {
                    checkExternalPartnersRemindersEnabledUseCase.checkExternalPartnersRemindersEnabled()
                }
            // Only SUCCESS shows content; any other state emits a loading error with the resource
            // error and leaves externalRemindersEnabled unchanged.
            when (checkResourceLprReminders.state) {
                ResourceStatus.SUCCESS -> {
                    // A null value counts as disabled.
                    externalRemindersEnabled = checkResourceLprReminders.value ?: false
                    events.value =
                        NewRegistrationAddVehicleEvent.ShowContent(
                            lprToggleShown,
                            isWelbeRexFeatureEnabledUseCase.isWelbeRexFeatureEnabled(true),
                        )
                }

                else -> {
                    events.value =
                        NewRegistrationAddVehicleEvent.ShowLoadingExternalReminderError(
                            checkResourceLprReminders.error,
                        )
                }
            }
        }
    }

    fun createVehicleViewUiModel(): VehicleViewUiModel {
        val vehicleModelColor = vehicle.vehicleModelColor
        val vehicleType = vehicle.vehicleType
        return VehicleViewUiModel.fromDomainModel(vehicleModelColor, vehicleType)
    }

    fun addVehicle() {
        launch {
            // A missing country is filled with the registration country abbreviation on the shared
            // vehicle before saving, so the saved data and later reads both carry it.
            if (vehicle.country == null) {
                val registrationCountry = getRegistrationCountryConfigurationUseCase.getRegistrationCountryConfiguration()
                vehicle.country = registrationCountry.countryAbbreviation
            }
            // Fetched before the save and used only on success, to pick the analytics token.
            val clientType = getClientTypeUseCase.getClientType()
            val resource = withContext(coroutineContextProvider.getIoDispatcher()) {
                newRegistrationAddVehicleUseCase.addNewRegistrationVehicle(vehicle)
            }
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    val isPrivate = clientType == ClientType.PRIVATE
                    analyticsManager.logSimpleEvent("ClickedContinueAddVehicle")
                    // The token depends only on whether the client type is PRIVATE; every other
                    // type, including null, gets the second token.
                    val eventToken = if (isPrivate) "78iaid" else "d0n86v"
                    Adjust.trackEvent(AdjustEvent(eventToken))
                    events.value = NewRegistrationAddVehicleEvent.VehicleAddedAndGoToAddPaymentMethod
                }
                // A state other than SUCCESS or ERROR throws, which ends this coroutine without
                // emitting an event.
                ResourceStatus.ERROR -> events.value = NewRegistrationAddVehicleEvent.Failed(resource.error)
                else -> throw IllegalStateException()
            }
        }
    }

    fun onExternalReminderAcceptButtonPressed() {
        launch {
            val enableReminderResource = withContext(coroutineContextProvider.getIoDispatcher()) {
                enableExternalPartnersRemindersUseCase.enableExternalPartnersReminders()
            }
            // Only ERROR reverts automatic recognition and re-posts the vehicle; any other state
            // counts as reminders enabled.
            if (enableReminderResource.state == ResourceStatus.ERROR) {
                vehicle.automaticRecognition = false
                vehicleData.value = vehicle
                events.value =
                    NewRegistrationAddVehicleEvent.ShowEnableExternalReminderError(
                        enableReminderResource.error,
                    )
            } else {
                externalRemindersEnabled = true
            }
        }
    }
}
