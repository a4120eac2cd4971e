/*
 * Swaps fragments inside feedback_fragment_container in response to feedback events, and each
 * instance expects one event type chosen by its mode. Each handled event runs its own replace
 * transaction, so the newest fragment takes the container's place. A ShowFeedback event only acts
 * when its feedback is a BriteRex. Any other event subtype throws NoWhenBranchMatchedException.
 */
package ui.feedback

import android.os.Bundle
import com.mitavik.core.R
import com.mitavik.core.domain.models.feedback.newsearch.BriteRex
import com.mitavik.core.presentation.feedback.FeedbackActivity
import com.mitavik.core.presentation.feedback.FeedbackEvent
import com.mitavik.core.presentation.feedback.FeedbackShowThankYouEvent
import com.mitavik.core.presentation.feedback.newsearch.BriteRexFragment
import com.mitavik.core.presentation.feedback.thankyou.FeedbackThankYouFragment

/**
 * Handles feedback screen events. Mode 0 receives [FeedbackEvent]s, any other
 * mode receives [FeedbackShowThankYouEvent]s.
 */
class FeedbackActivityHandler(
	val activity: FeedbackActivity,
	val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
		when (mode) {
			0 -> {
				val event = value as FeedbackEvent
				when (event) {
					is FeedbackEvent.ShowFeedback -> {
						// A ShowFeedback event whose feedback is not a BriteRex leaves the
						// container unchanged.
						if (event.feedback is BriteRex) {
							val transaction = activity.supportFragmentManager.beginTransaction()
							transaction.replace(
								R.id.feedback_fragment_container,
								BriteRexFragment(),
								"BriteRexFragment"
							)
							transaction.commit()
						}
					}
					else -> {
						throw NoWhenBranchMatchedException()
					}
				}
			}
			else -> {
				val event = value as FeedbackShowThankYouEvent
				when (event) {
					is FeedbackShowThankYouEvent.ShowThankYou -> {
						val thankYouSpecs = event.feedbackThankYouSpecs
						val transaction = activity.supportFragmentManager.beginTransaction()
						val fragment = FeedbackThankYouFragment()
						val bundle = Bundle()
						// The spec travels in the fragment's arguments under this key, and Android
						// keeps arguments when it recreates the fragment.
						bundle.putParcelable("EXTRA_THANK_YOU_SPEC", thankYouSpecs)
						fragment.arguments = bundle
						// replace removes whatever fragment currently occupies the container, for
						// example the BriteRex one.
						transaction.replace(
							R.id.feedback_fragment_container,
							fragment,
							"FeedbackThankYouFragment"
						)
						transaction.commit()
					}
					else -> {
						throw NoWhenBranchMatchedException()
					}
				}
			}
		}
    }
}
