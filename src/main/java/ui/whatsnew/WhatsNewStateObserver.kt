/*
 * Observes the What's New screen by index: 0 renders each WhatsNewViewState into the pager,
 * indicator and buttons, and any other index finishes the activity with RESULT_OK when a Dismiss
 * event arrives. Null values do nothing in both branches.
 */
package ui.whatsnew

import android.app.Activity
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.onboarding.R
import com.mitavik.onboarding.ui.whatsnew.WhatsNewActivity
import com.mitavik.onboarding.ui.whatsnew.WhatsNewAdapter
import com.mitavik.onboarding.ui.whatsnew.WhatsNewEvent
import com.mitavik.onboarding.ui.whatsnew.WhatsNewViewState
import kotlin.jvm.functions.Function1

class WhatsNewStateObserver(
    @JvmField val activity: WhatsNewActivity,
    @JvmField val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val viewState = value as WhatsNewViewState?
                viewState?.apply {
                    activity.binding.viewPager.apply {
                        // The adapter, page callback and indicator are set up only for the first
                        // state; later states reuse them and only move the page and relabel the
                        // buttons.
                        if (adapter == null) {
                            adapter = WhatsNewAdapter(activity, contents)
                            // All pages stay loaded offscreen; contents must not be empty here,
                            // since ViewPager2 rejects a limit of 0.
                            offscreenPageLimit = contents.size
                            registerOnPageChangeCallback(activity.onPageChangeCallback)
                            activity.binding.pageIndicator.setViewPager2(this)
                        }
                        setCurrentItem(currentIndex, true)
                    }
                    activity.binding.singlePageButtonContainer.setVisible(
                        contents.size == 1
                    )
                    activity.binding.multiplePageButtons.setVisible(
                        contents.size != 1
                    )
                    // A single page always shows the next label; with 3 pages, indices 0 and 1
                    // show next and index 2 shows done.
                    activity.binding.nextButton.text = if (contents.size == 1 || currentIndex != contents.size - 1) {
                        activity.getString(R.string.onboarding_whats_new_screen_next)
                    } else {
                        activity.getString(R.string.onboarding_whats_new_screen_done)
                    }
                }
            }
            else -> {
                val event = value as WhatsNewEvent?
                if (event is WhatsNewEvent.Dismiss) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }
}
