/*
 * Reservation tab of the bottom navigation. onCreate injects dependencies, wires the view's click
 * listeners and the view models' LiveData observers to helper objects, then reads the launching
 * intent to choose which ReservationExtras to pass to ReservationViewModel.applyExtras. Injection
 * must come first because both view model delegates read viewModelFactory when first accessed. All
 * observers are bound to this activity's lifecycle.
 */
package com.mitavik.parking.ui.bottomnavigationbar.reservations

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.pdp.callbacks2.CallbackDispatcher
import app.ui.callback.ReservationClickListener
import app.ui.callback.ReservationEventObserver
import app.ui.callback.ReservationViewInflater
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationActivity
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel
import com.mitavik.core.presentation.models.parking.PoiParcelable
import com.mitavik.parking.R
import com.mitavik.parking.databinding.ActivityReservationParkingBinding
import com.mitavik.parking.di.ParkingApplication
import java.util.Calendar
import javax.inject.Inject

class ReservationActivity : BottomNavigationActivity() {

    override val selectedItemId: Int
        get() = R.id.bottom_bar_navigation_reservation

    /**
     * Set by inject in onCreate, and reading it earlier throws because it is lateinit.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    internal val viewModel: ReservationViewModel by viewModels { viewModelFactory }

    internal val dateTimePickerViewModel: DateTimePickerViewModel by viewModels { viewModelFactory }

    /**
     * Created on first access, from onCreate or contentLayout, and the cast throws if the inflater
     * returns another binding type.
     */
    val binding: ActivityReservationParkingBinding by lazy {
        ReservationViewInflater(
            this,
            0,
        )() as ActivityReservationParkingBinding
    }

    override val contentLayout: ConstraintLayout
        get() = binding.root

    /**
     * Registered during construction, which meets the rule that result launchers be registered
     * before the activity reaches STARTED.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, 11),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        ParkingApplication.appComponent(this).inject(this)

        // Must follow injection and come before the listener and observer setup below.
        super.onCreate(savedInstanceState)

        binding.reservationParkingSearch.setOneClickListener { ReservationClickListener(this, 2)(it) }

        binding.fabRetrieveMySpots.setOnClickListener(RetrieveSpotClickListener(this))

        binding.reservationParkingAirportButton.setOneClickListener { ReservationClickListener(this, 0)(it) }

        binding.reservationParkingAirportButtonOther.addListener(
            ReservationViewInflater(
                this,
                1,
            ),
            ReservationViewInflater(
                this,
                2,
            ),
        )

        binding.reservationParkingMyReservations.setOneClickListener { ReservationClickListener(this, 1)(it) }

        viewModel.events.observe(
            this,
            ReservationEventObserver(this, 0),
        )

        viewModel.reservationParkingLiveData.observe(
            this,
            ReservationEventObserver(this, 1),
        )
        viewModel.loadingLiveData.observe(
            this,
            ReservationEventObserver(
                this,
                2,
            ),
        )

        viewModel.bookingCountLiveData.observe(
            this,
            ReservationEventObserver(
                this,
                3,
            ),
        )

        dateTimePickerViewModel.events.observe(
            this,
            ReservationEventObserver(
                this,
                4,
            ),
        )

        // Every extra is optional, and a null intent makes each value null.
        val areaResult = intent?.getParcelableExtra<PoiParcelable>("bookingReservationParkingResultArea")?.toDomain()
        val startDateResult = intent?.getSerializableExtra("bookingReservationParkingResultStartDate") as? Calendar
        val endDateResult = intent?.getSerializableExtra("bookingReservationParkingResultEndDate") as? Calendar
        val isFromDetachedRegistrationResult = intent?.getBooleanExtra("bookingReservationIsFromDetachedRegistration", false)

        // An area with both dates takes precedence over the detached-registration flag. Example:
        // area, start and end present with the flag true gives SelectAreaReservationExtras, while
        // a missing area with the flag true gives ReservationFromDetachedRegistrationExtras.
        val extras = when {
            areaResult != null && startDateResult != null && endDateResult != null ->
                SelectAreaReservationExtras(areaResult, startDateResult, endDateResult, isFirstStart = savedInstanceState == null)

            // A missing flag or a null intent counts as false.
            isFromDetachedRegistrationResult ?: false ->
                ReservationFromDetachedRegistrationExtras

            else ->
                DefaultReservationExtras
        }

        // Runs on every creation, including recreation, where isFirstStart is false because
        // savedInstanceState is non-null.
        viewModel.applyExtras(extras)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
