package com.mitavik.core.presentation.fragments.parking.vehicleselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.R
import com.mitavik.core.databinding.ItemAddNewVehicleBinding
import com.mitavik.core.databinding.ItemVehicleBinding
import com.mitavik.core.presentation.extensions.getItemContext
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.DateFormatType
import com.mitavik.core.presentation.utils.formatDateByType
import java.util.Date

internal class VehicleSelectionAdapter(
    internal val showAddNewVehicle: Boolean,
    val onVehicleSelected: (Long) -> Unit,
    val onAddNewVehicle: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts with only the add-new row when showAddNewVehicle is true, otherwise empty.
     */
    internal var items: ArrayList<Item> = if (showAddNewVehicle) {
        arrayListOf(Item.AddNewVehicleItem)
    } else {
        arrayListOf()
    }

    /**
     * Shows the vehicles in the given order, with the add-new row last when it is shown.
     */
    fun submitList(vehicles: List<VehicleSelectionUiModel>) {
        items = ArrayList(vehicles.map { Item.VehicleItem(it) } + listOfNotNull(Item.AddNewVehicleItem.takeIf { showAddNewVehicle }))
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * The type comes from the item, so every Item subclass's viewType must be handled in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is Item.AddNewVehicleItem -> {
                // The cast holds because this item's viewType chose the holder in
                // onCreateViewHolder.
                holder as AddNewVehicleViewHolder
                // A new listener is set on every bind, replacing whatever a recycled holder
                // carried.
                holder.itemView.setOnClickListener(AddNewVehicleClickListener(this))
            }
            is Item.VehicleItem -> {
                holder as VehicleViewHolder
                with(holder.binding) {
                    val uiModel = item.vehicle
                    vehicleIcon.setVehicleViewUiModel(uiModel.vehicleViewUiModel)
                    titleTextView.text = uiModel.displayAlias
                    itemVehicleVrn.setUiModel(uiModel.vrnPlateViewUiModel)
                    // The listener captures this item, so a click reports the vehicle the row was
                    // last bound to.
                    root.setOnClickListener(VehicleItemClickListener(this@VehicleSelectionAdapter, item))
                    vehicleLicensePlateRecognition.setVisible(uiModel.isLicensePlateRecognitionEnabled)
                    val isDefault = uiModel.isDefault
                    // Both lines are set on every bind so a recycled row does not keep the default
                    // marker.
                    vehicleDefaultBottomLine.isVisible = isDefault
                    vehicleDefaultTopLine.isVisible = isDefault

                    // Temporary date
                    val context = holder.getItemContext()
                    val temporaryEndDate: Date? = uiModel.temporaryEndDate
                    val temporaryText: String? =
                        if (temporaryEndDate != null) {
                            context.getString(
                                R.string.vehicle_temporary_list_date,
                                formatDateByType(DateFormatType.DATE_WITH_DAY_OF_WEEK, temporaryEndDate, null, context),
                                formatDateByType(DateFormatType.TIME, temporaryEndDate, null, context)
                            )
                        } else {
                            null
                        }
                    dorveBexDate.text = temporaryText
                    // With no end date the whole group is hidden and the text is cleared to null.
                    dorveBexGroup.isGone = temporaryText == null

                    // Accessibility
                    root.contentDescription = if (isDefault) "default" else null
                }
            }
        }
    }

    /**
     * Any viewType other than the two VIEW_TYPE constants throws UnsupportedOperationException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Take the inflater
        val inflater = LayoutInflater.from(parent.context)

        // Return the right viewHolder according to the viewType
        return when (viewType) {
            VehicleViewHolder.VIEW_TYPE -> {
                val binding = ItemVehicleBinding.inflate(inflater, parent, false)
                VehicleViewHolder(binding)
            }
            AddNewVehicleViewHolder.VIEW_TYPE -> {
                val binding = ItemAddNewVehicleBinding.inflate(inflater, parent, false)
                AddNewVehicleViewHolder(binding)
            }
            else -> throw UnsupportedOperationException()
        }
    }

    sealed class Item(val viewType: Int) {
        data class VehicleItem(val vehicle: VehicleSelectionUiModel) : Item(VehicleViewHolder.VIEW_TYPE)
        /**
         * Shares the holder's constant so getItemViewType and onCreateViewHolder agree.
         */
        object AddNewVehicleItem : Item(VehicleSelectionAdapter.AddNewVehicleViewHolder.VIEW_TYPE)
    }

    class VehicleViewHolder(val binding: ItemVehicleBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Must differ from AddNewVehicleViewHolder.VIEW_TYPE, since onCreateViewHolder tells
             * holders apart by these values.
             */
            const val VIEW_TYPE = 0
        }
    }

    class AddNewVehicleViewHolder(binding: ItemAddNewVehicleBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 1
        }
    }

    private class VehicleItemClickListener(
        private val adapter: VehicleSelectionAdapter,
        private val item: Item.VehicleItem
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Only the vehicle id is passed to the callback, not the UI model.
            adapter.onVehicleSelected(item.vehicle.vehicleId)
        }
    }

    private class AddNewVehicleClickListener(
        private val adapter: VehicleSelectionAdapter
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            adapter.onAddNewVehicle()
        }
    }
}
