/*
 * Holds the binding for a title row in the transaction history list and registers no click
 * listener.
 */
package com.mitavik.activity.ui.bottomnavigationbar.adapter.history.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.mitavik.activity.databinding.ItemTransactionTitleBinding

class ActivityTransactionTitleViewHolder(val binding: ItemTransactionTitleBinding) : RecyclerView.ViewHolder(binding.root)
