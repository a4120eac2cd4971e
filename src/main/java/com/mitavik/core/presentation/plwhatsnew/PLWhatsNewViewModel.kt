/*
 * Holds the screen's event stream: the activity posts into mutableEvents and observes events,
 * which is derived from it by mapToSingleLiveEvent.
 */
package com.mitavik.core.presentation.plwhatsnew

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.usecases.plwhatsnew.GetPLWhatsNewExternalLinkUseCase
import com.mitavik.core.presentation.BaseViewModel
import livedata.mapToSingleLiveEvent

internal class PLWhatsNewViewModel(
    private val externalLinkUseCase: GetPLWhatsNewExternalLinkUseCase
): BaseViewModel() {
    /**
     * postValue dispatches on the main thread later, not within the caller's frame.
     */
    val mutableEvents = MutableLiveData<PLWhatsNewEvent>()
    val events = mutableEvents.mapToSingleLiveEvent()
}
