/*
 * A card-shaped search bar that inflates its own layout, applies XML attributes for text, hint,
 * icons and editability at construction, then exposes setters that write straight into the bound
 * child views. Click handling is split: the card's own setOnClickListener is forwarded to an
 * overlay view shown only in non-editable mode, while the icons and plan button get their
 * listeners through setOneClickListener. The date-time row and its divider stay hidden until
 * setDateTimes is called, and nothing here hides them again.
 */
package com.mitavik.core.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewSearchBarBinding
import com.mitavik.core.presentation.extensions.setOneClickListener

/**
 * The SearchBarView shows a search input with optional left and right icons,
 * each one with their own callback.
 * In addition to the search input, it can show a date and time selection.
 * Finally, it can include a "Plan" button.
 */
@Suppress("TooManyFunctions")
class SearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * Public so callers can reach child views directly; it is assigned in init before the
     * attribute block, because every setter called there reads it.
     */
    val binding: ViewSearchBarBinding

    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_search_bar,
            this,
            true
        )

        binding = ViewSearchBarBinding.bind(this)

        radius = resources.getDimension(R.dimen.corners_radius)

        // Missing attributes fall back: text and hint become null, icons get DEFAULT_RES_ID and
        // are hidden, and the bar is editable by default. recycle() must stay last, since the
        // array cannot be read after it.
        this.context.obtainStyledAttributes(attrs, R.styleable.SearchBarView).apply {
            setText(getString(R.styleable.SearchBarView_searchText))
            setHint(getString(R.styleable.SearchBarView_searchHint))
            setLeftIcon(getResourceId(R.styleable.SearchBarView_searchLeftIcon, DEFAULT_RES_ID))
            setRightIcon(getResourceId(R.styleable.SearchBarView_searchRightIcon, DEFAULT_RES_ID))
            setEditable(getBoolean(R.styleable.SearchBarView_searchEditable, true))
            // Set alpha for the plan button background
            binding.searchPlanButton.background.alpha = ALPHA
            recycle()
        }
    }

    /**
     * Non-editable mode shows the overlay and makes the editor clickable but unfocusable with no
     * cursor, so taps land on the overlay instead of focusing the editor.
     */
    private fun setEditable(editable: Boolean) {
        binding.searchClickableView.isVisible = !editable
        binding.searchEditor.isClickable = !editable
        binding.searchEditor.isFocusable = editable
        binding.searchEditor.isCursorVisible = editable
    }

    fun setDateTimes(fromDate: String, toDate: String) {
        binding.divider.isVisible = true
        binding.dateTimeSelection.root.isVisible = true
        binding.dateTimeSelection.selectedFromDateTime.text = fromDate
        binding.dateTimeSelection.selectedToDateTime.text = toDate
    }

    fun setDateTimeSelectionClickListener(listener: (View?) -> Unit) {
        binding.dateTimeSelection.root.setOnClickListener(listener)
    }

    fun setHint(text: CharSequence?) {
        binding.searchEditor.hint = text
    }

    fun setLeftIcon(@DrawableRes resId: Int) {
        // A resource id of 0 means no icon: the drawable is cleared and the icon hidden. Any other
        // id is loaded and shown.
        val imgDrawable = if (resId == DEFAULT_RES_ID) null else ContextCompat.getDrawable(context, resId)
        binding.searchStartIcon.setImageDrawable(imgDrawable)
        binding.searchStartIcon.isVisible = imgDrawable != null
    }

    fun setLeftIconVisibility(isVisible: Boolean) {
        binding.searchStartIcon.isVisible = isVisible
    }

    /**
     * Redirected to the overlay, so this listener only receives taps while the overlay is visible,
     * that is in non-editable mode.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        binding.searchClickableView.setOnClickListener(clickListener)
    }

    fun setOnLeftIconClickListener(listener: (View?) -> Unit) {
        binding.searchStartIcon.setOneClickListener(listener)
    }

    fun setOnPlanButtonClickListener(listener: (View?) -> Unit) {
        binding.searchPlanButton.setOneClickListener(listener)
    }

    fun setOnRightIconClickListener(listener: (View?) -> Unit) {
        binding.searchEndIcon.setOneClickListener(listener)
    }

    fun setPlanButtonVisibility(isVisible: Boolean) {
        binding.searchPlanButton.isVisible = isVisible
    }

    fun setRightIcon(@DrawableRes resId: Int) {
        val imgDrawable = if (resId == DEFAULT_RES_ID) null else ContextCompat.getDrawable(context, resId)
        binding.searchEndIcon.setImageDrawable(imgDrawable)
        binding.searchEndIcon.isVisible = imgDrawable != null
    }

    fun setRightIconVisibility(isVisible: Boolean) {
        binding.searchEndIcon.isVisible = isVisible
    }

    fun setText(text: CharSequence?) {
        binding.searchEditor.setText(text)
    }

    companion object {
        private const val DEFAULT_RES_ID = 0
        private const val ALPHA = 30
    }
}
