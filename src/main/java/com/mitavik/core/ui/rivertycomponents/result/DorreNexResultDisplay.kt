/*
 * Sealed result state: an object for success, or an error with an optional message.
 */
package com.mitavik.core.ui.rivertycomponents.result

sealed class DorreNexResultDisplay {
    object Success : DorreNexResultDisplay()
    data class Error(val errorMessage: String?) : DorreNexResultDisplay()
}
