/*
 * Dispatches single-argument callbacks for the country selection screen by caseIndex, casting the
 * untyped argument to the type each case expects. Case 0 gives the adapter a list of country
 * models. Case 1 reacts to each CountrySelectionEvent by updating views, showing dialogs or
 * starting another activity. The other cases handle back presses, a country-code pick, confirming
 * the current selection and the two error-dialog buttons. All state is read and written through
 * the activity and its viewModel, and an argument of the wrong type for the chosen index fails
 * with a ClassCastException at the cast.
 */
package app.countryselection

import android.content.DialogInterface
import android.content.Intent
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.forceUpdate.ForceUpdateActivity
import com.mitavik.core.presentation.obvenex.ObveNexActivity
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.presentation.utils.showErrorWithRetry
import com.mitavik.core.utils.DialogButton
import com.mitavik.core.utils.DialogUtils
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.countryselection.CountrySelectionActivity
import com.mitavik.onboarding.ui.registration.countryselection.CountrySelectionEvent
import com.mitavik.onboarding.ui.registration.countryselection.model.CountrySelectionUiModel
import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskCountryExtras

/**
 * Single-argument callbacks of [CountrySelectionActivity]; [caseIndex] selects which one runs.
 */
class CountrySelectionCallback(
    val activity: CountrySelectionActivity,
    val caseIndex: Int
) : (Any) -> Unit {
    /**
     * The suppression covers the List cast in case 0: element types are erased at runtime, so only
     * the outer List type is checked there.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) {
        when (caseIndex) {
            0 -> {
                val countryConfigurations: List<CountrySelectionUiModel> =
                    p1 as List<CountrySelectionUiModel>
                activity.adapter.submitList(countryConfigurations)
            }

            1 -> {
                // Events carrying data are matched by type with is, while GoToEasyParkObveNex and
                // GoToForceUpdate are matched by equality.
                when (val event: CountrySelectionEvent = p1 as CountrySelectionEvent) {
                    is CountrySelectionEvent.ShowCountryConfigurationFee -> {
                        activity.binding.countrySelectionFee.text =
                            event.feeLabel.resolveText(activity)
                    }

                    is CountrySelectionEvent.CountrySelectedAndGoToFrontDesk -> {
                        // The navigation object builds the intent for the front-desk step, and the
                        // selected country's ISO 3166 code is its only extra.
                        activity.startActivity(
                            activity.navigation.createIntent(
                                context = activity,
                                step = Step.CountrySelectionToFrontDesk,
                                extras = FrontDeskCountryExtras(selectedCountry = event.countryConfiguration.iso3166CountryCode)
                            )
                        )
                        // The activity finishes only when removeFromStack is set; otherwise it
                        // stays under the new screen, so going back returns here.
                        if (event.removeFromStack) {
                            activity.finish()
                        }
                    }

                    is CountrySelectionEvent.CountrySelectedAndGoToGuestMode -> {
                        // Guest mode goes to the parking-map step without extras, with the same
                        // removeFromStack rule as the front-desk case.
                        activity.startActivity(
                            activity.navigation.createIntent(
                                context = activity,
                                step = Step.CountrySelectionToParkingMap,
                                extras = null
                            )
                        )
                        if (event.removeFromStack) {
                            activity.finish()
                        }
                    }

                    is CountrySelectionEvent.ShowLoading -> {
                        // While loading, the button enters its loading state and the fee label is
                        // hidden, and HideLoading reverses both changes.
                        activity.binding.apply {
                            countrySelectionButton.startLoading()
                            countrySelectionFee.setVisible(false)
                        }
                    }

                    is CountrySelectionEvent.HideLoading -> {
                        activity.binding.apply {
                            countrySelectionButton.setIdleState(true)
                            countrySelectionFee.setVisible(true)
                        }
                    }

                    is CountrySelectionEvent.MembershipsLoadingFailed -> {
                        // Retry reloads the country list and fee before dismissing the dialog,
                        // while cancel dismisses it and goes back; cases 6 and the else branch
                        // repeat these two paths.
                        showErrorWithRetry(
                            activity,
                            event.error,
                            onRetry = {
                                with(activity) {
                                    viewModel.publishCountryList()
                                    viewModel.showCountryFee()
                                    it.dismiss()
                                }
                            },
                            onCancel = {
                                it.dismiss()
                                activity.onBackPressed()
                            }
                        )
                    }

                    is CountrySelectionEvent.ShowBackButton ->
                        setupToolbar(
                            activity = activity,
                            toolbar = activity.binding.toolbarLayout.toolbar,
                            mode = ToolbarButtonMode.BACK,
                            onBackClick = {
                                activity.onBackPressed()
                            }
                        )

                    is CountrySelectionEvent.ShowNoCountryAvailableForSignUpDialog -> {
                        // The dialog is shown as not cancelable, and pressing OK finishes the
                        // activity.
                        with(DialogUtils) { activity.showDialog(
                            message = activity.getString(R.string.account_cancel_error_title),
                            positiveButton = DialogButton(
                                text = activity.getString(R.string.general_dialog_button_ok)
                            ) {
                                activity.finish()
                            },
                            isCancelable = false
                        ) }
                    }

                    // These two events start their target activity directly by class instead of
                    // through navigation, and they always finish this screen.
                    CountrySelectionEvent.GoToEasyParkObveNex -> {
                        activity.startActivity(Intent(activity, ObveNexActivity::class.java))
                        activity.finish()
                    }

                    CountrySelectionEvent.GoToForceUpdate -> {
                        activity.startActivity(Intent(activity, ForceUpdateActivity::class.java))
                        activity.finish()
                    }

                    is CountrySelectionEvent.GoToPreRegistration -> {
                        // Pre-registration opens without extras and finishes this screen only when
                        // removeFromStack is set.
                        activity.startActivity(
                            activity.navigation.createIntent(
                                context = activity,
                                step = Step.CountrySelectionToPreRegistration,
                                extras = null
                            )
                        )
                        if (event.removeFromStack) {
                            activity.finish()
                        }
                    }
                }
            }

            2 -> {
                activity.onBackPressed()
            }

            3 -> {
                val code =
                    p1 as String
                with(activity) {
                    // A code with no match falls back to the first supported country, so
                    // supportedCountries must not be empty or the [0] index throws; for example, a
                    // code missing from the list selects the entry at index 0.
                    val selectedCountry = viewModel.supportedCountries.firstOrNull {
                        it.iso3166CountryCode == code
                    } ?: viewModel.supportedCountries[0]

                    with(viewModel) {
                        // this. assigns the viewModel property rather than the local val of the
                        // same name, and republishing the list and fee then shows the new
                        // selection.
                        this.selectedCountry = selectedCountry
                        publishCountryList()
                        showCountryFee()
                    }
                }
            }

            4 -> {
                with(activity) {
                    // Confirms whichever country is currently stored as selected, passing
                    // usingFlag as false.
                    viewModel.selectCountry(
                        countryConfiguration = viewModel.selectedCountry,
                        usingFlag = false
                    )
                }
            }

            5 -> {
                activity.onBackPressed()
            }

            6 -> {
                // Same steps as the retry branch of MembershipsLoadingFailed: reload the list and
                // fee, then dismiss.
                val dialog: DialogInterface = p1 as DialogInterface
                with(activity) {
                    viewModel.publishCountryList()
                    viewModel.showCountryFee()
                    dialog.dismiss()
                }
            }

            else -> {
                // Same steps as the cancel branch: dismiss first, then go back.
                val dialog: DialogInterface = p1 as DialogInterface
                dialog.dismiss()
                activity.onBackPressed()
            }
        }
    }
}
