/*
 * Routes one callback type to five behaviours by the integer selector fixed at construction.
 * Selector 0 goes back, 1 stores a chosen bank in the view model, 2 replaces the adapter's bank
 * list, 3 reacts to a BankSelectionEvent, and every other value acts as the continue step. The
 * branches connect through the view model's eventLiveData. Selector 1 and the fallback branch set
 * events that the selector-3 branch handles, from enabling the continue button to opening the
 * iDEAL page or finishing the activity.
 */
package app.bankselection

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.mitavik.core.domain.models.banks.Bank
import com.mitavik.core.domain.models.paymentmethod.IdealDeepLinkConfig
import com.mitavik.core.error.buildAnalyticsError
import com.mitavik.core.presentation.customview.ErrorView
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.bankselection.BankSelectionActivity
import com.mitavik.onboarding.ui.registration.bankselection.BankSelectionEvent
import com.mitavik.onboarding.ui.registration.bankselection.BankSelectionViewModel
import com.mitavik.onboarding.ui.registration.bankselection.LoadBanksClickAction
import com.mitavik.onboarding.ui.widget.showError
import com.mitavik.onboarding.ui.widget.showErrorInView

/**
 * The argument type depends on selector: a Bank for 1, a list of banks for 2 and a
 * BankSelectionEvent for 3. It is ignored for 0 and for the fallback branch.
 */
class BankSelectionCallback(activity: BankSelectionActivity, selector: Int) : Function1<Any?, Unit> {
    val activity: com.mitavik.onboarding.ui.registration.bankselection.BankSelectionActivity
    val selector: Int

    init {
        this.activity = activity
        this.selector = selector
    }

    override operator fun invoke(paramObject: Any?) {

        when (selector) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                val bank: com.mitavik.core.domain.models.banks.Bank? =
                    paramObject as com.mitavik.core.domain.models.banks.Bank?

                val bankSelectionViewModel: BankSelectionViewModel = activity.viewModel
                if (bank != null) {
                    bankSelectionViewModel.selectedBank = bank
                    // The bank is stored before SelectedBank is set, so any handler of the event
                    // sees the new bank. The selector-3 branch is one such handler, and it enables
                    // continue.
                    bankSelectionViewModel.eventLiveData.setValue(BankSelectionEvent.SelectedBank())
                }
            }
            2 -> {
                // The cast is unchecked, so element types are not verified here; a null list
                // leaves the adapter untouched.
                val banks = paramObject as List<com.mitavik.core.domain.models.banks.Bank>?
                if (banks != null) {
                    activity.bankSelectionAdapter.banks = banks
                    // The whole list is swapped, so every row is redrawn rather than diffed.
                    activity.bankSelectionAdapter.notifyDataSetChanged()
                }
            }
            3 -> {
                // This cast is non-nullable, so a null argument fails here.
                val event: BankSelectionEvent = paramObject as BankSelectionEvent
                if (event is BankSelectionEvent.SelectedBank) {
                    activity.binding.continueButton.setEnabled(true)

                } else if (event is BankSelectionEvent.Loading) {
                    // The view switcher shows child 1 while loading, child 2 after a failure and
                    // child 0 once loading has finished. The progress overlay is shown only for
                    // Loading.
                    activity.binding.viewStateOptions.setDisplayedChild(1)
                    activity.progressOverlayHelper.show()

                } else if (event is BankSelectionEvent.LoadingFailed) {
                    activity.progressOverlayHelper.hide()
                    activity.binding.viewStateOptions.setDisplayedChild(2)
                    val errorView: ErrorView = activity.binding.errorView
                    val error: Exception? = event.error
                    // The retry action is a LoadBanksClickAction bound to the activity. The same
                    // error is then reported to analytics as a registration error.
                    activity.showErrorInView(errorView, error, LoadBanksClickAction(activity))

                    val bankSelectionViewModel: BankSelectionViewModel =
                        activity.viewModel
                    bankSelectionViewModel.analyticsManager.trackRegistrationError(
                        buildAnalyticsError(activity, error, false)
                    )

                } else if (event is BankSelectionEvent.LoadingFinished) {
                    activity.binding.viewStateOptions.setDisplayedChild(0)
                    activity.progressOverlayHelper.hide()

                } else if (event is BankSelectionEvent.GoToIdealVerification) {
                    val buildUpon: Uri.Builder = Uri.parse(
                        event.url
                    ).buildUpon()
                    val config: IdealDeepLinkConfig =
                        event.config
                    // Each config pair is appended as a query parameter, in list order, after any
                    // query already in the URL. For pairs (k1, v1) and (k2, v2) the URL gains
                    // k1=v1&k2=v2, with the builder encoding the values.
                    for (pair in config.queryParameters) {
                        buildUpon.appendQueryParameter(pair.component1(), pair.component2())
                    }

                    val build: Uri = buildUpon.build()

                    val intent = Intent("android.intent.action.VIEW", build)
                    // The intent is started from the base context rather than the activity, and
                    // starting an activity from a non-activity context needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        activity.getBaseContext().startActivity(intent)
                    } catch (exception: ActivityNotFoundException) {

                        // When no installed app handles the VIEW intent, the error is shown on
                        // screen instead of propagating.
                        activity.showError(exception)

                    }

                } else if (event is BankSelectionEvent.AccountVerifiedAndGoToPaymentMethodAdded) {
                    activity.progressOverlayHelper.hide()
                    val intent: Intent = activity.onBoardingNavigation.createIntent(
                        activity,
                        Step.BankSelectionToAccountCreatedWithIdealVerified,
                        null
                    )

                    activity.startActivity(intent)
                    // Finishing after starting the next step removes bank selection from the back
                    // stack. The failure branch below does the same with a different Step.
                    activity.finish()

                } else {
                    if (event !is BankSelectionEvent.AccountVerificationFailed) {
                        // Any event type not handled above throws, so a new BankSelectionEvent
                        // subtype needs its own branch.
                        throw NoWhenBranchMatchedException()
                    }
                    activity.progressOverlayHelper.hide()
                    val intent: Intent = activity.onBoardingNavigation.createIntent(
                        activity,
                        Step.BankSelectionToAccountCreatedWithIdealVerificationFailed,
                        null
                    )

                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            else -> {
                // Reached for any selector outside 0 to 3.
                val viewModel: BankSelectionViewModel = activity.viewModel
                val selectedBank: com.mitavik.core.domain.models.banks.Bank? = viewModel.selectedBank

                // Continue does nothing until a bank with an iDEAL page has been selected.
                if (selectedBank?.webUrl != null) {

                    viewModel.analyticsManager.logSimpleEvent("SelectedBankiDeal")
                    // The flag is set before the event is posted, and the selector-3 branch turns
                    // the GoToIdealVerification event into a VIEW intent.
                    viewModel.verificationInProgress = true

                    val url: String = selectedBank.webUrl!!
                    val bankSelectionEvent: BankSelectionEvent =
                        BankSelectionEvent.GoToIdealVerification(
                            url,
                            viewModel.idealConfigUseCase.getIdealDeepLinkConfig()
                        )
                    viewModel.eventLiveData.setValue(bankSelectionEvent)
                }
            }

        }
    }
}
