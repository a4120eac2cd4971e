/*
 * Row holder for AlphabeticItem entries that keeps the item layout's binding, so its views are
 * reached without lookups.
 */
package com.mitavik.core.presentation.customview.alphabeticbottomsheet

import com.mitavik.core.databinding.AlphabeticBottomSheetItemBinding

internal class AlphabeticItemViewHolder(
    val binding: AlphabeticBottomSheetItemBinding
) : AlphabeticViewHolder(binding.root) {
    companion object {
        /**
         * View type id for item rows; each holder kind in one adapter needs its own value.
         */
        const val viewType = 0
    }
}
