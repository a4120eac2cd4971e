/*
 * Sealed result event type whose single subtype, Close, is an object.
 */
package com.mitavik.core.ui.rivertycomponents.result

sealed class DorreNexResultEvent {
    object Close : DorreNexResultEvent()
}
