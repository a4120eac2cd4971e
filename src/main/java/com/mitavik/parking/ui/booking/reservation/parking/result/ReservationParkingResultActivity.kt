/*
 * Runs the screen that shows parking search results for a reservation. onCreate injects
 * dependencies, inflates the layout, and wires up the toolbar, the date selector and the search
 * button. It then observes five LiveData streams of ReservationParkingResultViewModel and the
 * events of DateTimePickerViewModel. Every click and observed value is passed to a ResultSupplier,
 * ResultClickListener or ResultObserver, built from this activity and an integer index. Last, it
 * reads the intent extras and hands them to the view model as ReservationParkingResultExtras.
 */
package com.mitavik.parking.ui.booking.reservation.parking.result

import android.os.Bundle
import androidx.activity.viewModels
import app.reservation.result.ResultClickListener
import app.reservation.result.ResultObserver
import app.reservation.result.ResultSupplier
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel
import com.mitavik.core.presentation.models.parking.PoiParcelable
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.ToolbarStyle
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.parking.databinding.ActivityReservationParkingResultBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.model.PagedBookableParkingZonesParcelable
import java.util.Calendar
import javax.inject.Inject

class ReservationParkingResultActivity : BaseActivity() {

    lateinit var binding: ActivityReservationParkingResultBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built in onCreate from the loader view and 0L, so it can't be read before onCreate runs.
     */
    lateinit var progressOverlayHelper: ProgressOverlayHelper

    /**
     * Both view models are created lazily on first access through viewModelFactory. They are
     * scoped to this activity's ViewModelStore.
     */
    internal val reservationViewModel: ReservationParkingResultViewModel by viewModels {
        viewModelFactory
    }
    private val dateTimePickerViewModel: DateTimePickerViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that the lateinit viewModelFactory is set before any code
        // touches the lazy view models. Touching them earlier would throw
        // UninitializedPropertyAccessException.
        ParkingApplication.parkingComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityReservationParkingResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setup toolbar
        setupToolbar(
            activity = this,
            toolbar = binding.reservationResultToolbar.toolbar,
            style = ToolbarStyle.ACCENT_PARKING,
            mode = ToolbarButtonMode.BACK
        ) { onBackPressed() }

        // setup progress overlay
        progressOverlayHelper = ProgressOverlayHelper(binding.reservationResultLoader.root, 0L)

        // setup dateSelector clickListeners
        binding.reservationResultDateSelector.setEditClickListeners(
            onEnterDateClicked = {
                ResultSupplier(this, 4)()
            },
            onLeaveDateClicked = {
                ResultSupplier(this, 0)()
            }
        )

        // setup search clickListener
        binding.reservationResultSearch.setOneClickListener {
            ResultClickListener(this, 0)(it)
        }

        // set viewModel observers
        reservationViewModel.loading.observe(this) { loading ->
            ResultObserver(this, 0).onChanged(loading)
        }
        // The observers use indexes 0 to 4 in the order the streams are registered. The date
        // picker's events use 5.
        reservationViewModel.resultModel.observe(this) { model ->
            ResultObserver(this, 1).onChanged(model)
        }
        reservationViewModel.parkingState.observe(this) { state ->
            ResultObserver(this, 2).onChanged(state)
        }
        reservationViewModel.selectedView.observe(this) { view ->
            ResultObserver(this, 3).onChanged(view)
        }
        reservationViewModel.resultEvent.observe(this) { event ->
            ResultObserver(this, 4).onChanged(event)
        }
        dateTimePickerViewModel.events.observe(this) { event ->
            ResultObserver(this, 5).onChanged(event)
        }

        // handle input extras and call viewModel.handleExtras()
        val area = requireNotNull(
            intent
                ?.getParcelableExtra<PoiParcelable>("bookingReservationParkingResultArea")
                ?.toDomain()
        ) { "Missing area extra in ReservationParkingResultActivity" }

        // Unlike the other extras, zones is optional. A missing extra stays null and is passed on
        // as null in ReservationParkingResultExtras.
        val zones = intent
            ?.getParcelableExtra<PagedBookableParkingZonesParcelable>(
                "bookingReservationParkingResultZones"
            )?.toPagedBookableParkingZones()

        // The as? cast turns a missing or wrongly typed extra into null. requireNotNull then
        // throws IllegalArgumentException with the given message.
        val startDate = requireNotNull(
            intent?.getSerializableExtra("bookingReservationParkingResultStartDate") as? Calendar
        ) { "Missing startDate extra in ReservationParkingResultActivity" }

        val endDate = requireNotNull(
            intent?.getSerializableExtra("bookingReservationParkingResultEndDate") as? Calendar
        ) { "Missing endDate extra in ReservationParkingResultActivity" }

        val extras = ReservationParkingResultExtras(
            start = startDate,
            end = endDate,
            area = area,
            zones = zones
        )

        // Runs on every onCreate, after all observers are registered.
        reservationViewModel.handleExtras(extras = extras)
    }

    /**
     * Back navigation is routed through the view model's event stream.
     */
    override fun onBackPressed() {
        // super is not called, so pressing back doesn't finish the activity by itself. Setting
        // value delivers Back to the index-4 observer registered in onCreate.
        reservationViewModel.resultEvent.value = ReservationParkingResultEvent.Back
    }
}
