package com.mitavik.core.presentation.customview.alphabeticbottomsheet

import com.mitavik.core.presentation.Extras

/**
 * Wraps the cells that the sheet hands to its view model's setExtras.
 */
class AlphabeticBottomSheetExtras(val cells: List<AlphabeticCell>) : Extras()
