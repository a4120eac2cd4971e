package com.mitavik.core.presentation.utils

import android.view.View
import androidx.core.content.ContextCompat
import com.mitavik.core.R

/**
 * Use this method to set drawable to item view
 *
 * @param itemView view for setting drawable
 * @param isFirst is first item in list
 * @param isLast is last item in the list
 */
fun setRoundedBackground(itemView: View, isFirst: Boolean, isLast: Boolean) {
    // Picks corners by list position: a lone item is rounded on all sides, the first only on top,
    // the last only at the bottom, others not at all.
    val drawableRes = when {
        isFirst && isLast -> R.drawable.background_list_item_rounded_all
        isFirst && !isLast -> R.drawable.background_list_item_rounded_top
        !isFirst && isLast -> R.drawable.background_list_item_rounded_bottom
        else -> R.drawable.background_list_item_rounded_middle
    }
    itemView.background = ContextCompat.getDrawable(itemView.context, drawableRes)
}

fun setDividerVisibility(divider: View, isFirst: Boolean, isLast: Boolean) {
    // The divider is hidden exactly when the item is last, whether or not it is also first.
    divider.visibility = if ((isFirst && isLast) || (!isFirst && isLast)) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
