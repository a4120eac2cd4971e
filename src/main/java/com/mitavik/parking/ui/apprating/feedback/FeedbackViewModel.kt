/*
 * Supplies the feedback options and turns a selected option into the email details, posting each
 * step as a FeedbackEvent on events. Options load synchronously on the caller's thread. Selection
 * posts InProgress, builds the email info on the IO dispatcher, then posts SendFeedbackEmail.
 */
package com.mitavik.parking.ui.apprating.feedback

import com.mitavik.core.domain.models.apprating.FeedbackOption
import com.mitavik.core.domain.usecases.apprating.GetFeedbackEmailInfoUseCase
import com.mitavik.core.domain.usecases.apprating.GetFeedbackOptionsUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackViewModel @Inject constructor(
    private val getFeedbackOptionsUseCase: GetFeedbackOptionsUseCase,
    private val getFeedbackEmailInfoUseCase: GetFeedbackEmailInfoUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    val events: SingleLiveEvent<FeedbackEvent> = SingleLiveEvent()

    fun loadFeedbackOptions(extras: Extras? = null) {
        // The use case is called directly, with no dispatcher switch, so it runs on the caller's
        // thread.
        val options = getFeedbackOptionsUseCase.getFeedbackOptions()
        events.value = FeedbackEvent.DisplayFeedbackOptions(options)
    }

    fun onFeedbackOptionSelected(option: FeedbackOption) {
        // launch resolves against BaseViewModel.
        launch {
            // InProgress is posted before the IO work starts, so the overlay shows while the email
            // info is built.
            events.value = FeedbackEvent.InProgress
            // Only the email-info build moves to the IO dispatcher; withContext then returns to
            // the launching context for the next event.
            val feedbackEmailData = withContext(coroutineContextProvider.getIoDispatcher()) {
                getFeedbackEmailInfoUseCase.buildFeedbackEmailInfo(option.type)
            }
            events.value = FeedbackEvent.SendFeedbackEmail(feedbackEmailData)
        }
    }
}
