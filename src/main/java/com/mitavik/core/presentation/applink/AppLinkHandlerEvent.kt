/*
 * The two outcomes of the version check: continue to the link's destination or force an update.
 */
package com.mitavik.core.presentation.applink

sealed class AppLinkHandlerEvent {
    object NavigateNext : AppLinkHandlerEvent()
    object GoToForceUpdate : AppLinkHandlerEvent()
}
