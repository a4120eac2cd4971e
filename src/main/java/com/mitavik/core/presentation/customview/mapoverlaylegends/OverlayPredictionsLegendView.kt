/*
 * A bare FrameLayout built only from code, with no content, holding a DEFAULT_FLAGS constant of
 * zero.
 */
package com.mitavik.core.presentation.customview.mapoverlaylegends

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout

@SuppressLint("ViewConstructor")
class OverlayPredictionsLegendView(context: Context) : FrameLayout(context) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
