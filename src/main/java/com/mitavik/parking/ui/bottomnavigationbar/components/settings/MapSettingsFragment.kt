/*
 * Shows the map overlay settings in a bottom sheet that always opens fully expanded. onCreate
 * injects the factory before anything can create the activity-scoped MapSettingsViewModel.
 * onCreateView inflates the layout and builds the binding by hand. onActivityCreated then attaches
 * the list adapter, binds the header so its close action dismisses the sheet, observes three view
 * model sources and applies Management mode. Adapter callbacks pass positions and the show-more
 * toggle straight to the view model.
 */
package com.mitavik.parking.ui.bottomnavigationbar.components.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.databinding.LayoutBottomsheetHeaderBinding
import com.mitavik.core.domain.models.mapoverlays.MapSettingsMode
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.WelsaVioAdapter
import com.mitavik.core.presentation.bottomnavigationbar.components.settings.MapSettingsExtras
import com.mitavik.core.presentation.bottomnavigationbar.components.settings.MapSettingsViewModel
import com.mitavik.core.presentation.customview.bottomsheet.bindBottomSheetHeader
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentMapSettingsBinding
import com.mitavik.parking.di.ParkingApplication
import javax.inject.Inject
import app.mapsettings.MapSettingsObserver

class MapSettingsFragment : BottomSheetDialogFragment(),
    WelsaVioAdapter.WelsaVioAdapterListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the activity, so other fragments of the same activity that also use
     * activityViewModels get this instance; the factory is read on first access, which must come
     * after injection in onCreate.
     */
    val viewModel: MapSettingsViewModel by activityViewModels { viewModelFactory }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentMapSettingsBinding? = null

    /**
     * Null until onActivityCreated sets it.
     */
    internal var overlayAdapter: WelsaVioAdapter? = null

    override fun onOptionInfoClicked(position: Int) {
        viewModel.toggleInfoExpanded(position)
    }

    override fun onOptionClicked(position: Int) {
        viewModel.onOverlayOptionSelected(position)
    }

    override fun onShowMoreToggled() {
        viewModel.openAvailableCitiesWebsite()
    }

    /**
     * Called when the fragment's activity has been created and this fragment's view hierarchy instantiated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val adapter = WelsaVioAdapter(this, nonSelectable = false, hideShowMore = false)
        overlayAdapter = adapter
        // requireNotNull throws IllegalArgumentException if this runs while no view exists.
        requireNotNull(binding).overlayOptionsRv.adapter = adapter

        val layoutHeaderBinding = binding ?: throw IllegalArgumentException("Required value was null.")
        layoutHeaderBinding.bottomSheetHeader.contentLayout.bindBottomSheetHeader(
            getString(R.string.parking_map_settings_header_title)
        ) {
            // dismissAllowingStateLoss does not throw when the close comes after the fragment
            // state has been saved.
            dismissAllowingStateLoss()
        }

        // Observers
        viewModel.events.observe(this, MapSettingsObserver(this, 0))
        // The three sources share one observer type and are told apart by the index passed with
        // this fragment; the fragment itself is the lifecycle owner for all three.
        viewModel.getPreferredMapOverlayOptionLiveDataUseCase.getPreferredMapOverlayOption()
            .observe(this, MapSettingsObserver(this, 1))
        viewModel.getMapKmlsLiveDataUseCase.getMapKmls()
            .observe(this, MapSettingsObserver(this, 2))

        // Applied last, once the adapter and all three observers are in place.
        viewModel.applyExtras(MapSettingsExtras(MapSettingsMode.Management))
    }

    /**
     * Called to do initial creation of a fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before any later
        // lifecycle step can touch viewModel.
        ParkingApplication.Companion.parkingComponent(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned view itself; the
        // fragment's own layoutInflater is used, not the inflater parameter.
        val layout = layoutInflater.inflate(R.layout.fragment_map_settings, container, false)

        // As in the item view, viewId holds the ID being looked up; if the header is found but the
        // list is not, the exception names overlay_options_rv.
        var viewId = R.id.bottom_sheet_header
        val sheetHeader = ViewBindings.findChildViewById<View>(layout, viewId)
        if (sheetHeader != null) {
            val headerBinding = LayoutBottomsheetHeaderBinding.bind(sheetHeader)
            // The layout root must be a LinearLayoutCompat, otherwise this cast throws
            // ClassCastException.
            val root = layout as LinearLayoutCompat
            viewId = R.id.overlay_options_rv
            val overlayList = ViewBindings.findChildViewById<RecyclerView>(layout, viewId)
            if (overlayList != null) {
                binding = FragmentMapSettingsBinding(root, headerBinding, overlayList)
                return root
            }
        }
        val resourceName = layout.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Called when the view previously created by onCreateView() has been detached from the fragment.
     */
    override fun onDestroyView() {
        // Cleared before super, so the fragment holds no view references after its view is gone.
        binding = null
        super.onDestroyView()
    }

    /**
     * Always expands the view upon showing.
     */
    override fun onStart() {
        super.onStart()
        // The view's parent is the container that carries the BottomSheetBehavior. By onStart the
        // view sits inside the dialog, and setting STATE_EXPANDED skips the collapsed peek height
        // each time the sheet is shown.
        val sheetContainer = view?.parent as View
        val behavior = BottomSheetBehavior.from(sheetContainer)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
