/*
 * RecyclerView holder that keeps the inflated zone image item binding for binding rows.
 */
package com.mitavik.core.presentation.customview.images

import androidx.recyclerview.widget.RecyclerView

import com.mitavik.core.databinding.ItemZoneImageBinding

class ZoneImageViewHolder(
	val binding: ItemZoneImageBinding
) : RecyclerView.ViewHolder(binding.root)
