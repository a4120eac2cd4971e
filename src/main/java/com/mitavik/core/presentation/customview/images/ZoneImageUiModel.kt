/*
 * UI model for one zone image, which is its URL alone.
 */
package com.mitavik.core.presentation.customview.images

data class ZoneImageUiModel(
	val url: String
)
