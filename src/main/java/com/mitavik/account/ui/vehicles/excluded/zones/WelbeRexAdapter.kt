/*
 * Renders excluded zones as rows that show a code and a name, each with a delete button that
 * reports the row's code through onDeleteClicked. Updates arrive as whole lists through submitList
 * and are diffed with WelbeRexCallback.
 */
package com.mitavik.account.ui.vehicles.excluded.zones

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.databinding.ItemExcludedZoneBinding
import com.mitavik.account.ui.models.vehicle.excluded.ExcludedZoneUiModel

/**
 * Adapter to display a list of [ExcludedZoneUiModel]s
 */
class WelbeRexAdapter(
    private val onDeleteClicked: (String) -> Unit
) : ListAdapter<ExcludedZoneUiModel, WelbeRexAdapter.ExcludedZoneViewHolder>(
    WelbeRexAdapter.WelbeRexCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExcludedZoneViewHolder =
        ExcludedZoneViewHolder(
            ItemExcludedZoneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onDeleteClicked
        )

    override fun onBindViewHolder(holder: ExcludedZoneViewHolder, position: Int) {
        getItem(position).apply {
            holder.binding.excludedZoneCode.text = code
            holder.binding.excludedZoneName.text = name

            // Set on every bind, so a recycled holder reports the code of the item it shows now
            // and not the item it was created for.
            holder.binding.excludedZoneDeleteButton.setOnClickListener {
                holder.onDeleteClicked(code)
            }
        }
    }

    /**
     * A current view holder for displaying [ExcludedZoneUiModel]s
     */
    class ExcludedZoneViewHolder(
        val binding: ItemExcludedZoneBinding,
        val onDeleteClicked: (String) -> Unit
    ): RecyclerView.ViewHolder(binding.root)

    /**
     * Rows count as the same item when their codes match, so a zone that keeps its code but gets a
     * new name is updated in place rather than removed and inserted.
     */
    class WelbeRexCallback : DiffUtil.ItemCallback<ExcludedZoneUiModel>() {
        override fun areItemsTheSame(
            oldItem: ExcludedZoneUiModel,
            newItem: ExcludedZoneUiModel
        ): Boolean =
            oldItem.code == newItem.code

        override fun areContentsTheSame(
            oldItem: ExcludedZoneUiModel,
            newItem: ExcludedZoneUiModel
        ): Boolean =
            oldItem == newItem
    }
}
