/*
 * Shows a front-desk screen for when sign-up is not available in the app. It offers a login
 * button, a button that opens another app through a deep link, and a footer link to country
 * selection. onCreate injects dependencies, builds the footer link and wires the buttons. It then
 * observes the view model's events before handing the launch extras to processExtras.
 * processExtras posts InitFrontDeskOptions, and handleEvent uses it to fill the title, the
 * subtitle and the footer visibility; the same handler runs navigation events.
 */
package com.mitavik.onboarding.ui.registration.obvatec

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.viewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setLinkSpan
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.onboarding.DetachedRegistrationModelParcelable
import com.mitavik.core.utils.getCountryLabelResource
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityObvaTecFrontDeskBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.navigation.Step
import javax.inject.Inject

class ObvaTecFrontDeskActivity : BaseOnBoardingActivity() {
    lateinit var binding: ActivityObvaTecFrontDeskBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var onBoardingNavigation: OnBoardingNavigation

    /**
     * Created lazily on first access through the injected factory and kept across configuration
     * changes, so viewModelFactory must be set before anything touches this property.
     */
    internal val viewModel: ObvaTecFrontDeskViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so viewModelFactory and onBoardingNavigation are
        // ready before the view model or navigation is used.
        OnBoardingApplication.onBoardingComponent(this).injectObvaTecFrontDeskActivity(activity = this)
        super.onCreate(savedInstanceState)

        binding = ActivityObvaTecFrontDeskBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The link text is formatted into the footer sentence, and the same text is passed to
        // setLinkSpan below to mark which part of the footer is clickable.
        val title = getString(R.string.disable_registration_footer_link)
        val footer = getString(R.string.disable_registration_footer, title)
        val footerSpannable = SpannableStringBuilder(footer)

        footerSpannable.setLinkSpan(title, binding.footerTitle.resources) {
            // isFromSplash is read when the link is clicked, after processExtras has set it. Either
            // way the user picks a country that still takes sign-ups.
            viewModel.isFromSplash.let { isFromSplash ->
                if (isFromSplash) {
                    startActivity(
                        onBoardingNavigation.createIntent(
                            this,
                            Step.FrontDeskToCountrySelection,
                            null
                        )
                    )
                } else {
                    startActivity(onBoardingNavigation.createIntent(this, Step.FrontDeskToCountrySelection, null))
                }
            }
        }
        binding.footerTitle.setText(footerSpannable, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod, the TextView does not deliver taps to the clickable span, so
        // the footer link would do nothing.
        binding.footerTitle.movementMethod = LinkMovementMethod.getInstance()

        // This button goes through the view model's event stream rather than starting an activity
        // here. The deep link is read from the migration configuration at the moment of the click,
        // not when the screen is created.
        binding.openEpButton.setOneClickListener { viewModel.events.value = ObvaTecFrontDeskEvent.GoToEasyPark(viewModel.getMigrationConfigurationUseCase.getConfiguration().deeplinkUri) }
        binding.loginButton.setOneClickListener { startActivity(onBoardingNavigation.createIntent(this, Step.FrontDeskToLogin, null)) }

        viewModel.events.observe(this) { handleEvent(it) }
        // isFirstStart is true only on a fresh creation, when there is no saved state.
        // detachedRegistrationModel is null when the intent carries no parcel under that key, and
        // in that case the view model stores nothing.
        viewModel.processExtras(
            ObvaTecFrontDeskExtras(
                isFromSplash = intent.getBooleanExtra(
                    "FROM_SPLASH_EXTRAS",
                    false
                ),
                isFirstStart = savedInstanceState == null,
                detachedRegistrationModel = intent.getParcelableExtra<DetachedRegistrationModelParcelable>("DETACHED_REGISTRATION_EXTRAS")?.getRegistrationModel()
            )
        )
    }

    /**
     * All view-model events land here; navigation events start the step that onBoardingNavigation
     * builds for them.
     */
    private fun handleEvent(event: ObvaTecFrontDeskEvent) {
        when (event) {
            is ObvaTecFrontDeskEvent.InitFrontDeskOptions -> {
                binding.title.text = getString(R.string.disable_registration_title, event.appName)
                // When sign-up text is shown, the subtitle names the country from the event;
                // otherwise a subtitle that mentions no country is used.
                binding.loginSubtitle.text = if (event.isSignUpTextVisible) {
                    getString(
                        R.string.disable_registration_login_subtitle,
                        event.appName,
                        getString(event.country.getCountryLabelResource())
                    )
                } else {
                    getString(R.string.disable_all_countries_registration_login_subtitle, event.appName)
                }
                // The footer link is hidden exactly when the subtitle says no country takes
                // sign-ups, so the two always agree.
                binding.footerTitle.setVisible(event.isSignUpTextVisible)
            }
            is ObvaTecFrontDeskEvent.GoToCountrySelection -> startActivity(
                onBoardingNavigation.createIntent(this,
                Step.FrontDeskToCountrySelection, null)
            )
            is ObvaTecFrontDeskEvent.GoToLogin -> startActivity(onBoardingNavigation.createIntent(this,
                Step.FrontDeskToLogin, null))
            is ObvaTecFrontDeskEvent.Close -> super.onBackPressed()
            is ObvaTecFrontDeskEvent.GoToEasyPark -> try { startActivity(Intent(Intent.ACTION_VIEW).apply {
                // If no installed app handles this URI, nothing opens and the screen stays.
                data = Uri.parse(event.deepLink)
            }) } catch (e: ActivityNotFoundException) { }
        }
    }
}
