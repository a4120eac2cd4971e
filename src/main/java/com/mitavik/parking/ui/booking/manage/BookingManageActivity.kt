/*
 * Shows the management screen for one booking. createIntent writes the extras, and handleIntent
 * checks them and passes them to BookingManageViewModel. Button clicks go to that view model or to
 * action listeners, and LiveData observers push its UI models, loading flags and events back into
 * the views. The screen closes only through a CloseScreen event, which back presses and the
 * toolbar close button post; handleEvent then finishes the activity. Injection must run before any
 * view model delegate is first read.
 */
package com.mitavik.parking.ui.booking.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.booking.manage.BookingManageActionHandler
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.fragments.upsell.membership.MembershipUpsellViewModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.utils.calendar.handlePermissionResult
import com.mitavik.parking.databinding.ActivityBookingManageBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager
import com.mitavik.parking.ui.navigation.ParkingNavigation
import com.mitavik.parking.ui.pdp.component.humandoor.HumanDoorSelectionViewModel
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionViewModel
import javax.inject.Inject

class BookingManageActivity : BaseActivity() {

    companion object {

        private const val BOOKING_MANAGE_BOOKING = "bookingManageBooking"
        private const val BOOKING_MANAGE_REFERRER = "bookingManageReferrer"
        private const val BOOKING_MANAGE_FROM_ACTIVITY = "bookingManageFromActivity"

        /**
         * These extras are the only ones handleIntent reads. It reads the referrer back with
         * getSerializableExtra.
         */
        fun createIntent(
            context: Context,
            bookingId: String,
            referrer: BookingAnalyticsManager.BookingReferrer,
            fromActivity: Boolean
        ): Intent {
            return Intent(context, BookingManageActivity::class.java)
                .putExtra(BOOKING_MANAGE_BOOKING, bookingId)
                .putExtra(BOOKING_MANAGE_REFERRER, referrer)
                .putExtra(BOOKING_MANAGE_FROM_ACTIVITY, fromActivity)
        }
    }

    /**
     * ParkingApplication fills this in onCreate. Every view model delegate below resolves through
     * it, so reading a view model before injection fails.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: ParkingNavigation

    // region <VIEWMODEL>
    val bookingManageViewModel: BookingManageViewModel by viewModels { viewModelFactory }
    internal val routeServiceSelectionViewModel: RouteServiceSelectionViewModel by viewModels { viewModelFactory }
    /**
     * This one is private because only its events are used. They are observed below and forwarded
     * to BookingManageActionListener.
     */
    private val humanDoorSelectionViewModel: HumanDoorSelectionViewModel by viewModels { viewModelFactory }
    internal val membershipUpsellViewModel: MembershipUpsellViewModel by viewModels { viewModelFactory }

    // endregion

    // region <VIEWBINDING>
    internal lateinit var binding: ActivityBookingManageBinding

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so the factory and navigation already exist for anything
        // created while the activity is being set up.
        ParkingApplication.get(this).inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityBookingManageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Configure toolbar
        setupToolbar(
            activity = this,
            toolbar = binding.bookingManageToolbar.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onBackClick = { onBackPressed() }
        )

        // Configure buttons
        binding.bookingManageCancelButton.setOneClickListener { bookingManageViewModel.onCancelBookingClicked() }
        binding.bookingManageCalendarButton.setOneClickListener { bookingManageViewModel.onAddToCalendarClicked() }
        binding.bookingManageSummary.setOnAddressClickListener { bookingManageViewModel.onAddressClicked() }
        // Enter and human-door clicks go through BookingManageActionListener with different
        // integer codes, while exit calls the view model directly.
        binding.bookingManageActionButtons.barrierManageActionEnter.setOneClickListener { BookingManageActionListener(this, 0)(it) }
        binding.bookingManageActionButtons.barrierManageActionExit.setOneClickListener { bookingManageViewModel.onBarrierExitClicked() }
        binding.bookingManageActionButtons.barrierManageActionHumanDoor.setOneClickListener { BookingManageActionListener(this, 1)(it) }

        // Configure view model observers
        bookingManageViewModel.apply {
            // uiModel has three observers (summary, zone info and the handler added below), and
            // each emission updates all three.
            uiModel.observe(this@BookingManageActivity) { summary ->
                binding.bookingManageSummary.setSummary(
                    summary.summaryAddress, summary.summaryStartDate, summary.summaryEndDate, summary.licensePlate, summary.prices
                )
            }
            uiModel.observe(this@BookingManageActivity) { uiModel ->
                binding.bookingManageZoneInfo.setLocationInfo(uiModel.zoneIcon, uiModel.zoneName, uiModel.zoneDescription, null)
            }
            // handleEvent reacts only to CloseScreen. The handler registered below also receives
            // every event.
            events.observe(this@BookingManageActivity) { event ->
                handleEvent(event)
            }
            uiModel.observe(this@BookingManageActivity, BookingManageActionHandler(this@BookingManageActivity, 7)::invoke)
            entryModeUiModel.observe(this@BookingManageActivity, BookingManageActionHandler(this@BookingManageActivity, 5)::invoke)
            events.observe(this@BookingManageActivity, BookingManageActionHandler(this@BookingManageActivity, 8)::invoke)
            // This disables cancel while an operation is loading, so it can't be triggered twice.
            loading.observe(this@BookingManageActivity) { isLoading ->
                binding.bookingManageCancelButton.isEnabled = !isLoading
            }
            isBarrierEnterLoading.observe(this@BookingManageActivity) { isLoading ->
                binding.bookingManageActionButtons.barrierManageActionEnter.setLoading(isLoading)
            }
            isBarrierExitLoading.observe(this@BookingManageActivity) { isLoading ->
                binding.bookingManageActionButtons.barrierManageActionExit.setLoading(isLoading)
            }
            // This sits inside the bookingManageViewModel block, but it observes the human-door
            // view model; the lifecycle owner is still the activity.
            humanDoorSelectionViewModel.events.observe(this@BookingManageActivity) { event ->
                BookingManageActionListener(this@BookingManageActivity, 2)(event)
            }
            isGarageDoorLoading.observe(this@BookingManageActivity) { isLoading ->
                binding.bookingManageActionButtons.barrierManageActionHumanDoor.setLoading(isLoading)
            }
        }

        // Observers are already registered when initWithExtras runs, so its first values reach the
        // views.
        handleIntent(intent)
    }

    /**
     * Each new intent reloads the screen with the new extras. setIntent is not called, so
     * getIntent still returns the first intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored. A cancelled result changes nothing.
        when (requestCode) {
            // Result of the location request
            7004 -> {
                if (resultCode == RESULT_OK) {
                    // Assigning value dispatches synchronously to the events observers, so this
                    // must run on the main thread.
                    bookingManageViewModel.events.value = BookingManageEvent.GetUserLocation
                }
            }
        }
    }

    /**
     * super is not called, so the system does not finish the activity. The CloseScreen flag is the
     * negation of isNewBooking, so a new booking sends CloseScreen(false), and handleEvent
     * finishes either way.
     */
    override fun onBackPressed() {
        bookingManageViewModel.events.value = BookingManageEvent.CloseScreen(bookingManageViewModel.isNewBooking.not())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // A grant calls addBookingToCalendar, and a denial calls onCalendarPermissionsNotGranted.
        handlePermissionResult(
            requestCode = requestCode,
            result = grantResults,
            onGranted = bookingManageViewModel::addBookingToCalendar,
            onDenied = bookingManageViewModel::onCalendarPermissionsNotGranted
        )
    }

    private fun handleEvent(event: BookingManageEvent) {
        when (event) {
            is BookingManageEvent.CloseScreen -> finish()
            else -> Unit
        }
    }

    fun handleIntent(intent: Intent) {
        // The intent must come from createIntent. A missing booking id throws and brings the
        // screen down.
        val bookingId = intent.getStringExtra(BOOKING_MANAGE_BOOKING) ?: throw IllegalArgumentException(
            "Missing Booking extra in BookingManageActivity"
        )
        // The as? cast turns a missing or wrongly typed referrer into null, and both cases throw.
        val referrer = intent.getSerializableExtra(BOOKING_MANAGE_REFERRER) as? BookingAnalyticsManager.BookingReferrer ?: throw IllegalArgumentException(
            "Missing Referrer extra in BookingManageActivity"
        )
        // A missing flag defaults to false.
        val fromActivity = intent.getBooleanExtra(BOOKING_MANAGE_FROM_ACTIVITY, false)
        // Route services reload with a null argument on every handled intent, before the booking
        // is initialised.
        routeServiceSelectionViewModel.loadRouteServices(null)
        bookingManageViewModel.initWithExtras(
            extras = BookingManageExtras(
                bookingId = bookingId,
                referrer = referrer,
                fromActivity = fromActivity
            ),
        )
    }
}
