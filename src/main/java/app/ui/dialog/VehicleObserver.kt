/*
 * Turns values emitted to the vehicle screen's observers into view updates, navigation and dialogs
 * on VehicleActivity. The integer fixed at construction picks a branch in invoke, and each branch
 * casts the incoming value to the type it expects: a country list, the vehicle UI model, VRN text,
 * a clicked view, a screen event, a chosen country, an excluded-zone count, a subscription flag or
 * a date-time picker event. State is shared through the activity: its binding, its
 * vehicleViewModel and helpers such as updateEndDate and resetSubmitState. Because the casts are
 * unchecked, each caseIndex must be paired with a value of the matching type.
 */
package app.ui.dialog

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.dialog.listeners.DialogDismissListener
import app.handlers.ActionInvoker
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityVehicleBinding
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoActivity
import com.mitavik.account.ui.vehicles.detail.DeleteConfirmationListener
import com.mitavik.account.ui.vehicles.detail.ExternalReminderConfirmationListener
import com.mitavik.account.ui.vehicles.detail.PrepareVehicleAction
import com.mitavik.account.ui.vehicles.detail.VehicleActivity
import com.mitavik.account.ui.vehicles.detail.VehicleAlphabeticSheetClickListener
import com.mitavik.account.ui.vehicles.detail.VehicleEvent
import com.mitavik.account.ui.vehicles.excluded.zones.WelbeRexActivity
import com.mitavik.account.ui.vehicles.success.VehicleSuccessActivity
import com.mitavik.account.ui.vehicles.summary.AddVehicleSummaryActivity
import com.mitavik.core.domain.models.account.CountryVrn
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialogSpec
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimeLimit
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerSpecs
import com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection.VehicleIconSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoActivity
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoActivity
import com.mitavik.core.utils.DialogButton
import com.mitavik.core.utils.DialogUtils
import com.mitavik.core.utils.formatUtcDateTime
import com.mitavik.core.utils.hideKeyboard
import com.mitavik.core.utils.parseDateTime
import com.mitavik.core.utils.parseUtcDate
import com.mitavik.core.utils.graphics.FlagUtils
import java.util.Calendar

// Shared callback for the VehicleActivity observers; caseIndex selects which one it acts as.
class VehicleObserver<T>(val activity: VehicleActivity, val caseIndex: Int): Function1<T, Unit> {

	/**
	 * Read from the activity on every access instead of being cached, so each branch uses whatever
	 * binding the activity holds when the value arrives.
	 */
	private val binding: ActivityVehicleBinding
		get() = activity.binding

	/**
	 * Indexes 0 to 7 have their own branches. Any other index falls to the final branch, which
	 * expects a DateTimePickerEvent.
	 */
	override fun invoke(data: T) {
		when (caseIndex) {
			0 -> {
				// The country list only configures the selector's click listener, which carries
				// the list into the alphabetic sheet opened later. Nothing is shown until the user
				// taps.
				val vrnCountryList = data as List<CountryVrn>
				binding.vrnCountrySelector.setOnClickListener(
					VehicleAlphabeticSheetClickListener(
						activity,
						vrnCountryList
					)
				)
			}
			1 -> {
				val model = data as VehicleUiModel
				// Placing the selection at the text length puts the cursor at the end. For
				// example, "AB123" puts it at 5, and null text falls back to 0.
				binding.vrnPlateView.setText(model.vrn)
				binding.vrnPlateView.setSelection(binding.vrnPlateView.text?.length ?: 0)
				binding.aliasView.setText(model.alias)
				binding.aliasView.setSelection(binding.aliasView.text?.length ?: 0)
				binding.vehicleView.setVehicleViewUiModel(model.vehicleViewUiModel)
				binding.defaultVehicleSwitch.isChecked = model.isDefault
				binding.lprSwitch.isChecked = model.hasLprToggleEnabled
				val endDate = model.temporaryEndDate
				// The temporary switch is on exactly when the model has an end date. Otherwise
				// updateEndDate receives null.
				binding.temporaryVehicleSwitch.isChecked = endDate != null
				activity.updateEndDate(endDate)
			}
			2 -> {
				// Each VRN edit is written into editedVehicle and the save button state is
				// recomputed from it. Any inline plate error set by the "not valid" or "already
				// registered" events is then cleared.
				val vrn = data as String
				val model = activity.vehicleViewModel
				model.editedVehicle.vrn = vrn
				model.updateSaveButtonState()
				binding.vrnPlateInputLayout.isErrorEnabled = false
			}
			3 -> {
				// The cast only checks that the argument is a View. The view itself is not used.
				data as View
				activity.onBackPressed()
			}
			4 -> {
				val viewEvent = data as VehicleEvent
				// Both buttons are disabled and the overlay is shown while saving. The failure
				// branches below call resetSubmitState before reporting the error.
				if (viewEvent is VehicleEvent.SaveVehicleLoading) {
					binding.deleteVehicleButton.isEnabled = false
					binding.saveButton.isEnabled = false
					binding.loadingOverlay.root.visibility = View.VISIBLE
				} else if (viewEvent is VehicleEvent.LoadNewVehicleMode) {
					// A non-null fee selects the "add with fee" label formatted with that fee. A
					// null fee selects the plain add label.
					val text = when {
						viewEvent.fee != null -> activity.getString(
							R.string.account_vehicle_management_list_add_with_fee_button,
							viewEvent.fee
						)
						else -> activity.getString(R.string.account_vehicle_management_list_add_button)
					}
					binding.saveButton.text = text
					activity.setupToolbar(activity.getString(R.string.account_vehicle_management_add_title))
					activity.setupListeners()
					binding.lprEnablerGroup.visibility = if (viewEvent.isLprEnabled) View.VISIBLE else View.GONE
					binding.excludeParkingLocationsGroup.visibility = if (viewEvent.canExcludeZones) View.VISIBLE else View.GONE
					// In new-vehicle mode the delete button is always hidden. The temporary group
					// and switch are only touched when the feature is enabled, and otherwise keep
					// their previous visibility.
					binding.deleteVehicleButton.visibility = View.GONE
					if (viewEvent.isTemporaryVehicleEnabled) {
						binding.temporaryVehicleGroup.visibility = if (viewEvent.isTemporaryVehicleEnabled) View.VISIBLE else View.GONE
						activity.setTemporaryVehicleSwitchVisibility(true)
					}
				} else if (viewEvent is VehicleEvent.LoadEditVehicleMode) {
					activity.setupToolbar(activity.getString(R.string.account_vehicle_management_edit_title))
					binding.saveButton.setText(R.string.account_vehicle_management_edit_save_button)
					binding.lprEnablerGroup.visibility = if (viewEvent.isLprEnabled) View.VISIBLE else View.GONE
					binding.excludeParkingLocationsGroup.visibility =  if (viewEvent.canExcludeZones) View.VISIBLE else View.GONE
					binding.deleteVehicleButton.visibility = if (viewEvent.isDeleteEnabled) View.VISIBLE else View.GONE
				} else if (viewEvent is VehicleEvent.VisualizeModel) {
					binding.vehicleView.setVehicleViewUiModel(viewEvent.vehicle)
				} else if (viewEvent is VehicleEvent.ShowSaveVehicleSuccess) {
					val intent = Intent(activity, VehicleSuccessActivity::class.java)
					intent.putExtra("EXTRAS_SCREEN_MODE", viewEvent.mode)
					// Uses request code 2, which differs from the 1 used for the summary screen,
					// so the two results can be told apart.
					activity.startActivityForResult(intent, 2)
				} else if (viewEvent == VehicleEvent.SaveVehicleFinished) {
					// Object events are matched with == and events that carry data with is. A save
					// ends with RESULT_OK and no extras, unlike a deletion.
					activity.setResult(Activity.RESULT_OK)
					activity.finish()
				}else if (viewEvent is VehicleEvent.ShowSaveFailedErrorDialog) {
					activity.resetSubmitState()
					VehicleActivity.showAlert(activity, getErrorMessage(activity, viewEvent.error, false))
				} else if (viewEvent is VehicleEvent.ShowVehicleAlreadyRegisteredErrorDialog) {
					activity.resetSubmitState()
					// A duplicate plate is reported inline under the plate field, not in a dialog.
					// Case 2 clears it once the VRN is edited.
					binding.vrnPlateInputLayout.error = activity.getString(
						R.string.account_vehicle_management_add_vrn_already_registered_error
					)
				} else if (viewEvent is VehicleEvent.Loaded) {
					activity.setupListeners()
					val vehicle = viewEvent.vehicle
					// A null vehicle or a null recognition flag leaves the switch off.
					val isVehicleLprActive = vehicle?.automaticRecognition ?: false
					binding.lprSwitch.isChecked = isVehicleLprActive
					val timeOfExit = vehicle?.endDate
					val isSetTemporary = viewEvent.isTemporaryVehicleEnabled
					// The expiry banner is built only when the feature is on and the end date
					// string is non-empty. The same string is parsed once for the date part and
					// once for the time part, then again as a Date for updateEndDate. The banner
					// itself shows only if hasEndDate is true, and the time goes before the date
					// in the format arguments.
					if (isSetTemporary && !timeOfExit.isNullOrEmpty()) {
						val date = formatDateByType(DateFormatType.DATE_WITHOUT_DAY_OF_WEEK, parseUtcDate(timeOfExit), null, activity)
						val time = formatDateByType(DateFormatType.TIME, parseUtcDate(timeOfExit), null, activity)
						binding.temporaryVehicleExpireInfo.visibility = if (vehicle?.hasEndDate() == true) View.VISIBLE else View.GONE
						binding.temporaryVehicleExpireInfo.setBannerBody(activity.getString(R.string.account_temporary_vehicle_expiration_banner_text, time, date))
						binding.temporaryVehicleGroup.visibility = if (isSetTemporary) View.VISIBLE else View.GONE
						activity.setTemporaryVehicleSwitchVisibility(false)
						activity.updateEndDate(parseDateTime(timeOfExit))
					}
				} else if (viewEvent is VehicleEvent.ShowAddVehicleSummary) {
					// The keyboard is hidden before leaving for the summary screen, which receives
					// the vehicle and its pricing as extras under request code 1.
					hideKeyboard(activity, binding.vrnPlateView)
					val vrnVehicle = viewEvent.vehicle
					val addVrnSummary = Intent(activity, AddVehicleSummaryActivity::class.java)
					addVrnSummary.putExtra("VRN_VEHICLE_EXTRA", vrnVehicle)
					addVrnSummary.putExtra("VRN_VEHICLE_PRICING", viewEvent.vehiclePricing)
					activity.startActivityForResult(addVrnSummary, 1)
				} else if (viewEvent == VehicleEvent.HideLoading) {
					activity.resetSubmitState()
				} else if (viewEvent == VehicleEvent.Dismiss) {
					// Dismiss ends with RESULT_CANCELED, while a deletion ends with RESULT_OK plus
					// the delete-success extra. This lets the caller tell cancel, save and delete
					// apart.
					activity.setResult(Activity.RESULT_CANCELED)
					activity.finish()
				} else if (viewEvent == VehicleEvent.ShowDeleteConfirmationDialog) {
					val spec = ConfirmationDialogSpec(
						title = activity.getString(R.string.account_vehicle_management_edit_delete_dialog_title),
						message = activity.getString(R.string.account_vehicle_management_edit_delete_dialog_subtitle),
						negativeButtonText = activity.getString(R.string.general_dialog_button_cancel),
						positiveButtonText = activity.getString(R.string.account_vehicle_management_edit_delete_dialog_delete_button),
						style = ConfirmationDialog.Style.DESTRUCTIVE
					)
					// The listener is attached to the dialog instance before it is shown.
					// this@VehicleObserver is needed because inside apply, this is the dialog.
					ConfirmationDialog.newInstance(spec)
						.apply {
							listener = DeleteConfirmationListener(this@VehicleObserver.activity)
						}
						.show(activity.supportFragmentManager, "ConfirmationDialog")
				} else if (viewEvent == VehicleEvent.VehicleDeleted) {
					val intent = Intent()
					intent.putExtra("EXTRAS_IS_DELETE_SUCCESS", true)
					activity.setResult(Activity.RESULT_OK, intent)
					activity.finish()
				} else if (viewEvent is VehicleEvent.ShowDeleteFailedErrorDialog) {
					activity.resetSubmitState()
					// Unlike a failed save, which goes through getErrorMessage, a failed delete
					// shows the error's own message, which can be null.
					VehicleActivity.showAlert(activity, viewEvent.error?.message)
				} else if (viewEvent is VehicleEvent.EditIcon) {
					// The icon picker opens for the vehicle carried by the event, under a fixed
					// fragment tag.
					VehicleIconSelectionBottomSheetDialogFragment.newInstance(viewEvent.vehicle)
						.show(activity.supportFragmentManager, "VehicleIconSelectionBottomSheetDialogFragment")
				} else if (viewEvent is VehicleEvent.SetSaveButtonState) {
					binding.saveButton.isEnabled = viewEvent.enabled
				} else if (viewEvent == VehicleEvent.ShowVrnNotValidError) {
					binding.vrnPlateInputLayout.error =
						activity.getString(R.string.account_vehicle_management_edit_vrn_description)
				} else if (viewEvent == VehicleEvent.ShowLicensePlateRecognitionInfo) {
					activity.startActivity(Intent(activity, LicensePlateRecognitionInfoActivity::class.java))
				} else if (viewEvent == VehicleEvent.ShowExternalReminderMessage) {
					val spec = ConfirmationDialogSpec(
						title = activity.getString(R.string.account_vehicle_reminders_ask_title),
						message = activity.getString(R.string.account_vehicle_reminders_ask_message),
						negativeButtonText = activity.getString(R.string.account_vehicle_reminders_ask_cancel),
						positiveButtonText = activity.getString(R.string.account_vehicle_reminders_ask_accept),
						style = ConfirmationDialog.Style.DEFAULT
					)
					// This dialog uses the same "ConfirmationDialog" tag as the delete
					// confirmation, but with the default style and its own listener.
					ConfirmationDialog.newInstance(spec)
						.apply {
							listener = ExternalReminderConfirmationListener(this@VehicleObserver.activity)
						}
						.show(activity.supportFragmentManager, "ConfirmationDialog")
				} else if (viewEvent is VehicleEvent.ShowExternalReminderDeclinedMessage) {
					// The dialog cannot be cancelled, so it closes only through its OK button,
					// whose listener is DialogDismissListener(8).
					AlertDialog.Builder(activity)
						.setCancelable(false)
						.setMessage(
							activity.getString(R.string.account_vehicle_reminders_decline_message, viewEvent.name)
						)
						.setTitle(R.string.account_vehicle_reminders_decline_title)
						.setPositiveButton(R.string.general_dialog_button_ok, DialogDismissListener(8))
						.create()
						.show()
				} else if (viewEvent == VehicleEvent.StartLoading) {
					// The flipper's children are used as 0 for content, 1 for loading and 2 for
					// the error view, which ShowLoadingError selects below.
					binding.contentFlipper.displayedChild = 1
				} else if (viewEvent == VehicleEvent.ShowContent) {
					binding.contentFlipper.displayedChild = 0
				} else if (viewEvent is VehicleEvent.ShowEnableExternalReminderError) {
					VehicleActivity.showAlert(activity, getErrorMessage(activity, viewEvent.error, false))
				} else if (viewEvent is VehicleEvent.ShowLoadingError) {
					// The error view gets the message and a retry that wraps PrepareVehicleAction
					// for this activity in ActionInvoker with index 5.
					val retryAction = PrepareVehicleAction(activity)
					binding.contentFlipper.displayedChild = 2
					val message = getErrorMessage(activity, viewEvent.error, false)
					binding.errorView.showError(message, ActionInvoker(retryAction, 5))
				} else if (viewEvent == VehicleEvent.ShowWelbeRex) {
					activity.startActivity(Intent(activity, WelbeRexActivity::class.java))
				} else if (viewEvent is VehicleEvent.ShowDefaultVehicleOverrideConfirmation) {
					val vehicleDescription = viewEvent.vehicleName
					val title = activity.getString(R.string.alert_confirm_override_default_vehicle_title)
					val message = activity.getString(
						R.string.alert_confirm_override_default_vehicle,
						vehicleDescription
					)
					// The confirm, cancel and dismiss handlers each run a new
					// VehicleActivityCallback with index 0, 1 and 2 respectively, built only when
					// triggered.
					val positiveButton = DialogButton(
						activity.getString(R.string.alert_confirm_override_default_vehicle_confirm_button),
						{ VehicleActivityCallback(activity, 0)() }
					)
					val negativeButton = DialogButton(
						activity.getString(R.string.general_dialog_button_cancel),
						{ VehicleActivityCallback(activity, 1)() }
					)
					with(DialogUtils) {
						activity.showDialog(
							title,
							message,
							positiveButton,
							negativeButton,
							false
						) { VehicleActivityCallback(activity, 2)() }
					}
				} else if (viewEvent == VehicleEvent.ShowDefaultVehicleInfo) {
					activity.startActivity(Intent(activity, DefaultVehicleInfoActivity::class.java))
				} else if (viewEvent is VehicleEvent.ShowDateTimePicker) {
					// The picker is limited to fixed bounds taken from the event's minDate and
					// maxDate and starts at its initialDate. DateTimePickerEvent values are
					// handled by the final branch of invoke.
					val spec = DateTimePickerSpecs(
						maxTimeLimit = DateTimeLimit.Fixed(viewEvent.maxDate),
						minTimeLimit = DateTimeLimit.Fixed(viewEvent.minDate),
						initialTime = viewEvent.initialDate,
						title = activity.getString(R.string.parking_booking_select_date)
					)
					DateTimePickerBottomSheetDialogFragment
						.newInstance(spec)
						.show(activity.supportFragmentManager, "DateTimePickerBottomSheetDialogFragment")
				} else if (viewEvent is VehicleEvent.ShowEndDate) {
					activity.updateEndDate(viewEvent.endDate)
				} else if (viewEvent == VehicleEvent.ShowTemporaryVehicleInfo) {
					activity.startActivity(Intent(activity, TemporaryVehicleInfoActivity::class.java))
				}
			}
			5 -> {
				val vrn = data as CountryVrn
				// The selected country's key fills the field and picks the flag icon. Clearing the
				// tint list keeps the flag in its own colours instead of the layout's icon tint.
				binding.vrnCountryView.setText(vrn.key)
				with(FlagUtils) { binding.vrnCountryInputLayout.setFlagIcon(vrn.key) }
				binding.vrnCountryInputLayout.setStartIconTintList(null)
			}
			6 -> {
				val zones = data as Int
				// A positive count uses the counted title, so 3 zones formats the string with 3. A
				// count of 0 or below uses the empty title.
				val text = when {
					zones > 0 -> activity.getString(R.string.account_vehicle_excluded_zones_title_count, zones)
					else -> activity.getString(R.string.account_vehicle_excluded_zones_title_empty)
				}
				binding.welbeRexTitle.text = text
			}
			7 -> {
				// True shows the zone entry in normal colours and makes it clickable. False greys
				// it out and removes the click listener. A null value reaches the else branch and
				// throws.
				val isSubscriptionActive = data as Boolean?
				when (isSubscriptionActive) {
					true -> {
						binding.welbeRexTitle.setTextColor(
							ContextCompat.getColor(activity, R.color.primary_body_text_color)
						)
						binding.welbeRexDescription.setTextColor(
							ContextCompat.getColor(activity, R.color.secondary_subheadline_text_color)
						)
						// The click listener exists only while the subscription is active, so taps
						// do nothing in the inactive state.
						binding.excludeParkingLocationsGroup.setOnClickListener(VehicleActivityClickListener(activity, 0))
					}
					false -> {
						binding.welbeRexTitle.setTextColor(
							ContextCompat.getColor(activity, R.color.systemInactive)
						)
						binding.welbeRexDescription.setTextColor(
							ContextCompat.getColor(activity, R.color.systemInactive)
						)
						binding.excludeParkingLocationsGroup.setOnClickListener(null)
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}
			else -> {
				val it = data as DateTimePickerEvent
				if (it is DateTimePickerEvent.DateTimePicked) {
					// The picked UTC instant passes through a Calendar and is stored on
					// editedVehicle as a formatted UTC string. A ShowEndDate event is then posted,
					// which the ShowEndDate branch above turns into updateEndDate, and the save
					// button state is recomputed.
					val calendar = Calendar.getInstance()
					calendar.time = it.dateTimeUtc
					val model = activity.vehicleViewModel
					val time = calendar.time
					model.editedVehicle.endDate = time.formatUtcDateTime()
					model.events.value = VehicleEvent.ShowEndDate(time)
					model.updateSaveButtonState()
				} else if (it is DateTimePickerEvent.Cancelled) {
					// On cancel, the UI model is rebuilt from editedVehicle, so case 1 reapplies
					// every field, including the temporary switch, which follows whether
					// editedVehicle has an end date.
					val model = activity.vehicleViewModel
					model.vehicleUiModel.value =
						VehicleUiModel.fromVehicle(model.editedVehicle, false, model.extras.editMode, true)
				}
			}
		}
	}
}
