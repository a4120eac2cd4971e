/*
 * Holds the header row's binding so the adapter can set its title when binding.
 */
package com.mitavik.core.presentation.customview.alphabeticbottomsheet

import com.mitavik.core.databinding.AlphabeticBottomSheetIndexBinding

class AlphabeticIndexViewHolder(
    val binding: AlphabeticBottomSheetIndexBinding
) : AlphabeticViewHolder(binding.root)
