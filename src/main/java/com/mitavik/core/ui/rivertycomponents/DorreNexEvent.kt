package com.mitavik.core.ui.rivertycomponents

/**
 * Navigation outcomes the add-Allaren flow emits; errorMessage may be null.
 */
sealed class DorreNexEvent {
    data class NavigateToStep(val step: DorreNexStep) : DorreNexEvent()
    data class NavigateToError(val errorMessage: String?) : DorreNexEvent()
    data class NavigateToExternal(val sessionUrl: String) : DorreNexEvent()
    object CloseFlow : DorreNexEvent()
}
