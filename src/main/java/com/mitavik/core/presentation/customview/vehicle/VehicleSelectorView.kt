/*
 * Vertical row showing a title read from XML and a license plate string, with a chevron shown only
 * while editable. The editable flag, set from the vehicleSelectorEditable attribute or
 * setEditable, also decides clickability, and the setOnClickListener override reapplies it because
 * attaching a listener would otherwise make the view clickable.
 */
package com.mitavik.core.presentation.customview.vehicle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mitavik.core.R
import com.mitavik.core.databinding.ViewVehicleSelectorBinding
import com.mitavik.core.presentation.extensions.setVisible

class VehicleSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewVehicleSelectorBinding

    /**
     * Defaults to false when the attribute is absent, and is read again whenever a click listener
     * is set.
     */
    private var editable = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_vehicle_selector, this)
        binding = ViewVehicleSelectorBinding.bind(this)
        orientation = VERTICAL

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VehicleSelectorView)

        binding.vehicleSelectorTitle.text = typedArray.getString(R.styleable.VehicleSelectorView_vehicleSelectorTitle)
        editable = typedArray.getBoolean(R.styleable.VehicleSelectorView_vehicleSelectorEditable, false)

        // Here only the chevron follows the attribute; clickability is applied once a listener is
        // set or setEditable is called.
        setEditableState(editable)

        typedArray.recycle()
    }

    private fun setEditableState(visible: Boolean) {
        binding.vehicleSelectorChevron.setVisible(visible)
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        isClickable = editable
        setEditableState(editable)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // Setting a listener makes the view clickable; keep it tied to the editable state
        isClickable = editable
    }

    fun setVehicle(vehicle: String?) {
        binding.vehicleSelectorLicensePlate.text = vehicle
    }
}
