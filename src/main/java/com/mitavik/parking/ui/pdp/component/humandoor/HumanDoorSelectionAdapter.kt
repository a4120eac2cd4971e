/*
 * Backs a RecyclerView list of garage doors: each row is a single TextView showing the door unit
 * id, and a tap passes that door's id to the constructor's callback.
 */
package com.mitavik.parking.ui.pdp.component.humandoor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.domain.models.parking.GarageDoor
import com.mitavik.parking.R

/**
 * One row a door, labelled with its door unit; a tap reports the door's id.
 */
class HumanDoorSelectionAdapter(internal val onDoorClick: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(view: TextView) : RecyclerView.ViewHolder(view)

    /**
     * Assigning a new list does not notify the adapter, so the caller must refresh the
     * RecyclerView after setting it.
     */
    var items: List<GarageDoor> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_route_service, parent, false) as TextView)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val door = items[position]
        (holder.itemView as TextView).text = door.doorUnitId
        holder.itemView.setOnClickListener { onDoorClick(door.id) }
    }
}
