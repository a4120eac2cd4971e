/*
 * These are the events for the single-vehicle detail screen: loading, setting up new or edit mode,
 * info dialogs, date picking, save and delete results, and error dialogs. The class is sealed and
 * internal, so exhaustive when handling stays inside this module. Cases without a payload are
 * Kotlin objects, each a single shared instance.
 */
package com.mitavik.account.ui.vehicles.detail

import com.mitavik.account.ui.vehicles.success.VehicleSuccessMode
import com.mitavik.core.domain.exceptions.ResourceException
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.presentation.models.vehicle.VehiclePricingUiModel
import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel
import java.util.Date

internal sealed class VehicleEvent {
    object ShowContent : VehicleEvent()
    /**
     * The vehicle is nullable, so a handler must cope with a load result that has no vehicle.
     */
    data class Loaded(
        val vehicle: Vehicle?,
        val isTemporaryVehicleEnabled: Boolean
    ) : VehicleEvent()
    object ShowLicensePlateRecognitionInfo : VehicleEvent()
    object ShowTemporaryVehicleInfo : VehicleEvent()
    object ShowDefaultVehicleInfo : VehicleEvent()
    data class ShowDefaultVehicleOverrideConfirmation(val vehicleName: String) : VehicleEvent()
    object ShowVrnNotValidError : VehicleEvent()
    object StartLoading : VehicleEvent()
    object HideLoading : VehicleEvent()
    /**
     * Each error case holds a nullable ResourceException, so its dialog must still work when the
     * cause is unknown.
     */
    data class ShowLoadingError(val error: ResourceException?) : VehicleEvent()
    data class ShowSaveFailedErrorDialog(val error: ResourceException?) : VehicleEvent()
    data class ShowDeleteFailedErrorDialog(val error: ResourceException?) : VehicleEvent()
    object ShowVehicleAlreadyRegisteredErrorDialog : VehicleEvent()
    data class ShowEndDate(val endDate: Date) : VehicleEvent()
    /**
     * Nothing here forces initialDate to lie between minDate and maxDate, so the sender must keep
     * that order.
     */
    data class ShowDateTimePicker(
        val minDate: Date,
        val maxDate: Date,
        val initialDate: Date
    ) : VehicleEvent()
    data class ShowSaveVehicleSuccess(val mode: VehicleSuccessMode) : VehicleEvent()
    data class ShowEnableExternalReminderError(val error: ResourceException?) : VehicleEvent()
    object ShowExternalReminderMessage : VehicleEvent()
    data class ShowExternalReminderDeclinedMessage(val name: String) : VehicleEvent()
    object ShowDeleteConfirmationDialog : VehicleEvent()
    object VehicleDeleted : VehicleEvent()
    object ShowWelbeRex : VehicleEvent()
    data class SetSaveButtonState(val enabled: Boolean) : VehicleEvent()
    data class EditIcon(val vehicle: VehicleViewUiModel) : VehicleEvent()
    data class VisualizeModel(val vehicle: VehicleViewUiModel) : VehicleEvent()
    /**
     * Only new mode carries a fee and the temporary-vehicle flag, while only edit mode carries
     * isDeleteEnabled.
     */
    data class LoadNewVehicleMode(
        val isLprEnabled: Boolean,
        val canExcludeZones: Boolean,
        val fee: String?,
        val isTemporaryVehicleEnabled: Boolean
    ) : VehicleEvent()
    data class LoadEditVehicleMode(
        val isLprEnabled: Boolean,
        val canExcludeZones: Boolean,
        val isDeleteEnabled: Boolean
    ) : VehicleEvent()
    object SaveVehicleLoading : VehicleEvent()
    object SaveVehicleFinished : VehicleEvent()
    object Dismiss : VehicleEvent()
    /**
     * Unlike in Loaded, the vehicle here is non-null, while its pricing stays optional.
     */
    data class ShowAddVehicleSummary(
        val vehicle: Vehicle,
        val vehiclePricing: VehiclePricingUiModel?
    ) : VehicleEvent()
}
