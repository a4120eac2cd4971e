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
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.viewbinding.ViewBindings
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.vrnplate.VrnPlateView
import com.mitavik.core.presentation.extensions.setEndDrawable
import com.mitavik.core.presentation.extensions.tintDrawable
import com.mitavik.core.presentation.livedata.combineLiveData
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentLicensePlateEntryModeBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.model.LicensePlateContingentUserUiModel
import com.mitavik.parking.ui.model.LicensePlateEntryModeGuestUserUiModel
import com.mitavik.parking.ui.model.LicensePlateEntryModeUiModel
import com.mitavik.parking.ui.model.LicensePlateEntryModeValidLicensePlateUiModel
import javax.inject.Inject

/**
 * Allow user to handle License Plate Recognition
 */
class LicensePlateEntryModeFragment : Fragment() {

    /**
     * Scoped to the activity, so the hosting screen shares this instance. The factory is injected
     * in onCreate, before the first access in onViewCreated.
     */
    private val viewModel: LicensePlateEntryModeViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injecting dependency
        ParkingApplication.component(requireContext()).inject(this)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: FragmentLicensePlateEntryModeBinding? = null
    private fun getBinding() = checkNotNull(binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_license_plate_entry_mode, container, false)
        // Looks up a child view that the layout must contain, failing with its resource name otherwise
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Looked up only so a missing Flow fails early; the binding does not keep it.
        requireChildView<Flow>(R.id.license_plate_enter_second_line)
        binding = FragmentLicensePlateEntryModeBinding(
            view as ConstraintLayout,
            requireChildView<Button>(R.id.license_plate_enter_settings_button),
            requireChildView<TextView>(R.id.license_plate_enter_subtitle),
            requireChildView<TextView>(R.id.license_plate_enter_title),
            requireChildView<VrnPlateView>(R.id.license_plate_enter_vehicle),
        )
        return getBinding().root
    }

    override fun onDestroyView() {
        // Dropped so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getBinding().vrnPlate.setOnClickListener {
            viewModel.events.value = LicensePlateEntryModeEvent.OpenEditLicensePlateRecognition
        }

        getBinding().licensePlateEnterSettingsButton.setOnClickListener {
            viewModel.events.value = LicensePlateEntryModeEvent.OpenSelectVehicle
        }

        // The settings button is hidden only for guests. Logged-in users map to a Boolean or null,
        // which never equals the guest model.
        val shouldSelectAvailableVehicle: LiveData<Any?> = if (viewModel.checkIfUserLoggedInUseCase.isUserLoggedIn()) {
            viewModel.selectedService.map { service: Service? ->
                service?.getAvailableVehicles()?.all { it.hasLicensePlate() }
            }
        } else {
            MutableLiveData(LicensePlateEntryModeGuestUserUiModel)
        }
        shouldSelectAvailableVehicle.observe(viewLifecycleOwner) { uiModel ->
            getBinding().licensePlateEnterSettingsButton.isVisible = uiModel != LicensePlateEntryModeGuestUserUiModel
        }

        val result = MediatorLiveData<LicensePlateEntryModeUiModel?>()
        combineLiveData(
            result,
            viewModel.selectedService,
            viewModel.retrieveActiveParkingActionsUseCase.retrieveActiveParkingActions()
        ) { selectedService, activeParkingActions ->
            val selectedVehicle = selectedService?.getSelectedVehicle()
            // singleOrNull gives null when no unfinished action matches the plate, and also when
            // more than one does. So duplicate matches do not count as an active parking.
            val activeParkingAction = activeParkingActions.singleOrNull {
                selectedVehicle?.licencePlate == it.licenseplate?.text && !it.isFinished
            }

            // Branch order matters. The null check comes first so later branches can use
            // selectedVehicle as non-null. An active parking hides the component even when the
            // plate is valid.
            result.value = when {
                selectedVehicle == null || activeParkingAction != null -> {
                    // Situation one: There are no valid vehicles which can be used for LPR to
                    // select, or there is an active parking on this vehicle. This means no LPR can
                    // be used or the active parking should be used to solve this situation.
                    null
                }
                !selectedVehicle.hasLicensePlate() -> {
                    // Situation two: There is no license plate configured for the selected vehicle.
                    // This means that the user needs to correct this to allow LPR.
                    LicensePlateEntryModeGuestUserUiModel
                }
                selectedVehicle.checkLicencePlatePrerequisite(
                    useCase = viewModel.isFeatureEnableUseCase,
                    vrn = selectedVehicle.licencePlate
                ) -> {
                    // Situation three: LPR can be used, as long as the user is aware, or an already
                    // existing LPR token can be selected.
                    LicensePlateEntryModeValidLicensePlateUiModel(
                        licensePlate = selectedVehicle.licencePlate
                    )
                }
                else -> {
                    // Situation four: LPR is configured but is not supported or available for this
                    // area at this moment.
                    LicensePlateContingentUserUiModel
                }
            }
        }
        // Null hides the whole component. Only the valid-plate model counts as registered, and
        // only the guest model uses the older strings. For example, the contingent model shows the
        // new-design disabled title with the alert icon.
        result.observe(viewLifecycleOwner) { uiModel ->
            getBinding().root.isVisible = uiModel != null
            applyEntryState(
                isRegistered = uiModel is LicensePlateEntryModeValidLicensePlateUiModel,
                isNewDesign = uiModel !is LicensePlateEntryModeGuestUserUiModel
            )
        }

        // The event class name is the result key; the empty Bundle carries no data.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            // The hosting screen takes care of the navigation for each event
            parentFragmentManager.setFragmentResult(event::class.java.name, Bundle())
        }
    }

    fun applyEntryState(isRegistered: Boolean, isNewDesign: Boolean) {
        getBinding().licensePlateEnterTitle.text = getString(getTitleText(isRegistered, isNewDesign))
        getBinding().licensePlateEnterSubtitle.text = getString(getSubtitleText(isRegistered, isNewDesign))
        getBinding().licensePlateEnterSettingsButton.text = getString(getButtonText(isNewDesign))
        getBinding().licensePlateEnterTitle.setEndDrawable(getEndDrawable(isRegistered))
    }

    private fun getEndDrawable(isRegistered: Boolean): Drawable? {
        return if (isRegistered) {
            getDrawableCompat(R.drawable.ic_check_circle)
        } else {
            // The alert icon is tinted with the warning colour. If the drawable cannot be loaded,
            // null is passed on as the end drawable.
            getDrawableCompat(R.drawable.ic_alert)?.also { tintDrawable(it, requireContext(), R.color.accentWarning) }
        }
    }

    private fun getDrawableCompat(@DrawableRes resourceId: Int): Drawable? =
        ContextCompat.getDrawable(requireContext(), resourceId)

    /**
     * isNewDesign picks the string set and isRegistered picks the enabled or disabled variant. For
     * example, isRegistered=false with isNewDesign=true gives shpv_lpr_component_disabled_title.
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
     * The button label depends only on the design, not on registration.
     */
    private fun getButtonText(isNewDesign: Boolean): Int {
        return if (isNewDesign) R.string.shpv_lpr_component_button
        else R.string.parking_pdp_lpr_button_enabled
    }

}
