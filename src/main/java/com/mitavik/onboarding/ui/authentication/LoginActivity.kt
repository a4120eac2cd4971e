/*
 * Hosts the login screen: it builds the form, forwards user input to LoginViewModel and redraws
 * itself from the LoginScreenEvent values that the view model's loginScreenEvents emits. onCreate
 * must run in order: inject dependencies, inflate the binding, wire the listeners, start observing
 * events, and only then pass the launch intent's extras to processExtras, so the events that call
 * triggers reach a ready screen. handleScreenEvent is the only place that reacts to events,
 * whether they come from the view model or from this class's own back handling. The Initialise
 * events set up the country selector and sign-up button, and the Go events leave the screen.
 */
package com.mitavik.onboarding.ui.authentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.mitavik.core.domain.models.account.AccountWithUserProfile
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.extensions.setOnEndIconCheckedChangeListener
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.onboarding.DetachedRegistrationModelParcelable
import com.mitavik.core.presentation.models.onboarding.UserConsentRequestExtras
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityAuthenticationLoginBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.domain.model.ReactivateClientDeepLink
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.authentication.extras.DetachedRegistrationExtras
import com.mitavik.onboarding.ui.authentication.extras.ReactivateClientExtras
import com.mitavik.onboarding.ui.authentication.extras.SwitchAccountExtras
import com.mitavik.onboarding.ui.authentication.extras.UseAccountCountryExtras
import com.mitavik.onboarding.ui.authentication.otp.LoginOTPActivity
import com.mitavik.onboarding.ui.model.ReactivateClientParcelable
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.countryselection.CountrySelectionActivity
import com.mitavik.onboarding.ui.widget.extensions.setIndeterminateColor
import javax.inject.Inject
import app.onboarding.login.LoginClickListener
import app.onboarding.login.LoginScreenAction

class LoginActivity : BaseOnBoardingActivity() {

    /**
     * Created lazily on first access, which happens in onCreate after injection, so
     * viewModelFactory is already set when the factory lambda runs.
     */
    val viewModel: LoginViewModel by viewModels { viewModelFactory }

    lateinit var binding: ActivityAuthenticationLoginBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var onBoardingNavigation: OnBoardingNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields, including the factory the lazy
        // viewModel needs, are set before anything in the activity reads them.
        OnBoardingApplication.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityAuthenticationLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { onBackPressed() },
        )

        // Stays disabled until a LoginCredentialsValidity event reports the credentials as valid.
        binding.authenticationLoginButton.isEnabled = false

        binding.authenticationLoginProgressIndicator.setIndeterminateColor(R.color.accentBrand)
        // Shows whatever country the credentials already hold; an Initialise event replaces it
        // later with the flow's own selection.
        val selectedCountry = viewModel.authCredentials.countryConfiguration
        binding.authenticationLoginCountrySelector.setSelectedCountry(selectedCountry)
        // The switch is on only when the stored client type is BUSINESS; every other type shows as
        // off.
        binding.authenticationLoginClientTypeSwitch.isChecked =
            ClientType.BUSINESS == viewModel.authCredentials.clientType

        // Attached after isChecked is set above, so restoring the initial client type does not
        // change the credentials.
        binding.authenticationLoginClientTypeSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.authCredentials.clientType = if (isChecked) ClientType.BUSINESS else ClientType.PRIVATE
        }

        binding.authenticationLoginButton.setOneClickListener(LoginButtonClickListener(this))
        // Each LoginScreenAction here gets this activity and a different integer, and the
        // resulting object is invoked with the view, the end-icon checked state or the edited
        // text.
        binding.signUpButton.setOneClickListener { LoginScreenAction(this, 1)(it) }
        binding.authenticationLoginPasswordContainer.setOnEndIconCheckedChangeListener { isChecked ->
            LoginScreenAction(this, 2)(isChecked)
        }
        binding.authenticationLoginEmail.addTextChangedListener(
            AfterTextChangedAdapter { LoginScreenAction(this, 4)(it) },
        )
        binding.authenticationLoginPassword.addTextChangedListener(
            AfterTextChangedAdapter { LoginScreenAction(this, 3)(it) },
        )
        binding.authenticationForgotPasswordLabel.setOnClickListener(LoginClickListener(this, 0))

        // A user pick updates the credentials first and then posts UpdateCountrySelected, whose
        // handler pushes the same country back into the selector.
        binding.authenticationLoginCountrySelector.onCountrySelectionListener = { countryConfiguration ->
            viewModel.authCredentials.countryConfiguration = countryConfiguration
            viewModel.loginScreenEvents.value = LoginScreenEvent.UpdateCountrySelected(countryConfiguration)
        }
        // The lambda reads the credentials each time it runs, so the selector always sees the
        // current value, not the value at setup.
        binding.authenticationLoginCountrySelector.selectedCountryProvider = { viewModel.authCredentials.countryConfiguration }
        // Kept disabled until an Initialise event has supplied the supported countries and turned
        // it back on.
        binding.authenticationLoginCountrySelector.isEnabled = false
        binding.authenticationLoginCountrySelector.setOnClickListener(LoginClickListener(this, 1))

        // Observed with this activity as the lifecycle owner, so events arrive only while the
        // activity is active.
        viewModel.loginScreenEvents.observe(this, ::handleScreenEvent)

        // Pick the login flow requested by the launching intent, if any.
        val extras = intent.extras
        // Stays null when the intent has no extras or none of the branches below match, and null
        // is still passed to processExtras.
        var externalExtras: Extras? = null
        if (extras != null) {
            val detachedRegistrationExtras =
                extras.getParcelable<DetachedRegistrationModelParcelable>("DETACHED_LOGIN_EXTRAS")

            val reactivateClientExtras = extras.getParcelable<ReactivateClientParcelable>(
                "REACTIVATE_CLIENT_EXTRAS",
            )

            // The branches are checked in a fixed order and the first match wins: switch account,
            // then account country, then detached registration, then reactivation. For example, an
            // intent with SWITCH_ACCOUNT_FLOW_EXTRA true that also carries
            // REACTIVATE_CLIENT_EXTRAS yields SwitchAccountExtras.
            if (extras.getBoolean("SWITCH_ACCOUNT_FLOW_EXTRA", false)) {
                val account = extras.getParcelable<AccountWithUserProfile>(
                    "SWITCH_ACCOUNT_AUTOLOGIN_ACCOUNT_EXTRA",
                )
                val errorMessage = extras.getString(
                    "SWITCH_ACCOUNT_AUTOLOGIN_FAILED_ERRORMESSAGE_EXTRA",
                )
                // Either value may be null when the intent lacks the matching key, and both are
                // passed through unchanged.
                externalExtras = SwitchAccountExtras(account, errorMessage)
            } else if (extras.getBoolean("USE_ACCOUNT_COUNTRY", false)) {
                externalExtras = UseAccountCountryExtras()
            } else if (detachedRegistrationExtras != null) {
                val detachedRegistrationModel = detachedRegistrationExtras.getRegistrationModel()
                val useSignUpLoginUI = extras.getBoolean("USE_SIGN_UP_FOR_DETACH_LOGIN_EXTRAS", false)
                externalExtras = DetachedRegistrationExtras(
                    detachedRegistrationModel,
                    useSignUpLoginUI,
                )
            } else if (reactivateClientExtras != null) {
                // Rebuilds the deep link from the parcelable that newIntent writes under the same
                // key.
                val deeplink = ReactivateClientDeepLink(
                    reactivateClientExtras.userId,
                    reactivateClientExtras.clientId,
                    reactivateClientExtras.countryConfiguration,
                )
                externalExtras = ReactivateClientExtras(deeplink)
            }
        }

        viewModel.processExtras(externalExtras)
    }

    /**
     * Maps each event to view changes or navigation. The four Initialise branches share the same
     * country selector and sign-up setup and differ only in what they do afterwards.
     */
    private fun handleScreenEvent(screenEvent: LoginScreenEvent) {
        when (screenEvent) {
            is LoginScreenEvent.InitialiseLoginFlow -> screenEvent.run {
                binding.authenticationLoginCountrySelector.supportedCountryConfigurations = supportedCountries
                binding.authenticationLoginCountrySelector.setSelectedCountry(selectedCountryConfiguration)
                binding.authenticationLoginCountrySelector.isEnabled = true
                setSignUpButtonVisibility(if (isSignUpDisplayed) View.VISIBLE else View.GONE)
                setCountrySelectorVisible(countrySelectorDisplayed)
            }

            is LoginScreenEvent.InitialiseSwitchAccountAddAccountFlow -> screenEvent.run {
                binding.authenticationLoginCountrySelector.supportedCountryConfigurations = supportedCountries
                binding.authenticationLoginCountrySelector.setSelectedCountry(selectedCountryConfiguration)
                binding.authenticationLoginCountrySelector.isEnabled = true
                setSignUpButtonVisibility(if (isSignUpDisplayed) View.VISIBLE else View.GONE)
                setCountrySelectorVisible(countrySelectorDisplayed)
            }

            is LoginScreenEvent.InitialiseSwitchAccountAutoLoginFlow -> screenEvent.run {
                binding.authenticationLoginCountrySelector.supportedCountryConfigurations = supportedCountries
                binding.authenticationLoginCountrySelector.setSelectedCountry(selectedCountryConfiguration)
                binding.authenticationLoginCountrySelector.isEnabled = true
                // Unlike the plain login branch, this one shows the loading state afterwards, and
                // setFormEnabled(false) inside showLoading disables the country selector that was
                // just enabled.
                setSignUpButtonVisibility(if (isSignUpDisplayed) View.VISIBLE else View.GONE)

                // A null email leaves the field as it is.
                email?.let {
                    binding.authenticationLoginEmail.setText(it)
                }
                showLoading()
                setCountrySelectorVisible(countrySelectorDisplayed)
            }

            is LoginScreenEvent.InitialiseSwitchAccountAutoLoginFailedFlow -> screenEvent.run {
                binding.authenticationLoginCountrySelector.supportedCountryConfigurations = supportedCountries
                binding.authenticationLoginCountrySelector.setSelectedCountry(selectedCountryConfiguration)
                binding.authenticationLoginCountrySelector.isEnabled = true
                setSignUpButtonVisibility(if (isSignUpDisplayed) View.VISIBLE else View.GONE)

                email?.let {
                    binding.authenticationLoginEmail.setText(it)
                }
                // The failure message goes to the email field's error, and the form stays enabled
                // because showLoading is not called in this branch.
                showError(errorMessage)
                setCountrySelectorVisible(countrySelectorDisplayed)
            }

            is LoginScreenEvent.Loading -> {
                showLoading()
            }

            is LoginScreenEvent.GoToParkingMap -> {
                // A non-null callingActivity means the screen was started for a result, so it
                // returns RESULT_OK to the caller instead of clearing the task and opening the
                // next step.
                if (callingActivity != null) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    finishAffinity()
                    startActivity(
                        onBoardingNavigation.createIntent(
                            this,
                            Step.LoginToParkingMap,
                            null,
                        ),
                    )
                }
            }

            is LoginScreenEvent.GoToActivity -> {
                if (callingActivity != null) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    finishAffinity()
                    startActivity(
                        onBoardingNavigation.createIntent(
                            this,
                            Step.LoginToActivity,
                            null,
                        ),
                    )
                }
            }

            is LoginScreenEvent.ResumeFromDetachedRegistration -> {
                onBoardingNavigation.startDetachedRegistration(
                    context = this,
                    detachedRegistrationModel = screenEvent.detachedRegistrationModel,
                )
            }

            is LoginScreenEvent.GoToConsents -> {
                // finishAffinity closes this activity and those below it in the same task before
                // the next step starts, so back from consents does not return to login.
                finishAffinity()
                startActivity(
                    onBoardingNavigation.createIntent(
                        this,
                        Step.LoginToUserConsent,
                        UserConsentRequestExtras(
                            isTriggeredOutOfRegistrationFlow = true,
                            goToActivity = screenEvent.goToActivity,
                        ),
                    ),
                )
            }

            is LoginScreenEvent.GoToPendingPayments -> {
                finishAffinity()
                startActivity(
                    onBoardingNavigation.createIntent(
                        this,
                        Step.LoginToPendingPaymentsLanding,
                        null,
                    ),
                )
            }

            is LoginScreenEvent.GoToMobileVerification -> {
                finishAffinity()
                startActivity(
                    onBoardingNavigation.createIntent(
                        this,
                        Step.LoginToMobileVerification,
                        null,
                    ),
                )
            }

            is LoginScreenEvent.LoginFail -> {
                // showProgress hides the indicator and re-enables every form control, including
                // the login button, before the mapped error text is shown.
                showProgress()
                showError(getErrorMessage(this, screenEvent.error, false))
            }

            is LoginScreenEvent.ShowForgotPasswordScreen -> {
                // The activity is not finished here, so it stays on the back stack under the
                // forgot-password screen.
                startActivity(
                    onBoardingNavigation.createIntent(
                        this,
                        Step.LoginToForgotPassword,
                        null,
                    ),
                )
            }

            is LoginScreenEvent.UpdateCountrySelected -> {
                val countryConfiguration = screenEvent.countryConfiguration
                binding.authenticationLoginCountrySelector.setSelectedCountry(countryConfiguration)
            }

            is LoginScreenEvent.LoginCredentialsValidity -> {
                val isValid = screenEvent.isValid
                binding.authenticationLoginButton.isEnabled = isValid
            }

            is LoginScreenEvent.GoToSignUpFlow -> {
                // Starts country selection with the sign-up flag set; this screen stays open
                // beneath it.
                val intent = Intent(this@LoginActivity, CountrySelectionActivity::class.java)
                intent.putExtra("IS_SIGN_UP_FLOW_EXTRAS", true)
                startActivity(intent)
            }

            is LoginScreenEvent.CancelLogInFlow -> {
                // Calls the superclass directly because this class's onBackPressed only posts
                // CancelLogInFlow, and calling it here would post the event again.
                super.onBackPressed()
            }

            is LoginScreenEvent.GoToLoginOTP -> {
                // Restores the form before the OTP screen opens, so the form is usable again if
                // the user comes back.
                showProgress()

                val identificationCode = screenEvent.identificationCode
                val authCredentials = screenEvent.authCredentials
                val intent = Intent(this@LoginActivity, LoginOTPActivity::class.java)
                intent.putExtra("IDENTIFICATION_CODE_EXTRA", identificationCode)
                intent.putExtra("AUTH_CREDENTIALS_EXTRA", authCredentials)
                startActivity(intent)
            }
        }
    }

    private fun setSignUpButtonVisibility(visibility: Int) {
        binding.signUpButton.visibility = visibility
    }

    /**
     * Back presses are logged and then sent through the event stream. Navigation happens only when
     * handleScreenEvent handles CancelLogInFlow.
     */
    override fun onBackPressed() {
        viewModel.analyticsManager.logSimpleEvent(
            "ClickedCancelLogin",
        )
        // The actual back navigation happens when the CancelLogInFlow event is handled.
        viewModel.loginScreenEvents.value = LoginScreenEvent.CancelLogInFlow
    }

    /**
     * Hides the progress indicator and re-enables the form, reversing what showLoading does.
     */
    private fun showProgress() {
        binding.authenticationLoginProgressIndicator.isVisible = false
        setFormEnabled(true)
    }

    /**
     * Covers the email, password, login button, sign-up button, country selector and client-type
     * switch together, so loading and failure states always toggle the same set of controls.
     */
    private fun setFormEnabled(enabled: Boolean) {
        binding.authenticationLoginEmail.isEnabled = enabled
        binding.authenticationLoginPassword.isEnabled = enabled
        binding.authenticationLoginButton.isEnabled = enabled
        binding.signUpButton.isEnabled = enabled
        binding.authenticationLoginCountrySelector.isEnabled = enabled
        binding.authenticationLoginClientTypeSwitch.isEnabled = enabled
    }

    /**
     * Toggles the whole group, not only the selector view.
     */
    private fun setCountrySelectorVisible(visible: Boolean) {
        binding.countrySelectorGroup.setVisible(visible)
    }

    /**
     * Null turns the email container's error display off; any other value is set as its error
     * text.
     */
    private fun showError(errorMessage: String?) {
        if (errorMessage == null) {
            binding.authenticationLoginEmailContainer.isErrorEnabled = false
        } else {
            binding.authenticationLoginEmailContainer.error = errorMessage
        }
    }

    /**
     * Clears any earlier error before showing the indicator, so a stale failure message is not
     * shown while a new attempt runs.
     */
    private fun showLoading() {
        showError(null)
        binding.authenticationLoginProgressIndicator.isVisible = true
        setFormEnabled(false)
    }

    companion object {
        /**
         * Builds the reactivation launch intent by copying the deep link's user id, client id and
         * country into a parcelable. onCreate reads it back under REACTIVATE_CLIENT_EXTRAS, and it
         * applies only if no earlier branch matches.
         */
        fun newIntent(
            context: Context,
            reactivateClientDeepLink: ReactivateClientDeepLink,
        ): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                val reactivateClientExtras = ReactivateClientParcelable(
                    userId = reactivateClientDeepLink.userId,
                    clientId = reactivateClientDeepLink.clientId,
                    countryConfiguration = reactivateClientDeepLink.countryConfiguration,
                )

                putExtra("REACTIVATE_CLIENT_EXTRAS", reactivateClientExtras)
            }
        }
    }
}
