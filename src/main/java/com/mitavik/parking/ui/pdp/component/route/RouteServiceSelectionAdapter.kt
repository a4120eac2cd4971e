/*
 * Shows each route service id as one text row. Each bound row gets its own ServiceClickListener,
 * which hands the id back to onItemClick. The owner replaces the list and must notify the adapter
 * itself.
 */
package com.mitavik.parking.ui.pdp.component.route

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.parking.R

class RouteServiceSelectionAdapter(
    val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Assigning a new list does not refresh the rows; the caller must call notifyDataSetChanged
     * afterwards.
     */
    var routeServiceIds: List<String> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_route_service, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return routeServiceIds.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The listener is rebuilt on every bind, so a recycled row reports its current id. The
        // item layout's root must be a TextView, or the cast throws ClassCastException.
        val routeServiceId = routeServiceIds[position]
        (holder as ViewHolder).itemView.setOnClickListener(ServiceClickListener(this, routeServiceId))
        (holder.itemView as TextView).text = routeServiceId
    }
}
