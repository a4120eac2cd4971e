/*
 * Common base for the alphabetic sheet's view holders, adding nothing to RecyclerView.ViewHolder.
 */
package com.mitavik.core.presentation.customview.alphabeticbottomsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AlphabeticViewHolder(view: View) : RecyclerView.ViewHolder(view)
