/*
 * Runs a screen that starts a parking session priced through telco parameters: it loads the
 * service for a signage code, collects an end date and licence plate, then works through telco
 * checks, pricing and confirmation. Use-case calls run on the IO dispatcher inside launch blocks,
 * and results reach the view through uiModelState, progressButtonState and the one-shot events
 * stream. The expected order is start, then date and plate edits, then onContinueButtonClicked,
 * which redirects to the telco link. The view then reports operator parameters to
 * onTelcoParametersReceivedSuccessfully, which updates the token, accepts terms, prices the
 * session and asks for confirmation. Confirming needs the parkingActionId from that price, and any
 * failed step becomes an error dialog through showError.
 */
package com.mitavik.parking.ui.velravio

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.mappers.toZoneType
import com.mitavik.core.domain.models.account.GalraRexType
import com.mitavik.core.domain.models.account.SupportInformation
import com.mitavik.core.domain.models.account.UserConsentType
import com.mitavik.core.domain.models.velravio.TelcoNumberEnrichmentParameters
import com.mitavik.core.domain.models.velravio.TelcoPriceModel
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.usecases.account.AcceptUserConsentUseCase
import com.mitavik.core.domain.usecases.configuration.GetAppNameUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.galrarex.LoadGalraRexUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimeLimit
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.utils.getZoneIconResDefaultAvailability
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.velravio.CheckIsTelcoAvailableUseCase
import com.mitavik.parking.domain.usecase.velravio.ConfirmVelraVioParkingActionUseCase
import com.mitavik.parking.domain.usecase.velravio.GetAndUpdateExternalTokenUseCase
import com.mitavik.parking.domain.usecase.velravio.GetCountryFromSimUseCase
import com.mitavik.parking.domain.usecase.velravio.GetVelraVioPriceUseCase
import com.mitavik.parking.domain.usecase.velravio.GetTelcoExternalLinkUseCase
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.model.velravio.VelraVioUiModel
import com.mitavik.parking.ui.upsell.pdp.start.StartParkingUpSellEvent
import java.util.Date
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VelraVioViewModel(
    private val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    private val checkIsTelcoAvailableUseCase: CheckIsTelcoAvailableUseCase,
    private val getTelcoExternalLinkUseCase: GetTelcoExternalLinkUseCase,
    private val getAndUpdateExternalTokenUseCase: GetAndUpdateExternalTokenUseCase,
    private val acceptUserConsentUseCase: AcceptUserConsentUseCase,
    private val getCountryFromSimUseCase: GetCountryFromSimUseCase,
    private val getVelraVioPriceUseCase: GetVelraVioPriceUseCase,
    private val confirmVelraVioParkingActionUseCase: ConfirmVelraVioParkingActionUseCase,
    private val getAppNameUseCase: GetAppNameUseCase,
    private val loadGalraRexUseCase: LoadGalraRexUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val parkingAnalyticsManager: ParkingAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * These are filled in by the flow: service by retrieveServiceInfo, supportInformation by
     * loadGalraRex, and telcoPriceModel by loadTelcoPrices.
     */
    var signageCode: String? = null
    var service: Service? = null
    var telcoPriceModel: TelcoPriceModel? = null
    var supportInformation: SupportInformation? = null

    /**
     * Holds one mutable model instance; updateUiModel edits it in place and assigns it back so
     * observers are notified. It stays null until the service loads successfully.
     */
    val uiModelState = MutableLiveData<VelraVioUiModel>()
    /**
     * Drives the continue button's spinner and enabled state; each launch block sets SHOW_PROGRESS
     * first and a hiding state at the end.
     */
    val progressButtonState = MutableLiveData<ProgressButtonState>()
    /**
     * One-shot navigation and dialog events; postValue lets the background catch blocks emit them
     * from the IO dispatcher.
     */
    val events = SingleLiveEvent<VelraVioEvent>()

    /**
     * Becomes Fixed at the zone's valid-until time once the service loads, otherwise None, and is
     * passed to the end date picker.
     */
    var dateTimeLimit: DateTimeLimit = DateTimeLimit.None

    override fun start(extras: Extras?) {
        // Throws if extras is null or not VelraVioExtras. A null value fails the requireNotNull
        // below.
        signageCode = (extras as VelraVioExtras).value
        val code = requireNotNull(signageCode) { "signageCode is required" }
        retrieveServiceInfo(code)
    }

    fun retrieveServiceInfo(signageCode: String) {
        // A failed lookup leaves uiModelState null, so later date and plate edits through
        // updateUiModel are ignored.
        launch {
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                retrieveServiceInfoUseCase.retrieveServiceInfo(signageCode, false)
            }

            if (resource.state == ResourceStatus.SUCCESS) {
                service = resource.value
                // A zone without a valid-until value, or a missing zone, leaves the picker
                // unlimited.
                dateTimeLimit = service?.zone?.getValidUntil()?.let {
                    DateTimeLimit.Fixed(it)
                } ?: DateTimeLimit.None
                uiModelState.value = VelraVioUiModel(
                    areaIcon = getZoneIconResDefaultAvailability(
                        zoneType = service?.type?.toZoneType(),
                        isAvailabilityEnabled = service?.isActiveStatus
                    ),
                    serviceCode = service?.zone?.internalZoneCode ?: "",
                    areaName = service?.displayDescription ?: "",
                    null,
                    null,
                    null,
                    false,
                    appName = getAppNameUseCase.getAppName()
                )
            } else {
                events.postValue(VelraVioEvent.ShowContentFailedError)
            }
        }
    }

    fun loadGalraRex(
        type: GalraRexType
    ) {
        // Reloads the support information on every call rather than reusing an earlier value, then
        // opens the matching document link.
        launch {
            progressButtonState.postValue(ProgressButtonState.SHOW_PROGRESS)

            val success = withContext(coroutineContextProvider.ioDispatcher) {
                try {
                    val resource = loadGalraRexUseCase.loadGalraRex()
                    if (resource.state != ResourceStatus.SUCCESS) {
                        // A non-success result is turned into an exception so the catch below can
                        // route it to showError and report false.
                        throw resource.error ?: CoreResourceException.GeneralError(null)
                    }
                    // Written from the IO dispatcher; later steps in this class only read
                    // supportInformation inside this method.
                    supportInformation = resource.value
                    true
                } catch (exception: Exception) {
                    showError(exception)
                    false
                }
            }

            if (success) {
                when (type) {
                    GalraRexType.TERMS_AND_CONDITIONS -> {
                        try {
                            // A missing URL posts nothing and shows no error; the button state
                            // below is still restored.
                            supportInformation?.termsAndConditionsUrl?.also {
                                events.postValue(VelraVioEvent.DisplayInAppUrl(it))
                            }
                        } catch (exception: Exception) {
                            showError(exception)
                        }
                    }

                    GalraRexType.PRIVACY_POLICY -> {
                        try {
                            supportInformation?.privacyStatementUrl?.also {
                                events.postValue(VelraVioEvent.DisplayInAppUrl(it))
                            }
                        } catch (exception: Exception) {
                            showError(exception)
                        }
                    }

                    else -> Unit
                }
            }

            // A null model counts as not filled in, so the button is left disabled.
            val hasLicencePlate = with(uiModelState.value) {
                this?.endDate != null && !this?.licensePlate.isNullOrEmpty()
            }

            // Restores the same enabled rule as updateUiModel, because SHOW_PROGRESS above
            // replaced the button state.
            if (!hasLicencePlate) {
                progressButtonState.postValue(ProgressButtonState.HIDE_PROGRESS_AND_DISABLED)
            } else {
                progressButtonState.postValue(ProgressButtonState.HIDE_PROGRESS)
            }
        }
    }

    /**
     * Opens the end date picker at the chosen end date, limited by the zone.
     */
    fun onEndDateClicked() {
        events.value = VelraVioEvent.OpenModifyDateDialog(uiModelState.value?.endDate, dateTimeLimit)
    }

    fun onDateTimePickerEvent(event: DateTimePickerEvent) {
        // Cancel or other picker events leave the chosen end date unchanged.
        if (event is DateTimePickerEvent.DateTimePicked) {
            updateUiModel { it.endDate = event.dateTimeUtc }
        }
    }

    fun licensePlateChanged(licensePlate: String) {
        updateUiModel { it.licensePlate = licensePlate }
    }

    /**
     * The continue button is enabled once both an end date and a licence plate are filled in.
     */
    private fun updateUiModel(change: (VelraVioUiModel) -> Unit) {
        // Does nothing while the model is null, that is before the service has loaded.
        uiModelState.value?.let { model ->
            change(model)
            // An empty licence plate keeps the button disabled, but a blank one made of spaces
            // enables it.
            model.buttonEnabled = model.endDate != null && !model.licensePlate.isNullOrEmpty()
            uiModelState.value = model
        }
    }

    /**
     * A confirmation from the start-parking dialog confirms the priced parking action.
     */
    fun onUpSellEvent(event: StartParkingUpSellEvent) {
        // Other up-sell events are ignored here.
        if (event is StartParkingUpSellEvent.StartParking) {
            onStartParkingConfirmationDialogConfirmClicked()
        }
    }

    fun onTelcoParametersReceivedFailed() {
        showError(CoreResourceException.GeneralError(ErrorData("Telco parameters not available")))
    }

    /**
     * First step of the telco flow: it checks availability, fetches the external link and asks the
     * view to open it. Either failure stops the sequence and shows one error dialog.
     */
    fun onContinueButtonClicked() {
        launch {
            progressButtonState.postValue(ProgressButtonState.SHOW_PROGRESS)
            withContext(coroutineContextProvider.ioDispatcher) {
                try {
                    checkTelcoAvailable()
                    val resource = getTelcoExternalLinkUseCase.getTelcoExternalLink()
                    // A success with a null or empty link is treated as a failure, not as a
                    // redirect to nothing.
                    if (resource.state == ResourceStatus.SUCCESS && !resource.value.isNullOrEmpty()) {
                        events.postValue(VelraVioEvent.RedirectTelcoExternalLink(resource.value ?: ""))
                    } else {
                        throw (
                            resource.error ?: CoreResourceException.GeneralError(
                                errorData = ErrorData(
                                    message = "Telco parameters not available"
                                )
                            )
                            )
                    }
                } catch (exception: Exception) {
                    showError(exception)
                }
            }
            // Always clears the spinner, even after an error, and never disables the button,
            // unlike loadGalraRex.
            progressButtonState.postValue(ProgressButtonState.HIDE_PROGRESS)
        }
    }

    fun onStartParkingConfirmationDialogConfirmClicked() {
        launch {
            // Set only by loadTelcoPrices, so confirming before a successful pricing shows a
            // dismissable error and stops.
            val parkingActionId = telcoPriceModel?.parkingActionId
            if (parkingActionId == null) {
                events.postValue(VelraVioEvent.DisplayErrorDialog(dismissable = true))
                return@launch
            }
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                confirmVelraVioParkingActionUseCase.confirm(
                    parkingActionId = parkingActionId.toString()
                )
            }
            if (resource.state == ResourceStatus.SUCCESS) {
                // The analytics event is tracked only after a successful confirmation.
                events.postValue(VelraVioEvent.CloseVelraVioFlow)
                parkingAnalyticsManager.trackAdjustEvent("")
            } else {
                // The confirmation dialog is closed together with the error; resource.error may be
                // null here.
                events.postValue(VelraVioEvent.CloseConfirmationDialogAndDisplayErrorDialog(resource.error))
            }
        }
    }

    /**
     * Runs the pricing sequence once the view has the operator parameters. Order matters: token,
     * then terms, then price, then the confirmation dialog. Any thrown step skips the rest and
     * shows an error.
     */
    fun onTelcoParametersReceivedSuccessfully(
        operator: String,
        cmid: String
    ) {
        launch {
            progressButtonState.postValue(ProgressButtonState.SHOW_PROGRESS)
            withContext(coroutineContextProvider.ioDispatcher) {
                try {
                    // The fake telco feature replaces the received parameters with a fixed network code and a random session
                    val telcoParameters = if (
                        isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_FAKE_TELCO_INSTANT_USE)
                    ) {
                        TelcoNumberEnrichmentParameters(cmid = "26201", operator = UUID.randomUUID().toString())
                    } else {
                        TelcoNumberEnrichmentParameters(cmid = cmid, operator = operator)
                    }
                    // The SIM country wins; the zone's country code is the fallback, and missing
                    // both aborts the sequence.
                    val country = getCountryFromSimUseCase.getCountry() ?: service?.zone?.countryCode ?: throw CoreResourceException.GeneralError(ErrorData("Impossible to get the country"))
                    updateExternalToken(telcoParameters, country)
                    acceptTermsAndConditions()
                    loadTelcoPrices()
                    // Local copies of the mutable properties allow the null check below to
                    // smart-cast them.
                    val service = this@VelraVioViewModel.service
                    val licensePlate = uiModelState.value?.licensePlate
                    val price = telcoPriceModel

                    // Only null is rejected here, so an empty licence plate reaches the dialog.
                    if (service == null || licensePlate == null || price == null) {
                        throw CoreResourceException.GeneralError(null)
                    }

                    events.postValue(
                        VelraVioEvent.ShowConfirmationDialog(
                            service = service,
                            vehicleLicensePlate = licensePlate,
                            country = country,
                            telcoPriceModel = price
                        )
                    )
                } catch (exception: Exception) {
                    showError(exception)
                }
            }
            // Runs after both success and error, since the catch keeps the exception inside
            // withContext.
            progressButtonState.postValue(ProgressButtonState.HIDE_PROGRESS)
        }
    }

    @Throws
    private fun acceptTermsAndConditions() {
        val listOfTermsAndConditions = listOf(UserConsentType.TERMSANDCONDITIONS)
        val resource = acceptUserConsentUseCase.acceptTalveBex(listOfTermsAndConditions)
        val isAccepted = resource.value
        if (resource.state == ResourceStatus.SUCCESS) {
            if (isAccepted == null) {
                throw CoreResourceException.GeneralError(
                    errorData = ErrorData(
                        message = "Accept terms and conditions failed"
                    )
                )
            }
        } else {
            throw resource.error ?: CoreResourceException.GeneralError(null)
        }
    }

    @Throws
    private fun updateExternalToken(telcoParameters: TelcoNumberEnrichmentParameters, country: String) {
        val resource = getAndUpdateExternalTokenUseCase.updateExternalToken(
            parameters = telcoParameters,
            externalToken = country
        )
        val isValid = resource.value
        if (resource.state == ResourceStatus.SUCCESS) {
            if (isValid == null) {
                throw CoreResourceException.GeneralError(
                    errorData = ErrorData(
                        message = "External token not valid"
                    )
                )
            }
        } else {
            throw resource.error ?: CoreResourceException.GeneralError(null)
        }
    }

    @Throws
    private fun checkTelcoAvailable() {
        val resource = checkIsTelcoAvailableUseCase.check()

        val isAvailable = resource.value
        if (resource.state == ResourceStatus.SUCCESS) {
            if (isAvailable == null) {
                throw CoreResourceException.GeneralError(
                    errorData = ErrorData(
                        message = "Telco not available"
                    )
                )
            }
        } else {
            throw resource.error ?: CoreResourceException.GeneralError(null)
        }
    }

    @Throws
    private fun loadTelcoPrices() {
        val internalZoneCode = service?.zone?.internalZoneCode
        val endDateFromChargePeriod = uiModelState.value?.endDate?.time?.takeIf { it > Date().time }
            ?: throw CoreResourceException.GeneralError(errorData = ErrorData(message = "Not Valid endDate selected"))
        // Remaining minutes are the absolute gap between the chosen end date and now, truncated.
        // An end date 90.9 minutes ahead gives 5,454,000 ms / 1000 / 60 = 90.9, sent as "90". An
        // end date that is not in the future is rejected above.
        var remainMinute = (abs(endDateFromChargePeriod - Date().time) / 1000f / 60f).toLong().toString()

        // Checked together with the zone code below, so a missing plate or zone fails before any
        // price request.
        val licensePlate = uiModelState.value?.licensePlate

        if (internalZoneCode == null || licensePlate == null) {
            throw CoreResourceException.GeneralError(
                errorData = ErrorData(
                    message = "Invalid fields to get the parking Price"
                )
            )
        }

        // The minute count is sent in the zoneCode argument and the internal zone code in
        // internalZoneCode.
        val resource = getVelraVioPriceUseCase.getPrice(
            internalZoneCode = internalZoneCode,
            zoneCode = remainMinute,
            vehicleVrn = licensePlate
        )

        val price = resource.value
        if (resource.state == ResourceStatus.SUCCESS) {
            if (price == null) {
                throw CoreResourceException.GeneralError(
                    errorData = ErrorData(
                        message = "Invalid telco prices"
                    )
                )
            } else {
                // Overwrites any earlier price, so confirming always uses the latest
                // parkingActionId.
                telcoPriceModel = price
            }
        } else {
            throw resource.error ?: CoreResourceException.GeneralError(null)
        }
    }

    /**
     * Only GeneralError makes a dismissable dialog; errors of other types, including those passed
     * on from a resource, make a non-dismissable one. The exception is also written to the log.
     */
    fun showError(exception: Exception) {
        events.postValue(
            VelraVioEvent.DisplayErrorDialog(
                exception,
                dismissable = (exception is CoreResourceException.GeneralError)
            )
        )
        Log.e("VelraVio", exception.message, exception)
    }

    /**
     * SHOW_PROGRESS is set while work runs; HIDE_PROGRESS_AND_DISABLED is used only after
     * loadGalraRex when the end date or licence plate is missing.
     */
    enum class ProgressButtonState {
        SHOW_PROGRESS,
        HIDE_PROGRESS,
        HIDE_PROGRESS_AND_DISABLED
    }
}
