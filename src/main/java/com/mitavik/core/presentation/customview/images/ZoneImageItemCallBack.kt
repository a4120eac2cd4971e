/*
 * Tells DiffUtil when two zone image models match; the model holds only url, so both checks
 * compare that url.
 */
package com.mitavik.core.presentation.customview.images

import androidx.recyclerview.widget.DiffUtil

class ZoneImageItemCallBack : DiffUtil.ItemCallback<ZoneImageUiModel>() {

	override fun areItemsTheSame(oldItem: ZoneImageUiModel, newItem: ZoneImageUiModel): Boolean {

		return oldItem == newItem
	}

	override fun areContentsTheSame(oldItem: ZoneImageUiModel, newItem: ZoneImageUiModel): Boolean {

		return oldItem.url == newItem.url
	}
}
