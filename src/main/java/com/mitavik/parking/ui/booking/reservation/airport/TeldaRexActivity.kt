/*
 * Hosts the airport reservation form: a date selector, a zone list and a find-spot button, all
 * backed by TeldaRexViewModel. Clicks go to the view model, and its LiveData drives the loader,
 * the zone selector and the shown dates. One-shot events come back through handleEvent, which
 * opens dialogs or the ChooseDateTimeActivity picker. A picked moment returns either through the
 * DateTimePickerViewModel events or through onActivityResult, and both paths end in
 * userDateChanged. onCreate reads an area and two dates from the intent and passes them to start.
 */
package com.mitavik.parking.ui.booking.reservation.airport

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerEvent
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.ToolbarStyle
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ActivityTeldaRexBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.model.booking.parcelable.BookingAreaParcelable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class TeldaRexActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Both are created lazily on first access and scoped to this activity, so they outlive
     * configuration changes.
     */
    private val teldaRexViewModel: TeldaRexViewModel by viewModels { viewModelFactory }
    private val dateTimePickerViewModel: DateTimePickerViewModel by viewModels { viewModelFactory }

    lateinit var binding: ActivityTeldaRexBinding

    /**
     * Hands outside callers this activity's own view model instance rather than creating a new
     * one.
     */
    fun getReservationViewModel() = teldaRexViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before any view model access, since the lazy delegates read the
        // lateinit viewModelFactory and would throw if it were still unset.
        ParkingApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityTeldaRexBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            this,
            binding.reservationHeaderToolbar.toolbar,
            getString(R.string.parking_reservation_airport_screen_title),
            ToolbarStyle.ACCENT_PARKING,
            ToolbarButtonMode.BACK
        ) {
            // Going through the dispatcher lets any registered back callbacks run before the
            // activity finishes.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.reservationFindSpotButton.setOnClickListener {
            teldaRexViewModel.onRetrieveBookingZones()
        }
        binding.reservationDateSelector.setListeners(
            onEnterClicked = {
                teldaRexViewModel.userClickedEnterDateSelector()
            },
            onLeaveClicked = {
                teldaRexViewModel.userClickedLeaveDateSelector()
            }
        )

        teldaRexViewModel.events.observe(this) {
            it.handleEvent()
        }
        // The full-screen loader is shown only while zones are loading.
        teldaRexViewModel.zonesLoading.observe(this) { loading ->
            binding.reservationLoader.root.isVisible = loading
        }
        // The zone selector is disabled while areas load, so the user cannot pick an area from a
        // stale list.
        teldaRexViewModel.areasLoading.observe(this) { loading ->
            binding.reservationZoneSelector.isEnabled = !loading
        }

        teldaRexViewModel.reservationData.observe(this) { reservationData ->
            val enter = reservationData.startDate
            val leave = reservationData.endDate
            binding.reservationDateSelector.bindDates(enter, leave)
        }
        teldaRexViewModel.areaItems.observe(this) {
            // Each emission rebinds the whole list, and a tapped item goes straight back to the
            // view model.
            binding.reservationZoneSelector.bindItems(
                items = it,
                onItemClicked = { areaItem -> teldaRexViewModel.userClickedArea(areaItem) }
            )
        }
        // Picker results are forwarded unchanged, the same route that onActivityResult uses for
        // ChooseDateTimeActivity results.
        dateTimePickerViewModel.events.observe(this) {
            teldaRexViewModel.userDateChanged(it)
        }

        val selectedArea = intent?.getParcelableExtra<BookingAreaParcelable>(
            "bookingReservationParkingSelectedBookingArea"
        )?.toDomain()
        // A missing extra, or one that is not a Calendar, gives null here through the safe cast.
        val startDate = intent?.getSerializableExtra("bookingReservationParkingStartDate") as? Calendar
        val endDate = intent?.getSerializableExtra("bookingReservationParkingEndDate") as? Calendar

        // All three values are needed for SelectAreaTeldaRexExtras. For example, an intent with an
        // area and a start date but no end date falls back to DefaultTeldaRexExtras.
        val extras = when {
            selectedArea != null && startDate != null && endDate != null -> SelectAreaTeldaRexExtras(
                selectedArea = selectedArea,
                startDate = startDate,
                endDate = endDate,
                isFirstStart = savedInstanceState == null
            )
            else -> DefaultTeldaRexExtras
        }
        // start runs on every onCreate, including after a rotation, so the view model receives the
        // extras each time.
        teldaRexViewModel.start(extras)
    }

    /** A moment chosen in [ChooseDateTimeActivity] goes to the date whose picker was opened last. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other requests, cancellations and empty results are all ignored.
        if (requestCode != ChooseDateTimeActivity.REQUEST_CODE || resultCode != RESULT_OK || data == null) return
        val picked = Date(data.getLongExtra(ChooseDateTimeActivity.EXTRA_RESULT, 0L))
        teldaRexViewModel.userDateChanged(DateTimePickerEvent.DateTimePicked(picked, teldaRexViewModel.dateRequestCode))
    }

    /**
     * For the date events, a missing enter date opens the picker at now, and a missing leave date
     * at the enter date or now, as the reservations tab's date sheet does.
     */
    private fun TeldaRexEvent.handleEvent() {
        when (this) {
            is TeldaRexEvent.ShowResults -> AreaActivityChoiceDialog.Builder(
                areas = zones ?: emptyList(),
                selectedArea = area,
                isReservationEnabled = true
            )
                .setOnPositiveButtonClicked { selectedArea ->
                    startActivity(
                        TeldaRexStartingLocationsActivity.createIntent(
                            from = this@TeldaRexActivity,
                            selectedArea = selectedArea,
                            start = start,
                            end = end
                        )
                    )
                }
                .setOnNegativeButtonClicked {
                    // Dismissing the results dialog with the negative button reloads the areas.
                    teldaRexViewModel.retryRetrieveAreas()
                }
                .show(
                    fragmentManager = supportFragmentManager
                )
            is TeldaRexEvent.RetrieveZonesFailed -> DialogHelper.with(this@TeldaRexActivity)
                .setTitle(R.string.info)
                .setMessage(R.string.parking_error_retrieve_zones)
                .setPositiveButton(R.string.parking_retry) {
                    // Retry here reloads areas, not zones, even though this dialog reports a zone
                    // failure.
                    teldaRexViewModel.retryRetrieveAreas()
                }
                .setNegativeButton(R.string.close, null)
                .show()
            is TeldaRexEvent.ModifyEnterDate -> ChooseDateTimeActivity.show(
                context = this@TeldaRexActivity,
                selectedDateTime = teldaRexViewModel.reservationData.value?.startDate ?: Date(),
                isAirport = true,
                minimumDateTime = minimumDate,
                maximumDateTime = maximumDate
            )
            is TeldaRexEvent.RetrieveAreaFailed -> DialogHelper.with(this@TeldaRexActivity)
                .setTitle(R.string.info)
                .setMessage(R.string.parking_error_retrieve_area)
                .setPositiveButton(R.string.parking_retry) {
                    teldaRexViewModel.retryRetrieveAreas()
                }
                .setNegativeButton(R.string.close, null)
                .show()
            is TeldaRexEvent.ModifyLeaveDate -> ChooseDateTimeActivity.show(
                context = this@TeldaRexActivity,
                selectedDateTime = teldaRexViewModel.reservationData.value?.endDate ?: minimumDate?.time ?: Date(),
                isAirport = true,
                minimumDateTime = minimumDate,
                maximumDateTime = maximumDate
            )
        }
    }
}
