/*
 * Reacts to order summary screen callbacks according to a mode fixed at construction: 0 is a back
 * press, 1 takes a ZalleZaSummaryEvent, and any other mode opens its argument as a URL string.
 * Events switch the view flipper between child 1 on ShowProgress, child 0 for the order and child
 * 2 for the user info error view. Showing order information fills the labels and a billing block,
 * and it wires the terms text to a new mode-2 instance, so link clicks come back into this class.
 * Failures attach an OrderSummaryActionLambda, and success launches the success screen for a
 * result.
 */
package utilities.ordersummary.handlers

import android.content.Intent
import android.view.View
import com.mitavik.account.R
import com.mitavik.account.ui.utilities.ordersuccessful.ZalleZaSuccessfulActivity
import com.mitavik.account.ui.utilities.ordersummary.OrderSummaryActionLambda
import com.mitavik.account.ui.utilities.ordersummary.ZalleZaSummaryActivity
import com.mitavik.account.ui.utilities.ordersummary.ZalleZaSummaryEvent
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.extensions.setHtmlTextWithLinks
import com.mitavik.core.presentation.extensions.setOneClickListener

class ZalleZaSummaryHandler(
    private val activity: ZalleZaSummaryActivity,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // 0: back navigation, 1: screen events, otherwise: a clicked terms link
        when (mode) {
            0 -> activity.onBackPressed()
            1 -> when (p1) {
                is ZalleZaSummaryEvent.ShowProgress -> {
                    activity.binding.viewFlipper.displayedChild = 1
                    activity.progressOverlayHelper.scheduleHide()
                }
                is ZalleZaSummaryEvent.DisplayOrderInformation -> {
                    activity.binding.viewFlipper.displayedChild = 0
                    with(activity.binding) {
                        // For amount 2 and item Water this gives "2 X Water".
                        orderQuantityLabel.text = "%s X %s".format(p1.amount, p1.itemName)
                        priceLabel.text = p1.totalPrice
                        totalLabel.text = p1.totalPrice
                        // The string resource must hold one format placeholder for the total
                        // price.
                        confirmPayButton.text =
                            activity.getString(R.string.account_utilities_confirm_pay_button_label)
                                .format(p1.totalPrice)
                        val userProfile = p1.userInfo
                        // Without a profile the billing title and block are hidden. Otherwise both
                        // are shown, even if the address text ends up empty.
                        if (userProfile == null) {
                            billingTitleTv.visibility = View.GONE
                            billingRl.visibility = View.GONE
                        } else {
                            billingName.text =
                                "%s %s".format(userProfile.firstName, userProfile.lastName)
                            // Stays empty when the profile has no address, so any earlier
                            // billingAddress text is cleared.
                            var formattedAddress = ""
                            userProfile.address?.let { address ->
                                val streetLine = "${address.street ?: ""} ${address.houseNumber ?: ""}".trim()
                                val addressBuilder = StringBuilder()

                                if (streetLine.isNotEmpty()) {
                                    addressBuilder.append(streetLine)
                                    addressBuilder.append("\n")
                                }

                                val postalCodeCityLine =
                                    "${address.postalCode ?: ""} ${address.city ?: ""}".trim()
                                // Country comes from the profile, not from the address object.
                                val country = userProfile.country ?: ""

                                // Postal 1000, city Brussels and country BE give "1000 Brussels,
                                // BE". Without a country only the postal line is kept, and without
                                // postal code and city only the country, which may be empty.
                                when {
                                    postalCodeCityLine.isNotEmpty() && country.isNotEmpty() -> {
                                        addressBuilder.append(postalCodeCityLine)
                                        addressBuilder.append(", ")
                                        addressBuilder.append(country)
                                    }
                                    postalCodeCityLine.isNotEmpty() -> addressBuilder.append(
                                        postalCodeCityLine
                                    )
                                    else -> addressBuilder.append(country)
                                }
                                // This trim removes the newline left after the street line when
                                // nothing follows it.
                                formattedAddress = addressBuilder.toString().trim()
                            }
                            billingAddress.text = formattedAddress
                            billingTitleTv.visibility = View.VISIBLE
                            billingRl.visibility = View.VISIBLE
                        }
                        val termsOfServiceLabel =
                            activity.getString(R.string.account_utilities_terms_of_service_label)
                        termsAndConditionsLink.setHtmlTextWithLinks(
                            termsOfServiceLabel.format(p1.termsOfServiceUrl),
                            ZalleZaSummaryHandler(activity, 2)
                        )
                        activity.showProgress()
                    }
                }
                is ZalleZaSummaryEvent.UserInfoLoadingFailed -> {
                    // Mode 0 is bound to the full-screen error view, while the payment failure
                    // below uses mode 1 for the inline banner.
                    val errorHandler = OrderSummaryActionLambda(activity, 0)
                    activity.showProgress()
                    activity.binding.viewFlipper.displayedChild = 2
                    val errorMessage = getErrorMessage(activity, p1.error, false)
                    activity.binding.errorView.showError(errorMessage) { errorHandler() }
                }
                is ZalleZaSummaryEvent.PaymentRequestFailed -> {
                    val errorHandler = OrderSummaryActionLambda(activity, 1)
                    activity.showProgress()
                    with(activity.binding) {
                        // Only the banner is shown and the flipper is not switched, so the order
                        // details stay on screen.
                        feedbackErrorLabel.visibility = View.VISIBLE
                        val errorMessage = getErrorMessage(activity, p1.error, false)
                        feedbackErrorLabel.setBannerBody(errorMessage)
                        feedbackErrorLabel.setOneClickListener { errorHandler() }
                    }
                }
                is ZalleZaSummaryEvent.OrderSuccess -> {
                    activity.showProgress()
                    // The result for request code 1234 goes back to the activity, not to this
                    // handler.
                    activity.startActivityForResult(
                        Intent(
                            activity,
                            ZalleZaSuccessfulActivity::class.java
                        ), 1234
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> (p1 as String).openUrl(activity)
        }
    }
}
