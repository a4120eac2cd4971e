/*
 * Loads the active what's-new contents on the IO dispatcher, turns them into UI models and
 * publishes a view state, or emits a Dismiss event when the load fails or returns nothing. Page
 * selections update the current index and record the shown content's id as seen, and dismissing
 * logs an analytics event only if something was seen. The contents list is filled only on a
 * successful load, so page positions resolve to nothing before that.
 */
package com.mitavik.onboarding.ui.whatsnew

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.onboarding.domain.model.whatsnew.Content
import com.mitavik.onboarding.domain.usecase.whatsnew.MarkWhatsNewContentsAsSeenUseCase
import com.mitavik.onboarding.domain.usecase.whatsnew.PerformActionsOnWhatsNewContentSeenUseCase
import com.mitavik.onboarding.domain.usecase.whatsnew.RetrieveActiveWhatsNewContentsUseCase
import com.mitavik.onboarding.ui.analytics.OnBoardingAnalyticsManager
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WhatsNewViewModel(
    private val analyticsManager: OnBoardingAnalyticsManager,
    private val retrieveActiveContentsUseCase: RetrieveActiveWhatsNewContentsUseCase,
    val markContentsAsSeenUseCase: MarkWhatsNewContentsAsSeenUseCase,
    private val performActionsOnSeenUseCase: PerformActionsOnWhatsNewContentSeenUseCase,
    private val contentUiModelFactory: ContentUiModelFactory,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    /**
     * Keeps every loaded content, including those without a UI model, so onPageSelected must
     * refilter it to match the pages.
     */
    private val contents = mutableListOf<Content>()
    /**
     * A set, so selecting the same page twice records its id once.
     */
    val seenContentIds = mutableSetOf<UUID>()

    /**
     * Replaced on each successful load, while onPageSelected changes currentIndex in place without
     * posting to viewStateLiveData.
     */
    var state = WhatsNewViewState()
    val viewStateLiveData = MutableLiveData<WhatsNewViewState>()

    val eventLiveData =
        SingleLiveEvent<WhatsNewEvent>()

    fun retrieveActiveContents(extras: Extras?) {
        launch {
            // Only the use case call runs on the IO dispatcher, and state is updated after
            // returning to the launching context.
            val resource = withContext(coroutineContextProvider.ioDispatcher) {
                retrieveActiveContentsUseCase.retrieveActiveContents()
            }
            // Any status other than SUCCESS or ERROR throws IllegalStateException.
            when (resource.state) {
                ResourceStatus.SUCCESS -> {
                    contents.clear()
                    // A null value counts as an empty list and leads to dismissal.
                    contents.addAll(resource.value ?: emptyList())
                    // if no contents, why are we here? don't show activity
                    if (contents.isEmpty()) {
                        dismiss()
                    } else {
                        // contents without a known UI model are skipped
                        val uiModels = contents.mapNotNull { contentUiModelFactory.create(it.id) }
                        state = WhatsNewViewState(uiModels)
                        viewStateLiveData.value = state
                    }
                }
                ResourceStatus.ERROR -> {
                    dismiss()
                }
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * The page on screen is the current one, and its content counts as seen.
     */
    fun onPageSelected(position: Int) {
        state.currentIndex = position
        // Positions index only contents with a UI model: for contents A, B, C where B has none,
        // the pages are A and C, so position 1 marks C. An out-of-range position marks nothing.
        contents.filter { contentUiModelFactory.create(it.id) != null }
            .getOrNull(position)?.let { seenContentIds.add(it.id) }
    }

    fun dismiss() {
        if (seenContentIds.isNotEmpty()) {
            analyticsManager.logSimpleEvent("HideWhatsNewScreen")
        }
        eventLiveData.value = WhatsNewEvent.Dismiss
    }
}
