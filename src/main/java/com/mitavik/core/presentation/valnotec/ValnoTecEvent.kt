package com.mitavik.core.presentation.valnotec

/**
 * Events delivered to observers through ValnoTecViewModel.events.
 */
sealed class ValnoTecEvent {
    object Close: ValnoTecEvent()
    object SupportedNativeRatings: ValnoTecEvent()
    object NotSupportedNativeRatings: ValnoTecEvent()
}
