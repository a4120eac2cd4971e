/*
 * Shows zone preview images with rounded items: onCreateViewHolder inflates one rounded item
 * binding per row, onBindViewHolder loads that row's URL with Coil, and submitted lists are diffed
 * through ZonePreviewImageItemCallBack.
 */
package com.mitavik.core.presentation.customview.images

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.mitavik.core.R
import com.mitavik.core.databinding.ItemZoneRoundedImageBinding

class ZonePreviewImagesAdapter : ListAdapter<ZoneImageUiModel, RecyclerView.ViewHolder>(
	ZonePreviewImageItemCallBack
) {

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val imageModel = getItem(position)
		// The cast holds because onCreateViewHolder only returns ZonePreviewImageViewHolder.
		with(holder as ZonePreviewImageViewHolder) {
			binding.itemZoneImage.run {
				load(imageModel.url) {
					// One placeholder covers loading, load failure and null data.
					placeholder(R.drawable.ic_image_placeholder)
					error(R.drawable.ic_image_placeholder)
					fallback(R.drawable.ic_image_placeholder)
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// Inflated against parent for layout params but not attached; RecyclerView attaches it.
		return ZonePreviewImageViewHolder(
			ItemZoneRoundedImageBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		)
	}

}
