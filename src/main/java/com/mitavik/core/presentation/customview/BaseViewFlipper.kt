package com.mitavik.core.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/**
 * A ViewFlipper whose children are, in order, the content, a loading view and an error view.
 */
open class BaseViewFlipper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    companion object {
        const val CONTENT_STATE = 0
        const val LOADING_STATE = 1
    }
}
