/*
 * Holds the UI models to page through and the page index, clamped on construction.
 */
package com.mitavik.onboarding.ui.whatsnew

import com.mitavik.onboarding.ui.model.ContentUiModel
import kotlin.math.max
import kotlin.math.min

class WhatsNewViewState(val contents: List<ContentUiModel>, currentIndex: Int = 0) {
    /**
     * Only the initial value is clamped: with 3 items, 5 becomes 2, and with an empty list min
     * gives -1, which max raises to 0.
     */
    var currentIndex: Int = max(0, min(contents.size - 1, currentIndex))

    constructor() : this(listOf())
}
