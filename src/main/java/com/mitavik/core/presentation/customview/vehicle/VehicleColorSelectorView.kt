/*
 * Shows a fixed palette of nine vehicle colors in a list whose adapter reports taps to
 * onColorSelectedListener and highlights one row. Calling setVehicleColorUiModel looks up the
 * color's position in the shared palette and redraws every row so the highlight moves.
 */
package com.mitavik.core.presentation.customview.vehicle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewVehicleColorSelectorBinding
import com.mitavik.core.presentation.adapters.ColorSelectionAdapter
import com.mitavik.core.presentation.models.vehicle.VehicleColorUiModel

class VehicleColorSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val colorAdapter: ColorSelectionAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.view_vehicle_color_selector, this)
        val binding = ViewVehicleColorSelectorBinding.bind(this)
        // The lambda reads the listener when a color is tapped, not now, so a listener assigned
        // after construction is still called; with none set, taps are ignored.
        colorAdapter = ColorSelectionAdapter { color -> onColorSelectedListener?.invoke(color) }
        binding.vehicleColorRecycleView.adapter = colorAdapter
        colorAdapter.submitList(vehicleColors)
    }

    private fun setSelectedColor(model: VehicleColorUiModel?) {
        if (model != null) {
            // Position comes from palette order, for example GREY gives 1; a color outside the
            // palette gives -1.
            colorAdapter.selectedPosition = vehicleColors.indexOf(model)
            // Every row is rebound so both the previous and the new selection redraw.
            colorAdapter.notifyDataSetChanged()
        }
    }

    var onColorSelectedListener: ((VehicleColorUiModel) -> Unit)? = null

    fun setVehicleColorUiModel(vehicleColorUiModel: VehicleColorUiModel) {
        setSelectedColor(vehicleColorUiModel)
    }

    companion object {
        private val vehicleColors =
            listOf(
                VehicleColorUiModel.BLACK,
                VehicleColorUiModel.GREY,
                VehicleColorUiModel.WHITE,
                VehicleColorUiModel.BLUE,
                VehicleColorUiModel.GREEN,
                VehicleColorUiModel.RED,
                VehicleColorUiModel.ORANGE,
                VehicleColorUiModel.YELLOW,
                VehicleColorUiModel.PURPLE,
            )
    }
}
