/*
 * Draws a vehicle badge: a circle tinted with the vehicle color and a type icon on top, over a
 * circular background. Tints use SRC_IN, so only the drawables' opaque pixels take the color.
 * setVehicleViewUiModel stores the color before setting the type, so the icon tint, white on a
 * black vehicle and an accent color otherwise, matches the current color. The hasBorder attribute
 * shrinks the color circle to leave a ring.
 */
package com.mitavik.core.presentation.customview.vehicle

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewVehicleBinding
import com.mitavik.core.presentation.models.vehicle.VehicleColorUiModel
import com.mitavik.core.presentation.models.vehicle.VehicleTypeUiModel
import com.mitavik.core.presentation.models.vehicle.VehicleViewUiModel

class VehicleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewVehicleBinding
    /**
     * Read by getIconColor and by the initial tint in init; only setColor changes it.
     */
    private var color = VehicleColorUiModel.DEFAULT

    init {
        LayoutInflater.from(context).inflate(R.layout.view_vehicle, this)
        binding = ViewVehicleBinding.bind(this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VehicleView)
        val hasBorder = typedArray.getBoolean(R.styleable.VehicleView_hasBorder, false)
        typedArray.recycle()

        binding.vehicleModelColor.setColorFilter(ContextCompat.getColor(context, color.resourceId), PorterDuff.Mode.SRC_IN)

        setBackgroundResource(R.drawable.background_vehicle_circle)

        setBorderVisible(hasBorder)
    }

    /**
     * Returns a color resource id, which callers resolve with ContextCompat.getColor before
     * tinting.
     */
    private fun getIconColor(): Int = when (color) {
        VehicleColorUiModel.BLACK -> VehicleColorUiModel.WHITE.resourceId
        else -> R.color.accentAttentionForegroundPrimary
    }

    /**
     * In init the view has no parent yet, so rootView is this view; when the root is not a
     * ConstraintLayout nothing changes.
     */
    private fun setBorderVisible(visible: Boolean) = with(rootView as? ConstraintLayout) {
        this?.let {
            val constraintSet = ConstraintSet()
            constraintSet.clone(it)
            // 0.8 with a border, 1 without; the same value goes to the height and width percent
            // of the vehicle_model_color constraint.
            val bias = if (visible) 0.8f else 1f
            constraintSet.getConstraint(R.id.vehicle_model_color).layout.heightPercent = bias
            constraintSet.getConstraint(R.id.vehicle_model_color).layout.widthPercent = bias
            constraintSet.applyTo(it)
            binding.vehicleModelColor.requestLayout()
        }
    }

    private fun setColor(color: VehicleColorUiModel) = with(binding) {
        this@VehicleView.color = color
        vehicleModelColor.setColorFilter(ContextCompat.getColor(context, this@VehicleView.color.resourceId), PorterDuff.Mode.SRC_IN)
        vehicleModelIcon.setColorFilter(ContextCompat.getColor(context, getIconColor()), PorterDuff.Mode.SRC_IN)
    }

    /**
     * The new image gets the tint for the stored color, so setColor must run first for the icon to
     * match the current vehicle's color.
     */
    private fun setType(type: VehicleTypeUiModel) = with(binding) {
        vehicleModelIcon.setImageResource(type.resource)
        vehicleModelIcon.setColorFilter(ContextCompat.getColor(context, getIconColor()), PorterDuff.Mode.SRC_IN)
    }

    fun setVehicleViewUiModel(vehicle: VehicleViewUiModel) {
        setColor(vehicle.color)
        setType(vehicle.type)
    }
}
