/*
 * Singleton DiffUtil callback for preview images; both checks compare url, the model's only field.
 */
package com.mitavik.core.presentation.customview.images

import androidx.recyclerview.widget.DiffUtil

object ZonePreviewImageItemCallBack : DiffUtil.ItemCallback<ZoneImageUiModel>() {
	override fun areItemsTheSame(oldItem: ZoneImageUiModel, newItem: ZoneImageUiModel): Boolean {
		return oldItem == newItem
	}

	override fun areContentsTheSame(oldItem: ZoneImageUiModel, newItem: ZoneImageUiModel): Boolean {
		return oldItem.url == newItem.url
	}

}
