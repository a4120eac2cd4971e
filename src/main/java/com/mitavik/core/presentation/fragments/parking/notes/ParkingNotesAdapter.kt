/*
 * Shows a list of note strings, diffed with NoteItemCallback. Each row displays its text, and a
 * tap passes the row's position to onClick.
 */
package com.mitavik.core.presentation.fragments.parking.notes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.mitavik.core.R
import com.mitavik.core.databinding.ItemParkingNoteBinding

internal class ParkingNotesAdapter(private val onClick: (Int) -> Unit) : ListAdapter<String, NoteItemViewHolder>(NoteItemCallback()) {

  override fun onBindViewHolder(holder: NoteItemViewHolder, position: Int) {
    holder.binding.apply {
      val note = getItem(position)
      noteText.text = note
      // The position is read when the row is clicked, not when it is bound, so it stays current
      // after items move; it is NO_POSITION (-1) if the row has been removed.
      root.setOnClickListener { holder.onClick(holder.bindingAdapterPosition) }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteItemViewHolder {
    val v = LayoutInflater.from(parent.context).inflate(R.layout.item_parking_note, parent, false)
    return NoteItemViewHolder(ItemParkingNoteBinding.bind(v), onClick)
  }
}
