/*
 * Diff rules for note strings: identity and contents both use string equality, so two equal notes
 * count as the same item.
 */
package com.mitavik.core.presentation.fragments.parking.notes

import androidx.recyclerview.widget.DiffUtil

internal class NoteItemCallback : DiffUtil.ItemCallback<String>() {

  override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
    return oldItem == newItem
  }

  override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
    return oldItem == newItem
  }
}
