package com.mitavik.core.presentation.obvenex

sealed class ObveNexEvent {
    /**
     * Opens the partner app, or its store page, at [url].
     */
    data class GoToEp(val url: String) : ObveNexEvent()
}
