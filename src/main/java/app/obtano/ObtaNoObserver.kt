/*
 * One Observer<Any> serves several LiveData streams of ObtaNoActivity. Kind decides how each value
 * is cast and handled, so a value of the wrong type throws ClassCastException. Kind 0 turns
 * ObtaNoEvent values into screen actions: date pickers, the vehicle sheet, the next activity or
 * finishing. Kind 1 receives the picked dates. The pickers opened by kind 0 tag their results with
 * request codes 1 and 2, and kind 1 uses those codes to decide whether the start or the end date
 * changed. Kind 1 then publishes a new ui model and validity flag, which are the value types
 * handled by the last branch and by kind 2.
 */
package app.obtano

import androidx.lifecycle.Observer
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.fragments.datetimepicker.PickedTimeModifier
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.parking.vehicleselection.VehicleSelectionSourceScreen
import com.mitavik.core.utils.datetimepicker.showDateTimePicker
import com.mitavik.parking.R
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.booking.overview.AlvaNoActivity
import com.mitavik.parking.ui.booking.obtano.ObtaNoActivity
import com.mitavik.parking.ui.booking.obtano.ObtaNoEvent
import com.mitavik.parking.ui.model.booking.obtano.BookingObtaNoUiModel
import java.util.Calendar

/**
 * Observers used by [ObtaNoActivity], selected by [kind].
 */
class ObtaNoObserver(
    val activity: ObtaNoActivity,
    val kind: Int,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            // Kind 0 expects ObtaNoEvent values. Any other value type makes the cast
            // throw ClassCastException.
            0 -> { val event: ObtaNoEvent = value as ObtaNoEvent
        when (event) {
            is ObtaNoEvent.ModifyEnterDate -> {
                // Request code 1 marks an enter-date pick. The maximum is the current leave date,
                // so the start cannot be picked after the chosen end. The picked time is rounded
                // down.
                showDateTimePicker(
                    fragmentManager = activity.supportFragmentManager,
                    selectDateText = activity.getString(R.string.parking_booking_select_date_dialog_header),
                    reqCode = 1,
                    maximumDate = event.currentLeaveDate,
                    selectedDate = event.currentEnterDate,
                    pickedTimeModifier = PickedTimeModifier.RoundDown
                )
            }
            is ObtaNoEvent.ModifyLeaveDate -> {
                // Request code 2 marks a leave-date pick, bounded below by the enter date. When no
                // leave date exists yet, the picker opens at the enter date. The picked time is
                // rounded up.
                showDateTimePicker(
                    fragmentManager = activity.supportFragmentManager,
                    selectDateText = activity.getString(R.string.parking_booking_select_date_dialog_header),
                    reqCode = 2,
                    minimumDate = event.currentEnterDate,
                    selectedDate = event.currentLeaveDate ?: event.currentEnterDate,
                    pickedTimeModifier = PickedTimeModifier.RoundUp
                )
            }
            is ObtaNoEvent.ModifySelectedVehicle -> {
                // No licence plate is preselected. The string tag identifies the sheet in the
                // activity's fragment manager.
                VehicleSelectionBottomSheetDialogFragment.newInstance(
                    licensePlate = null,
                    sourceScreen = VehicleSelectionSourceScreen.BOOKING,
                    canSkip = event.canSkip
                ).show(activity.supportFragmentManager, "VehicleSelectionBottomSheetDialogFragment")
            }
            is ObtaNoEvent.ContinueReservation -> {
                // The next screen is started without finishing this one, unlike the Back branch.
                // The referrer is always PDP.
                activity.startActivity(AlvaNoActivity.createIntent(
                    context = activity,
                    reservationId = event.reservationId,
                    locationType = event.locationType,
                    locationName = event.locationName,
                    startCalendar = event.startCalendar,
                    endCalendar = event.endCalendar,
                    vehicleId = event.vehicleId,
                    referrer = BookingAnalyticsManager.BookingReferrer.PDP
                ))
            }
            is ObtaNoEvent.Back -> {
                activity.finish()
            }
        }
             }
            1 -> { val event: DateTimePickerEvent = value as DateTimePickerEvent
        // Any other DateTimePickerEvent subtype is ignored.
        if (event is DateTimePickerEvent.DateTimePicked) {
            // Request codes other than 1 and 2 are ignored.
            when (event.requestCode) {
                1 -> {
                    // Calendar.getInstance uses the default zone and locale. Only its instant is
                    // replaced by the picked UTC time.
                    val startDate = Calendar.getInstance()
                    startDate.time = event.dateTimeUtc
                    activity.viewModel.startDate = startDate
                    // Both the start field and the copied model are updated before they are
                    // published. Validity is recomputed only after that, so every published value
                    // reflects the new date.
                    activity.viewModel.model = activity.viewModel.model.copy(
                        enterDate = startDate.time
                    )
                    activity.viewModel.uiModelLiveData.value = activity.viewModel.model
                    activity.viewModel.validityLiveData.value =
                        activity.viewModel.isReservationComplete()
                }
                // This mirrors request code 1 for the leave date, writing endDate and leaveDate
                // instead.
                2 -> {
                    val endDate = Calendar.getInstance()
                    endDate.time = event.dateTimeUtc
                    activity.viewModel.endDate = endDate
                    activity.viewModel.model = activity.viewModel.model.copy(
                        leaveDate = endDate.time
                    )
                    activity.viewModel.uiModelLiveData.value = activity.viewModel.model
                    activity.viewModel.validityLiveData.value =
                        activity.viewModel.isReservationComplete()
                }
            }
        }
             }
            // The validity flag directly enables or disables the continue button.
            2 -> { val isValid: Boolean = value as Boolean
        activity.binding.buttonObtaNoContinue.isEnabled = isValid }
            else -> { val uiModel: BookingObtaNoUiModel = value as BookingObtaNoUiModel
        // The area name is passed as archCode together with its icon.
        activity.binding.containerObtaNoArea.areaName(
            archCode = uiModel.areaName,
            icon = uiModel.areaIcon
        )
        activity.binding.obtaNoDateTable.datesFromStrings(
            enterDate = uiModel.enterDate,
            leaveDate = uiModel.leaveDate
        )
        // A null licence plate shows the "no selected vehicle" placeholder text instead.
        activity.binding.pickLicensePlateObtaNo.setVehicle(
            uiModel.licensePlate ?: activity.getString(R.string.parking_booking_no_selected_vehicle)
        )
        activity.binding.pickLicensePlateObtaNo.setEditable(uiModel.canEditLicensePlate) }
        }
    }
}
