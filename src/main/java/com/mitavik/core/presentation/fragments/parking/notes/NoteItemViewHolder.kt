/*
 * Holds one note row's binding and the click callback that receives the adapter position of the
 * tapped row.
 */
package com.mitavik.core.presentation.fragments.parking.notes

import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.databinding.ItemParkingNoteBinding

internal class NoteItemViewHolder(val binding: ItemParkingNoteBinding, val onClick: (Int) -> Unit) :
  RecyclerView.ViewHolder(binding.root) {
  companion object {
    const val DEFAULT_VIEW_TYPE = 0
  }
}
