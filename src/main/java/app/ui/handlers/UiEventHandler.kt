/*
 * Routes one observed value to the handling code for one screen, view model, adapter or use case.
 * Each UiEventHandler pairs an owner with an integer case. invoke casts the owner and the value to
 * the types that case expects, then updates views, view-model state or navigation. Because the
 * class is itself a function (Any?) -> Any?, an instance can be passed wherever a one-argument
 * callback or mapping is expected. The result is the chosen branch's last expression: for example
 * the validity check in cases 0 and 15, or the owner itself in case 19. A case that does not match
 * the owner's class or the value's type fails with a ClassCastException.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.phoneverification.result.PhoneVerificationResultClickListener
import com.mitavik.account.R
import com.mitavik.account.ui.DeactivateFeedbackAdapter
import com.mitavik.account.ui.accountcancel.AccountCancelConfiguration
import com.mitavik.account.ui.accountcancel.success.AccountCancelSuccessFragment
import com.mitavik.account.ui.migration.phoneinput.MigrationPhoneInputViewModel
import com.mitavik.account.ui.migration.phoneverification.MigrationPhoneVerificationViewModel
import com.mitavik.account.ui.mobileverification.input.PhoneNumberInputViewModel
import com.mitavik.account.ui.mobileverification.result.PhoneNumberVerificationResultFragment
import com.mitavik.account.ui.mobileverification.smscode.PhoneNumberSmsCodeViewModel
import com.mitavik.account.ui.renvovio.MembershipVrnInfoAdapter
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.domain.models.general.preferences.DateTimePickerMode
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleWithParkingAction
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesWithParkingActionUseCase
import com.mitavik.core.presentation.customview.CodeVerificationView
import com.mitavik.core.presentation.extensions.getEndDrawable
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.feedback.newsearch.BriteRexEvent
import com.mitavik.core.presentation.feedback.newsearch.BriteRexFragment
import com.mitavik.core.presentation.feedback.newsearch.NewSearchChoiceSelectionListener
import com.mitavik.core.presentation.feedback.FeedbackShowThankYouEvent
import com.mitavik.core.presentation.feedback.thankyou.FeedbackThankYouEvent
import com.mitavik.core.presentation.feedback.thankyou.FeedbackThankYouFragment
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewState
import com.mitavik.core.presentation.fragments.datetimepicker.EndTimePickerBottomSheetDialogFragment
import com.mitavik.core.presentation.models.feedback.QuestionUiModel
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.b2b.address.NewRegistrationB2BAddressActivity
import com.mitavik.onboarding.ui.registration.newregistrationmembership.NewRegistrationChooseMembershipActivity
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationRequestNewCodeState
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationViewModel
import com.mitavik.onboarding.ui.registration.phoneverification.newphoneverification.NewPhoneVerificationViewModel
import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationActivity
import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationEvents
import com.mitavik.parking.ui.booking.information.BookingInformationActivity
import com.mitavik.parking.ui.booking.information.BookingInformationEvent
import com.mitavik.parking.ui.booking.manage.BookingManageViewModel
import com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment.ParkingListViewModel
import com.mitavik.parking.ui.licenseplaterecognition.EditVehiclesLicensePlateRecognitionViewModel
import com.mitavik.parking.ui.model.MoreActionsUiModel
import com.mitavik.parking.ui.model.ParkAnotherCarUiModel
import com.mitavik.parking.ui.pdp.component.inputbottomsheet.InputBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.moreactions.MoreActionsFragment
import com.mitavik.parking.ui.pdp.component.parkanothercar.ParkAnotherCarFragment
import com.mitavik.parking.ui.reservation.nolocation.ReservationNoLocationSelectedBottomSheetDialogFragment
import com.mitavik.parking.ui.reservation.nolocation.ReservationNoLocationSelectedEvent
import com.mitavik.parking.ui.sticker.StickerBottomSheetDialogFragment
import com.mitavik.parking.ui.sticker.StickerEvent
import java.util.Date

// Handles an observed value for the object in [owner]; [case] selects which handler runs.
class UiEventHandler(val owner: Any, val case: Int) : (Any?) -> Any? {
    /**
     * The branch is picked only by case, never by the runtime type of value. Any number outside 0
     * to 24, negatives included, falls to the ParkAnotherCarFragment branch.
     */
    override fun invoke(value: Any?): Any? = when (case) {
        // Maps a new MobileNumber to the validator's answer, so the caller receives the isValid
        // result and no state is written here. Case 15 does the same for
        // PhoneNumberInputViewModel.
        0 -> with(owner as MigrationPhoneInputViewModel) {
            val newValue = value as MobileNumber
            phoneValidatorUseCase.isValid(mobileNumber = newValue)
        }
        1 -> with(owner as ParkingListViewModel) {
            // The Boolean is only type-checked. The branch returns the retrieved date-time
            // selection whether the value is true or false.
            value as Boolean
            dateTimeSelectionUseCase.retrieveDateTimeSelection()
        }
        2 -> with(owner as DeactivateFeedbackAdapter) {
            // The trailing Unit makes the branch yield Unit whatever the listener returns. With a
            // null listener the text is dropped.
            val value = value as String
            listener?.onOtherReasonChanged(text = value)
            Unit
        }
        3 -> with(owner as MembershipVrnInfoAdapter) {
            // The clicked View is only type-checked, because onEditClick takes no argument.
            value as View
            onEditClick.invoke()
        }
        4 -> with(owner as BriteRexFragment) {
            value as BriteRexEvent
            when(value) {
                is BriteRexEvent.ShowFeedback -> with(value.feedbackUiModel) {
                    // The title is always overwritten. The subtitle changes only when
                    // descriptionResourceId is non-null, so a null leaves the earlier subtitle
                    // text in place.
                    getBinding().title.text = getString(titleResourceId)
                    descriptionResourceId?.let { getBinding().subtitle.text = getString(it) }
                    // Each question kind is bound to one fixed view. If two questions share a
                    // kind, the later one in the list replaces the earlier one in that view.
                    questions.forEach {
                        when (it) {
                            is QuestionUiModel.SingleSelectMultipleChoice -> {
                                getBinding().singleSelectMultipleChoiceQuestionRadioSelection.setQuestion(it)
                                // A fresh selection listener wrapping the owning fragment is
                                // attached for every single-select question.
                                getBinding().singleSelectMultipleChoiceQuestionRadioSelection.setListener(NewSearchChoiceSelectionListener(owner))
                            }
                            is QuestionUiModel.OpenEnded -> {
                                getBinding().openEndedQuestion.setQuestion(it)
                            }
                        }
                    }
                }
                is BriteRexEvent.EnableSubmit -> {
                    // This only ever enables the button. Nothing in this branch disables it again.
                    if (!getBinding().feedbackSubmitButton.isEnabled) getBinding().feedbackSubmitButton.isEnabled = true
                }
                is BriteRexEvent.ShowFeedbackThankYou -> with(value.thankYouSpecs) {
                    // The thank-you specs are not shown here. They are forwarded as a ShowThankYou
                    // event on the shared view model's showThankYouEvent.
                    feedbackShowThankYouViewModel.showThankYouEvent.value = FeedbackShowThankYouEvent.ShowThankYou(this)
                }
            }
        }
        5 -> with(owner as ReservationNoLocationSelectedBottomSheetDialogFragment) {
            value as ReservationNoLocationSelectedEvent
            // Only ShowLocationSettingsButton acts here, toggling the settings button from its
            // flag. Every other event type is ignored by this handler.
            when(value) {
                is ReservationNoLocationSelectedEvent.ShowLocationSettingsButton -> requireBinding().reservationNoLocationSettingsButton.setVisible(value.isVisible)
                else -> {}
            }
            Unit
        }
        6 -> with(owner as MigrationPhoneVerificationViewModel) {
            val value = value as Long
            // The copy is taken from distinctState, not from state. A null distinctState.value
            // therefore sets state to null. For example, a tick of 30000 keeps every other field
            // and sets countDownMillis to 30000.
            state.value = distinctState.value?.copy(countDownMillis = value)
        }
        7 -> with(owner as InputBottomSheetDialogFragment) {
            value as String
            // Any change to the input clears the error state. The text itself is not read.
            binding.inputBottomSheetInputLayout.isErrorEnabled = false
        }
        8 -> with(owner as StickerBottomSheetDialogFragment) {
            val link = value as String

            // The link is handed to the view model as an OpenLink event before the fixed analytics
            // event name is tracked.
            viewModel.events.value = StickerEvent.OpenLink(url = link)
            viewModel.parkingAnalyticsManager.trackEvent(event = "ViewStickerExternalPage")
        }
        9 -> with(owner as GetVehiclesWithParkingActionUseCase) {
            // Because of type erasure, only the list type is checked at runtime. Null or
            // wrong-typed elements pass the cast unchanged.
            val vehicles = value as List<Vehicle?>
            attachParkingActions(vehicles = vehicles)
        }
        10 -> with(owner as FeedbackThankYouFragment) {
            value as FeedbackThankYouEvent
            when(value) {
                is FeedbackThankYouEvent.SetupUI -> with(value.thankYouSpecs) {
                    // The title and subtitle are always set. The checkbox container is only ever
                    // made visible here, so a null checkboxMessage leaves its earlier visibility
                    // untouched.
                    requireBinding.feedbackTitle.text = getString(title)
                    requireBinding.feedbackSubtitle.text = getString(subtitle)
                    checkboxMessage?.let {
                        requireBinding.checkboxContainer.visibility = View.VISIBLE
                        requireBinding.checkboxLabel.text = getString(it)
                    }
                }
            }
            Unit
        }
        11 -> with(owner as PhoneVerificationViewModel) {
            val value = value as Long
            // Each countdown tick replaces the whole new-code state with a Countdown that carries
            // the remaining value.
            newCodeState.value = PhoneVerificationRequestNewCodeState.Countdown(value)
        }
        12 -> with(owner as BookingInformationActivity) {
            value as View
            // A click does not finish the activity directly. It posts Close to the view model's
            // events.
            viewModel.events.value = BookingInformationEvent.Close
        }
        13 -> with(owner as EditVehiclesLicensePlateRecognitionViewModel) {
            val value = value as List<VehicleWithParkingAction>
            // The full list is kept for later use. The UI list enables parking actions exactly for
            // entries whose parkingAction is non-null, and drops any entry that fromVehicle maps
            // to null.
            vehiclesWithParkingAction = value
            vehicleUiModels.value = value.mapNotNull { vehicle ->
                VehicleUiModel.fromVehicle(vehicle = vehicle.vehicle, parkingActionsEnabled = vehicle.parkingAction != null)
            }
        }
        14 -> with(owner as AccountCancelSuccessFragment) {
            // The configuration is only type-checked. Both labels get fixed string resources.
            value as AccountCancelConfiguration
            requireBinding.cancellationDate.text = getString(R.string.account_cancel_delete_success_title)
            requireBinding.cancellationTitle.text = getString(R.string.account_cancel_delete_success_subtitle)
        }
        15 -> with(owner as PhoneNumberInputViewModel) {
            val newValue = value as MobileNumber
            phoneValidatorUseCase.isValid(mobileNumber = newValue)
        }
        16 -> with(owner as DateTimePickerBottomSheetDialogFragment) {
            val state = value as DateTimePickerViewState
            requireBinding.dateTimePicker.datePicker.isVisible = state.showDatePicker
            requireBinding.dateTimePicker.timePicker.isVisible = state.isTimePickerVisible
            requireBinding.submitButton.isEnabled = state.enableSubmission

            // Duration maps to tab 0 and DateTime to tab 1. Checking the position first avoids
            // selecting the tab that is already selected.
            when(state.currentMode) {
                DateTimePickerMode.Duration -> {
                    if (requireBinding.tabLayout.selectedTabPosition != 0) {
                        requireBinding.tabLayout.selectTab(requireBinding.tabLayout.getTabAt(0))
                    }

                    // In each mode exactly one of the two picker roots is visible, and the other
                    // is GONE.
                    requireBinding.durationPicker.root.visibility = View.VISIBLE
                    requireBinding.dateTimePicker.root.visibility = View.GONE
                }
                DateTimePickerMode.DateTime -> {
                    if (requireBinding.tabLayout.selectedTabPosition != 1) {
                        requireBinding.tabLayout.selectTab(requireBinding.tabLayout.getTabAt(1))
                    }

                    requireBinding.durationPicker.root.visibility = View.GONE
                    requireBinding.dateTimePicker.root.visibility = View.VISIBLE
                }
            }

            // The tabs appear only when both modes are available. For example, availableModes of
            // [Duration] hides them, so the user cannot switch modes.
            requireBinding.tabLayout.isVisible = state.availableModes.containsAll(listOf(DateTimePickerMode.Duration, DateTimePickerMode.DateTime))
        }
        17 -> with(owner as EndTimePickerBottomSheetDialogFragment) {
            // A null maxTime hides all three views. A non-null one shows them and fills the label
            // with the date formatted as MAX_DURATION.
            val maxTime = value as Date?
            binding.defaultMaxTimeText.isVisible = maxTime != null
            binding.setMaxTimeButton.isVisible = maxTime != null
            binding.subtitleTextView.isVisible = maxTime != null

            maxTime?.let {
                binding.defaultMaxTimeText.text = getString(
                    com.mitavik.core.R.string.set_end_time_datepicker_max_time_label,
                    formatDateByType(DateFormatType.MAX_DURATION, maxTime, null, requireContext())
                )
            }
        }
        18 -> with(owner as NewPhoneVerificationViewModel) {
            val value = value as Long
            // Same countdown handling as case 11, but written to codeRequestState.
            codeRequestState.value = PhoneVerificationRequestNewCodeState.Countdown(value)
        }
        19 -> with(owner as CodeVerificationView) {
            // The Context is only type-checked. The branch returns the view itself.
            value as Context
            this
        }
        20 -> with(owner as BookingManageViewModel) {
            // This works only when earlyAccessParkingActionId is set, and then parkingActions must
            // be non-null or the !! throws. It compares the stored ids with the new list and
            // replaces the stored ids with the new non-null ids. The booking is reloaded without a
            // loading indicator only when the early-access id has just disappeared. For example,
            // id 42, stored [42, 7] and new ids [7] trigger retrieveBooking and store [7].
            val parkingActions = value as List<ParkingAction>?
            earlyAccessParkingActionId?.let { id ->
                val containedIdsInCurrentParkingActionList = parkingActionIds.contains(id.toLong())
                val containedIdsInNewParkingActionList = parkingActions!!.any {
                    it.id?.equals(id.toLong()) == true
                }

                parkingActionIds = parkingActions.mapNotNull {
                    it.id
                }

                if (containedIdsInCurrentParkingActionList && !containedIdsInNewParkingActionList) {
                    retrieveBooking(withLoading = false)
                }
            }
            // Keeps the branch's result Unit rather than the let's result.
            Unit
        }
        21 -> with(owner as MoreActionsFragment) {
            val moreActionsUiModel = value as MoreActionsUiModel
            // The directions label and its delimiter are always shown or hidden together.
            binding.directionsButtonLabel.isVisible = moreActionsUiModel.showDirections
            binding.directionsDelimiter.isVisible = moreActionsUiModel.showDirections
            // The relative drawables are ordered start, top, end, bottom. Only the top slot is
            // replaced, with the filled or outline favourite icon, and the other three are kept.
            binding.favoriteServiceButtonLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                binding.favoriteServiceButtonLabel.compoundDrawablesRelative[0],
                ContextCompat.getDrawable(
                    requireContext(),
                    if (moreActionsUiModel.isFavoriteService) com.mitavik.parking.R.drawable.ic_more_actions_favourite_fill
                    else com.mitavik.parking.R.drawable.ic_more_actions_favourite
                ),
                binding.favoriteServiceButtonLabel.compoundDrawablesRelative[2],
                binding.favoriteServiceButtonLabel.compoundDrawablesRelative[3]
            )
        }
        22 -> with(owner as PhoneNumberVerificationResultFragment) {
            val isVerificationSuccessful = value as Boolean

            // Title, button text, icon and both click listeners are all reset on each emission, so
            // the screen always reflects the latest result. Listener numbers 0 and 1 are used on
            // success and 2 and 3 on failure.
            if (isVerificationSuccessful) {
                binding.title.text = getString(R.string.phone_verification_status_success_title)
                binding.bottomButton.text = getString(R.string.account_utilities_close)
                binding.icon.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_activity_feedback_success)
                )
                binding.bottomButton.setOnClickListener(
                    PhoneVerificationResultClickListener(this, 0)
                )
                binding.closeButton.setOnClickListener(
                    PhoneVerificationResultClickListener(this, 1)
                )
            } else {
                binding.title.text = getString(R.string.phone_verification_status_error_title)
                binding.bottomButton.text = getString(R.string.general_retry_button)
                binding.icon.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_activity_feedback_wrong)
                )
                binding.bottomButton.setOnClickListener(
                    PhoneVerificationResultClickListener(this, 2)
                )
                binding.closeButton.setOnClickListener(
                    PhoneVerificationResultClickListener(this, 3)
                )
            }
        }
        23 -> with(owner as PreRegistrationActivity) {
            val event = value as PreRegistrationEvents
            // Each event maps to one navigation or dialog action, and this when has no else
            // branch.
            when (event) {
                is PreRegistrationEvents.Close -> finish()
                is PreRegistrationEvents.GoToB2BRegistration -> {
                    // The target step depends on the event's isNewRegistrationEnabled flag.
                    startActivity(onBoardingNavigation.createIntent(
                        context = this,
                        step = if (event.isNewRegistrationEnabled) Step.PreRegistrationToB2BMembership else Step.FrontDeskToAccountDetails, null)
                    )
                }
                is PreRegistrationEvents.ShowError -> PreRegistrationActivity.showErrorDialog(
                    this, exception = event.error
                )
                is PreRegistrationEvents.GoToAccountDetails -> {
                    // Chooses the new-registration account-details step only when the event's flag
                    // allows it.
                    val stepEvent = if (event.newRegistrationEnabled) {
                        Step.FrontDeskToNewRegistrationAccountDetails
                    } else Step.FrontDeskToAccountDetails
                    startActivity(onBoardingNavigation.createIntent(context = this, step = stepEvent, null))
                }
                is PreRegistrationEvents.GoToB2BAccountDetails -> {
                    startActivity(
                        onBoardingNavigation.createIntent(
                            context = this, step = Step.FrontDeskToNewRegistrationAccountDetails, null
                        )
                    )
                }
                is PreRegistrationEvents.GoToMembership -> {
                    val intent = Intent(
                        this,
                        NewRegistrationChooseMembershipActivity::class.java
                    ).apply {
                        // These flags clear the existing task, so the membership screen starts a
                        // fresh task. finishAffinity also closes this activity and the activities
                        // below it that share its affinity.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                    finishAffinity()
                    startActivity(intent)
                }
                is PreRegistrationEvents.ShowAccountLinkedError -> {
                    PreRegistrationActivity.showErrorDialog(
                        this, message = getString(com.mitavik.onboarding.R.string.registration_dual_account_failed_already_linked)
                    )
                }
                is PreRegistrationEvents.NavigateToB2BCompanyDetails -> {
                    // The extra name is a literal string and has to match the key the target
                    // activity reads.
                    val intent = Intent(this, NewRegistrationB2BAddressActivity::class.java)
                        .apply { putExtra("EXTRA_LINKED_ACCOUNT", event.linkedAccount) }
                    startActivity(intent)
                }
                // Matched by equality rather than with is, so NavigateToAccount is a single
                // instance.
                PreRegistrationEvents.NavigateToAccount -> {
                    startActivity(
                        onBoardingNavigation.createIntent(
                            context = this, step = Step.PreRegistrationToAccount, null
                        )
                    )
                }
            }
        }
        // Unlike case 6, the copy is taken from state itself rather than from distinctState.
        24 -> with(owner as PhoneNumberSmsCodeViewModel) {
            val value = value as Long
            // As in the migration flow, a null state stays null. Otherwise only
            // countDownMillis changes.
            state.value = state.value?.copy(countDownMillis = value)
        }
        else -> with(owner as ParkAnotherCarFragment) {
            val uiState = value as ParkAnotherCarUiModel
            // requireNotNull throws IllegalArgumentException when binding is null. Otherwise the
            // root's visibility follows isParkAnotherVehicleEnable.
            requireNotNull(binding).root.setVisible(visible = uiState.isParkAnotherVehicleEnable)
        }
    }
}
