/*
 * Drives DalnoDexActivity from one callback class whose `type` selects the role. Types 0 and 1 are
 * button clicks: each sets the view model's `loading` to true and then posts an event. Type 2
 * consumes those events by navigating and finishing, type 3 shows or hides the loading view from a
 * Boolean, and any other value finishes the activity. Control therefore passes from a click,
 * through `viewModel.events`, to the type 2 branch.
 */
package dalnodex

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.View
import com.mitavik.core.presentation.extensions.setAccentSpan
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.navigation.Step
import com.mitavik.onboarding.ui.registration.dalnoDex.DalnoDexActivity
import com.mitavik.onboarding.ui.registration.dalnoDex.DalnoDexEvent

class DalnoDexCallback(val context: DalnoDexActivity, val type: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        with(context) {
            when (type) {
                0 -> {
                    val dalnoDexViewModel = viewModel
                    // `loading` is set before the event, so the type 3 branch can show the
                    // indicator before navigation starts.
                    dalnoDexViewModel.loading.value = true
                    dalnoDexViewModel.analyticsManager.trackEvent("DalnoDexDownloadClicked")
                    dalnoDexViewModel.events.value = DalnoDexEvent.GoToEasyPark(
                        dalnoDexViewModel.appConfiguration.getEasyParkDeepLink()
                    )
                }
                1 -> {
                    val dalnoDexViewModel = viewModel
                    dalnoDexViewModel.loading.value = true
                    dalnoDexViewModel.events.value = DalnoDexEvent.GoToLogin
                }
                2 -> {
                    val dalnoDexEvent = p1 as DalnoDexEvent
                    when (dalnoDexEvent) {
                        is DalnoDexEvent.InitConfiguration -> {
                            val appName = getString(R.string.onboarding_front_desk_title, dalnoDexEvent.appName)
                            val viewBinding = binding
                            val titleBuilder = SpannableStringBuilder(appName)
                            // The accent span is applied to the app name's text within the
                            // formatted title, so only that part of the title is accented.
                            titleBuilder.setAccentSpan(dalnoDexEvent.appName, resources)
                            viewBinding.title.text = titleBuilder
                        }
                        is DalnoDexEvent.GoToLogin -> {
                            val intent = onBoardingNavigation.createIntent(this, Step.FrontDeskToLogin, null)
                            startActivity(intent)
                            // Finishing after starting login removes this screen from the back
                            // stack.
                            finish()
                        }
                        is DalnoDexEvent.GoToEasyPark -> {
                            startActivity(
                                Intent(Intent.ACTION_VIEW).apply {
                                    // The deep link from the app configuration is opened as an
                                    // implicit view intent, and the activity finishes right after.
                                    data = Uri.parse(dalnoDexEvent.deepLink)
                                })
                            finish()
                        }
                    }
                }
                3 -> {
                    val isLoading = p1 as Boolean
                    // GONE, unlike INVISIBLE, also frees the layout space the loading view would
                    // take.
                    binding.loading.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
                else -> {
                    finish()
                }
            }
        }
    }
}
