/*
 * Shows the outcome of a reservation search for an area. It reads the area, optional zones and
 * start and end dates from the launching intent and passes them to TeldaRexResultViewModel. Taps
 * on the toolbar, date selector and zone selector are forwarded to that view model, and its
 * LiveData outputs are drawn into the binding. Each TeldaRexResultEvent it emits is handed to a
 * TeldaRexResultState that carries out the action. Results from the shared date picker go back
 * into the view model, which closes the loop.
 */
package com.mitavik.parking.ui.booking.reservation.airport.result

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.ToolbarStyle
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.parking.databinding.ActivityTeldaRexResultBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.model.booking.parcelable.BookingAreaParcelable
import com.mitavik.parking.ui.model.booking.parcelable.BookingZoneInfoParcelable
import com.mitavik.parking.ui.navigation.ParkingNavigation
import java.util.Calendar
import javax.inject.Inject

class TeldaRexResultActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: ParkingNavigation

    /**
     * Both view models come from the injected factory, so they can only be resolved after the
     * inject call in onCreate.
     */
    internal val viewModel: TeldaRexResultViewModel by viewModels { viewModelFactory }
    /**
     * The same instance is given to the state for opening pickers and is observed below for picker
     * results.
     */
    private val dateTimePickerViewModel: DateTimePickerViewModel by viewModels { viewModelFactory }

    internal lateinit var binding: ActivityTeldaRexResultBinding

    /**
     * Created lazily on the first event, then reused for every later event on this activity.
     */
    private val state: TeldaRexResultState by lazy {
        TeldaRexResultState(this)
    }

    /**
     * The base handler is not called, so back goes through the view model as a Back event and the
     * state decides where to navigate.
     */
    override fun onBackPressed() {
        viewModel.event.value = TeldaRexResultEvent.Back
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields are set before the base class starts
        // its work.
        ParkingApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityTeldaRexResultBinding.inflate(layoutInflater).apply {
            setContentView(root)

            // The toolbar back button reuses onBackPressed, so it takes the same event path as the
            // system back key.
            setupToolbar(
                this@TeldaRexResultActivity,
                reservationResultToolbar.toolbar,
                style = ToolbarStyle.ACCENT_PARKING,
                mode = ToolbarButtonMode.BACK,
                onBackClick = { onBackPressed() }
            )
            reservationResultDateSelector
                .setEditClickListeners(
                    onEnterDateClicked = { viewModel.modifyEnterDate() },
                    onLeaveDateClicked = { viewModel.modifyLeaveDate() }
                )
            reservationResultZoneSelector.setOneClickListener { viewModel.showZones() }
        }

        viewModel.loading.observe(this) { binding.reservationResultLoader.root.isVisible = it }
        // Each result redraws the dates and the zone selector, then switches the options layout to
        // its first child.
        viewModel.resultLiveData.observe(this) { areaModel ->
            binding.reservationResultDateSelector.setDates(areaModel.startDate, areaModel.endDate)
            binding.reservationResultZoneSelector.binding.run {
                areaSelectorIcon.setImageResource(areaModel.areaIcon)
                labelText.text = areaModel.areaCode
                valueText.text = areaModel.areaName
            }
            binding.reservationResultLayoutOptions.displayedChild = DEFAULT_VALUE
        }
        // The emitted value is ignored and only the layout switch is repeated.
        viewModel.zonesAvailable.observe(this) {
            binding.reservationResultLayoutOptions.displayedChild = DEFAULT_VALUE
        }
        // Each event type maps to exactly one state call.
        viewModel.event.observe(this) {
            when (it) {
                TeldaRexResultEvent.Back -> state.onBackPressed(this@TeldaRexResultActivity, navigation)
                is TeldaRexResultEvent.OpenFrontDesk -> state.openFrontDesk(this@TeldaRexResultActivity, navigation, it.area, it.startDate, it.endDate)
                is TeldaRexResultEvent.ModifyEnterDate -> state.modifyEnterDate(dateTimePickerViewModel, it.minimumDate, it.maximumDate)
                is TeldaRexResultEvent.ModifyLeaveDate -> state.modifyLeaveDate(dateTimePickerViewModel, it.minimumDate, it.maximumDate)
                is TeldaRexResultEvent.ShowError -> state.showError(this@TeldaRexResultActivity, it.error)
                is TeldaRexResultEvent.ShowMoreInformation -> state.showMoreInformation(it.zone, it.locationName, it.locationType)
                is TeldaRexResultEvent.ShowZoneMap -> state.showZoneMap(this, navigation, it.area, it.zone)
                is TeldaRexResultEvent.ShowZoneOverview -> state.showZonePrice(dateTimePickerViewModel, it.zoneId, it.price, it.selectedVehicleId, it.locationName, it.locationType, it.startCalendar, it.endCalendar)
            }
        }
        dateTimePickerViewModel.events.observe(this) { viewModel.onDateTimePickerEvent(it) }

        // The area extra is required, and a missing one throws and stops the screen from opening.
        val areaModel = intent?.getParcelableExtra<BookingAreaParcelable>("bookingReservationResultArea")
            ?.toDomain() ?: throw IllegalArgumentException("Missing area extra in BookingReservationResultActivity")
        // Zones are optional, and a missing extra reaches the view model as null, not as an empty
        // list.
        val zones = intent?.getParcelableArrayListExtra<BookingZoneInfoParcelable>("bookingReservationResultZones")?.map { it.toDomain() }
        // The as? cast turns both a missing value and a non-Calendar value into null, so either
        // case throws.
        val startDateExtra = intent?.getSerializableExtra("bookingReservationResultStartDate") as? Calendar
            ?: throw IllegalArgumentException("Missing startDate extra in BookingReservationResultActivity")
        val endDateExtra = intent?.getSerializableExtra("bookingReservationResultEndDate") as? Calendar
            ?: throw IllegalArgumentException("Missing endDate extra in BookingReservationResultActivity")
        // Called after all observers are attached, so the view model's outputs reach the views set
        // up above.
        viewModel.handleExtras(TeldaRexResultExtras(startDateExtra, endDateExtra, areaModel, zones))
    }

    private companion object {
        /**
         * Index of the child that ViewAnimator-style displayedChild shows after results or zones
         * arrive.
         */
        const val DEFAULT_VALUE = 0
    }
}
