/*
 * Turns add-vehicle summary screen events into UI changes and forwards cancel and terms-link
 * clicks. Kind 0 switches the content flipper between the summary (child 0), progress (child 1)
 * and error (child 2) views. It also fills the pricing and billing texts and ends the activity
 * with OK or CANCELED. Kind 1 sets Dismiss on the view model's events and logs an analytics event,
 * and kind 2 opens a tapped URL. The kind-0 branch creates a kind-2 handler for the terms links,
 * and uses AddVehicleSummaryAction kinds 1 and 2 for retry and dialog confirmation.
 */
package account.vehicles.summary

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.handlers.ActionInvoker
import app.ui.dialog.DialogClickListener
import com.mitavik.account.R
import com.mitavik.account.ui.vehicles.summary.AddVehicleSummaryActivity
import com.mitavik.account.ui.vehicles.summary.AddVehicleSummaryEvent
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.extensions.setHtmlTextWithLinks
import java.util.Arrays

// kind 0 handles screen events, 1 the cancel click, any other kind a link click in the terms text.
class AddVehicleSummaryHandler(@JvmField val host: AddVehicleSummaryActivity, @JvmField val kind: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val event = value as AddVehicleSummaryEvent
                when (event) {
                    AddVehicleSummaryEvent.ShowProgress -> {
                        host.binding.contentFlipper.displayedChild = 1
                        host.progressOverlayHelper.scheduleHide()
                    }
                    is AddVehicleSummaryEvent.DisplayOrderInformation -> {
                        val vehiclePricing = event.vehiclePricing
                        host.binding.contentFlipper.displayedChild = 0
                        host.binding.vehicleFeeText.text = vehiclePricing?.vehicleFee
                        // The total falls back to the vehicle fee when no total is given; for
                        // example, fee "10" with a null total shows "10" in both texts.
                        host.binding.totalFeeText.text = if (vehiclePricing?.vehicleTotalFee == null) vehiclePricing?.vehicleFee else vehiclePricing.vehicleTotalFee
                        // The plan cost group needs both
                        // monthly fees, and the monthly fee group needs only the vehicle monthly
                        // fee, so at most one of them shows.
                        host.binding.planCostGroup.visibility = if (vehiclePricing?.vehicleMonthlyFee != null && vehiclePricing.vehicleTotalMonthlyFee != null) View.VISIBLE else View.GONE
                        host.binding.monthlyFeeGroup.visibility = if (vehiclePricing?.vehicleMonthlyFee != null && vehiclePricing.vehicleTotalMonthlyFee == null) View.VISIBLE else View.GONE
                        // All three monthly texts are formatted even when their groups are hidden,
                        // and a null fee is passed straight to getString as the format argument.
                        host.binding.vehicleMonthlyFeeText.text = host.getString(R.string.account_vehicle_management_summary_monthly_value_title, vehiclePricing?.vehicleMonthlyFee)
                        host.binding.vehicleTotalMonthlyFeeText.text = host.getString(R.string.account_vehicle_management_summary_monthly_value_title, vehiclePricing?.vehicleTotalMonthlyFee)
                        host.binding.monthlyFeeTitleText.text = host.getString(R.string.account_vehicle_management_list_monthly_fee_title, vehiclePricing?.vehicleMonthlyFee)
                        val billingInfo = vehiclePricing?.billingInfo
                        // Without billing info the group is hidden, and the name and address texts
                        // keep whatever they held before.
                        if (billingInfo == null) host.binding.billingUserInfoGroup.visibility = View.GONE else with(host.binding) {
                            billingUserNameText.text = billingInfo.userName
                            billingAddressText.text = billingInfo.address
                            billingUserInfoGroup.visibility = View.VISIBLE
                        }
                        // Copying into a one-element array only spreads the terms URL as the
                        // single format argument. Link taps in the resulting text go to a new
                        // kind-2 handler, which opens the URL.
                        host.binding.summaryTermsTitle.setHtmlTextWithLinks(String.format(host.getString(R.string.account_vehicle_management_summary_terms_title), *Arrays.copyOf(arrayOf<Any?>(event.termsOfServiceUrl), 1)), AddVehicleSummaryHandler(host, 2))
                        // The overlay is hidden only after every field has been filled.
                        host.progressOverlayHelper.hide()
                    }
                    is AddVehicleSummaryEvent.UserInfoLoadingFailed -> {
                        // Retry reloads the summary through AddVehicleSummaryAction kind 1,
                        // wrapped for the banner by ActionInvoker with selector 9.
                        val retryAction = AddVehicleSummaryAction(host, 1)
                        host.progressOverlayHelper.hide()
                        host.binding.contentFlipper.displayedChild = 2
                        host.binding.errorBanner.show(getErrorMessage(host, event.error, false), ActionInvoker(retryAction, 9))
                    }
                    AddVehicleSummaryEvent.SaveVehicleFinished -> {
                        // Dismiss below finishes with RESULT_CANCELED.
                        host.setResult(Activity.RESULT_OK)
                        host.finish()
                    }
                    AddVehicleSummaryEvent.ShowVehicleAlreadyRegisteredErrorDialog -> {
                        // Both save errors return to the summary view and show their message in a
                        // banner, not a dialog.
                        host.binding.contentFlipper.displayedChild = 0
                        host.showErrorBanner(host.getString(R.string.account_vehicle_management_add_vrn_already_registered_error))
                    }
                    is AddVehicleSummaryEvent.ShowSaveFailedErrorDialog -> {
                        host.binding.contentFlipper.displayedChild = 0
                        host.showErrorBanner(getErrorMessage(host, event.error, false))
                    }
                    AddVehicleSummaryEvent.Dismiss -> {
                        host.setResult(Activity.RESULT_CANCELED)
                        host.finish()
                    }
                    is AddVehicleSummaryEvent.ShowWelbeRexErrorDialog -> {
                        // Confirming sets SaveVehicleFinished through AddVehicleSummaryAction kind
                        // 2, so this error still ends in the RESULT_OK branch above when that
                        // event is handled. Because the dialog is not cancelable, OK is the only
                        // way to close it.
                        val confirmAction = AddVehicleSummaryAction(host, 2)
                        AlertDialog.Builder(host).setCancelable(false).setMessage(getErrorMessage(host, event.error, false)).setPositiveButton(R.string.general_dialog_button_ok, DialogClickListener(ActionInvoker(confirmAction, 2), 2)).create().show()
                    }
                }
            }
            1 -> {
                // The clicked view is only cast, never used.
                val view = value as View
                with(host.viewModel) {
                    // Dismiss is set on the events value rather than finishing here, so the
                    // activity closes with RESULT_CANCELED only once the kind-0 branch handles it.
                    events.value = AddVehicleSummaryEvent.Dismiss
                    accountAnalyticsManager.logEvent("CancelledAddVehicle")
                }
            }
            else -> {
                val url = value as String
                // The tapped link arrives as a String and is opened with the core openUrl
                // extension.
                url.openUrl(host)
            }
        }
    }
}
