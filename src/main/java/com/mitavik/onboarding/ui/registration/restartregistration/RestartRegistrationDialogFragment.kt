/*
 * Shows a blocking dialog telling the user that registration has to restart. The OK button calls
 * the view model, which re-initialises the registration flow and posts RestartRegistration. The
 * observer registered in onCreate then starts the front-desk step from OnBoardingNavigation and
 * finishes the host activity.
 */
package com.mitavik.onboarding.ui.registration.restartregistration

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.onboarding.R
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step
import javax.inject.Inject

class RestartRegistrationDialogFragment : DialogFragment() {

    val viewModel: RestartRegistrationViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var navigation: OnBoardingNavigation

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate and before the observer is registered, because the lazy
        // viewModel delegate reads viewModelFactory on first access.
        requireActivity().let {
            OnBoardingApplication.component(it).inject(this)
        }
        super.onCreate(savedInstanceState)
        viewModel.event.observe(this) { onEvent(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both the fragment and the built dialog are made non-cancelable, so back presses and
        // outside taps leave it open and OK is the only way out.
        this.isCancelable = false
        return AlertDialog.Builder(requireActivity())
            .setCancelable(false)
            .setMessage(R.string.onboarding_restart_registration_dialog_message)
            .setPositiveButton(R.string.general_dialog_button_ok) { _, _ ->
                onConfirmClicked()
            }
            .create()
    }

    private fun onConfirmClicked() {
        viewModel.onConfirmClicked()
    }

    private fun onEvent(event: RestartRegistrationEvent) {
        when (event) {
            RestartRegistrationEvent.RestartRegistration -> navigateToRegistration()
        }
    }

    private fun navigateToRegistration() {
        val intent = navigation.createIntent(requireContext(), Step.RestartRegistrationDialogToFrontDesk, null)
        startActivity(intent)
        // Finishes the hosting activity, not just the dialog, so the user cannot go back to the
        // screen that raised it.
        activity?.finish()
    }
}
