/*
 * Drives a web-based legal information screen from its events, or handles back navigation when
 * built with a nonzero mode. Events switch a view flipper between child 0 with the web view, child
 * 1 shown while loading and child 2 with the error view. The web view stays invisible until
 * ContentReady arrives. The progress overlay gets a scheduled hide on Loading and is hidden at
 * once on ready or failure.
 */
package app.galrarex

import android.content.res.Configuration
import android.view.View
import com.mitavik.core.error.getErrorMessage
import com.mitavik.onboarding.R
import com.mitavik.onboarding.domain.model.OnBoardingResourceException
import com.mitavik.onboarding.ui.registration.galrarex.GalraRexActivity
import com.mitavik.onboarding.ui.registration.galrarex.GalraRexEvent
import com.mitavik.onboarding.ui.registration.galrarex.RetryLoadAction

internal class GalraRexEventHandler(
    private val activity: GalraRexActivity,
    private val mode: Int,
) : (Any?) -> Unit {
    // Mode 0 handles screen events, any other mode the back navigation click.
    override fun invoke(value: Any?) {
        when (mode) {
            0 ->
                when (val event = value as GalraRexEvent) {
                    is GalraRexEvent.Loading -> {
                        activity.binding.webView.visibility = View.INVISIBLE
                        activity.binding.flipper.displayedChild = 1
                        activity.progressOverlayHelper.scheduleHide()
                    }
                    is GalraRexEvent.UrlRetrieved -> {
                        activity.binding.flipper.displayedChild = 0
                        // The retrieved URL is inserted into a string resource template, so the
                        // final address layout comes from resources, not code.
                        val inputUrl =
                            activity.getString(
                                R.string.onboarding_legal_agreement_legal_information_mobile,
                                event.url,
                            )
                        // Under the night UI mode the already formatted URL is wrapped a second
                        // time in the dark theme template; otherwise it is used unchanged.
                        val url =
                            when (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                                Configuration.UI_MODE_NIGHT_YES ->
                                    activity.getString(
                                        R.string.onboarding_legal_agreement_legal_information_black_theme,
                                        inputUrl,
                                    )
                                else -> inputUrl
                            }
                        // The final URL is handed to the web view client before loading begins.
                        activity.webViewClient.url = url
                        activity.binding.webView.loadUrl(url)
                    }
                    is GalraRexEvent.ContentReady -> {
                        activity.binding.webView.visibility = View.VISIBLE
                        activity.progressOverlayHelper.hide()
                    }
                    is GalraRexEvent.LoadingFailed -> {
                        activity.binding.webView.visibility = View.INVISIBLE
                        activity.progressOverlayHelper.hide()
                        val exception = event.exception
                        // The error view needs the flipper on child 2, so the web view is hidden
                        // and the overlay dismissed first.
                        activity.binding.flipper.displayedChild = 2
                        activity.binding.errorView.showError(
                            if (exception is OnBoardingResourceException.GalraRexLoadingError) {
                                activity.getString(R.string.onboarding_legal_agreement_loading_failed_message)
                            } else {
                                getErrorMessage(activity, exception, false)
                            },
                            RetryLoadAction(activity),
                        )
                    }
                }
            else -> activity.onBackPressed()
        }
    }
}
