/*
 * Describes one bottom-sheet row as a label and an optional drawable resource id.
 */
package com.mitavik.core.presentation.customview.bottomsheet

data class BottomSheetItemUIModel(
    val text: String,
    val imageRes: Int?
)
