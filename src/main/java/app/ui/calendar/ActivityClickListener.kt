/*
 * Routes a single View click to one of four handlers chosen by the integer kind, casting the
 * captured target and argument to the types that handler expects. Kind 0 deletes a content Uri
 * through a BookingConfirmationActivity's content resolver. Any kind outside 0 to 2 does the same
 * through a BookingManageActivity. Kind 1 asks a fragment's view model for a verification code,
 * and kind 2 passes the tapped payment method to its adapter. A wrong pairing of kind and captured
 * types throws ClassCastException only when the click happens.
 */
package app.ui.calendar

import android.net.Uri
import android.view.View
import com.mitavik.account.ui.migration.phoneverification.ui.MigrationPhoneVerificationFragment
import com.mitavik.core.domain.models.account.MobileNumber
import com.mitavik.core.presentation.adapters.PaymentMethodsAdapter
import com.mitavik.parking.ui.booking.confirmation.BookingConfirmationActivity
import com.mitavik.parking.ui.booking.manage.BookingManageActivity

/**
 * Shared click listener; [kind] selects the handler, [target] and [argument] are its captured values.
 */
class ActivityClickListener(
    val kind: Int,
    val target: Any,
    val argument: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                BookingConfirmationActivity.NO_REQUEST_CODE
                val activity = target as BookingConfirmationActivity
                activity.contentResolver.delete(argument as Uri, null, null)
            }

            1 -> {
                val fragment = target as MigrationPhoneVerificationFragment
                fragment.phoneVerificationViewModel.requestVerificationCode(argument as MobileNumber)
            }

            2 -> {
                val adapter = target as PaymentMethodsAdapter
                val paymentMethod =
                    adapter.paymentMethods[(argument as PaymentMethodsAdapter.PaymentMethodViewHolder).adapterPosition]
                adapter.onPaymentMethodClick(paymentMethod)
            }

            else -> {
                // Reached for every kind other than 0, 1 and 2, for example 3 or -1.
                val activity = target as BookingManageActivity
                activity.contentResolver.delete(argument as Uri, null, null)
            }
        }
    }
}
