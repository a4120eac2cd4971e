/*
 * A bottom sheet that lists vehicles and lets the user pick one, close the sheet, or go to an
 * add-vehicle screen. It reads cancelability, the add-vehicle row, the subtitle, the signage code
 * and the origin screen from its arguments. It passes the mode and origin to the activity-scoped
 * view model. It then mirrors three LiveData streams: vehicle retrieval, the usable list for the
 * current mode, and selection events. Injection in onCreate must run before anything touches
 * viewModel. onResume re-syncs vehicles each time, so the list refreshes after the user returns
 * from the add-vehicle screen.
 */
package com.mitavik.core.presentation.fragments.parking.vehicleselection

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.R
import com.mitavik.core.databinding.FragmentVehiclesBottomSheetBinding
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.analytics.parking.ParkingExternalAnalytics
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.decoration.VerticalDividerItemDecoration
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.fragments.parking.vehicleselection.navigation.VehicleSelectionNavigation
import javax.inject.Inject

/**
 * Bottom sheet that shows a list of vehicles to select from,
 * optionally with the possibility to add a new vehicle.
 */
class VehicleSelectionBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment does not keep views after
     * its view is gone.
     */
    private var binding: FragmentVehiclesBottomSheetBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: VehicleSelectionNavigation

    @Inject
    lateinit var analytics: ParkingExternalAnalytics

    /**
     * Assigned in onViewCreated, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: VehicleSelectionAdapter
    /**
     * Created in onViewCreated and hidden only when retrieval reports Success.
     */
    var progressOverlayHelper: ProgressOverlayHelper? = null

    /**
     * Throws outside the view lifecycle. The observers below are bound to viewLifecycleOwner, so
     * they only run while binding is set.
     */
    private val requireBinding: FragmentVehiclesBottomSheetBinding
        get() = binding ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Shared with the hosting activity. The delegate reads viewModelFactory lazily on first
     * access, so it works only after inject().
     */
    internal val viewModel: VehicleSelectionViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any viewModel access, because the lazy delegate needs the injected
        // factory.
        CoreApplication.appComponent(requireContext()).inject(this)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVehiclesBottomSheetBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing flag means not cancellable, while newInstance defaults to true. When false,
        // back and outside taps do not close the sheet and the close button is hidden.
        val isCancellable = arguments?.getBoolean(IS_CANCELLABLE) ?: false
        isCancellable.let(::setCancelable)
        requireBinding.closeButton.setVisible(isCancellable)

        requireBinding.closeButton.setOnClickListener {
            // Goes through onCancel so the close button tracks analytics and emits Dismiss just
            // like a back press or an outside tap.
            onCancel(requireDialog())
        }

        // A missing flag defaults to true, but newInstance always stores false. The add row
        // therefore appears only when the arguments are built some other way.
        val showAddVehicle = arguments?.getBoolean(SHOW_ADD_VEHICLE) ?: true

        // Initialize RecyclerView and add click listener to list items
        adapter = VehicleSelectionAdapter(
            showAddVehicle,
            { vehicleId -> viewModel.vehicleSelected(vehicleId) },
            { viewModel.addVehicleSelected() }
        )
        requireBinding.vehiclesRecyclerView.adapter = adapter

        // The divider is added only if the drawable resolves. It is added again for each newly
        // created view.
        ResourcesCompat.getDrawable(resources, R.drawable.vertical_list_divider, null)?.let {
            requireBinding.vehiclesRecyclerView.addItemDecoration(
                VerticalDividerItemDecoration(it)
            )
        }

        val showSubtitle = arguments?.getBoolean(SHOW_SUBTITLE) ?: false
        requireBinding.subtitleTextView.setVisible(showSubtitle)

        // init progress overlay
        progressOverlayHelper = ProgressOverlayHelper(requireBinding.progressOverlay.progressOverlay)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Holds a mode despite its name. A signage code gives UsableVehiclesForStartParking, and
        // no code gives null.
        val selectedVehicleId = arguments?.getString(SIGNAGE_CODE)?.let {
            VehicleSelectionMode.UsableVehiclesForStartParking(
                signageCode = it
            )
        }
        // The origin is restored by ordinal, so 2 gives BOOKING. Bundle.getInt returns 0 for a
        // missing key, which also yields PDP. The elvis applies only when there are no arguments.
        val vehicleSelectionOriginScreen = arguments?.getInt(ORIGIN_SCREEN)
            ?.let { VehicleSelectionSourceScreen.values()[it] } ?: VehicleSelectionSourceScreen.PDP
        VehicleSelectionExtras(selectedVehicleId, vehicleSelectionOriginScreen)
            .also { viewModel.applyExtras(it) }

        // Child 0 of viewStateOptions serves progress, empty and error states, and child 1 the
        // list. The overlay is hidden only on Success.
        viewModel.retrieveVehiclesEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is RetrieveVehiclesEvent.InProgress -> {
                    requireBinding.viewStateOptions.displayedChild = 0
                }
                is RetrieveVehiclesEvent.Success -> {
                    requireBinding.viewStateOptions.displayedChild = 1
                    progressOverlayHelper?.hide()
                }
                is RetrieveVehiclesEvent.Empty -> {
                    requireBinding.viewStateOptions.displayedChild = 0
                    requireBinding.errorView.initWithEmptyConfiguration()
                }
                is RetrieveVehiclesEvent.Failed -> {
                    requireBinding.viewStateOptions.displayedChild = 0
                    requireBinding.errorView.initWithFailedConfiguration {
                        // Retry re-runs the whole vehicle sync.
                        viewModel.syncVehicles()
                    }
                    // Closing the error view dismisses through the shared event, the same path as
                    // onCancel minus analytics.
                    requireBinding.errorView.onCloseActionWhenListIsEmpty = {
                        viewModel.vehicleSelectionEvent.value = VehicleSelectionEvent.Dismiss
                    }
                }
            }
        }

        // The list of the current mode: every vehicle, or those that can park in the zone.
        viewModel.usableVehiclesLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                is UsableVehiclesEvent.InProgress -> {}
                is UsableVehiclesEvent.Success -> {
                    // Switches to the list child even if retrieval had shown child 0.
                    requireBinding.viewStateOptions.displayedChild = 1
                    adapter.submitList(event.usableVehiclesList)
                }
                is UsableVehiclesEvent.Failure -> {
                    requireBinding.viewStateOptions.displayedChild = 0
                    requireBinding.errorView.initWithFailedConfiguration {
                        // Retry reloads the list for the view model's current selectedMode.
                        viewModel.retrieveUsableVehicles(viewModel.selectedMode)
                    }
                    requireBinding.errorView.onCloseActionWhenListIsEmpty = {
                        viewModel.vehicleSelectionEvent.value = VehicleSelectionEvent.Dismiss
                    }
                }
            }
        }

        // A selected vehicle and Dismiss both close the sheet. Add vehicle opens another activity
        // and keeps the sheet open, so onResume re-syncs when the user returns.
        viewModel.vehicleSelectionEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is VehicleSelectionEvent.VehicleSelected -> {
                    dismiss()
                }
                is VehicleSelectionEvent.AddVehicleSelected -> {
                    startActivity(navigation.getAddVehicleIntent(requireContext()))
                }
                is VehicleSelectionEvent.Dismiss -> {
                    dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the add-vehicle activity.
        viewModel.syncVehicles()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Analytics is recorded before the Dismiss event closes the sheet. super.onCancel runs
        // last.
        analytics.trackVehicleSelectionDismissed(viewModel.getAnalyticsScreenName())
        viewModel.vehicleSelectionEvent.value = VehicleSelectionEvent.Dismiss
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        // Must happen before super so nothing touches views that are being torn down.
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val SIGNAGE_CODE = "SIGNAGE_CODE"
        private const val ORIGIN_SCREEN = "ORIGIN_SCREEN"
        private const val SHOW_ADD_VEHICLE = "SHOW_ADD_VEHICLE"
        private const val SHOW_SUBTITLE = "SHOW_SUBTITLE"
        private const val IS_CANCELLABLE = "IS_CANCELLABLE"

        /**
         * Always disables the add-vehicle row and the subtitle. The origin is stored as an
         * ordinal, so reordering VehicleSelectionSourceScreen changes how existing arguments are
         * read.
         */
        fun newInstance(
            signageCode: String? = null,
            originScreen: VehicleSelectionSourceScreen,
            isCancelable: Boolean = true
        ) = VehicleSelectionBottomSheetDialogFragment().apply {
            arguments = bundleOf(
                SHOW_ADD_VEHICLE to false,
                ORIGIN_SCREEN to originScreen.ordinal,
                SIGNAGE_CODE to signageCode,
                SHOW_SUBTITLE to false,
                IS_CANCELLABLE to isCancelable
            )
        }
    }
}
