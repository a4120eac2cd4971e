/*
 * Produces one value per integer case from an untyped target. The caller must pass a target of the
 * runtime type matching its index, or the cast throws ClassCastException. Most cases return the
 * target's viewModelFactory. Case 17 resets a state flow, case 21 performs a remote call, and case
 * 23 reads a dimension. The result is typed Any, so each caller has to cast it back to what its
 * case returns.
 */
package app.eligibility

import android.content.Context
import com.mitavik.account.ui.marketingpush.parking.MarketingCommunicationOptionsActivity
import com.mitavik.account.ui.migration.landing.ui.MigrationLandingFragment
import com.mitavik.activity.ui.activitytransactiondetails.ActivityTransactionDetailsActivity
import com.mitavik.core.domain.Resource
import com.mitavik.core.repository.account.datasources.remote.account.MigrationRemoteDataSource
import com.mitavik.core.presentation.vehicle.DefaultVehicleInfoActivity
import com.mitavik.core.presentation.dorvebex.TemporaryVehicleInfoActivity
import com.mitavik.onboarding.ui.authentication.LoginActivity
import com.mitavik.onboarding.ui.authentication.otp.LoginOTPViewModel
import com.mitavik.onboarding.ui.migration.MigrationCompletedActivity
import com.mitavik.onboarding.ui.registration.membershipdetails.MembershipDetailsActivity
import com.mitavik.onboarding.ui.registration.newregistrationcreditcard.NewRegistrationCreditCardActivity
import com.mitavik.onboarding.ui.registration.newregistrationuserconsents.NewRegistrationUserConsentActivity
import com.mitavik.onboarding.ui.registration.phoneverification.PhoneVerificationRequestNewCodeState
import com.mitavik.parking.R
import com.mitavik.parking.ui.apprating.feedback.FeedbackActivity
import com.mitavik.parking.ui.booking.bankselection.BookingBankSelectionActivity
import com.mitavik.parking.ui.booking.cancellation.BookingCancellationActivity
import com.mitavik.parking.ui.booking.cancellation.success.BookingCancellationSuccessActivity
import com.mitavik.parking.ui.booking.searchreservation.SearchReservationOnBoardingActivity
import com.mitavik.parking.ui.bottomnavigationbar.components.settings.MapSettingsFragment
import com.mitavik.parking.ui.pdp.component.eligibility.EligibilityTariffSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.entrymode.licenseplate.LicensePlateEntryModeFragment
import com.mitavik.parking.ui.pdp.component.entrymode.qrcode.DradeNorModeFragment
import com.mitavik.parking.ui.pdp.component.header.DalsaTorFragment
import com.mitavik.parking.ui.pdp.component.humandoor.HumanDoorSelectionBottomSheetDialogFragment
import com.mitavik.parking.ui.pdp.component.images.ZoneImagesFragment
import com.mitavik.parking.ui.pdp.component.images.ZonePreviewImagesFragment
import com.mitavik.parking.ui.pdp.component.steps.StepsFragment
import com.mitavik.parking.ui.pdp.component.tariffinfo.TariffInfoFragment
import com.mitavik.parking.ui.pdp.component.toolbar.PdpToolbarFragment
import com.mitavik.parking.ui.pdp.reservation.ReservationNoResultsFragment

/** Shared provider; [caseIndex] selects which value is produced for [target]. */
class ViewModelFactoryProvider(
    val target: Any,
    val caseIndex: Int,
) : () -> Any {
    /**
     * The result is recomputed on each call, so factories or dimensions are read at call time
     * rather than captured at construction.
     */
    override fun invoke(): Any = when (caseIndex) {
        // Fragment cases read the property directly.
        0 -> (target as EligibilityTariffSelectionBottomSheetDialogFragment).viewModelFactory
        // Activity cases read the factory inside run. This has the same effect as reading the
        // property directly.
        1 ->
            (target as MarketingCommunicationOptionsActivity).run { viewModelFactory }
        2 ->
            (target as ActivityTransactionDetailsActivity).run { viewModelFactory }
        3 ->
            (target as MembershipDetailsActivity).run { viewModelFactory }
        // Indices 4, 6, 7 and 8 each expect a different fragment type. Passing a target that
        // matches another index fails the cast.
        4 -> (target as StepsFragment).viewModelFactory
        5 ->
            (target as SearchReservationOnBoardingActivity).run { viewModelFactory }
        6 -> (target as LicensePlateEntryModeFragment).viewModelFactory
        7 -> (target as DradeNorModeFragment).viewModelFactory
        8 -> (target as TariffInfoFragment).viewModelFactory
        9 ->
            (target as DefaultVehicleInfoActivity).run { viewModelFactory }

        10 -> (target as PdpToolbarFragment).viewModelFactory
        11 ->
            (target as TemporaryVehicleInfoActivity).run { viewModelFactory }

        12 ->
            (target as LoginActivity).run { viewModelFactory }
        13 ->
            (target as NewRegistrationCreditCardActivity).run { viewModelFactory }

        14 ->
            (target as FeedbackActivity).run { viewModelFactory }

        15 -> (target as MapSettingsFragment).viewModelFactory
        16 -> (target as ReservationNoResultsFragment).viewModelFactory
        // Case 17 is a side effect, not a lookup. Each invocation sets the flow back to Initial.
        17 -> {
            (target as LoginOTPViewModel).newCodeStateFlow.value = PhoneVerificationRequestNewCodeState.Initial
            // The explicit Unit gives this branch a value for invoke to return.
            Unit
        }

        18 ->
            (target as BookingBankSelectionActivity).run { viewModelFactory }

        19 -> (target as DalsaTorFragment).viewModelFactory
        20 -> (target as MigrationLandingFragment).viewModelFactory
        // Case 21 reads the response body and discards it.
        21 -> {
            (target as MigrationRemoteDataSource).api.startMigration().execute().body()
            // Whenever the call returns without throwing, the result is Resource.success(Unit),
            // whatever the body held. An exception from the call propagates out of invoke.
            Resource.success(Unit)
        }

        22 ->
            (target as BookingCancellationActivity).run { viewModelFactory }

        // Any Context works here. The result is a Float in pixels for the current display metrics,
        // not a factory.
        23 -> (target as Context).resources.getDimension(R.dimen.above_bottomsheet_margin)
        24 -> (target as HumanDoorSelectionBottomSheetDialogFragment).viewModelFactory
        25 ->
            (target as MigrationCompletedActivity).run { viewModelFactory }

        26 ->
            (target as NewRegistrationUserConsentActivity).run { viewModelFactory }

        27 ->
            (target as BookingCancellationSuccessActivity).run { viewModelFactory }

        // Only index 28 expects ZoneImagesFragment. Every index not listed, including negatives
        // and values above 28, falls to the last branch, which expects ZonePreviewImagesFragment.
        28 -> (target as ZoneImagesFragment).viewModelFactory
        else -> (target as ZonePreviewImagesFragment).viewModelFactory
    }
}
