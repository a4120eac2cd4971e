/*
 * Shows the license plate recognition state for a zone. onCreate injects the factory, onCreateView
 * builds the view binding by hand, and onViewCreated wires two click listeners and three LiveData
 * observations from a view model scoped to the activity. applyEntryState chooses the title,
 * subtitle, button text and the title's end icon from two flags. The binding exists only between
 * onCreateView and onDestroyView, so any method that touches views must run inside that window.
 */
package com.mitavik.parking.ui.pdp.component.entrymode.licenseplate

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView
import com.mitavik.core.presentation.extensions.setEndDrawable
import com.mitavik.core.presentation.extensions.tintDrawable
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentLicensePlateEntryModeBinding
import com.mitavik.parking.di.ParkingApplication
import app.pdp.licenseplate.LicensePlateEntryModeClickListener
import app.pdp.licenseplate.LicensePlateEntryModeObserver
import javax.inject.Inject

/**
 * Allow user to handle License Plate Recognition
 */
class LicensePlateEntryModeFragment : Fragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance. The
     * factory lambda is read lazily on first access, which must come after onCreate has injected
     * viewModelFactory.
     */
    internal val viewModel: LicensePlateEntryModeViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Injection runs here, before onCreateView and onViewCreated, so viewModelFactory is set by
     * the time those methods first read viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injecting dependency
        ParkingApplication.component(requireContext()).inject(this)
    }

    private var _binding: FragmentLicensePlateEntryModeBinding? = null
    /**
     * checkNotNull throws an IllegalStateException when the binding is read outside the view's
     * lifetime, for example by a callback that fires after onDestroyView.
     */
    internal val binding get() = checkNotNull(_binding)
    private fun getBinding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_license_plate_entry_mode, container, false)
        // Looks up a child view that the layout must contain, failing with its resource name otherwise
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        requireChildView<Flow>(R.id.license_plate_enter_second_line)
        // The arguments must follow the order of the binding constructor's parameters. The cast
        // throws a ClassCastException if the layout's root stops being a ConstraintLayout.
        _binding = FragmentLicensePlateEntryModeBinding(
            view as ConstraintLayout,
            requireChildView<Button>(R.id.license_plate_enter_settings_button),
            requireChildView<TextView>(R.id.license_plate_enter_subtitle),
            requireChildView<TextView>(R.id.license_plate_enter_title),
            requireChildView<VrnPlateView>(R.id.license_plate_enter_vehicle),
        )
        return getBinding().root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so dropping the binding releases the references to
        // destroyed views.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getBinding().licensePlateEnterVehicle.setOnClickListener(LicensePlateEntryModeClickListener(this, 1))
        getBinding().licensePlateEnterSettingsButton.setOnClickListener(LicensePlateEntryModeClickListener(this, 0))
        // Observing with viewLifecycleOwner detaches these observers in onDestroyView, so a
        // recreated view registers fresh ones without duplicates.
        viewModel.licensePlateEntryModeUiModel.observe(viewLifecycleOwner, LicensePlateEntryModeObserver(this, 0)::invoke)
        viewModel.isSectionVisible.observe(viewLifecycleOwner, LicensePlateEntryModeObserver(this, 1)::invoke)
        viewModel.events.observe(viewLifecycleOwner, LicensePlateEntryModeObserver(this, 2)::invoke)
    }

    /**
     * An off-street combined page shows the newer texts.
     */
    fun applyEntryState(isEntryModeEnable: Boolean, isOffStreetCombined: Boolean) {
        // Uses only strings and icons, not the button's enabled state. For example,
        // isEntryModeEnable=false and isOffStreetCombined=true give
        // shpv_lpr_component_disabled_title, shpv_lpr_component_disabled_subtitle,
        // shpv_lpr_component_button and a warning-tinted alert icon.
        getBinding().licensePlateEnterTitle.text = getString(getTitleText(isEntryModeEnable, isOffStreetCombined))
        getBinding().licensePlateEnterSubtitle.text = getString(getSubtitleText(isEntryModeEnable, isOffStreetCombined))
        getBinding().licensePlateEnterSettingsButton.text = getString(getButtonText(isOffStreetCombined))
        getBinding().licensePlateEnterTitle.setEndDrawable(getEndDrawable(isEntryModeEnable))
    }

    /**
     * Returns an untinted check icon when registered and an alert icon tinted with accentWarning
     * otherwise. If the drawable cannot be loaded, the result is null and the tint step is
     * skipped.
     */
    private fun getEndDrawable(isRegistered: Boolean): Drawable? {
        return if (isRegistered) {
            getDrawableCompat(R.drawable.ic_check_circle)
        } else {
            getDrawableCompat(R.drawable.ic_alert)?.also { it.tintDrawable(requireContext(), R.color.accentWarning) }
        }
    }

    private fun getDrawableCompat(@DrawableRes resourceId: Int): Drawable? =
        ContextCompat.getDrawable(requireContext(), resourceId)

    /**
     * For example, isRegistered=true and isNewDesign=false give parking_pdp_lpr_title_enabled.
     */
    private fun getTitleText(isRegistered: Boolean, isNewDesign: Boolean): Int {
        return if (isNewDesign) {
            if (isRegistered) R.string.shpv_lpr_component_enabled_title
            else R.string.shpv_lpr_component_disabled_title
        } else {
            if (isRegistered) R.string.parking_pdp_lpr_title_enabled
            else R.string.parking_pdp_lpr_title_disabled
        }
    }

    private fun getSubtitleText(isRegistered: Boolean, isNewDesign: Boolean): Int {
        return if (isNewDesign) {
            if (isRegistered) R.string.shpv_lpr_component_enabled_subtitle
            else R.string.shpv_lpr_component_disabled_subtitle
        } else {
            if (isRegistered) R.string.parking_pdp_lpr_description_enabled
            else R.string.parking_pdp_lpr_description_disabled
        }
    }

    /**
     * Ignores the registration state, so the older design always uses the enabled button string,
     * even when recognition is off.
     */
    private fun getButtonText(isNewDesign: Boolean): Int {
        return if (isNewDesign) R.string.shpv_lpr_component_button
        else R.string.parking_pdp_lpr_button_enabled
    }

}
