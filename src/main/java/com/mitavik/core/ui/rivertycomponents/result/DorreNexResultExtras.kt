/*
 * Extras subclass carrying an optional, possibly null, error message.
 */
package com.mitavik.core.ui.rivertycomponents.result

import com.mitavik.core.presentation.Extras

data class DorreNexResultExtras(val errorMessage: String?): Extras()
