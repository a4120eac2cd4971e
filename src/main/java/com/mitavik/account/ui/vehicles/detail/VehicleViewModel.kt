/*
 * Drives the add-or-edit vehicle screen. It keeps an untouched original vehicle beside an edited
 * copy, sends one-shot VehicleEvent values to the screen, and compares the two copies after each
 * change to switch the save button on or off. setExtras must run first, because extras decides
 * between new and edit mode; it then launches prepareVehicle, which loads the reminder status, the
 * plate countries, the vehicle and its excluded zones, in that order. Saving a new vehicle may
 * first go through an external reminders choice, then adds the vehicle, attaches or rejects it by
 * user role, and stores the zones; editing updates the vehicle and then stores the zones.
 */
package com.mitavik.account.ui.vehicles.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.mitavik.account.ui.analytics.AccountAnalyticsManager
import com.mitavik.account.ui.vehicles.success.VehicleSuccessMode
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.CountryVrn
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.domain.models.vehicle.VehicleType
import com.mitavik.core.domain.usecases.account.CheckExternalPartnersRemindersEnabledUseCase
import com.mitavik.core.domain.usecases.account.EnableExternalPartnersRemindersUseCase
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase
import com.mitavik.core.domain.usecases.account.GetAvailableCountriesVrnsUseCase
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.vehicle.AddVehicleUseCase
import com.mitavik.core.domain.usecases.vehicle.AttachVehicleToUserUseCase
import com.mitavik.core.domain.usecases.vehicle.ClearVehicleBlacklistZonesUseCase
import com.mitavik.core.domain.usecases.vehicle.DeleteVehicleUseCase
import com.mitavik.core.domain.usecases.vehicle.GetDefaultVehicleUseCase
import com.mitavik.core.domain.usecases.vehicle.GetVehicleBlacklistZonesUseCase
import com.mitavik.core.domain.usecases.vehicle.GetVehicleUseCase
import com.mitavik.core.domain.usecases.vehicle.ObserveVehicleBlacklistZonesUseCase
import com.mitavik.core.domain.usecases.vehicle.SaveVehicleBlacklistZonesUseCase
import com.mitavik.core.domain.usecases.vehicle.SelectNewVehicleIfNeededUseCase
import com.mitavik.core.domain.usecases.vehicle.SyncVehicleBlacklistZonesUseCase
import com.mitavik.core.domain.usecases.vehicle.UpdateVehicleUseCase
import com.mitavik.core.domain.usecases.vehicle.ValidateVehicleUseCase
import com.mitavik.core.domain.usecases.vehicle.IsBlacklistZonesFeatureEnabledUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.repository.account.LastReminderReachedError
import com.mitavik.core.repository.vehicle.VehicleAlreadyRegisteredError
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import java.util.Date
import kotlinx.coroutines.withContext
import livedata.mapLiveData

/**
 * Constructor parameters declared with val stay reachable as properties; the two without val, the
 * zone observer and the zone feature check, are used only while the property initializers run.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class VehicleViewModel(
    val getActiveAccountWithUserProfileUseCase: GetActiveAccountWithUserProfileUseCase,
    val getVehicleUseCase: GetVehicleUseCase,
    val validateVehicleUseCase: ValidateVehicleUseCase,
    val attachVehicleToUserUseCase: AttachVehicleToUserUseCase,
    private val updateVehicleUseCase: UpdateVehicleUseCase,
    val accountAnalyticsManager: AccountAnalyticsManager,
    val coroutineContextProvider: CoroutineContextProvider,
    val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    val deleteVehicleUseCase: DeleteVehicleUseCase,
    val selectNewVehicleIfNeededUseCase: SelectNewVehicleIfNeededUseCase,
    val checkExternalPartnersRemindersEnabledUseCase: CheckExternalPartnersRemindersEnabledUseCase,
    val enableExternalPartnersRemindersUseCase: EnableExternalPartnersRemindersUseCase,
    private val getAppNameUseCase: GetAppNameUseCase,
    val syncVehicleBlacklistZonesUseCase: SyncVehicleBlacklistZonesUseCase,
    observeVehicleBlacklistZonesUseCase: ObserveVehicleBlacklistZonesUseCase,
    private val clearVehicleBlacklistZonesUseCase: ClearVehicleBlacklistZonesUseCase,
    val saveVehicleBlacklistZonesUseCase: SaveVehicleBlacklistZonesUseCase,
    val getAvailableCountriesVrnsUseCase: GetAvailableCountriesVrnsUseCase,
    isBlacklistZonesFeatureEnabledUseCase: IsBlacklistZonesFeatureEnabledUseCase,
    val getDefaultVehicleUseCase: GetDefaultVehicleUseCase,
    val addVehicleUseCase: AddVehicleUseCase,
    val getVehicleBlacklistZonesUseCase: GetVehicleBlacklistZonesUseCase,
) : BaseViewModel() {

    // Assigned only by setExtras; isNewVehicle, prepareVehicle and every save path read it, so any
    // of them called before setExtras throws UninitializedPropertyAccessException.
    lateinit var extras: VehicleExtras
    // Stays false unless LINK_REMINDERS_TO_LPR is on and the check returns true, or
    // enableReminders succeeds; saveVehicle reads it to decide whether a new vehicle first shows
    // the reminder message.
    var externalRemindersEnabled = false
    // Points at the same object as editedVehicle after loading; every later copy() reassigns
    // editedVehicle, so from then on this keeps the older object.
    var vehicle: Vehicle? = null
    // Set while addNewVehicle is running, so a second tap during an add returns at once; it is
    // cleared as soon as the add call returns, before the outcome is handled.
    var saving = false

    // Zones from the observer as LiveData; handleAddedWelbeRex also writes the user's picked zones
    // into it directly.
    val blacklistZonesLiveData = observeVehicleBlacklistZonesUseCase.observeBlacklistZones()
        .mapLiveData()

    internal val events: SingleLiveEvent<VehicleEvent> = SingleLiveEvent()
    val vehicleUiModel: MutableLiveData<VehicleUiModel> = MutableLiveData()
    val selectedCountryVrn: MutableLiveData<CountryVrn> = MutableLiveData()
    val externalRemindersToggle: MutableLiveData<Boolean> = MutableLiveData()

    // Baseline for updateSaveButtonState and the object that deleteVehicle removes, so unsaved
    // edits never reach a delete.
    var originalVehicle: Vehicle = Vehicle()
    // Collects every change and is what gets validated, added or updated; loadVehicle gives it its
    // own copy so in-place setters leave originalVehicle untouched.
    var editedVehicle: Vehicle = Vehicle()

    // The three flags are read once, when the view model is built, and keep those values for its
    // lifetime.
    val linkRemindersToLprEnabled = isFeatureEnableUseCase.isFeatureEnabled(
        Feature.LINK_REMINDERS_TO_LPR
    )

    val temporaryVehiclesEnabled = isFeatureEnableUseCase.isFeatureEnabled(
        Feature.ENABLE_TEMPORARY_VEHICLES
    )

    val blacklistZonesFeatureEnabled =
        isBlacklistZonesFeatureEnabledUseCase.isBlacklistZonesFeatureEnabled()

    // Zones as synced from the server, compared against editedBlacklistZones; it becomes empty
    // when the sync returns no value, error included.
    private var originalBlacklistZones: List<VehicleBlacklistZone> = emptyList()
    internal var editedBlacklistZones: List<VehicleBlacklistZone> = emptyList()

    val availableCountriesVrns = MutableLiveData<List<CountryVrn>>()
    // Display strings for the country picker, one per CountryVrn in the same order.
    val availableCountriesVrnsLiveData = availableCountriesVrns.map { it.map(CountryVrn::toString) }

    override fun setExtras(extras: Extras?) {
        if (extras !is VehicleExtras) {
            throw IllegalArgumentException("Invalid extra passed to VehicleViewModel")
        }
        this.extras = extras
        // Loading runs in a coroutine, so setExtras returns before any event is sent.
        launch {
            prepareVehicle()
        }
    }

    // Countries must be loaded before addNewDefaultVehicle or loadVehicle, because
    // getCurrentCountryVrnFromId throws when the list is missing. The reminders check runs first,
    // but its result is only used at the end, together with the zones result.
    internal suspend fun prepareVehicle() {
        val externalReminders = loadExternalRemindersIfNeeded(linkRemindersToLprEnabled)
        loadAvailableCountriesVrnsIfNeeded()

        // Each mode event is sent before its vehicle is set up, so the screen knows its layout
        // when the vehicle data arrives.
        val hasLprEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_VEHICLES_LPR)
        if (!extras.editMode) {
            events.value = VehicleEvent.LoadNewVehicleMode(
                isLprEnabled = hasLprEnabled,
                canExcludeZones = blacklistZonesFeatureEnabled,
                fee = extras.vehiclePricing?.vehicleFee,
                isTemporaryVehicleEnabled = temporaryVehiclesEnabled,
            )
            addNewDefaultVehicle()
        } else {
            events.value = VehicleEvent.LoadEditVehicleMode(
                isLprEnabled = hasLprEnabled,
                canExcludeZones = blacklistZonesFeatureEnabled,
                isDeleteEnabled = isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_VEHICLES_DELETE),
            )
            loadVehicle()
        }
        // The content replaces the loading or error view only when both loaders succeeded.
        if (loadExternalZonesIfNeeded(blacklistZonesFeatureEnabled) && externalReminders) {
            events.value = VehicleEvent.ShowContent
        }
    }

    // Returns true when there is nothing to load or the sync did not fail. A new vehicle clears
    // the stored zones and counts as success without a sync; an edited one syncs its zones by
    // extras.vehicleId.
    suspend fun loadExternalZonesIfNeeded(blacklistZonesFeatureEnabled: Boolean): Boolean {
        if (!blacklistZonesFeatureEnabled) return true
        if (isNewVehicle()) {
            clearVehicleBlacklistZonesUseCase.clearVehicleBlacklistZones()
            return true
        }
        val result = withContext(coroutineContextProvider.getIoDispatcher()) {
            syncVehicleBlacklistZonesUseCase.syncBlacklistZones(extras.vehicleId)
        }
        originalBlacklistZones = result.value ?: emptyList()
        // Only ERROR counts as failure; any other state keeps whatever value came back.
        return if (result.state == ResourceStatus.ERROR) {
            events.value = VehicleEvent.ShowLoadingError(result.error)
            false
        } else {
            true
        }
    }

    // Runs on every prepare, whatever the feature flags; the result is only posted once the IO
    // call returns.
    private suspend fun loadAvailableCountriesVrnsIfNeeded() {
        val countries = withContext(coroutineContextProvider.getIoDispatcher()) {
            getAvailableCountriesVrnsUseCase.getAvailableCountriesVrns()
        }
        availableCountriesVrns.value = countries
    }

    // Returns true when the feature is off or the check succeeds; any state other than SUCCESS
    // shows the loading error and returns false.
    suspend fun loadExternalRemindersIfNeeded(linkRemindersToLprEnabled: Boolean): Boolean {
        if (!linkRemindersToLprEnabled) return true
        val result = withContext(coroutineContextProvider.getIoDispatcher()) {
            checkExternalPartnersRemindersEnabledUseCase.checkExternalPartnersRemindersEnabled()
        }
        if (result.state != ResourceStatus.SUCCESS) {
            events.value = VehicleEvent.ShowLoadingError(result.error)
            return false
        }
        // A successful result with no value counts as disabled.
        externalRemindersEnabled = result.value ?: false
        return true
    }

    private fun addNewDefaultVehicle() {
        // The user's country picks the plate country; without a match the first available one.
        val currentCountryVrn = getCurrentCountryVrnFromId(
            getActiveAccountWithUserProfileUseCase.getActiveAccountWithUserProfile()?.userProfile?.country
        )
        // The CountryVrn key is what the vehicle stores as its country. For example, a profile
        // country "fr" matches a key "FR", because case is ignored.
        val countryId = currentCountryVrn.key
        // Two separate instances, so later in-place edits to the edited one do not change the
        // baseline.
        originalVehicle = Vehicle(country = countryId)
        editedVehicle = Vehicle(country = countryId)
        vehicle = editedVehicle
        vehicleUiModel.value = VehicleUiModel.fromVehicle(editedVehicle)
        selectedCountryVrn.value = currentCountryVrn
    }

    private suspend fun loadVehicle() {
        // SaveVehicleLoading also serves as the load spinner here; HideLoading follows whatever
        // the result.
        events.value = VehicleEvent.SaveVehicleLoading

        val vehicleResult = withContext(coroutineContextProvider.getIoDispatcher()) {
            getVehicleUseCase.getVehicle(extras.vehicleId)
        }

        events.value = VehicleEvent.HideLoading

        // Only SUCCESS with a value and ERROR lead anywhere; other states, or a success with no
        // value, leave the screen without vehicle data.
        when (vehicleResult.state) {
            ResourceStatus.SUCCESS -> vehicleResult.value?.let { currentVehicle ->
                originalVehicle = currentVehicle.copy()
                editedVehicle = currentVehicle.copy()
                vehicle = editedVehicle
                vehicleUiModel.value = VehicleUiModel.fromVehicle(currentVehicle)
                events.value = VehicleEvent.Loaded(currentVehicle, temporaryVehiclesEnabled)
                // Throws NullPointerException when the loaded vehicle has no country.
                selectedCountryVrn.value = getCurrentCountryVrnFromId(currentVehicle.country!!)
            }
            ResourceStatus.ERROR -> events.value = VehicleEvent.ShowLoadingError(vehicleResult.error)
        }
    }

    // Throws IllegalStateException when the list has not been loaded yet or is empty. A key with no
    // match falls back to the first country.
    private fun getCurrentCountryVrnFromId(currentCountryId: String?): CountryVrn =
        availableCountriesVrns.value?.let { availableCountries ->
            availableCountries.find { it.key.equals(currentCountryId, ignoreCase = true) }
                ?: availableCountries.firstOrNull()
        } ?: throw IllegalStateException("available countries haven't been loaded")

    fun handleVrnOnFocusChanged(isVrnFieldFocused: Boolean) {
        if (isVrnFieldFocused) {
            accountAnalyticsManager.logEvent("EditVehicleVRN")
        }
    }

    // The string is an ordinal into VehicleType. For example, "2" picks values()[2]; a non-number
    // throws NumberFormatException and an index past the last constant throws
    // ArrayIndexOutOfBoundsException.
    fun setVehicleTypeValue(vehicleType: String) {
        editedVehicle = editedVehicle.copy(type = VehicleType.values()[vehicleType.toInt()])
        updateSaveButtonState()
    }

    fun trackDialog(dialogName: String) {
        accountAnalyticsManager.logEvent(dialogName)
    }

    // Logs the new value to analytics, then stores it on the edited vehicle and recompares.
    fun setExcludeCrossingPylons(automaticRecognitionValue: Boolean) {
        accountAnalyticsManager.trackEvent(
            "RegisterLPRExcludePylons",
            EventProperty("value", automaticRecognitionValue)
        )
        editedVehicle.automaticRecognition = automaticRecognitionValue
        editedVehicle.automaticRecognition = automaticRecognitionValue
        updateSaveButtonState()
    }

    // This and the following setters change editedVehicle in place, then recompute the button
    // state.
    fun setDefaultVehicle(isDefault: Boolean) {
        editedVehicle.default = isDefault
        updateSaveButtonState()
    }

    fun setEndDate(selectedDate: String) {
        editedVehicle.endDate = selectedDate
        updateSaveButtonState()
    }

    fun setVrnAndCountry(vrn: String, countryVrn: CountryVrn) {
        editedVehicle.country = countryVrn.key
        editedVehicle.vrn = vrn
        updateSaveButtonState()
    }

    // A new vehicle always gets an enabled button. An edited one is enabled when any compared
    // field differs from the original; for example, an original plate "AB123" edited to "AB124"
    // sets skuChanged and enables it. Zone changes only count while the zone feature is on.
    fun updateSaveButtonState() {
        val skuChanged = editedVehicle.vrn != originalVehicle.vrn
        val countryChanged = editedVehicle.country != originalVehicle.country
        val typeChanged = editedVehicle.type != originalVehicle.type
        val modelColorChanged = editedVehicle.modelColor != originalVehicle.modelColor
        val aliasChanged = editedVehicle.alias != originalVehicle.alias
        val automaticRecognitionChanged =
            editedVehicle.automaticRecognition != originalVehicle.automaticRecognition
        val isDefaultVehicleChanged = editedVehicle.default != originalVehicle.default
        // Compares whether an end date is present as well as the value itself.
        val hasEndDateChanged = editedVehicle.hasEndDate() != originalVehicle.hasEndDate()
        val endDateChanged = editedVehicle.endDate != originalVehicle.endDate
        val blacklistZonesChanged = blacklistZonesFeatureEnabled &&
            (originalBlacklistZones.isEmpty() && editedBlacklistZones.isNotEmpty()
                || originalBlacklistZones.isNotEmpty() && editedBlacklistZones.isEmpty()
                || originalBlacklistZones != editedBlacklistZones)

        // && binds tighter than ||, so this reads as: new vehicle, or an existing vehicle with at
        // least one change.
        val isButtonActive = isNewVehicle()
            || !isNewVehicle()
            && (typeChanged
                || modelColorChanged
                || skuChanged
                || automaticRecognitionChanged
                || aliasChanged
                || countryChanged
                || blacklistZonesChanged
                || isDefaultVehicleChanged
                || hasEndDateChanged
                || endDateChanged)
        events.value = VehicleEvent.SetSaveButtonState(enabled = isButtonActive)
    }

    fun saveVehicle(licensePlate: String?) {
        // When temporary vehicles are enabled and a non-null plate fails the screen's plate check
        // (three characters or more, as in SaveVehicleClickListener), only the info dialog is
        // shown and nothing is saved.
        if (temporaryVehiclesEnabled && licensePlate != null && licensePlate.length < 3) {
            events.value = VehicleEvent.ShowTemporaryVehicleInfo
        } else {
            // With reminders on, a new vehicle is not saved here; only
            // decideWhichMethodUseToSaveVehicle leads on to addNewVehicle.
            if (isNewVehicle()) {
                if (externalRemindersEnabled) {
                    events.value = VehicleEvent.ShowExternalReminderMessage
                } else {
                    decideWhichMethodUseToSaveVehicle(externalRemindersEnabled = false)
                }
            } else {
                // Edits skip the reminders choice and go straight to the update.
                launch {
                    updateVehicle()
                }
            }
        }
    }

    // True adds the vehicle only after enabling reminders succeeds; false turns off automatic
    // recognition, shows the declined message and adds at once.
    fun decideWhichMethodUseToSaveVehicle(externalRemindersEnabled: Boolean) {
        if (externalRemindersEnabled) {
            enableReminders()
        } else {
            declineExternalReminders()
            addNewVehicle()
        }
    }

    // Automatic recognition is set on before the call and stays on whatever the result. A success
    // adds the vehicle; only a LastReminderReachedError shows an error, and any other outcome
    // sends no event and saves nothing.
    private fun enableReminders() {
        editedVehicle.automaticRecognition = true
        vehicleUiModel.value = VehicleUiModel.fromVehicle(editedVehicle)
        launch {
            val toggleResult = withContext(coroutineContextProvider.getIoDispatcher()) {
                enableExternalPartnersRemindersUseCase.enableReminders()
            }
            if (toggleResult.state == ResourceStatus.SUCCESS) {
                accountAnalyticsManager.logEvent("RegisterLpR:SuccessViewed")
                externalRemindersToggle.value = true
                externalRemindersEnabled = true
                updateSaveButtonState()
                addNewVehicle()
            } else if (toggleResult.state == ResourceStatus.ERROR &&
                toggleResult.error is LastReminderReachedError
            ) {
                events.value = VehicleEvent.ShowEnableExternalReminderError(toggleResult.error)
            }
        }
    }

    fun declineExternalReminders() {
        // copy() makes a new edited object, so the vehicle property keeps the earlier one.
        editedVehicle = editedVehicle.copy(automaticRecognition = false)
        vehicleUiModel.value = VehicleUiModel.fromVehicle(editedVehicle)
        events.value =
            VehicleEvent.ShowExternalReminderDeclinedMessage(getAppNameUseCase.getAppName())
        externalRemindersToggle.value = false
        updateSaveButtonState()
    }

    // Only checks that the plate is not blank, for example "  " disables the button; the next
    // updateSaveButtonState overrides it with the full comparison.
    fun enableButtonSave(vrn: String) {
        events.value = VehicleEvent.SetSaveButtonState(vrn.isNotBlank())
    }

    // Deletes originalVehicle. On success it picks another vehicle if needed, logs the action and
    // reports the deletion; on error it shows the delete dialog.
    fun deleteVehicle() {
        launch {
            events.value = VehicleEvent.SaveVehicleLoading

            val result = withContext(coroutineContextProvider.getIoDispatcher()) {
                deleteVehicleUseCase.deleteVehicle(originalVehicle)
            }

            events.value = VehicleEvent.HideLoading

            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    selectNewVehicleIfNeededUseCase.selectNewVehicleIfNeeded(originalVehicle)
                    accountAnalyticsManager.logEvent(ACTION_NAME_DELETE_VEHICLE)
                    events.value = VehicleEvent.VehicleDeleted
                }
                ResourceStatus.ERROR -> events.value = VehicleEvent.ShowDeleteFailedErrorDialog(result.error)
            }
        }
    }

    // Runs validation, then the add call, both on IO. LastReminderReachedError shows the reminder
    // error. A plain success and VehicleAlreadyRegisteredError both continue in
    // processVrnAlreadyRegistered with the returned vehicle, where the user's role decides what
    // follows. Any other error shows the save-failed dialog.
    private fun addNewVehicle() {
        if (saving) return

        saving = true
        events.value = VehicleEvent.SaveVehicleLoading

        launch {
            val validationResource = withContext(coroutineContextProvider.getIoDispatcher()) {
                validateVehicleUseCase.validateVehicle(editedVehicle)
            }

            val saveResource = withContext(coroutineContextProvider.getIoDispatcher()) {
                addVehicleUseCase.addVehicle(editedVehicle)
            }

            // Cleared before the outcome is handled, so the guard no longer covers attaching or
            // saving zones.
            saving = false
            val error = saveResource.error
            events.value = VehicleEvent.HideLoading
            when {
                error is LastReminderReachedError -> {
                    events.value = VehicleEvent.ShowEnableExternalReminderError(saveResource.error)
                    return@launch
                }
                error is VehicleAlreadyRegisteredError -> {
                    processVrnAlreadyRegistered(saveResource.value)
                }
                error != null -> {
                    events.value = VehicleEvent.ShowSaveFailedErrorDialog(saveResource.error)
                }
                else -> {
                    processVrnAlreadyRegistered(saveResource.value)

                    accountAnalyticsManager.logEvent("AddVehicle")
                }
            }
        }
    }

    // On success it stores the zones under the returned id, or 0 when there is no value, and then
    // hides loading. ERROR picks the already-registered dialog or the generic one, and any other
    // state throws IllegalStateException. The confirm event is logged after SUCCESS or ERROR.
    suspend fun updateVehicle() {
        val result = withContext(coroutineContextProvider.getIoDispatcher()) {
            updateVehicleUseCase.updateVehicle(editedVehicle)
        }

        when (result.state) {
            ResourceStatus.SUCCESS -> {
                saveWelbeRex(
                    blacklistZonesFeatureEnabled = blacklistZonesFeatureEnabled,
                    vehicleId = result.value?.vehicleId ?: 0,
                    vehicleBlacklistZones = editedBlacklistZones,
                ) {
                    events.value = VehicleEvent.HideLoading
                }
            }
            ResourceStatus.ERROR -> {
                if (result.error is VehicleAlreadyRegisteredError) {
                    events.value = VehicleEvent.ShowVehicleAlreadyRegisteredErrorDialog
                } else {
                    events.value = VehicleEvent.ShowSaveFailedErrorDialog(result.error)
                }
            }
            else -> throw IllegalStateException()
        }

        accountAnalyticsManager.logEvent("ConfirmedEditVehicle")

        // An edited value of null counts as Off, because only true maps to On.
        if (originalVehicle.automaticRecognition != editedVehicle.automaticRecognition) {
            val settings: AccountAnalyticsManager.LprSettings =
                if (editedVehicle.automaticRecognition == true) {
                    AccountAnalyticsManager.LprSettings.On
                } else {
                    AccountAnalyticsManager.LprSettings.Off
                }
            accountAnalyticsManager.trackToggleLpr(settings)
        }
    }

    fun navigateToBlacklistZones() {
        events.value = VehicleEvent.ShowWelbeRex
    }

    // Stores the picked zones both as the edited list and in the observed LiveData, then
    // recompares them with the originals.
    fun handleAddedWelbeRex(welbeRex: List<VehicleBlacklistZone>) {
        editedBlacklistZones = welbeRex
        blacklistZonesLiveData.value = welbeRex
        updateSaveButtonState()
    }

    fun isNewVehicle() = !extras.editMode

    // A new vehicle of a main user is attached to that user and gets its zones saved before
    // success shows. An existing vehicle of a main user is updated again. Every other case,
    // including a missing profile, shows the already-registered dialog.
    suspend fun processVrnAlreadyRegistered(vehicle: Vehicle?) {
        val accountUserProfile = getActiveAccountWithUserProfileUseCase.getActiveAccountWithUserProfile()

        if (isNewVehicle() && accountUserProfile?.userProfile?.isMainUser == true) {
            val result = withContext(coroutineContextProvider.getIoDispatcher()) {
                // Falls back to the edited vehicle when the add returned no vehicle.
                attachVehicleToUserUseCase.attachVehicleToUser(vehicle ?: editedVehicle)
            }

            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    // The zones are saved under the id of the vehicle passed in, or 0 when it is
                    // null.
                    saveWelbeRex(
                        blacklistZonesFeatureEnabled = blacklistZonesFeatureEnabled,
                        vehicleId = vehicle?.vehicleId ?: 0,
                        vehicleBlacklistZones = editedBlacklistZones,
                    ) {
                        showSaveSuccess()
                    }
                }
                ResourceStatus.ERROR -> {
                    if (result.error is VehicleAlreadyRegisteredError) {
                        events.value = VehicleEvent.ShowVehicleAlreadyRegisteredErrorDialog
                    } else {
                        events.value = VehicleEvent.ShowSaveFailedErrorDialog(result.error)
                    }
                }
                else -> throw IllegalStateException()
            }
        } else if (!isNewVehicle() && accountUserProfile?.userProfile?.isMainUser == true) {
            updateVehicle()
        } else {
            events.value = VehicleEvent.ShowVehicleAlreadyRegisteredErrorDialog
        }
    }

    // With the feature off it completes at once. Otherwise it saves, then syncs, and only the sync
    // result decides between the save-failed dialog and onComplete.
    suspend fun saveWelbeRex(
        blacklistZonesFeatureEnabled: Boolean,
        vehicleId: Long,
        vehicleBlacklistZones: List<VehicleBlacklistZone>,
        onComplete: () -> Unit,
    ) {
        if (!blacklistZonesFeatureEnabled) {
            onComplete()
            return
        }
        val result = withContext(coroutineContextProvider.getIoDispatcher()) {
            saveVehicleBlacklistZonesUseCase.saveBlacklistZones(
                vehicleId = vehicleId,
                zones = vehicleBlacklistZones,
            )
            syncVehicleBlacklistZonesUseCase.syncBlacklistZones(
                vehicleId = vehicleId,
            )
        }
        if (result.state == ResourceStatus.ERROR) {
            events.value = VehicleEvent.ShowSaveFailedErrorDialog(result.error)
        } else {
            onComplete()
        }
    }

    // The mode tells the success screen whether a vehicle was added or edited.
    fun showSaveSuccess() {
        val mode = if (isNewVehicle()) VehicleSuccessMode.SaveNewMode else VehicleSuccessMode.EditMode
        events.value = VehicleEvent.ShowSaveVehicleSuccess(mode)
    }

    fun onVehicleNameChanged(name: String) {
        editedVehicle.alias = name
        updateSaveButtonState()
    }

    // Unchecking clears the end date and refreshes the model. Checking only opens the picker; the
    // date itself arrives later through setEndDate.
    fun onTemporaryVehicleChanged(isChecked: Boolean) {
        if (isChecked) {
            // Tomorrow is both the earliest and the initial date; the latest lies the pricing's
            // maximum lifetime in days from now. Without that maximum no picker is shown.
            val maxTemporaryDays = extras.vehiclePricing?.maxTemporaryVehicleLifetime
            // For example, a maximum of 30 days puts the latest date 30 × 86,400,000 =
            // 2,592,000,000 ms after now.
            val tomorrow = Date(System.currentTimeMillis() + DAY_IN_MILLIS)
            if (maxTemporaryDays != null) {
                events.value = VehicleEvent.ShowDateTimePicker(
                    tomorrow,
                    Date(System.currentTimeMillis() + maxTemporaryDays * DAY_IN_MILLIS),
                    tomorrow
                )
            }
        } else {
            editedVehicle.endDate = null
            vehicleUiModel.value = VehicleUiModel.fromVehicle(editedVehicle)
        }
        updateSaveButtonState()
    }

    // The type is matched by constant name, so a UI type with no same-named VehicleType throws
    // IllegalArgumentException.
    fun onVehicleSelected(vehicle: VehicleViewUiModel) {
        editedVehicle = editedVehicle.copy(
            modelColor = vehicle.color.toDomainModel(),
            type = VehicleType.valueOf(vehicle.type.name)
        )
        vehicleUiModel.value = VehicleUiModel.fromVehicle(editedVehicle)
        updateSaveButtonState()
    }

    companion object {
        private const val ACTION_NAME_DELETE_VEHICLE = "ConfirmedRemoveVehicle"
        /**
         * 24 × 60 × 60 × 1000 milliseconds.
         */
        private const val DAY_IN_MILLIS = 86_400_000L
    }
}
