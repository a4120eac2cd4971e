package velravio.callbacks

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.lifecycle.Observer
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.extensions.setLinkSpan
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerSpecs
import com.mitavik.parking.R
import com.mitavik.parking.ui.velravio.VelraVioActivity
import com.mitavik.parking.ui.velravio.VelraVioEvent
import com.mitavik.parking.ui.velravio.VelraVioViewModel
import com.mitavik.parking.ui.model.velravio.VelraVioUiModel
import com.mitavik.parking.ui.upsell.dialog.ConfirmParkingUpSellDialogFragment
import com.mitavik.parking.ui.upsell.dialog.velravio.VelraVioConfirmParkingExtras

// caseIndex selects which of the bundled callbacks this instance runs.
@Suppress("UNUSED_PARAMETER")
class VelraVioObserver(
    val activity: VelraVioActivity,
    val caseIndex: Int
) : Observer<Any?> {
    
    /**
     * Observes the parking screen's view model streams, chosen by caseIndex. Case 0 renders the UI
     * model, including the terms text whose link taps post events back to the view model. Case 1
     * handles those one-shot events: it opens dialogs and URLs, shows errors and closes the flow.
     * Case 2 drives the confirm button's loading state, and any other index applies a picked end
     * date. Case 1 shares activity.confirmUpSellDialog with itself: one event stores the dialog
     * and a later event dismisses and clears it. The view flipper is moved between child 0, which
     * case 0 always selects, and child 1, the error view.
     */
    override fun onChanged(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast allows null. The flipper is set back to child 0 before the null check,
                // so any update, even a null one, hides an error view shown by
                // ShowContentFailedError.
                val it: VelraVioUiModel? = p1 as VelraVioUiModel?
                activity.binding.viewFlipper.displayedChild = 0

                // A null model leaves every previously rendered field as it was.
                it?.let {
                    activity.binding.areaIcon.setImageResource(it.areaIcon)
                    activity.binding.areaName.text = it.areaName
                    activity.binding.serviceCode.text = it.serviceCode
                    // Only the end date is supplied, and null is passed as the first date.
                    activity.binding.dateSelector.setDates(null, it.endDate)
                    activity.binding.confirmButton.isEnabled = it.isButtonEnabled
                    activity.binding.termsText.apply {
                        val appName = it.appName
                        val termsAndConditionsText =
                            activity.getString(R.string.parking_instant_use_terms_and_conditions)
                        val privacyPolicyText =
                            activity.getString(R.string.parking_instant_use_privacy_statement)

                        // The terms and privacy strings are passed as format arguments, so they
                        // appear verbatim in the sentence. The same strings are then given to
                        // setLinkSpan as the text to turn into links.
                        val termsAndConditionsAgreeText = activity.getString(
                            R.string.parking_instant_use_agree_text,
                            appName, termsAndConditionsText, privacyPolicyText
                        )

                        val termsAndConditionsSpannableText =
                            SpannableStringBuilder(termsAndConditionsAgreeText)

                        // Tapping this span posts DisplayTermsUrl, and the privacy span posts
                        // DisplayPrivacyUrl. Neither has its own branch in case 1 here, so their
                        // handling depends on how those events reach the rest of the flow.
                        termsAndConditionsSpannableText.setLinkSpan(
                            linkText = termsAndConditionsText, resources = activity.resources
                        ) { activity.viewModel.events.value = VelraVioEvent.DisplayTermsUrl }

                        termsAndConditionsSpannableText.setLinkSpan(
                            linkText = privacyPolicyText, resources = activity.resources
                        ) { activity.viewModel.events.value = VelraVioEvent.DisplayPrivacyUrl }

                        // BufferType.SPANNABLE keeps the spans on the text. LinkMovementMethod on
                        // the next line is what lets ClickableSpans receive taps in a TextView.
                        setText(termsAndConditionsSpannableText, TextView.BufferType.SPANNABLE)
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
            1 -> {
                val it: VelraVioEvent = p1 as VelraVioEvent
                when (it) {
                    VelraVioEvent.GoToPreviousScreen -> {
                        activity.onBackPressed()
                    }
                    is VelraVioEvent.OpenModifyDateDialog -> {
                        val velraVioEvent = it
                        // The picker is limited by the event's maxTime and starts at selectedDate.
                        // The last branch of this observer handles
                        // DateTimePickerEvent.DateTimePicked by updating the end date.
                        val dialog = DateTimePickerBottomSheetDialogFragment.newInstance(
                            dateTimePickerSpecs = DateTimePickerSpecs(
                                maxTime = velraVioEvent.maxTime,
                                message = activity.getString(R.string.parking_booking_select_date_dialog_header),
                                selectedDate = velraVioEvent.selectedDate,
                            )
                        )
                        dialog.show(activity.supportFragmentManager, "DateTimePickerBottomSheetDialogFragment")
                    }
                    is VelraVioEvent.ShowConfirmationDialog -> {
                        val velraVioEvent = it
                        val dialog = ConfirmParkingUpSellDialogFragment.newInstance(
                            VelraVioConfirmParkingExtras(
                                service = velraVioEvent.service,
                                vehicleLicensePlate = velraVioEvent.vehicleLicensePlate,
                                country = velraVioEvent.country,
                                telcoPriceModel = velraVioEvent.telcoPriceModel
                            )
                        )
                        // The dialog is kept so CloseConfirmationDialogAndDisplayErrorDialog can
                        // dismiss it later. It is shown with a null tag, so it cannot be found by
                        // tag in the fragment manager.
                        activity.confirmUpSellDialog = dialog
                        dialog.show(activity.supportFragmentManager, null)
                    }
                    is VelraVioEvent.DisplayInAppUrl -> {
                        activity.openUrl(it.url)
                    }
                    is VelraVioEvent.DisplayErrorDialog -> {
                        // Whether the error can be dismissed comes from the event here. The
                        // closing variant further down always passes false.
                        activity.showError(
                            message = getErrorMessage(
                                context = activity,
                                throwable = it.exception,
                                isBookingFlow = false
                            ),
                            isDismissable = it.dismissable
                        )
                    }
                    VelraVioEvent.CloseVelraVioFlow -> {
                        activity.finish()
                    }
                    is VelraVioEvent.CloseConfirmationDialogAndDisplayErrorDialog -> {
                        // The safe call does nothing if no dialog is stored. Clearing the field
                        // stops a later event from dismissing an already closed dialog.
                        activity.confirmUpSellDialog?.dismiss()
                        activity.confirmUpSellDialog = null

                        activity.showError(
                            message = getErrorMessage(
                                context = activity,
                                throwable = it.exception,
                                isBookingFlow = false
                            ),
                            isDismissable = false
                        )
                    }
                    is VelraVioEvent.RedirectTelcoExternalLink -> {
                        // The URL loads inside the screen's own web view, whereas DisplayInAppUrl
                        // goes through openUrl.
                        activity.binding.telcoWebView.loadUrl(it.url)
                    }
                    is VelraVioEvent.ShowContentFailedError -> {
                        // Retrying calls getDetails again. Case 0 switches the flipper back to
                        // child 0 once a new model arrives.
                        val onRetry = { activity.viewModel.getDetails() }
                        activity.binding.viewFlipper.displayedChild = 1
                        activity.binding.errorView.showError(
                            message = activity.getString(R.string.general_unknown_error_message),
                            actionCallback = { onRetry() })
                    }
                }
            }
            2 -> {
                // Each of the three states maps to one button call. ENABLED and DISABLED both
                // return the button to idle and differ only in the enabled flag.
                val it: VelraVioViewModel.ProgressButtonState = p1 as VelraVioViewModel.ProgressButtonState
                when (it) {
                    VelraVioViewModel.ProgressButtonState.LOADING -> activity.binding.confirmButton.startLoading()
                    VelraVioViewModel.ProgressButtonState.ENABLED -> activity.binding.confirmButton.setIdleState(true)
                    VelraVioViewModel.ProgressButtonState.DISABLED ->
                        activity.binding.confirmButton.setIdleState(false)
                }
            }
            else -> {
                // Only DateTimePicked changes anything; every other picker event is ignored.
                val it: DateTimePickerEvent = p1 as DateTimePickerEvent
                when (it) {
                    is DateTimePickerEvent.DateTimePicked -> {
                        // The picked value is passed on as UTC, and the resulting end date reaches
                        // the screen through a new UI model in case 0.
                        activity.viewModel.updateEndDate(it.dateTimeUtc)
                    }
                    else -> {
                    }
                }
            }
       }
    }
}
