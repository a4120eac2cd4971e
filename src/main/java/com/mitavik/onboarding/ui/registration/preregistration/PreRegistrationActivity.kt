/*
 * Builds a Compose screen that shows a landing view, a multiple-number view or a single-number
 * view, chosen by the view model's display flow, and sends every user action to the view model.
 * Back presses and each close or cancel button set the view model's events value to Close instead
 * of closing here. A local flag opens an info bottom sheet from either number view. After the
 * content is set, the B2B flag from the launching intent goes to the view model, and legacy events
 * are passed to a UI event handler. The companion shows a blocking error alert.
 */
package com.mitavik.onboarding.ui.registration.preregistration

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.theme.color.currentComposeColors
import com.mitavik.onboarding.R
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationDisplay.Landing
import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationDisplay.MultiplePhoneNumbers
import com.mitavik.onboarding.ui.registration.preregistration.PreRegistrationDisplay.SinglePhoneNumber
import com.mitavik.onboarding.ui.registration.preregistration.components.PreRegistrationComponents
import javax.inject.Inject
import app.ui.handlers.UiEventHandler
import unnamed.AppTheme

class PreRegistrationActivity : BaseOnBoardingActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var onBoardingNavigation: OnBoardingNavigation

    /**
     * viewModels creates the instance lazily on first access through the injected factory and
     * keeps it across configuration changes in the activity's ViewModelStore.
     */
    internal val viewModel by viewModels<PreRegistrationViewModel> {
        viewModelFactory
    }

    /**
     * super is not called, so the default back handling never runs; the press only becomes a Close
     * event.
     */
    override fun onBackPressed() {
        viewModel.events.value = PreRegistrationEvents.Close
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before any read of viewModel, because
        // viewModelFactory is lateinit and would throw UninitializedPropertyAccessException if
        // still unset.
        OnBoardingApplication.appComponent(this@PreRegistrationActivity).inject(this@PreRegistrationActivity)
        super.onCreate(savedInstanceState)

        setContent {
            // Both values use remember, not rememberSaveable, so the sheet's open state survives
            // recomposition but resets when the activity is recreated.
            val sheetState = rememberModalBottomSheetState()
            var bottomState by remember { mutableStateOf(false) }
            AppTheme(false) {
                Scaffold { _ ->
                    val displayUiState = viewModel.displayFlow.collectAsStateWithLifecycle()
                    // collectAsStateWithLifecycle collects only while the lifecycle is at least
                    // STARTED, so updates stop while the activity is in the background.
                    val loadingUiState = viewModel.loadingFlow.collectAsStateWithLifecycle()

                    // The sheet is composed only while bottomState is true; swiping it away and
                    // the close button both set the flag to false, which removes it.
                    if (bottomState) {
                        ModalBottomSheet(
                            onDismissRequest = { bottomState = false },
                            sheetState = sheetState,
                            containerColor = currentComposeColors.backgroundPrimary,
                            tonalElevation = 0.dp,
                        ) {
                            PreRegistrationComponents.InfoDialog(
                                modifier = Modifier.padding(bottom = 60.dp),
                                onClose = { bottomState = false },
                            )
                        }
                    }

                    // The display value is nullable, so nothing is drawn until the view model
                    // emits its first display.
                    when (val currentState = displayUiState.value) {
                        is Landing -> {
                            // The business button calls handleExtras with isB2BFlow true, the same
                            // entry point the intent extra uses, so tapping it works like a launch
                            // with EXTRA_B2B_FLOW set.
                            PreRegistrationLandingScreen.Content(
                                listeners = PreRegistrationLandingScreen.Listeners(
                                    onPrivateClick = viewModel::onPrivateClicked,
                                    onBusinessClick = { viewModel.handleExtras(PreregistrationExtras(isB2BFlow = true)) },
                                    onCloseClick = {
                                        viewModel.events.value = PreRegistrationEvents.Close
                                    },
                                ),
                            )
                        }

                        is MultiplePhoneNumbers -> {
                            // Both number screens share the accept, decline, read-more and cancel
                            // wiring; only this one lets the user pick a number, and both receive
                            // the current loading value.
                            PreRegistrationMultipleNumbersScreen.Content(
                                listeners = PreRegistrationMultipleNumbersScreen.Listeners(
                                    onNumberClicked = viewModel::onNumberClicked,
                                    onCancelClicked = {
                                        viewModel.events.value = PreRegistrationEvents.Close
                                    },
                                    onReadMoreClick = {
                                        bottomState = true
                                    },
                                    onAcceptButtonClick = {
                                        viewModel.onContinueButtonClicked()
                                    },
                                    onDeclineButtonClick = {
                                        viewModel.onSeparateAccountClicked()
                                    },
                                ),
                                display = currentState,
                                isLoading = loadingUiState.value,
                            )
                        }

                        is SinglePhoneNumber -> {
                            PreRegistrationSingleNumberScreen.Content(
                                listeners = PreRegistrationSingleNumberScreen.Listeners(
                                    onCancelClicked = {
                                        viewModel.events.value = PreRegistrationEvents.Close
                                    },
                                    onReadMoreClick = {
                                        bottomState = true
                                    },
                                    onAcceptButtonClick = {
                                        viewModel.onContinueButtonClicked()
                                    },
                                    onDeclineButtonClick = {
                                        viewModel.onSeparateAccountClicked()
                                    },
                                ),
                                display = currentState,
                                isLoading = loadingUiState.value,
                            )
                        }

                        null -> Unit
                    }
                }
            }
        }

        // This call runs on every onCreate, including recreation, against the same view model, so
        // handleExtras sees the flag again each time; a missing extra means false.
        viewModel.handleExtras(
            PreregistrationExtras(
                isB2BFlow = intent.getBooleanExtra("EXTRA_B2B_FLOW", false),
            ),
        )

        // Observing with the activity as owner stops delivery once the activity is destroyed; each
        // event goes to a new UiEventHandler built for this activity.
        viewModel.legacyEvents.observe(this@PreRegistrationActivity) { uiEvent ->
            UiEventHandler(this@PreRegistrationActivity, 23)(uiEvent)
        }
    }

    companion object {
        fun showErrorDialog(
            activity: PreRegistrationActivity,
            exception: Exception? = null,
            message: String? = null,
        ) {
            with(activity) {
                // A non-null message wins; only when it is null is text taken from getErrorMessage
                // with the exception, which may itself be null.
                val errorMessage = message ?: getErrorMessage(
                    activity,
                    exception,
                    true,
                )
                // setCancelable(false) blocks dismissal by back press or outside touch, so the OK
                // button is the only way to close the dialog.
                AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(errorMessage)
                    .setPositiveButton(R.string.general_dialog_button_ok) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }
        }
    }
}
