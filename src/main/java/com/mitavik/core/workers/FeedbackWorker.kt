/*
 * Background job that, when the rating popup feature is enabled, picks a feedback to show and
 * launches FeedbackActivity for it. The feedback is either the one whose id arrives in the input
 * data or the first pending one. doWork marks the feedback as currently showing before deciding
 * when to open it. openFeedback then either starts the activity or clears that mark when the app
 * is not in the foreground. Delayed feedback waits inside the worker's coroutine before the same
 * check runs. Every path that finishes normally returns success, so WorkManager does not retry
 * this work.
 */
package com.mitavik.core.workers

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.appinfo.AppState
import com.mitavik.core.domain.models.feedback.Feedback
import com.mitavik.core.domain.models.feedback.FeedbackShowingMoment
import com.mitavik.core.domain.models.feedback.apprating.AppRatingFeedback
import com.mitavik.core.domain.usecases.appinfo.GetAppStateUseCase
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.feedback.GetFeedbackToBeShownByIdUseCase
import com.mitavik.core.domain.usecases.feedback.GetFeedbackToBeShownUseCase
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyNotShowingFeedbackUseCase
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyShowingFeedbackUseCase
import com.mitavik.core.presentation.feedback.FeedbackActivity
import kotlinx.coroutines.delay
import java.util.UUID

@Suppress("ReturnCount")
class FeedbackWorker(
    appContext: Context,
    params: WorkerParameters,
    private val getFeedbackToBeShownUseCase: GetFeedbackToBeShownUseCase,
    private val getFeedbackToBeShownByIdUseCase: GetFeedbackToBeShownByIdUseCase,
    private val markAsCurrentlyShowingFeedbackUseCase: MarkAsCurrentlyShowingFeedbackUseCase,
    private val markAsCurrentlyNotShowingFeedbackUseCase: MarkAsCurrentlyNotShowingFeedbackUseCase,
    private val getAppStateUseCase: GetAppStateUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        if (!isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_RATING_POPUP)) {
            // Success result for no retry
            return Result.success()
        }
        // Without a feedbackId, the first feedback to be shown is picked
        val feedbackId = inputData.keyValueMap[FEEDBACK_ID_KEY] as? String
        // A present but malformed id string makes UUID.fromString throw, which ends doWork before
        // either success result is reached.
        val feedbackUUID: UUID? = feedbackId?.let { UUID.fromString(feedbackId) }

        // Show no feedback when the requested id is the app rating feedback
        if (feedbackUUID != AppRatingFeedback.feedbackId) {
            // Get the feedback to show, by id when one is given
            val feedback: Feedback? = if (feedbackUUID != null) {
                // Any lookup status other than SUCCESS becomes null, so nothing is marked or
                // shown.
                getFeedbackToBeShownByIdUseCase.getFeedbackToBeShownById(feedbackUUID).let {
                    if (it.state == ResourceStatus.SUCCESS) {
                        it.value
                    } else {
                        null
                    }
                }
            } else {
                getFeedbackToBeShownUseCase.getFeedbackToBeShown().let {
                    if (it.state == ResourceStatus.SUCCESS) {
                        // Only the first pending feedback is used; an empty list or a missing
                        // value gives null.
                        it.value?.firstOrNull()
                    } else {
                        null
                    }
                }
            }

            // When a feedback exists
            feedback?.also {
                // The showing mark is set before any delay and stays set while waiting; it is
                // cleared only through openFeedback's background branch.
                markAsCurrentlyShowingFeedbackUseCase.markShowing()
                when (val showingMoment = it.showingMoment()) {
                    is FeedbackShowingMoment.Immediate -> openFeedback(it.id)
                    is FeedbackShowingMoment.Delayed -> openFeedbackWithDelay(it.id, showingMoment.delayMillis)
                }
            }
        }
        return Result.success()
    }

    private fun openFeedback(feedbackId: UUID) {
        // The app state is read at open time, so for delayed feedback it reflects the state after
        // the wait, not when the work started.
        if (getAppStateUseCase() == AppState.IN_FOREGROUND) {
            val intent = Intent(applicationContext, FeedbackActivity::class.java)
            intent.putExtra("feedbackId", feedbackId)
            // Starting an activity from the application context rather than from an activity
            // requires the new task flag.
            intent.flags = FLAG_ACTIVITY_NEW_TASK
            applicationContext.startActivity(intent)
        } else {
            markAsCurrentlyNotShowingFeedbackUseCase.markNotShowing()
        }
    }

    private suspend fun openFeedbackWithDelay(feedbackId: UUID, delayMillis: Long) {
        delay(delayMillis)
        openFeedback(feedbackId)
    }

    companion object {
        const val FEEDBACK_ID_KEY = "feedbackId"
    }
}
