/*
 * One-shot screen events the view model posts: close, show error, open point-of-interest search.
 */
package com.mitavik.account.ui.vehicles.excluded.result

sealed class WelbeRexResultEvent {
    object Close : WelbeRexResultEvent()
    data class ShowError(val error: Exception? = null) : WelbeRexResultEvent()
    object ShowPointOfInterestSearch : WelbeRexResultEvent()
}
