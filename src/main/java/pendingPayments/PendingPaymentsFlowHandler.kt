/*
 * Reacts to observed values by kind: kind 0 takes a Boolean loading flag, and every other kind
 * takes a PendingPaymentsFlowEvent. Events close the flow, swap the container fragment and reset
 * the back action, or open an external payment URL built from the event's address plus its config
 * query parameters. A failed launch is swallowed and leaves the screen unchanged.
 */
package pendingPayments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.core.view.isVisible

import com.mitavik.account.R
import com.mitavik.account.ui.navigation.Step
import com.mitavik.account.ui.pendingPayments.PendingPaymentsActivity
import com.mitavik.account.ui.pendingPayments.PendingPaymentsFlowEvent
import com.mitavik.account.ui.pendingPayments.PendingPaymentsViewModel
import com.mitavik.account.ui.pendingPayments.ReloadInvoicesAction
import com.mitavik.account.ui.pendingPayments.overdueInvoices.OverdueInvoicesFragment
import com.mitavik.account.ui.pendingPayments.selectBank.PendingPaymentsBankSelectionFragment
import com.mitavik.core.utils.DialogButton
import com.mitavik.core.utils.DialogUtils

internal class PendingPaymentsFlowHandler(
    private val activity: PendingPaymentsActivity,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                // A non-Boolean value throws ClassCastException; false sets the loading view to
                // GONE.
                activity.binding.loading.isVisible = it as Boolean
            }
            else -> {
                // The cast throws for any other type. A NavigateToStep whose step is neither
                // Invoices nor SelectBank does nothing.
                when (val event = it as PendingPaymentsFlowEvent) {
                    PendingPaymentsFlowEvent.CloseFlow -> {
                        // As task root, finishing alone would leave the task empty, so the
                        // ParkingMap step is opened as the only activity of a fresh task;
                        // otherwise finishing returns to the activity underneath.
                        if (activity.isTaskRoot) {
                            val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            val intent = activity.accountNavigation.resolveIntent(Step.ParkingMap, null).apply {
                                addFlags(flags)
                            }

                            // finishAffinity closes this activity and those below it in the task
                            // that share its affinity, before the replacement starts.
                            activity.finishAffinity()
                            activity.startActivity(intent)
                        } else {
                            activity.finish()
                        }
                    }
                    is PendingPaymentsFlowEvent.NavigateToStep -> {
                        when (event.step) {
                            PendingPaymentsViewModel.Steps.Invoices -> {
                                // replace leaves only this step's fragment in R.id.container;
                                // commit applies it asynchronously.
                                activity.supportFragmentManager.beginTransaction()
                                    .replace(R.id.container, OverdueInvoicesFragment())
                                    .commit()

                                // The back action is overwritten on every step change; here it
                                // runs PendingPaymentsActions kind 2, which passes Steps.Invoices
                                // to onStepSelected.
                                activity.onBackPressedAction = { PendingPaymentsActions(activity, 2)() }
                            }
                            PendingPaymentsViewModel.Steps.SelectBank -> {
                                activity.supportFragmentManager.beginTransaction()
                                    .replace(R.id.container, PendingPaymentsBankSelectionFragment())
                                    .commit()

                                // Kind 3 passes Steps.SelectBank to onStepSelected.
                                activity.onBackPressedAction = { PendingPaymentsActions(activity, 3)() }
                            }
                        }
                    }
                    is PendingPaymentsFlowEvent.GoToIdealPayment -> {
                        // Parameters go after any query the URI already has and are encoded by the
                        // builder; a null config adds none. For example, a URI with query a=1 and
                        // config {b=2} yields ?a=1&b=2.
                        val url = Uri.parse(event.uri).buildUpon().also { newUri ->
                            event.config?.queryParameters.orEmpty().forEach { (key, value) ->
                                newUri.appendQueryParameter(key, value)
                            }
                        }.build()

                        val intent = Intent(Intent.ACTION_VIEW, url).apply {
                            // Required because the launch uses baseContext, which is not an
                            // activity context.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }

                        try {
                            activity.baseContext.startActivity(intent)
                            // Posted only if the launch did not throw; postValue delivers
                            // CloseFlow to observers later on the main thread, not within this
                            // call.
                            activity.viewModel.flowEvents.postValue(PendingPaymentsFlowEvent.CloseFlow)
                        } catch (e: ActivityNotFoundException) {
                            // Ignored: no app can open the payment URL
                        }
                    }
                    is PendingPaymentsFlowEvent.GoToAllarenPayment -> {
                        // Built the same way as the GoToIdealPayment URL, but from paymentUrl.
                        val url = Uri.parse(event.paymentUrl).buildUpon().also { newUri ->
                            event.config?.queryParameters.orEmpty().forEach { (key, value) ->
                                newUri.appendQueryParameter(key, value)
                            }
                        }.build()

                        val intent = Intent(Intent.ACTION_VIEW, url).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }

                        try {
                            activity.baseContext.startActivity(intent)
                            // Unlike GoToIdealPayment, the flow stays open behind a dialog that
                            // back and outside touches cannot dismiss; OK runs
                            // ReloadInvoicesAction.
                            with(DialogUtils) {
                                activity.showDialog(
                                    positiveButton = DialogButton(
                                        text = activity.getString(R.string.general_dialog_button_ok),
                                        action = ReloadInvoicesAction(activity)
                                    ),
                                    message = activity.getString(R.string.overdue_invoices_allaren_loading_message),
                                    isCancelable = false
                                )
                            }
                        } catch (e: ActivityNotFoundException) {
                            // Ignored: no app can open the payment URL
                        }
                    }
                }
            }
        }
    }
}
