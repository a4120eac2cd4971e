/*
 * Shows a vehicle registration number on a plate-styled background. The constructor inflates the
 * plate layout into this view, looks up its text view, and applies a minimum width and the default
 * plate background. setUiModel is the only public entry point: it picks a background and text
 * colour from the model's country, then sets the plate text.
 */
package com.mitavik.core.presentation.customview.vrnplate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.mitavik.core.R
import com.mitavik.core.presentation.models.country.CountryUiModel
import com.mitavik.core.presentation.models.vehicle.VrnPlateViewUiModel

class VrnPlateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val plateText: TextView

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_vrn_plate, this)
        val plateTextId = R.id.vrn_plate_text
        // findChildViewById returns null when the inflated layout lacks this ID, so a missing view
        // fails when the view is constructed rather than on the first setText.
        val plateTextView = ViewBindings.findChildViewById<TextView>(this, plateTextId)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(plateTextId)))

        minimumWidth = context.resources.getDimensionPixelSize(R.dimen.vrn_pate_mih_width)
        setBackgroundResource(R.drawable.background_licenseplate)
        plateText = plateTextView
    }

    private fun setCountry(country: CountryUiModel?) {
        // BE gets its own background and colour, NL and UK share the default plate, and every
        // other value, null included, falls to the other style. For example, a null country gives
        // background_licenseplate_other.
        when (country) {
            CountryUiModel.BE -> setBackgroundResource(R.drawable.background_licenseplate_be).also { plateText.setTextColor(ContextCompat.getColor(context, R.color.license_plate_be_text_color)) }
            CountryUiModel.NL, CountryUiModel.UK -> setBackgroundResource(R.drawable.background_licenseplate).also { plateText.setTextColor(ContextCompat.getColor(context, R.color.license_plate_text_color)) }
            else -> setBackgroundResource(R.drawable.background_licenseplate_other).also { plateText.setTextColor(ContextCompat.getColor(context, R.color.license_plate_other_text_color)) }
        }
    }

    private fun setText(text: String) {
        plateText.text = text
    }

    fun setUiModel(vrnPlateViewUiModel: VrnPlateViewUiModel) {
        setCountry(vrnPlateViewUiModel.licensePlateCountry)
        setText(vrnPlateViewUiModel.licensePlate)
    }
}
