/*
 * Handles a dialog button press for one of several screens. The constructor's action picks a
 * branch, and that branch casts target to the screen type it expects, so a mismatched pair fails
 * with a ClassCastException at click time. Branches finish the screen (one of them with a result),
 * forward to the screen's view model, start the camera or request its permission, or open the
 * app's system settings page. Only some branches dismiss the dialog themselves.
 */
package account.changemembership.callbacks

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.ContextCompat
import com.mitavik.account.ui.changeMembership.PackageDetailsActivity
import com.mitavik.account.ui.changeMembership.PackageDetailsResultAction
import com.mitavik.account.ui.migration.MigrationActivity
import com.mitavik.account.ui.personaldetails.PersonalDetailsActivity
import com.mitavik.core.presentation.fragments.suspended.AccountSuspendedDialogFragment
import com.mitavik.core.presentation.fragments.suspended.AccountSuspendedEvent
import com.mitavik.core.presentation.models.account.SuspendedAccountCallToAction
import com.mitavik.onboarding.ui.registration.restartregistration.RestartRegistrationDialogFragment
import com.mitavik.onboarding.ui.registration.restartregistration.RestartRegistrationEvent
import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationActivity
import com.mitavik.parking.ui.booking.manage.BookingManageActivity
import com.mitavik.parking.ui.booking.reservation.parking.result.ReservationParkingResultActivity
import com.mitavik.parking.ui.booking.reservationdetails.ReservationDetailActivity
import com.mitavik.parking.ui.pdp.component.cyvazo.CyvaZoActivity
import com.quavemex.codescanner.BarcodeActivity

class DialogButtonClickListener(
    private val target: Any,
    // Selects the screen the click belongs to; target is that screen
    private val action: Int
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                val activity = target as PackageDetailsActivity
                val intent = Intent().apply {
                    // The caller of PackageDetailsActivity reads extra_result_action to learn the
                    // outcome. PackageDetailsEventObserver uses the same key for its CLOSE and
                    // CHANGE_MEMBERSHIP results.
                    putExtra("extra_result_action", PackageDetailsResultAction.CHANGE_MEMBERSHIP)
                }
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
                dialog.dismiss()
            }

            1 -> {
                val fragment = target as AccountSuspendedDialogFragment
                // The dialog is dismissed before any event is posted, so a NoAction call to action
                // only closes the dialog.
                dialog.dismiss()
                with(fragment.viewModel) {
                    when (val callToAction = fragment.callToAction) {
                        is SuspendedAccountCallToAction.PendingIdealInvoices -> {
                            events.value = AccountSuspendedEvent.OpenIdealLink(callToAction.url)
                        }

                        is SuspendedAccountCallToAction.PendingUrl -> {
                            events.value = AccountSuspendedEvent.OpenPendingCtaUrl(callToAction.url)
                        }

                        is SuspendedAccountCallToAction.NoAction -> Unit
                    }
                }
            }

            2 -> {
                val activity = target as CyvaZoActivity
                dialog.dismiss()
                activity.finish()
            }

            3 -> {
                val fragment = target as RestartRegistrationDialogFragment
                // The confirmation reaches the view model first, and then the fragment dismisses
                // itself rather than going through the dialog interface.
                fragment.viewModel.onConfirmClicked()
                fragment.dismiss()
            }

            4 -> {
                val activity = target as ReservationParkingResultActivity
                // Reloads zones with true and does not dismiss the dialog in this branch.
                activity.reservationViewModel.loadZones(true)
            }

            5 -> {
                val activity = target as PersonalDetailsActivity
                dialog.dismiss()
                // Back navigation goes through the activity's own back handling instead of a
                // direct finish.
                activity.onBackPressed()
            }

            6 -> {
                val activity = target as ReservationDetailActivity
                dialog.dismiss()
                activity.finish()
            }

            7 -> {
                val activity = target as MigrationActivity
                dialog.dismiss()
                // Restarts the migration with a null argument after the dialog is gone.
                activity.viewModel.start(null)
            }

            8 -> {
                val fragment = (target as BarcodeActivity).barcodeCaptureFragment
                val permissionsChecker = fragment.permissionsChecker
                // The camera starts at once only when a permissions checker exists and CAMERA is
                // already granted. Otherwise CAMERA is requested from the fragment with request
                // code 3034.
                if (permissionsChecker != null &&
                    ContextCompat.checkSelfPermission(
                        fragment.activity!!,
                        "android.permission.CAMERA"
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Reuses the fragment's current autoFocus and flash settings.
                    fragment.startCameraSource(fragment.autoFocus, fragment.flash)
                } else {
                    // The permission request requires a permissions checker to be present
                    permissionsChecker!!
                    fragment.requestPermissions(arrayOf("android.permission.CAMERA"), 3034)
                }
                dialog.dismiss()
            }

            9 -> {
                val context = target as BookingConfirmationActivity
                // Opens the system details page for this app. The package URI built from
                // packageName selects which app's page is shown.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                context.startActivity(intent)
            }

            else -> {
                // Builds the same settings intent as action 9, but for BookingManageActivity. Any
                // action value outside 0 to 9 ends up here.
                val context = target as BookingManageActivity
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                context.startActivity(intent)
            }
        }
    }
}
