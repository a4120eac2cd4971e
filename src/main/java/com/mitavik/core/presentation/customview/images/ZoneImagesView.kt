/*
 * Inflates the zone images layout into itself and sets a ZoneImagesAdapter on its imagesPager;
 * callers pass lists through setImages or submitList, and the view hides itself when the list is
 * empty.
 */
package com.mitavik.core.presentation.customview.images

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.mitavik.core.databinding.ViewZoneImagesBinding

@SuppressLint("CustomViewStyleable")
class ZoneImagesView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = DEFAULT_STYLE
) : ConstraintLayout(context, attrs, defStyle) {

	val binding: ViewZoneImagesBinding =
		ViewZoneImagesBinding.inflate(LayoutInflater.from(context), this)

	/**
	 * Lazy, yet first used in init, so it is created with the view.
	 */
	private val adapter by lazy {
		ZoneImagesAdapter()
	}

	init {
		with(binding) {
			imagesPager.apply {
				// The qualified this is needed because inside apply, adapter means the pager's own
				// property.
				adapter = this@ZoneImagesView.adapter
			}
		}
	}

	fun setImages(images: List<ZoneImageUiModel>) {
		adapter.submitList(images) {
			// Runs once the diffed list is committed; an empty list sets the view GONE.
			isVisible = images.isNotEmpty()
		}
	}

	fun submitList(images: List<ZoneImageUiModel>) = setImages(images)

	companion object {
		const val DEFAULT_STYLE: Int = 0
	}
}
