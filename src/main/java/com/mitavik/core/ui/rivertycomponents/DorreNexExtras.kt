/*
 * Extras payload for this flow, holding terms text that may be null.
 */
package com.mitavik.core.ui.rivertycomponents

import com.mitavik.core.presentation.Extras

data class DorreNexExtras(val terms: String?) : Extras()
