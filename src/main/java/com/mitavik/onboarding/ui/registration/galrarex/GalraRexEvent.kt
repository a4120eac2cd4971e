/*
 * Events from GalraRexViewModel to the activity; LoadingFailed may carry the cause, or null.
 */
package com.mitavik.onboarding.ui.registration.galrarex

sealed class GalraRexEvent {
    object Loading : GalraRexEvent()
    object ContentReady : GalraRexEvent()
    class UrlRetrieved(val url: String) : GalraRexEvent()
    class LoadingFailed(val exception: Exception? = null) : GalraRexEvent()
}
