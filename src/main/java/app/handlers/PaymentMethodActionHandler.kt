/*
 * Routes one kind of callback for a payment method screen, chosen by id: 0 fills the screen from a
 * payments info model, 1 reacts to screen events, 2 forwards PayPal events, 3 handles the back
 * arrow, and any other id treats the value as a tapped payment method. Each branch works on the
 * activity's binding, view models and adapter. Which id an instance gets fixes which type it must
 * be given.
 */
package app.handlers

import android.content.Intent
import android.view.View
import com.mitavik.account.R
import com.mitavik.account.ui.paymentmethod.PaymentMethodActivity
import com.mitavik.account.ui.paymentmethod.PaymentMethodEvent
import com.mitavik.account.ui.paymentmethod.RetryLoadPaymentsAction
import com.mitavik.account.ui.paymentmethod.bankselection.BankSelectionActivity
import com.mitavik.account.ui.paymentmethod.creditcard.CreditCardActivity
import com.mitavik.account.ui.paymentmethod.directdebit.DirectDebitActivity
import com.mitavik.account.ui.paymentmethod.paypal.PayPalEvent
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountActivity
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.models.paymentmethod.PaymentMethodUiModel
import com.mitavik.core.presentation.models.paymentmethod.UserPaymentsInfoUiModel
import com.mitavik.core.presentation.models.paymentmethod.hasAnyPaymentMethod
import com.mitavik.core.utils.DialogUtils

/**
 * Class that handles all actions related to component binding for [PaymentMethodActivity].
 *
 * @property activity [PaymentMethodActivity]
 * @property id selects which action [invoke] performs
 */
class PaymentMethodActionHandler(val activity: PaymentMethodActivity, val id: Int) : (Any?) -> Unit {

    /**
     * The value is cast to the type tied to id with no check, so a mismatched type makes the cast
     * throw, and a null value fails for ids 1 to 3 because those casts are to non-null types.
     */
    override fun invoke(value: Any?) {
        when (id) {
            0 -> onPaymentsInfoReceived(value as UserPaymentsInfoUiModel?)
            1 -> paymentMethodEventsHandler(value as PaymentMethodEvent)
            2 -> payPalEventsHandler(value as PayPalEvent)
            3 -> backArrowClickListener(value as View)
            else -> selectPaymentMethodClickListener(value as PaymentMethodUiModel?)
        }
    }

    /**
     * Reached for id 4, which the adapter's handler uses, and for any id above 3; only the type
     * goes to the view model, so a null model sends a null type.
     */
    private val selectPaymentMethodClickListener: Function1<PaymentMethodUiModel?, Unit> = { paymentMethod ->
        with(activity.paymentMethodViewModel) {
            onPaymentMethodClickAction(paymentMethod?.type)
        }
    }

    private val payPalEventsHandler: ((PayPalEvent) -> Unit) = { event ->
        PaymentMethodActivity.onPayPalEvent(activity, event)
    }

    private val backArrowClickListener: Function1<View, Unit> = {
        activity.onBackPressed()
    }

    /**
     * A null model hides all three info views and the label and shows the generic subtitle; with
     * several cards only the first one is shown.
     */
    private val onPaymentsInfoReceived: (UserPaymentsInfoUiModel?) -> Unit = { uiModel ->
        with(activity) {

            // Update Credit Card info views
            val firstCard = uiModel?.cards?.firstOrNull()
            if (firstCard != null) {
                activity.binding.cardInfoView.visibility = View.VISIBLE
                activity.binding.cardInfoView.setCardInfo(firstCard)
            } else {
                activity.binding.cardInfoView.visibility = View.GONE
            }

            // Update Direct Debit info views
            val bankAccount = uiModel?.directDebit
            if (bankAccount != null) {
                activity.binding.bankInfoView.visibility = View.VISIBLE
                activity.binding.bankInfoView.setBankAccountInfo(bankAccount)
            } else {
                activity.binding.bankInfoView.visibility = View.GONE
            }

            // Update PayPal info views
            val payPalAgreementInfo = uiModel?.payPal
            if (payPalAgreementInfo != null) {
                activity.binding.payPalInfoView.visibility = View.VISIBLE
                activity.binding.payPalInfoView.setPayPalInfo(payPalAgreementInfo)
            } else {
                activity.binding.payPalInfoView.visibility = View.GONE
            }

            // Update payment method available
            if (uiModel != null && uiModel.hasAnyPaymentMethod()) {
                activity.binding.currentPaymentMethodLabel.visibility = View.VISIBLE
            } else {
                activity.binding.currentPaymentMethodLabel.visibility = View.GONE
            }

            // Update subtitle
            val subtitle =
                if (uiModel != null && uiModel.hasAnyPaymentMethod()) {
                    R.string.general_payment_methods_select_new_payment_method
                } else {
                    R.string.general_payment_methods_payment_subtitle
                }
            activity.binding.subtitle.setText(subtitle)

            // Update payment methods list
            uiModel?.availablePaymentMethods?.let { paymentMethods ->
                activity.paymentMethodsAdapter.value.paymentMethods = paymentMethods.paymentMethods
                // The whole list is swapped, so the adapter is told everything changed; if
                // availablePaymentMethods is null the adapter keeps its previous list.
                activity.paymentMethodsAdapter.value.notifyDataSetChanged()
            }
        }
    }

    /**
     * The VIEW_ constants are child indices of the view flipper, so each state shows exactly one
     * of loading, payments list or error.
     */
    private val paymentMethodEventsHandler: Function1<PaymentMethodEvent, Unit> = { event ->
        with(activity) {
            when (event) {
                is PaymentMethodEvent.ShowLoading -> {
                    activity.binding.viewFlipper.displayedChild = VIEW_LOADING
                    // On loading the overlay is only scheduled to hide, while finishing or failing
                    // hides it at once.
                    activity.progressOverlayHelper.scheduleHide()
                }

                is PaymentMethodEvent.LoadingFinished -> {
                    activity.binding.viewFlipper.displayedChild = VIEW_PAYMENTS
                    activity.progressOverlayHelper.hide()
                }

                is PaymentMethodEvent.LoadingFailed -> {
                    activity.progressOverlayHelper.hide()
                    val retryAction = RetryLoadPaymentsAction(activity)
                    activity.binding.viewFlipper.displayedChild = VIEW_ERROR
                    val errorMessage = getErrorMessage(context = activity, event.exception, false)
                    // The error view takes a no-argument function, so the retry action is wrapped
                    // in an ActionInvoker that drops its result.
                    activity.binding.errorView.showError(errorMessage, ActionInvoker(retryAction, 0))
                }

                is PaymentMethodEvent.LaunchPayPalBillingAgreementFlow -> {
                    // No screen is started here; the flow begins by asking the PayPal view model
                    // for a token.
                    activity.payPalViewModel.getPayPalPaymentMethodToken()
                }

                // Object cases match by equality, and the others match by type because they carry
                // data such as the exception or the terms text.
                PaymentMethodEvent.NavigateToAddCreditCard -> {
                    activity.startActivity(Intent(activity, CreditCardActivity::class.java))
                }

                PaymentMethodEvent.NavigateToDirectDebit -> {
                    activity.startActivity(Intent(activity, DirectDebitActivity::class.java))
                }

                is PaymentMethodEvent.NavigateToAllarenDirectDebit -> {
                    val intent = Intent(activity, DorreNexAccountActivity::class.java).apply {
                        // The terms text travels to the next screen as an extra under
                        // KEY_ALLAREN_AGREEMENT.
                        putExtra(KEY_ALLAREN_AGREEMENT, event.termsText)
                    }
                    activity.startActivity(intent)
                }

                PaymentMethodEvent.NavigateToBankSelection -> {
                    activity.startActivity(Intent(activity, BankSelectionActivity::class.java))
                }

                PaymentMethodEvent.ShowDisabledDialogDueToMigration -> {
                    // The dialog function is an extension declared in DialogUtils, so it is
                    // brought into scope with with.
                    with(DialogUtils) { activity.showMigrationErrorDialog() }
                }
            }
        }
    }

    /**
     * Bundle key and flipper indices shared by the event handler.
     */
    companion object {
        private const val VIEW_PAYMENTS = 0
        private const val VIEW_LOADING = 1
        private const val VIEW_ERROR = 2
        private const val KEY_ALLAREN_AGREEMENT = "KEY_TERMS"
    }
}
