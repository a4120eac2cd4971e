/*
 * Drives the in-app rating screen. A supported build requests review info, launches the review
 * flow with it, and posts Close on success. Any failure goes to ValnoTecFailureHandler. An
 * unsupported build shows a toast and finishes.
 */
package valnotec

import android.widget.Toast
import com.google.android.play.core.review.ReviewInfo
import com.mitavik.core.presentation.valnotec.ValnoTecActivity
import com.mitavik.core.presentation.valnotec.ValnoTecEvent

fun ValnoTecActivity.eventHandler(): (ValnoTecEvent) -> Unit = { event ->
    when (event) {
        ValnoTecEvent.SupportedNativeRatings -> reviewManager.requestReviewFlow().addOnFailureListener(
            ValnoTecFailureHandler(this)
        ).addOnSuccessListener { onRequestReview(it) }
        // show() returns Unit, so run only chains finish() after the toast.
        ValnoTecEvent.NotSupportedNativeRatings -> Toast.makeText(
            this,
            "Native rating is not supported for this build but deeplink is working.",
            Toast.LENGTH_LONG
        ).show().run { finish() }
        ValnoTecEvent.Close -> finish()
    }
}

fun ValnoTecActivity.onRequestReview(result: ReviewInfo) = reviewManager.launchReviewFlow(this, result)
    .addOnSuccessListener { onResult(it) }
    .addOnFailureListener(ValnoTecFailureHandler(this))

fun ValnoTecActivity.onResult(result: Void?) {
    // Completion is reported as a Close event rather than by calling finish here.
    viewModel.mutableEvents.value = ValnoTecEvent.Close
}
