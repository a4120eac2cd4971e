/*
 * Collects every NumberPicker under a ViewGroup, depth-first in child order. An empty group gives
 * an empty list.
 */
package com.mitavik.core.presentation.extensions

import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.view.children

fun ViewGroup.getNumberPickers(): ArrayList<NumberPicker> {
    val pickers = arrayListOf<NumberPicker>()
    this.children.forEach {
        if (it is NumberPicker) {
            pickers.add(it)
        }
        // NumberPicker is itself a ViewGroup, so its children are searched too.
        if (it is ViewGroup) {
            pickers.addAll(it.getNumberPickers())
        }
    }
    return pickers
}
