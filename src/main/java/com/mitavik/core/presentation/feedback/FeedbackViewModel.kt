/*
 * Loads one feedback item for the screen and reports it through a single-shot event.
 * getFeedbackById checks the extras, fetches the item on the IO dispatcher inside a coroutine, and
 * posts ShowFeedback only for a successful, non-null result. Marking the feedback as showing
 * happens at once, without waiting for the fetch.
 */
package com.mitavik.core.presentation.feedback

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.feedback.GetFeedbackByIdUseCase
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyNotShowingFeedbackUseCase
import com.mitavik.core.domain.usecases.feedback.MarkAsCurrentlyShowingFeedbackUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackViewModel @Inject constructor(
    private val getFeedbackByIdUseCase: GetFeedbackByIdUseCase,
    private val markAsCurrentlyShowingFeedbackUseCase: MarkAsCurrentlyShowingFeedbackUseCase,
    val markAsCurrentlyNotShowingFeedbackUseCase: MarkAsCurrentlyNotShowingFeedbackUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    val events = SingleLiveEvent<FeedbackEvent>()

    fun getFeedbackById(extras: Extras?) {
        // Any extras that are not FeedbackExtras, including null, or that carry a null feedbackId,
        // fall through to the exception below.
        if (extras is FeedbackExtras && extras.feedbackId != null) {
            // The id is copied into a local, so the coroutine captures one non-null value.
            val feedbackId = extras.feedbackId!!

            launch {
                // launch comes from the scope BaseViewModel provides; the use case call runs on
                // the IO dispatcher, and the result is then handled back in that scope's context.
                val feedbackResult = withContext(coroutineContextProvider.getIoDispatcher()) {
                    getFeedbackByIdUseCase.getFeedbackById(feedbackId)
                }

                // A failed or non-success result, or a success with a null value, posts no event,
                // so the screen gets nothing to show.
                if (feedbackResult.state == ResourceStatus.SUCCESS) {
                    feedbackResult.value?.let { feedbackModel ->
                        events.value = FeedbackEvent.ShowFeedback(feedbackModel)
                    }
                }
            }

            // This runs right after launch returns, so it usually comes before the fetch result
            // arrives.
            markAsCurrentlyShowingFeedbackUseCase.markShowing()
        } else {
            throw IllegalArgumentException("Invalid extra passed for feedback.")
        }
    }

}
