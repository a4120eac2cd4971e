/*
 * Makes an edit text read-only: disabled, unfocusable, with no input type, its text still
 * selectable and drawn in the inactive color.
 */
package com.mitavik.core.presentation.extensions

import android.text.InputType
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.mitavik.core.R

fun EditText.makeReadOnly() {
    isEnabled = false
    isFocusable = false
    setTextIsSelectable(true)
    inputType = InputType.TYPE_NULL
    setTextColor(ContextCompat.getColor(context, R.color.systemInactive))
}
