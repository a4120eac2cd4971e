package com.mitavik.account.ui.migration.confirmation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.mitavik.account.R
import com.mitavik.account.databinding.ItemMigrationVehiclesBinding
import com.mitavik.account.ui.migration.confirmation.model.MigrationConfirmationUiModel
import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView

internal class VehicleListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching, then added by hand, so binding.root is this child layout and not
     * the FrameLayout. Hiding root leaves this view in place but empty.
     */
    internal val binding: ItemMigrationVehiclesBinding = ItemMigrationVehiclesBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.item_migration_vehicles, this, false)
            .also { addView(it) }
    )

    /**
     * A null or empty list hides the content. One vehicle shows a single plate, and two or more
     * show a collapsible list.
     */
    fun setUiModel(vehicles: List<MigrationConfirmationUiModel.Vehicle>?) {
        when {
            vehicles != null && vehicles.size == 1 -> setupSingleVehicle(vehicles[0])
            vehicles != null && vehicles.size > 1 -> setupVehicleList(vehicles)
            else -> binding.root.visibility = View.GONE
        }
    }

    fun setConfirmed(isConfirmed: Boolean) {
        binding.confirmedIcon.isVisible = isConfirmed
        binding.confirmedSpace.isVisible = isConfirmed
        binding.notConfirmedSpace.isVisible = !isConfirmed
    }

    private fun setupSingleVehicle(vehicle: MigrationConfirmationUiModel.Vehicle) = with(binding) {
        root.visibility = View.VISIBLE
        multipleVehiclesText.visibility = View.GONE
        expandableArrowIcon.visibility = View.GONE
        vehicleListView.visibility = View.GONE
        singlePlate.visibility = View.VISIBLE
        singlePlate.setUiModel(vehicle.plate)
    }

    private fun setupVehicleList(vehicles: List<MigrationConfirmationUiModel.Vehicle>) = with(binding) {
        root.visibility = View.VISIBLE
        singlePlate.visibility = View.GONE
        expandableArrowIcon.visibility = View.VISIBLE
        multipleVehiclesText.visibility = View.VISIBLE
        // The count is passed as text, so three vehicles fill the label's placeholder with "3".
        multipleVehiclesText.text = context.getString(
            R.string.migration_confirmation_info_multiple_vehicles_label,
            "${vehicles.size}"
        )
        // Clears old rows so that calling this again does not append duplicates.
        vehicleListView.removeAllViews()
        vehicles.forEach {
            val vehicleRow = LayoutInflater.from(context).inflate(R.layout.item_migration_vehicle_row, null)
            vehicleRow.findViewById<VrnPlateView>(R.id.plate).setUiModel(it.plate)
            vehicleRow.findViewById<TextView>(R.id.name).text = it.name
            vehicleListView.addView(vehicleRow)
        }
        // Tapping the header toggles the list. The list's visibility is not reset here, so its
        // expanded state carries over between calls.
        header.setOnClickListener {
            vehicleListView.isVisible = !vehicleListView.isVisible
        }
    }
}
