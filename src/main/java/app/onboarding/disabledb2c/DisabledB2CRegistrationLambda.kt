/*
 * Drives the screen shown when consumer sign-up is turned off, with one class whose integer action
 * picks the handler. Actions 3, 4 and the default handle clicks: each sets the view model's
 * isLoading to true and pushes a navigation event into its events LiveData. Action 1 consumes
 * those events, either filling in the screen text and showing or hiding the business section, or
 * starting the next activity and finishing this one. Action 2 copies the loading flag onto the
 * loading view, so the data path runs click → view model LiveData → observer → activity.
 */
package app.onboarding.disabledb2c

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.View
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.presentation.extensions.setAccentSpan
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.disabledB2CRegistration.DisabledB2CRegistrationActivity
import com.mitavik.onboarding.ui.registration.disabledB2CRegistration.DisabledB2CRegistrationEvent

// action selects the handler: 0 close, 1 events, 2 loading state, 3 EasyPark, 4 business registration, otherwise login
class DisabledB2CRegistrationLambda(
    private val activity: DisabledB2CRegistrationActivity,
    private val action: Int
) : Function1<Any, Unit> {
    /**
     * Actions 0, 3, 4 and the default ignore p1. Action 1 needs a DisabledB2CRegistrationEvent and
     * action 2 needs a Boolean, otherwise the `as` cast throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                with(p1 as DisabledB2CRegistrationEvent) {
                    when (this) {
                        is DisabledB2CRegistrationEvent.InitConfiguration -> {
                            val title = activity.getString(R.string.onboarding_front_desk_title, appName)
                            val titleBuilder = SpannableStringBuilder(title)
                            // setAccentSpan gets the same appName that was formatted into the
                            // title, so it can find that text inside it; assigning the builder,
                            // not a String, keeps the span.
                            titleBuilder.setAccentSpan(appName, activity.resources)
                            activity.binding.frontDeskTitle.text = titleBuilder
                            val isBusinessEnabled = isB2BRegistrationEnabled
                            // With business registration on, the subtitle names the app; otherwise
                            // a different string with no arguments is used.
                            activity.binding.epSubtitle.text = if (isBusinessEnabled) {
                                activity.getString(R.string.disabled_b2c_signup_ep_subtitle, appName)
                            } else {
                                activity.getString(R.string.disabled_b2b_signup_ep_subtitle)
                            }
                            activity.binding.businessSubtitle.text = activity.getString(R.string.disabled_b2c_signup_business_subtitle, appName)
                            // The four business-section views follow one flag, so with it false
                            // the title, subtitle, button and divider are all hidden together.
                            activity.binding.businessTitle.setVisible(isBusinessEnabled)
                            activity.binding.businessSubtitle.setVisible(isBusinessEnabled)
                            activity.binding.businessButton.setVisible(isBusinessEnabled)
                            activity.binding.loginDivider.setVisible(isBusinessEnabled)
                        }
                        DisabledB2CRegistrationEvent.GoToBusinessRegistration -> {
                            val intent = activity.onBoardingNavigation.createIntent(
                                context = activity,
                                currentStep = Step.FrontDeskToAccountDetails,
                                null
                            )
                            // Calling finish right after startActivity takes this screen off the
                            // back stack, so Back from the next step does not come back here.
                            activity.startActivity(intent)
                            activity.finish()
                        }
                        DisabledB2CRegistrationEvent.GoToLogin -> {
                            val intent = activity.onBoardingNavigation.createIntent(
                                context = activity,
                                currentStep = Step.FrontDeskToLogin,
                                null
                            )
                            activity.startActivity(intent)
                            activity.finish()
                        }
                        is DisabledB2CRegistrationEvent.GoToEasyPark -> {
                            val deepLinkIntent = Intent(Intent.ACTION_VIEW).apply {
                                // The deepLink from the event becomes the URI of an ACTION_VIEW
                                // intent, so the system picks which app opens it.
                                data = Uri.parse(deepLink)
                            }
                            activity.startActivity(deepLinkIntent)
                            activity.finish()
                        }
                    }
                }
            }
            2 -> {
                // false uses GONE rather than INVISIBLE, so the loading view also stops taking up
                // layout space.
                activity.binding.loading.visibility = if (p1 as Boolean) View.VISIBLE else View.GONE
            }
            3 -> {
                val viewModel = activity.viewModel
                // isLoading is set before the event, so action 2 shows the loading view before
                // action 1 starts navigating.
                viewModel.isLoading.setValue(true)
                // The store link is fetched synchronously and carried inside the event; action 1
                // then opens it as a deep link.
                viewModel.events.setValue(DisabledB2CRegistrationEvent.GoToEasyPark(viewModel.epLinkUseCase.getStoreLink()))
            }
            4 -> {
                val viewModel = activity.viewModel
                viewModel.isLoading.setValue(true)
                val analyticsManager = viewModel.analyticsManager
                analyticsManager.trackEvent("StartedRegistration", "AccountType", "BusinessReg")
                // The reset runs first, then the BUSINESS client type is written, and only after
                // both does the event fire. Action 1 therefore opens account details with this
                // state already in place.
                viewModel.resetRegistrationUseCase.execute()
                viewModel.setClientTypeUseCase.execute(ClientType.BUSINESS)
                // The account is flagged as non-consumer in analytics before Signup_Started is
                // tracked.
                analyticsManager.setConsumerAccount(false)
                analyticsManager.tracker.track("Signup_Started")
                viewModel.events.setValue(DisabledB2CRegistrationEvent.GoToBusinessRegistration)
            }
            else -> {
                // Any action outside 0–4, negatives included, lands here and leads to login.
                val viewModel = activity.viewModel
                viewModel.isLoading.setValue(true)
                viewModel.events.setValue(DisabledB2CRegistrationEvent.GoToLogin)
            }
        }
    }
}
