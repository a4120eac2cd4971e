/*
 * Builds a vertical card that holds a fixed number of MultipleAreaSelectorItemView rows, read from
 * the itemCount styleable attribute with a default of 3. The rows are created once in init and
 * exposed through items. bindItems then maps a list of BookingAreaUiModel onto them by position.
 * Dividers are drawn only between rows.
 */
package com.mitavik.parking.ui.booking.view.areaselector

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.mitavik.core.presentation.models.booking.BookingAreaUiModel
import com.mitavik.parking.R

class MultipleAreaSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * A read-only list of the rows in display order; its size never changes after init.
     */
    val items: List<MultipleAreaSelectorItemView>

    init {
        LayoutInflater.from(context).inflate(R.layout.view_multiple_area_selector, this, true)

        orientation = VERTICAL
        setBackgroundResource(R.drawable.background_card_item_rounded_all)
        dividerPadding = resources.getDimensionPixelSize(R.dimen.padding_big)
        dividerDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.systemDivider))
        showDividers = SHOW_DIVIDER_MIDDLE

        val ta = context.obtainStyledAttributes(attrs, R.styleable.MultipleAreaSelectorView)
        // An itemCount of 0 creates no rows, so bindItems then has nothing to show.
        val itemCount = ta.getInt(R.styleable.MultipleAreaSelectorView_itemCount, defaultCount)

        val itemViewList = mutableListOf<MultipleAreaSelectorItemView>()
        repeat(itemCount) {
            itemViewList += MultipleAreaSelectorItemView(context).apply {
                // Items start invisible, except in the layout editor
                visibility = if (isInEditMode) VISIBLE else INVISIBLE
            }.also(::addView)
        }
        items = itemViewList.toList()

        // Recycled only after the count has been read, because the typed array must not be used
        // once it is recycled.
        ta.recycle()

    }

    /** Shows one row per item, as many as there are rows; rows left over stay hidden. */
    fun bindItems(items: List<BookingAreaUiModel>, onItemClicked: (BookingAreaUiModel) -> Unit) {
        this.items.forEachIndexed { index, itemView ->
            val item = items.getOrNull(index)
            // INVISIBLE keeps a hidden row's space, so the card height stays constant: with 3 rows
            // and 2 models, row 2 is hidden but still takes up space. Models past the row count
            // are ignored, so 5 models on 3 rows show only the first 3.
            itemView.visibility = if (item == null) INVISIBLE else VISIBLE
            if (item != null) {
                itemView.bind(item.selected, item.code, item.icon, item.name)
                // The listener captures this exact model, so a rebind replaces it; a row left
                // hidden keeps its earlier content and listener.
                itemView.setOnClickListener { onItemClicked(item) }
            }
        }
    }

    private companion object {
        const val defaultCount = 3
    }
}
