/*
 * Holder for a preview row, keeping the rounded zone image item binding.
 */
package com.mitavik.core.presentation.customview.images

import androidx.recyclerview.widget.RecyclerView

import com.mitavik.core.databinding.ItemZoneRoundedImageBinding

class ZonePreviewImageViewHolder(
	val binding: ItemZoneRoundedImageBinding
) : RecyclerView.ViewHolder(binding.root)
