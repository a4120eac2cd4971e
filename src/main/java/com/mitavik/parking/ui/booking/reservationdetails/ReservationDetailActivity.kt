/*
 * Shows the details of one parking reservation. A caller builds the launch intent with
 * createIntent, which packs the reservation and an optional service area as parcelable extras.
 * onCreate unpacks those extras and passes them to the prerequisite view model. The screen's parts
 * are split across many view models, each built from the injected factory and scoped to this
 * activity. Events from four of them go to ReservationDetailEventHandler, and the setup order
 * matters: injection, then the binding, then the overlay helper.
 */
package com.mitavik.parking.ui.booking.reservationdetails

import app.reservation.details.ReservationDetailEventHandler
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.fragments.parking.timer.ParkingTimerViewModel
import com.mitavik.core.presentation.models.parking.PoiParcelable
import com.mitavik.parking.databinding.ActivityReservationDetailBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.model.ServiceSelectionParcelable
import com.mitavik.parking.ui.model.toFromReservationParcelable
import com.mitavik.parking.ui.navigation.ParkingNavigation
import com.mitavik.parking.ui.pdp.component.cancellationpolicy.CancellationPolicyViewModel
import com.mitavik.parking.ui.pdp.component.images.ZoneImagesViewModel
import com.mitavik.parking.ui.pdp.component.instructions.InstructionsViewModel
import com.mitavik.parking.ui.pdp.component.openinghours.OpeningHoursViewModel
import com.mitavik.parking.ui.pdp.component.reservationdetail.PrerequisiteReservationViewModel
import com.mitavik.parking.ui.pdp.component.reservationdetail.ReservationDetailExtras
import com.mitavik.parking.ui.pdp.component.reservationinformation.ReservationInformationViewModel
import com.mitavik.parking.ui.pdp.component.reservationparkbee.PrirarexReservationActionViewModel
import com.mitavik.parking.ui.pdp.component.reservationusp.ReservationUspViewModel
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionViewModel
import com.mitavik.parking.ui.pdp.component.toolbar.PdpToolbarViewModel
import javax.inject.Inject

class ReservationDetailActivity : BaseActivity() {

    companion object {
        /**
         * The two extra keys must match the ones read back in onCreate. When serviceArea is null
         * its key is left out, so onCreate reads it back as null.
         */
        fun createIntent(context: Context, reservation: ServiceSelection.FromReservation, serviceArea: Poi?): Intent =
            Intent(context, ReservationDetailActivity::class.java).apply {
                putExtra(
                    "serviceSelection",
                    reservation.toFromReservationParcelable()
                )
                if (serviceArea != null) putExtra(
                    "bookingReservationSelectedServiceArea",
                    PoiParcelable.fromDomain(serviceArea)
                )
            }
    }

    /**
     * Set by ParkingApplication's injector at the start of onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var analyticsManager: ParkingAnalyticsManager

    @Inject
    internal lateinit var navigation: ParkingNavigation

    /**
     * Each view model below is created lazily from viewModelFactory on first access. It is then
     * kept for the activity's lifetime, including across configuration changes.
     */
    internal val pdpToolbarViewModel: PdpToolbarViewModel by viewModels {
        viewModelFactory
    }
    internal val routeServiceSelectionViewModel: RouteServiceSelectionViewModel by viewModels {
        viewModelFactory
    }
    internal val reservationInformationViewModel: ReservationInformationViewModel by viewModels {
        viewModelFactory
    }
    internal val reservationUspViewModel: ReservationUspViewModel by viewModels {
        viewModelFactory
    }
    internal val openingHoursViewModel: OpeningHoursViewModel by viewModels {
        viewModelFactory
    }
    internal val instructionsViewModel: InstructionsViewModel by viewModels {
        viewModelFactory
    }
    internal val cancellationPolicyViewModel: CancellationPolicyViewModel by viewModels {
        viewModelFactory
    }
    internal val prirarexReservationActionViewModel: PrirarexReservationActionViewModel by viewModels {
        viewModelFactory
    }
    internal val zoneImagesViewModel: ZoneImagesViewModel by viewModels {
        viewModelFactory
    }
    private val parkingTimerViewModel: ParkingTimerViewModel by viewModels {
        viewModelFactory
    }
    internal val prerequisiteReservationViewModel: PrerequisiteReservationViewModel by viewModels {
        viewModelFactory
    }

    internal lateinit var binding: ActivityReservationDetailBinding
    /**
     * Built in onCreate after binding exists, because it wraps the progress overlay view inside
     * that layout.
     */
    internal lateinit var progressOverlayHelper: ProgressOverlayHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs first so viewModelFactory is set before any view-model delegate is read. The
        // observers a few lines below read four of them right away.
        ParkingApplication[this].inject(this)
        super.onCreate(savedInstanceState)
        // The layout must be inflated and set before progressOverlayHelper is built, because the
        // helper takes a view from this binding.
        binding = ActivityReservationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each observer is tied to this activity's lifecycle. Every emitted event builds a fresh
        // ReservationDetailEventHandler with the activity and a number that differs per source,
        // then invokes it with the event.
        prerequisiteReservationViewModel.events.observe(this) { ReservationDetailEventHandler(this, 0)(it) }
        pdpToolbarViewModel.toolbarEvents.observe(this) { ReservationDetailEventHandler(this, 1)(it) }
        parkingTimerViewModel.callToActionEvent.observe(this) { ReservationDetailEventHandler(this, 2)(it) }
        prirarexReservationActionViewModel.callToActions.observe(this) { ReservationDetailEventHandler(this, 3)(it) }

        progressOverlayHelper = ProgressOverlayHelper(
            progressOverlay = binding.progressOverlay.progressOverlay
        )

        // If the extra is missing, the result is null. If the parcel maps to a ServiceSelection
        // other than FromReservation, the cast throws ClassCastException.
        val reservation = intent?.getParcelableExtra<ServiceSelectionParcelable<*>>("serviceSelection")?.toParkingSelection() as ServiceSelection.FromReservation?
        val serviceArea = intent?.getParcelableExtra<PoiParcelable>("bookingReservationSelectedServiceArea")?.toDomain()
        // These extras come only from the intent.
        prerequisiteReservationViewModel.applyExtras(
            ReservationDetailExtras(
                serviceSelection = reservation,
                selectedArea = serviceArea
            )
        )
    }
}
