/*
 * Binds each vehicle to a row showing an icon, a name, a plate and a recognition switch, and
 * reports switch taps to its owner as a vehicle id. The owner's callback is handed to every view
 * holder, and each bind attaches a fresh listener that captures that row's vehicle. The switch
 * state always comes from the model and the listener passes no checked value, so the owner decides
 * what a tap means and publishes a new list. DiffUtil then matches the new list to existing rows
 * by vehicle id.
 */
package com.mitavik.parking.ui.licenseplaterecognition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.core.presentation.models.parking.VehicleUiModel
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ItemEditLicensePlateVehicleBinding

internal class EditVehiclesLicensePlateRecognitionAdapter(
    private val onLicensePlateRecognitionChanged: (Long) -> Unit
) : ListAdapter<VehicleUiModel, EditVehiclesLicensePlateRecognitionAdapter.EditVehicleLicensePlateViewHolder>(
    EditVehiclesLicensePlateRecognitionAdapter.VehicleItemCallback()
) {
    override fun onBindViewHolder(holder: EditVehicleLicensePlateViewHolder, position: Int) {
        val vehicleUiModel = getItem(position)
        with(holder.binding) {
            vehicleEditIcon.setVehicleViewUiModel(vehicleUiModel.vehicleViewUiModel)
            // A non-empty alias wins. Otherwise the description is used if it is non-null, even
            // when empty, and only after that the plate or an empty string. Example: alias "",
            // description null and vrn "AB12" shows AB12.
            vehicleEditAlias.text =
                vehicleUiModel.alias.takeIf { !it.isNullOrEmpty() }
                    ?: vehicleUiModel.description ?: vehicleUiModel.vrn.orEmpty()
            vehicleEditVrn.setUiModel(vehicleUiModel.vrnPlateViewUiModel)
            vehicleEditSwitch.apply {
                // The previous bind's listener (often another car's) is cleared first.
                setOnCheckedChangeListener(null)
                // The model value is applied while no listener is attached, so binding a row never
                // reports a change for any vehicle.
                isChecked = vehicleUiModel.hasLprToggleEnabled
                // A vehicle with parking actions still shows its recognition state but cannot be
                // toggled.
                isEnabled = !vehicleUiModel.hasParkingActions
                // The new checked flag is ignored, and only this bind's vehicle id is passed to
                // the owner.
                setOnCheckedChangeListener { _, _ ->
                    holder.onLicensePlateRecognitionChanged(vehicleUiModel.vehicleId)
                }
            }
        }
    }

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView adds the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditVehicleLicensePlateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_edit_license_plate_vehicle, parent, false)
        return EditVehicleLicensePlateViewHolder(
            ItemEditLicensePlateVehicleBinding.bind(view),
            onLicensePlateRecognitionChanged = onLicensePlateRecognitionChanged
        )
    }

    class EditVehicleLicensePlateViewHolder(
        val binding: ItemEditLicensePlateVehicleBinding,
        val onLicensePlateRecognitionChanged: (Long) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are matched by vehicleId and rebound only when equals reports a difference, for example
     * a flipped hasLprToggleEnabled.
     */
    class VehicleItemCallback : DiffUtil.ItemCallback<VehicleUiModel>() {
        override fun areContentsTheSame(
            oldItem: VehicleUiModel,
            newItem: VehicleUiModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: VehicleUiModel, newItem: VehicleUiModel): Boolean {
            return oldItem.vehicleId == newItem.vehicleId
        }
    }
}
