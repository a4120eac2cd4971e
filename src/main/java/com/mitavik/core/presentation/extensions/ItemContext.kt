package com.mitavik.core.presentation.extensions

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * The context of the holder's item view, as a property.
 */
val RecyclerView.ViewHolder.itemContext: Context
    get() = getItemContext()
