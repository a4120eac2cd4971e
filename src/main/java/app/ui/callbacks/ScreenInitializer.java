/*
 * Provides zero-argument callbacks in which the kind, fixed at construction, picks what invoke()
 * returns. Kinds 4, 6, 7 and 10 build a new adapter on every call: an overdue-invoices adapter, a
 * zone-images adapter, a zone-preview-images adapter and an activity-transaction-prices adapter.
 * Every other kind, including negative values and anything above 28, returns Unit.INSTANCE.
 * Several branches first read a static field of an activity or view class before they return.
 */
package app.ui.callbacks;

import com.mitavik.account.ui.migration.MigrationActivity;
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationActivity;
import com.mitavik.account.ui.pendingPayments.overdueInvoices.OverdueInvoicesAdapter;
import com.mitavik.account.ui.utilities.UtilitiesActivity;
import com.mitavik.account.ui.vehicles.detail.VehicleActivity;
import com.mitavik.activity.ui.activitytransactiondetails.ActivityTransactionDetailsActivity;
import com.mitavik.activity.ui.activitytransactiondetails.adapter.ActivityTransactionDetailsPricesAdapter;
import com.mitavik.core.presentation.customview.images.ZoneImagesAdapter;
import com.mitavik.core.presentation.customview.images.ZoneImagesView;
import com.mitavik.core.presentation.customview.images.ZonePreviewImagesAdapter;
import com.mitavik.core.presentation.customview.images.ZonePreviewImagesView;
import com.mitavik.onboarding.ui.registration.accountdetails.AccountDetailsActivity;
import com.mitavik.onboarding.ui.registration.addvehicle.AddVehicleActivity;
import com.mitavik.onboarding.ui.registration.frontdesk.FrontDeskActivity;
import com.mitavik.onboarding.ui.registration.newregistrationaccountdetails.NewRegistrationAccountDetailsActivity;
import com.mitavik.onboarding.ui.registration.newregistrationaddvehicle.NewRegistrationAddVehicleActivity;
import com.mitavik.parking.ui.licenseplaterecognition.EditVehiclesLicensePlateRecognitionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenInitializer implements Function0 {
    /**
     * Chooses the branch in invoke(); there is no range check, so unknown values take the default
     * branch.
     */
    public final int kind;

    public ScreenInitializer(int i) {
        this.kind = i;
    }

    public final Object invoke() {
        // Fetched once, so each branch that returns Unit hands back the same singleton.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int initialTab = UtilitiesActivity.initialTab;
                return unit;
            case 1:
                String vehicleTag = VehicleActivity.TAG;
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                // A fresh adapter is created on each call, so two invocations of a kind-4 instance
                // yield two distinct adapters; callers that need one shared adapter must keep the
                // first result.
                return new OverdueInvoicesAdapter();
            case 5:
                return unit;
            case 6:
                int zoneImagesStyle = ZoneImagesView.DEFAULT_STYLE;
                return new ZoneImagesAdapter();
            case 7:
                int zonePreviewImagesStyle = ZonePreviewImagesView.DEFAULT_STYLE;
                // Kind 7 follows the same pattern as kind 6, but with the preview view's static
                // field and the preview adapter.
                return new ZonePreviewImagesAdapter();
            case 8:
                return unit;
            case 9:
                int frontDeskCode = FrontDeskActivity.DEFAULT_CODE;
                return unit;
            case 10:
                int transactionDetailsStable = ActivityTransactionDetailsActivity.$stable;
                // Kind 10 is the last branch that returns an object instead of Unit.
                return new ActivityTransactionDetailsPricesAdapter();
            case 11:
                int migrationState = MigrationActivity.DEFAULT_STATE;
                return unit;
            case 12:
                // Kinds 11 and 12 have identical bodies, and so do kinds 18 and 19.
                int otherMigrationState = MigrationActivity.DEFAULT_STATE;
                return unit;
            case 13:
                String accountDetailsTag = NewRegistrationAccountDetailsActivity.TAG;
                return unit;
            case 14:
                String addVehicleClassName = NewRegistrationAddVehicleActivity.className;
                return unit;
            case 15:
                return unit;
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                int verificationValue = PhoneNumberVerificationActivity.defaultValue;
                return unit;
            case 19:
                int otherVerificationValue = PhoneNumberVerificationActivity.defaultValue;
                return unit;
            case 20:
                String onboardingAccountTag = AccountDetailsActivity.TAG;
                return unit;
            case 21:
                int recognitionFlag = EditVehiclesLicensePlateRecognitionActivity.NO_FLAG;
                return unit;
            case 22:
                String onboardingVehicleTag = AddVehicleActivity.TAG;
                return unit;
            case 23:
                return unit;
            case 24:
                return unit;
            case 25:
                return unit;
            case 26:
                return unit;
            case 27:
                return unit;
            case 28:
                return unit;
            // Kinds 23 to 28 and this default all return Unit without touching any other class. A
            // kind added here therefore changes nothing unless its case gets its own body.
            default:
                return unit;
        }
    }
}
