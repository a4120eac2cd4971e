/*
 * Exposes an events stream of CoreWebViewEvent. startLoading ignores its extras and always sets
 * the stream's value to Loading.
 */
package com.mitavik.core.presentation.screens.webfragment

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent

internal class CoreWebViewModel() : BaseViewModel() {
    val events = SingleLiveEvent<CoreWebViewEvent>()

    fun startLoading(extras: Extras?) {
        events.value = CoreWebViewEvent.Loading
    }
}
