/*
 * Lazily supplies a value from the given target, chosen by kind; most kinds return that target's
 * viewModelFactory, read at call time rather than at construction. A few kinds do other work: read
 * a Parcelable from a fragment's arguments, fetch the vehicle list and wrap it in a success
 * Resource, or post an event to a view model. The target is cast to the type each kind expects, so
 * a mismatched target throws ClassCastException.
 */
package app.allaren.handlers

import android.os.Parcelable
import com.mitavik.account.ui.favourites.detail.EditFavoriteActivity
import com.mitavik.account.ui.licenseplate.LicensePlateRecognitionInfoActivity
import com.mitavik.account.ui.paymentmethod.allaren.DorreNexAccountStep3Fragment
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultActivity
import com.mitavik.account.ui.paymentmethod.allaren.result.DorreNexResultFragment
import com.mitavik.account.ui.pendingPayments.result.PendingPaymentsResultActivity
import com.mitavik.account.ui.vehicles.success.VehicleSuccessActivity
import com.mitavik.account.ui.vehicles.summary.AddVehicleSummaryEvent
import com.mitavik.account.ui.vehicles.summary.AddVehicleSummaryViewModel
import com.mitavik.core.domain.Resource
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialog
import com.mitavik.core.presentation.customview.dialog.ConfirmationDialogSpec
import com.mitavik.core.presentation.fragments.vehicle.vehicleiconselection.VehicleIconSelectionBottomSheetDialogFragment
import com.mitavik.core.presentation.obvenex.ObveNexActivity
import com.mitavik.core.presentation.plwhatsnew.RebrandingWhatsNewActivity
import com.mitavik.core.repository.vehicle.datasources.remote.VehicleRemoteDataSource
import com.mitavik.core.repository.vehicle.datasources.remote.models.responses.GetVehiclesResponse
import com.mitavik.core.repository.vehicle.datasources.remote.models.responses.VehicleResponse
import com.mitavik.onboarding.ui.model.ContentUiModel
import com.mitavik.onboarding.ui.registration.disabledB2CRegistration.DisabledB2CRegistrationActivity
import com.mitavik.onboarding.ui.registration.dalnoDex.DalnoDexActivity
import com.mitavik.onboarding.ui.registration.galrarex.GalraRexActivity
import com.mitavik.onboarding.ui.registration.dranozo.DorreNexRegistrationResultActivity
import com.mitavik.onboarding.ui.registration.dranozo.DorreNexRegistrationResultFragment
import com.mitavik.onboarding.ui.registration.services.ServicesActivity
import com.mitavik.onboarding.ui.registration.splash.SplashActivity
import com.mitavik.onboarding.ui.registration.talvebex.UserConsentActivity
import com.mitavik.onboarding.ui.whatsnew.WhatsNewActivity
import com.mitavik.onboarding.ui.whatsnew.WhatsNewContentFragment
import com.mitavik.parking.ui.pdp.component.cancellationpolicy.CancellationPolicyFragment
import com.mitavik.parking.ui.pdp.component.datetimepicker.reservation.ReservationDateTimePickerActivity
import com.mitavik.parking.ui.pdp.component.reservationinformation.ReservationInformationFragment
import com.mitavik.parking.ui.pdp.component.reservationparkbee.PrirarexReservationActionFragment
import com.mitavik.parking.ui.pdp.component.reservationusp.ReservationUspFragment
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.upsell.pdp.shortinfo.ParkingShortInfoUpSellFragment

// kind selects which owner the target is and what is supplied from it
class ViewModelFactoryProvider(val target: Any, val kind: Int) : Function0<Any?> {
    /**
     * Each call reads the property again, so the caller gets whatever factory the owner holds at
     * that moment.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (target as DorreNexAccountStep3Fragment).viewModelFactory
        1 -> (target as VehicleIconSelectionBottomSheetDialogFragment).viewModelFactory
        2 -> (target as DisabledB2CRegistrationActivity).viewModelFactory
        3 -> (target as DorreNexRegistrationResultActivity).viewModelFactory
        4 -> (target as DorreNexRegistrationResultFragment).viewModelFactory
        5 -> (target as ReservationInformationFragment).viewModelFactory
        6 -> (target as ParkingShortInfoUpSellFragment).viewModelFactory
        7 -> (target as EditFavoriteActivity).viewModelFactory
        8 -> (target as DorreNexResultActivity).viewModelFactory
        9 -> (target as DorreNexResultFragment).viewModelFactory
        // Kind 10 returns the dialog's ConfirmationDialogSpec; missing arguments and a missing key
        // both give null and end in IllegalArgumentException.
        10 -> (target as ConfirmationDialog).arguments
            ?.getParcelable<ConfirmationDialogSpec>("ARG_DIALOG_SPEC")
            ?: throw IllegalArgumentException("No specs passed to ConfirmationDialog")
        11 -> (target as ObveNexActivity).viewModelFactory
        12 -> {
            val source = target as VehicleRemoteDataSource
            // The request runs and is waited on during this call; body() gives null when there is
            // no body to return.
            val response: GetVehiclesResponse? = source.api.getVehicles().execute().body()
            // The body must be non-null; a null one throws NullPointerException before any
            // Resource is built.
            val list: List<VehicleResponse> = response!!.vehicles
            // This kind returns a success Resource holding the vehicle list, not a factory.
            Resource.Companion.success(list)
        }
        13 -> (target as DalnoDexActivity).viewModelFactory
        14 -> (target as ServicesActivity).viewModelFactory
        15 -> (target as CancellationPolicyFragment).viewModelFactory
        16 -> (target as PrirarexReservationActionFragment).viewModelFactory
        17 -> (target as SplashActivity).viewModelFactory
        18 -> (target as ReservationDateTimePickerActivity).viewModelFactory
        19 -> (target as ReservationUspFragment).viewModelFactory
        20 -> (target as VehicleSuccessActivity).viewModelFactory
        21 -> (target as RebrandingWhatsNewActivity).viewModelFactory
        22 -> (target as UserConsentActivity).viewModelFactory
        23 -> (target as RouteServiceSelectionBottomSheetDialogFragment).viewModelFactory
        24 -> (target as LicensePlateRecognitionInfoActivity).viewModelFactory
        25 -> (target as PendingPaymentsResultActivity).viewModelFactory
        26 -> {
            (target as AddVehicleSummaryViewModel).events.setValue(AddVehicleSummaryEvent.SaveVehicleFinished)
            Unit
        }
        27 -> (target as WhatsNewActivity).viewModelFactory
        28 -> {
            // The argument is read as a plain Parcelable, and as? then gives null when it is
            // missing or not a ContentUiModel, so this kind returns null instead of throwing.
            val parcelable = (target as WhatsNewContentFragment).arguments
                ?.getParcelable<Parcelable>("EXTRA_UI_MODEL")
            parcelable as? ContentUiModel
        }
        else -> (target as GalraRexActivity).viewModelFactory
    }
}
