/*
 * Lists the vehicles a user being edited can be connected to. Each row shows an icon, an alias, a
 * registration plate and a selection switch. Unlike the access media adapter, the click handler is
 * set on each bind and captures the bound item, so the listener gets the item itself rather than a
 * position. Lists are diffed by vehicleId.
 */
package com.mitavik.account.ui.usermanagement.edituser.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemEditUserVehicleBinding
import com.mitavik.account.ui.usermanagement.edituser.EditUserConnectedVehicleUiModel

/**
 * Shows vehicles connected to a user being edited. A row's switch selects the vehicle for the user
 * through the listener, whose default marks the item in place, as the access media rows do.
 */
internal class EditUserConnectedVehiclesAdapter(listener: EditUserConnectedVehiclesAdapter.Listener) :
    ListAdapter<EditUserConnectedVehicleUiModel, EditUserConnectedVehiclesAdapter.ItemViewHolder>(
        VehiclesAdapterCallback()
    ) {
    private val listener: Listener

    init {
        this.listener = listener
    }

    interface Listener {
        /**
         * The default writes the new state onto the model object the adapter holds, so a later
         * rebind of that row reads the same value without a new list.
         */
        fun onVehicleSelectedChanged(item: EditUserConnectedVehicleUiModel, isSelected: Boolean) {
            item.userSelectedVehicle = isSelected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ItemEditUserVehicleBinding =
            ItemEditUserVehicleBinding.bind(
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_edit_user_vehicle, parent, false)
            )
        return ItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item: EditUserConnectedVehicleUiModel = getItem(position)
        val binding: ItemEditUserVehicleBinding = holder.binding
        binding.vehicleIcon.setVehicleViewUiModel(item.vehicleViewUiModel)
        binding.titleTextView.setText(item.displayAlias)
        binding.itemVehicleVrn.setUiModel(item.vrnPlateViewUiModel)
        binding.vehicleEnablerSwitch.isChecked = item.userSelectedVehicle
        // The handler is replaced on every bind, so a recycled holder reports its current item and
        // not an earlier one. Setting isChecked just above does not fire it.
        binding.vehicleEnablerSwitch.setOnClickListener {
            listener.onVehicleSelectedChanged(item, binding.vehicleEnablerSwitch.isChecked)
        }
    }

    class ItemViewHolder(itemView: ItemEditUserVehicleBinding, listener: Listener) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: ItemEditUserVehicleBinding

        init {
            binding = itemView
        }
    }

    class VehiclesAdapterCallback : DiffUtil.ItemCallback<EditUserConnectedVehicleUiModel>() {

        override fun areItemsTheSame(
            oldItem: EditUserConnectedVehicleUiModel,
            newItem: EditUserConnectedVehicleUiModel
        ): Boolean {
            // Vehicles are matched by vehicleId, so a changed alias or plate updates the row in
            // place instead of replacing it.
            return oldItem.vehicleId == newItem.vehicleId
        }

        override fun areContentsTheSame(
            oldItem: EditUserConnectedVehicleUiModel,
            newItem: EditUserConnectedVehicleUiModel
        ): Boolean {
            // This relies on the model's equals, and the switch state stored on the item is part
            // of what it compares.
            return oldItem == newItem
        }
    }
}
