/*
 * Runs the parking screen: a map fragment and a list fragment inside a bottom-navigation activity,
 * with a search bar, a toolbar, a banner and a loading/error strip laid over them. Clicks only
 * notify ParkingViewModel or ParkingMapViewModel. The LiveData observed in onCreate switches views
 * on and off. ParkingMapViewModel's parkingMapEvents and navigationEvents pass through
 * handleMapEvent and handleNavigationEvent, which start activities, show sheets, or pass
 * map-drawing events back through mapEvents. Result launchers return picked dates, chosen places
 * and summary results to the view models. Extras written by createIntent are read at the end of
 * onCreate, before the first state load.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.google.android.material.snackbar.Snackbar
import com.mitavik.core.domain.models.booking.ReservationDateTimeSelection
import com.mitavik.core.domain.models.onboarding.PdpDetachedRegistrationModel
import com.mitavik.core.domain.models.parking.ParkingAssistantAction
import com.mitavik.core.domain.models.service.ParkingSelection
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationActivity
import com.mitavik.core.presentation.customview.SearchBarView
import com.mitavik.core.presentation.customview.banner.BannerUiModel
import com.mitavik.core.presentation.extensions.openUrl
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimeLimit
import com.mitavik.core.presentation.fragments.datetimepicker.PickedTimeModifier
import com.mitavik.core.presentation.fragments.migration.RingoMigrationInfoBottomSheetDialogFragment
import com.mitavik.core.presentation.fragments.suspended.AccountSuspendedDialogFragment
import com.mitavik.core.presentation.models.parking.ParkingAssistantActionParcelable
import com.mitavik.core.presentation.models.parking.PointOfInterestSelectionParcelable
import com.mitavik.core.presentation.feedback.FeedbackActivity
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.core.utils.grantMigrationUriPermission
import com.mitavik.core.utils.createDialIntent
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ActivityParkingBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.booking.searchreservation.SearchReservationOnBoardingActivity
import com.mitavik.parking.ui.bottomnavigationbar.models.LoadingUIState
import com.mitavik.parking.ui.bottomnavigationbar.parking.listfragment.ParkingListFragment
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapEvent
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapFragment
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapNavigationEvent
import com.mitavik.parking.ui.bottomnavigationbar.parking.mapfragment.ParkingMapViewModel
import com.mitavik.parking.ui.bottomnavigationbar.reservations.ReservationActivity
import com.mitavik.parking.ui.model.ParkingSelectionParcelable
import com.mitavik.parking.ui.model.toParcelable
import com.mitavik.parking.ui.navigation.ParkingNavigation
import com.mitavik.parking.ui.pdp.PdpStandaloneActivity
import com.mitavik.parking.ui.pdp.component.datetimepicker.reservation.ReservationDateTimePickerActivity
import com.mitavik.parking.ui.pdp.component.datetimepicker.reservation.ReservationDateTimePickerSpecs
import com.mitavik.parking.ui.pdp.component.cyvazo.CyvaZoActivity
import com.mitavik.parking.ui.pdp.component.prerequisite.PdpPrerequisiteViewModel
import com.mitavik.parking.ui.pdp.reservation.ReservationNoResultsViewModel
import com.mitavik.parking.ui.pointofinterest.SearchPointOfInterestActivity
import com.mitavik.parking.ui.reservation.nolocation.ReservationNoLocationSelectedBottomSheetDialogFragment
import com.mitavik.parking.ui.reservation.nolocation.ReservationNoLocationSelectedEvent
import com.mitavik.parking.ui.reservation.nolocation.ReservationNoLocationSelectedViewModel
import java.text.DecimalFormat
import java.util.Date
import javax.inject.Inject

public class ParkingActivity : BottomNavigationActivity() {
    public companion object {
        /**
         * Each non-null argument becomes one extra under a fixed key, and a null argument leaves
         * its key out. The key names must match the ones read in onCreate. pdpState is stored as
         * its enum name string. selectedParking and parkingAssistantAction are turned into
         * parcelables first.
         */
        public fun createIntent(
            context: Context,
            parkingActionId: Long? = null,
            selectedParking: ParkingSelection? = null,
            pdpState: PdpDetachedRegistrationModel.PdpState? = null,
            parkingAssistantAction: ParkingAssistantAction? = null
        ): Intent {
            val intent = Intent(context, ParkingActivity::class.java)
            parkingActionId?.let {
                // onCreate reads this key back with -1 as the default and keeps the id only if it
                // is above zero.
                intent.putExtra("PARKING_ACTION_ID_TAG", parkingActionId)
            }
            selectedParking?.let {
                intent.putExtra("SELECTED_PARKING_SELECTION", selectedParking.toParcelable())
            }
            pdpState?.let {
                intent.putExtra("PDP_STATE", pdpState.name)
            }
            parkingAssistantAction?.let {
                intent.putExtra(
                    "PARKING_ASSISTANT_ACTION",
                    ParkingAssistantActionParcelable.fromDomain(parkingAssistantAction)
                )
            }
            return intent
        }
    }

    /**
     * Set by ParkingApplication.component in onCreate. It overrides the base class's factory, and
     * every view model below is built from it, so nothing may read a view model before injection
     * has run.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var parkingNavigation: ParkingNavigation

    /**
     * Lazy, so the layout is inflated on first access. contentLayout hands its root to the base
     * class.
     */
    internal val binding: ActivityParkingBinding by lazy { ActivityParkingBinding.inflate(layoutInflater) }

    private val parkingViewModel: ParkingViewModel by viewModels { viewModelFactory }

    internal val parkingMapViewModel: ParkingMapViewModel by viewModels { viewModelFactory }

    private val pdpPrerequisiteViewModel: PdpPrerequisiteViewModel by viewModels { viewModelFactory }

    private val reservationNoLocationSelectedViewModel: ReservationNoLocationSelectedViewModel by viewModels { viewModelFactory }

    private val reservationNoResultsViewModel: ReservationNoResultsViewModel by viewModels { viewModelFactory }

    /**
     * Formats the map zoom with at most one decimal place, so 15.0 shows as "15" and 14.37 as
     * "14.4".
     */
    internal val decimalFormat: DecimalFormat = DecimalFormat("###.#")

    /**
     * Launched for ShowSummaryScreen. On RESULT_OK the screen reloads its initial state with the
     * same null argument used at startup. A cancelled summary leaves the screen unchanged.
     */
    private val summaryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                parkingViewModel.loadInitialState(null)
            }
        }

    /**
     * Runs after reservation onboarding. Only a successful onboarding goes on to open the
     * date/time picker, with no preset selection, so the start defaults to now.
     */
    private val onBoardingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                launchDateTimePicker(null)
            }
        }

    /**
     * Every result, including a cancelled one, is passed on as it is. ParkingMapViewModel decides
     * what a result code or an empty intent means.
     */
    private val dateTimePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            parkingMapViewModel.onReservationDateTimePicked(result)
        }

    /**
     * The place or favourite chosen in search moves the map there; a cancelled search changes
     * nothing.
     */
    private val searchPointOfInterestLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.getParcelableExtra<PointOfInterestSelectionParcelable>("SearchPointOfInterestResult")
                    ?.let { parkingMapViewModel.handlePointOfInterestSelection(it.toDomain()) }
            }
        }

    private val genericResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                showPackageSuccessSnackbar()
            }
        }

    /**
     * Marks the parking item as the selected entry in the base class's bottom bar.
     */
    override val selectedItemId: Int
        get() = R.id.bottom_bar_navigation_parking_actions

    override val contentLayout: ConstraintLayout
        get() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any view model access, because reading a
        // lateinit field earlier throws UninitializedPropertyAccessException.
        ParkingApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
        // This runs on every creation, including recreation, so fragments restored into these two
        // containers are replaced by fresh instances.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.parking_option_map, ParkingMapFragment(), null)
        transaction.replace(R.id.parking_option_list, ParkingListFragment(), null)
        transaction.commit()
        with(binding.parkingActionSearchLayout.searchBar) {
            setRightIconVisibility(false)
        }
        // The layout's own top margin is read once, so each insets pass adds to the base value
        // rather than to the last result. For example, a margin of 16 plus a status bar of 24
        // gives 40 on every pass, never 64.
        val topSpacing = (binding.parkingActionSearchLayout.searchBar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(binding.parkingActionSearchLayout.searchBar) { view, insets ->
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = topSpacing + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            }
            insets
        }
        // The bottom margin is replaced outright by the system bars' bottom inset, so any margin
        // set in the layout is lost.
        ViewCompat.setOnApplyWindowInsetsListener(binding.mapBottomNavContainer) { view, insets ->
            val systemWindowBottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = systemWindowBottomInset
            }
            insets
        }
        // Stores the panel height for the map overlay once it has been measured.
        binding.parkingOptionList.listContainer?.let { root ->
            val globalLayoutObserver = object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // A pass where the panel has zero width or height, such as while it is GONE,
                    // is skipped, and the listener stays registered for the next pass. The height
                    // is written only once, on the first measured pass.
                    if (root.measuredWidth > 0 && root.measuredHeight > 0) {
                        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        ParkingScreenOverlayState.overlayHeight = root.height
                    }
                }
            }
            root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutObserver)
        }
        // Each handler below only informs a view model. The screen reacts through the LiveData
        // observed further down, not inside these handlers.
        binding.mapToolbar.mapMenuProfileViewItem?.setOneClickListener {
            parkingViewModel.navigateTo(ParkingViewModel.Navigation.Profile(true))
        }
        binding.mapToolbar.mapMenuMigrationHandlerButton?.setOneClickListener {
            this.parkingViewModel.onMigrationHandlerMenuButtonClicked()
        }
        binding.mapToolbar.easySwitchingButton.setOneClickListener {
            this.parkingMapViewModel.onEasySwitchingCardClicked(ParkingMapViewModel.EasySwitchingAction.LaunchEasySwitching)
        }
        binding.mapToolbar.buttonSwitchList?.setOneClickListener {
            parkingViewModel.onTimebasedZoneIconClicked()
        }
        binding.parkingActionSearchLayout.mapMenuMainMenuButton?.setOneClickListener {
            parkingViewModel.onMenuClicked()
        }
        binding.parkingActionSearchLayout.searchBar?.setOneClickListener {
            parkingViewModel.onSelectZoneClicked()
        }
        binding.parkingActionSearchLayout.searchBar?.setDateTimeSelectionClickListener {
            parkingViewModel.onDateTimesClicked()
        }
        binding.parkingActionSearchLayout.searchBar?.setOnRightIconClickListener {
            parkingViewModel.onClearReservationSearchClicked()
        }
        binding.parkingActionSearchLayout.searchBar?.setOnPlanButtonClickListener {
            parkingViewModel.onPlanReservationClick()
        }
        binding.parkingActionSearchLayout.mapBannerView?.setOneClickListener {
            this.parkingViewModel.onMapBannerClicked()
        }
        binding.parkingActionSearchLayout.mapBannerView?.setOnCloseClickListener {
            parkingViewModel.onMapBannerDismissed()
        }

        // Every ParkingViewModel event is passed unchanged to ParkingMapViewModel, so the two view
        // models talk to each other only through this activity.
        parkingViewModel.events.observe(this) { event ->
            parkingMapViewModel.onParkingEvent(event)
        }
        // The map's main-menu and profile buttons open the Account tab, as the bottom bar's Account item does.
        parkingViewModel.moreEvents.observe(this) {
            bottomNavigationBarViewModel.onItemSelected(R.id.bottom_bar_navigation_account)
        }
        parkingViewModel.mapSearchMode.observe(this) { mode ->
            binding.parkingOptionList.root.setVisible(mode == ParkingMapSearchMode.LIST)
            // The list panel shows alone: the map's search bar and toolbar hide while it shows.
            binding.parkingActionSearchLayout.root.setVisible(mode != ParkingMapSearchMode.LIST)
            // Toolbar visibility depends on both mapSearchMode and showToolbar. The showToolbar
            // observer below checks the same pair, so whichever value changes last decides. For
            // example, showToolbar true in LIST mode still keeps the toolbar hidden.
            binding.mapToolbar.root.setVisible(mode != ParkingMapSearchMode.LIST && parkingViewModel.showToolbar.value == true)
        }
        parkingMapViewModel.showCloseSearchButton.observe(this) { show ->
            binding.parkingActionSearchLayout.searchBar?.setRightIconVisibility(show)
        }
        parkingViewModel.showNeedHelpButton.observe(this) { show ->
            binding.mapToolbar.mapMenuMigrationHandlerButton?.setVisible(show)
        }
        parkingViewModel.showToolbar.observe(this) { show ->
            binding.mapToolbar.root.setVisible(show && parkingViewModel.mapSearchMode.value != ParkingMapSearchMode.LIST)
        }
        parkingMapViewModel.searchBarState.observe(this) { isVisible ->
            binding.parkingActionSearchLayout.searchBar?.setVisible(isVisible)
        }
        parkingMapViewModel.mapMenuState.observe(this) { isVisible ->
            binding.parkingActionSearchLayout.mapMenuMainMenuButton?.setVisible(isVisible)
        }
        // The indicator shows while zones or garages load, the words of each state under the search bar; NONE hides both.
        parkingMapViewModel.loadingUiState.observe(this) { state ->
            val label = when (state) {
                LoadingUIState.LOADING -> R.string.parking_map_popup_label_loading
                LoadingUIState.ERROR -> R.string.parking_map_popup_label_error
                LoadingUIState.NO_RESERVATION_RESULTS -> R.string.parking_reservation_no_results_title
                else -> null
            }
            // When the label is null the old text stays in place, but the container is hidden in
            // that case. ERROR shows the container without the spinner.
            label?.let { binding.parkingActionSearchLayout.errorMessageText.setText(it) }
            binding.parkingActionSearchLayout.loadingIndicator.setVisible(state == LoadingUIState.LOADING)
            binding.parkingActionSearchLayout.errorContainer.setVisible(label != null)
        }
        parkingMapViewModel.parkingMapEvents.observe(this) { event ->
            handleMapEvent(event)
        }
        parkingMapViewModel.navigationEvents.observe(this) { event ->
            handleNavigationEvent(event)
        }
        parkingMapViewModel.displayMapBanner.observe(this) { show ->
            binding.parkingActionSearchLayout.mapBannerView?.setVisible(show)
        }
        // A null banner model leaves the view bound to its previous content. Whether the banner
        // shows at all is decided only by displayMapBanner.
        parkingMapViewModel.mapBannerType.observe(this) { banner ->
            banner?.let {
                binding.parkingActionSearchLayout.mapBannerView?.bindUiModel(
                    BannerUiModel(it.attention, it.messageType, it.subtitle.resolveText(this), it.title?.resolveText(this), it.iconRes,
                        it.iconColor, isCloseDisplayed = it.dismissible, iconPosition = it.iconPosition)
                )
            }
        }
        parkingMapViewModel.mapBannerAction.observe(this) { actionLabelId ->
            binding.parkingActionSearchLayout.mapBannerView?.setActionText(getString(actionLabelId))
        }
        // Intents built by the map view model are started exactly as given, with no check that an
        // activity can handle them.
        parkingMapViewModel.externalNavigation.observe(this) { navigationIntent ->
            startActivity(navigationIntent)
        }
        parkingMapViewModel.mapZoomLevel.observe(this) { zoom ->
            binding.parkingActionSearchLayout.zoomLevel.text = decimalFormat.format(zoom)
        }
        parkingMapViewModel.showEasySwitchingButton.observe(this) { show ->
            binding.mapToolbar.easySwitchingButton.setVisible(show)
        }
        reservationNoLocationSelectedViewModel.events.observe(this) { event ->
            parkingMapViewModel.onReservationNoLocationEvent(event)
        }
        // The no-location sheet's buttons answer by request key and go the way of its events.
        supportFragmentManager.setFragmentResultListener(ReservationNoLocationSelectedBottomSheetDialogFragment.REQUEST_KEY_SEARCH, this) { _, _ ->
            parkingMapViewModel.onReservationNoLocationEvent(ReservationNoLocationSelectedEvent.ShowSearch)
        }
        supportFragmentManager.setFragmentResultListener(ReservationNoLocationSelectedBottomSheetDialogFragment.REQUEST_KEY_OPEN_SETTINGS, this) { _, _ ->
            parkingMapViewModel.onReservationNoLocationEvent(ReservationNoLocationSelectedEvent.ShowSettings)
        }
        // Results from the no-results view model go into the map view model, the same way the
        // no-location events do above.
        reservationNoResultsViewModel.exposedEvents.observe(this) { event ->
            parkingMapViewModel.onReservationNoResultsEvent(event)
        }

        // This is null when the intent has no extras at all, and -1 when there are extras but no
        // action id.
        var parkingActionId = intent.extras?.getLong("PARKING_ACTION_ID_TAG", -1L)
        val selectedParking: ParkingSelection? = intent.extras?.getParcelable<ParkingSelectionParcelable<*>>("SELECTED_PARKING_SELECTION")?.toParkingSelection()
        // The when covers the two parcelable cases and maps each one to the matching domain
        // action.
        val parkingAssistantAction: ParkingAssistantAction? = intent.extras?.getParcelable<ParkingAssistantActionParcelable>("PARKING_ASSISTANT_ACTION")?.let {
            when (it) {
                ParkingAssistantActionParcelable.FindParking -> ParkingAssistantAction.FindParking
                ParkingAssistantActionParcelable.StartParking -> ParkingAssistantAction.StartParking
            }
        }
        // A missing id, -1 or 0 all become null, so only a positive id asks for verification. For
        // example, 42 stays 42 and -1 becomes null.
        val verifyParkingRequested = parkingActionId?.takeIf { id -> id > 0 }
        val parkingExtras = ParkingExtras(
            parkingActionId = if (verifyParkingRequested != null) parkingActionId else null,
            selectedService = selectedParking?.service,
            isFirstStart = savedInstanceState == null,
            assistantAction = parkingAssistantAction
        )
        parkingMapViewModel.setExtras(parkingExtras)
        // The same reload runs again when the summary screen returns RESULT_OK.
        parkingViewModel.loadInitialState(null)
    }

    /**
     * Back does not call super directly. It posts OnBackPressed, carrying whether a reservation
     * date/time selection is available. handleMapEvent then either refreshes the map or falls back
     * to the default back behaviour. The search bar's back arrow goes through this path too.
     */
    override fun onBackPressed() {
        parkingMapViewModel.parkingMapEvents.setValue(
            ParkingMapEvent.OnBackPressed(parkingMapViewModel.isReservationDateTimeSelectionAvailableUseCase.isSelectionAvailable())
        )
    }

    /**
     * Screen-level events open activities, sheets or dialogs, or change the overlay views here.
     * Every event type not listed is passed on through mapEvents. RefreshSelectedMarker is handled
     * by doing nothing.
     */
    private fun handleMapEvent(event: ParkingMapEvent) {
        when (event) {
            is ParkingMapEvent.InitMap -> {
                binding.mapToolbar.buttonSwitchList?.let { view -> view.setVisible(event.displaySeeListButton) }
                binding.parkingActionSearchLayout.zoomLevel.setVisible(event.isMapZoomLevelEnabled)
                binding.parkingActionSearchLayout.searchBar?.setHint(getString(event.searchBarTextResourceId))
                binding.parkingActionSearchLayout.searchBar?.setPlanButtonVisibility(event.displayPlanReservationButton)
            }
            is ParkingMapEvent.RefreshSelectedMarker -> {
            }
            is ParkingMapEvent.OpenFindAndParkCitiesWebsite -> {
                // A null url does nothing.
                event.url?.openUrl(this)
            }
            is ParkingMapEvent.DismissMapBanner -> {
                hideMapBanner()
            }
            is ParkingMapEvent.DismissBannerAndLaunchFocusedMembershipUpsell -> {
                hideMapBanner()
            }
            is ParkingMapEvent.DismissBannerAndLaunchTrialMembershipScreen -> {
                hideMapBanner()
            }
            is ParkingMapEvent.ShowSummaryScreen -> {
                val intent = CyvaZoActivity.createIntent(this, event.parkingAction)
                // Launched for a result so that a successful summary reloads the initial state.
                summaryLauncher.launch(intent)
            }
            is ParkingMapEvent.ShowTrialFullPageUpSellScreen -> {
                startActivity(parkingNavigation.externalSteps.createTrialUpsellIntent())
            }
            is ParkingMapEvent.ShowReservationFeedback -> {
                val intent = Intent(applicationContext, FeedbackActivity::class.java)
                // The feedback screen gets only the feedback id, under the "feedbackId" key.
                intent.putExtra("feedbackId", event.feedbackId)
                startActivity(intent)
            }
            is ParkingMapEvent.ShowReservationDateTimePicker -> {
                launchDateTimePicker(event.dateTimeSelection)
            }
            is ParkingMapEvent.ShowReservationOnBoarding -> {
                val intent = Intent(this, SearchReservationOnBoardingActivity::class.java)
                onBoardingLauncher.launch(intent)
            }
            is ParkingMapEvent.RefreshSearchBar -> {
                binding.parkingActionSearchLayout.searchBar?.setHint(getString(event.searchBarTextResourceId))
                binding.parkingActionSearchLayout.searchBar?.setPlanButtonVisibility(event.displayPlanReservationButton)
                val dateTimeSelection = event.dateTimeSelection
                // With a selection, the bar shows the from and to dates and swaps the search icon
                // for a back arrow that goes through onBackPressed. Without one, the divider and
                // date row are hidden and the search icon comes back.
                if (dateTimeSelection != null) {
                    binding.parkingActionSearchLayout.searchBar?.let { searchBar ->
                        searchBar.setDateTimes(
                            dateTimeSelection.formatFromDate(this),
                            dateTimeSelection.formatToDate(this)
                        )
                        searchBar.setLeftIcon(R.drawable.ic_arrow_back)
                        searchBar.setOnLeftIconClickListener {
                            onBackPressed()
                        }
                    }
                } else {
                    binding.parkingActionSearchLayout.searchBar?.let { searchBar ->
                        val searchBarBinding = searchBar.binding
                        searchBarBinding.divider.visibility = View.GONE
                        searchBarBinding.dateTimeSelection.root.visibility = View.GONE
                        searchBar.setLeftIcon(R.drawable.ic_search)
                    }
                }
            }
            is ParkingMapEvent.OnBackPressed -> {
                // When a reservation selection is available, back refreshes the map instead of
                // leaving. Otherwise the base class handles back.
                if (event.isReservationAvailable) {
                    parkingMapViewModel.refreshMap()
                } else {
                    super.onBackPressed()
                }
            }
            is ParkingMapEvent.ShowReservationWithoutLocation -> {
                // The only argument is the location-permission flag. The sheet's buttons answer
                // through the fragment-result keys registered in onCreate.
                ReservationNoLocationSelectedBottomSheetDialogFragment().apply {
                    this.arguments = Bundle()
                        .apply {
                            putBoolean("EXTRA_LOCATION_PERMISSION_GRANTED", event.isLocationPermissionGranted)
                        }
                }.show(supportFragmentManager, null)
            }
            is ParkingMapEvent.LaunchMigrationFlowLanding -> {
                startActivity(parkingNavigation.externalSteps.createMigrationLandingIntent())
            }
            is ParkingMapEvent.LaunchEasyParkApp -> {
                // The URI permission for the given package is granted before its deep link is
                // opened.
                grantMigrationUriPermission(event.epPackageName)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(event.deepLink)
                startActivity(intent)
            }
            is ParkingMapEvent.LaunchMigrationWebPortal -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            }
            is ParkingMapEvent.ShowRingoMigrationInfo -> {
                RingoMigrationInfoBottomSheetDialogFragment()
                    .show(supportFragmentManager, null)
            }
            is ParkingMapEvent.OpenEpGlobalApp -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.link)))
            }
            is ParkingMapEvent.OpenRoamingWeb -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.link)))
            }
            is ParkingMapEvent.LaunchFrontDeskFlow -> startActivity(parkingNavigation.externalSteps.loginIntent())
            is ParkingMapEvent.ShowAccountSuspendedError -> {
                AccountSuspendedDialogFragment.newInstance(event.accountSuspendedInfoUiModel)
                    .show(supportFragmentManager, null)
            }
            is ParkingMapEvent.ShowPaymentMethods -> {
                startActivity(parkingNavigation.externalSteps.createPaymentMethodsIntent())
            }
            is ParkingMapEvent.LaunchPendingPaymentsFlow -> {
                startActivity(parkingNavigation.externalSteps.createPendingPaymentsIntent())
            }
            is ParkingMapEvent.CallHelpDesk -> {
                val dialIntent = createDialIntent(event.phoneNumber)
                startActivity(dialIntent)
            }
            is ParkingMapEvent.ShowErrorMessage -> {
                // This uses the same views as the ERROR loading state, but with text built from
                // the exception. A later loadingUiState value overwrites both visibilities.
                binding.parkingActionSearchLayout.errorMessageText.setText(getErrorMessage(this, event.exception, false))
                binding.parkingActionSearchLayout.loadingIndicator.visibility = View.GONE
                binding.parkingActionSearchLayout.errorContainer.visibility = View.VISIBLE
            }
            is ParkingMapEvent.OpenMobileVerification -> {
                startActivity(parkingNavigation.externalSteps.createMobileVerificationIntent())
            }
            is ParkingMapEvent.LaunchNewFrontDeskFlow -> {
                startActivity(parkingNavigation.externalSteps.createNewFrontDeskIntent())
            }
            // Location and map-drawing events belong to the map fragment.
            else -> parkingMapViewModel.mapEvents.value = event
        }
    }

    /**
     * ChangeToListMode writes LIST into mapSearchMode, and that observer shows the list panel and
     * hides the search bar and toolbar. HidePdpIfNeeded and LoadPdpForSelectedZone do nothing
     * here.
     */
    private fun handleNavigationEvent(event: ParkingMapNavigationEvent) {
        when (event) {
            is ParkingMapNavigationEvent.LoadPdp ->
                startActivity(PdpStandaloneActivity.createIntent(this, event.serviceSelection.toParcelable()))
            ParkingMapNavigationEvent.SearchPointOfInterest ->
                searchPointOfInterestLauncher.launch(Intent(this, SearchPointOfInterestActivity::class.java))
            ParkingMapNavigationEvent.ShowReservationScreen ->
                startActivity(Intent(this, ReservationActivity::class.java))
            ParkingMapNavigationEvent.ChangeToListMode ->
                parkingViewModel.mapSearchMode.value = ParkingMapSearchMode.LIST
            ParkingMapNavigationEvent.HidePdpIfNeeded,
            ParkingMapNavigationEvent.LoadPdpForSelectedZone -> Unit
        }
    }

    /**
     * The banner fades out over 100 ms, then turns GONE and is set back to full opacity, so the
     * next time it is shown it is not transparent. displayMapBanner is not changed here.
     */
    private fun hideMapBanner() {
        val mapBannerView = binding.parkingActionSearchLayout.mapBannerView
        mapBannerView.animate().alpha(0f).setDuration(100L)
            .withEndAction { mapBannerView.visibility = View.GONE; mapBannerView.alpha = 1f }
    }

    private fun launchDateTimePicker(initialDateTimeSelection: ReservationDateTimeSelection?) {
        // With no initial selection, both pickers are anchored to the current moment.
        val startDate = initialDateTimeSelection?.fromDate ?: Date()
        // The start picker cannot go earlier than the current time and rounds the picked time
        // down.
        val fromDateTimeSpecs =
            ReservationDateTimePickerSpecs(
                minTimeLimit = DateTimeLimit.CurrentTime,
                currentTime = startDate,
                pickedTimeModifier = PickedTimeModifier.RoundDown
            )
        // The end picker cannot go earlier than the start date and rounds up. Its initial value is
        // null when there is no selection. For example, with no selection at 10:07, neither picker
        // can go earlier than 10:07.
        val toDateTimeSpecs =
            ReservationDateTimePickerSpecs(
                minTimeLimit = DateTimeLimit.Fixed(startDate),
                currentTime = initialDateTimeSelection?.toDate,
                pickedTimeModifier = PickedTimeModifier.RoundUp
            )
        val intent = Intent(applicationContext, ReservationDateTimePickerActivity::class.java)
        intent.putExtra("FROM_DATE_TIME", fromDateTimeSpecs)
        intent.putExtra("TO_DATE_TIME", toDateTimeSpecs)
        // The picked range comes back through dateTimePickerLauncher to
        // onReservationDateTimePicked.
        dateTimePickerLauncher.launch(intent)
    }

    private fun showPackageSuccessSnackbar() {
        // Anchored to the list panel's root, so the message appears over the list.
        Snackbar.make(
            binding.parkingOptionList.root,
            R.string.parking_focused_upsell_package_success_snackbar_message,
            Snackbar.LENGTH_LONG
        )
            .setAnchorView(binding.parkingOptionList.root)
            .show()
    }

    /**
     * A RESULT_OK for request code 10001 shows the same success snackbar as genericResultLauncher.
     * Any other request code or result only reaches the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            showPackageSuccessSnackbar()
        }
    }
}
