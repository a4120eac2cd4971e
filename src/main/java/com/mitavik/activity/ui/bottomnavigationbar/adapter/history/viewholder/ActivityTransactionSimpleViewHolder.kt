/*
 * Holds a simple transaction row's binding and, unlike the parking-action holder, registers no
 * click listener.
 */
package com.mitavik.activity.ui.bottomnavigationbar.adapter.history.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.mitavik.activity.databinding.ItemTransactionSimpleBinding

class ActivityTransactionSimpleViewHolder(val binding: ItemTransactionSimpleBinding) : RecyclerView.ViewHolder(binding.root)
