/*
 * Single-argument callback for the phone verification activity. With selector 0 it turns each
 * MobileVerificationEvent into navigation, finishing or SMS-listening work. With any other
 * selector it treats the value as a Boolean that shows or hides loading. The SMS flow shares
 * onDestroyAction with the activity: StartSmsCode registers the receiver and stores an action that
 * unregisters it. Close and NavigateToResult run that action once and then reset it to a no-op, so
 * a later call does nothing more.
 */
package account.ui.mobileverification

import android.content.IntentFilter
import android.os.Build
import app.ui.compat.CompatUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.mitavik.account.R
import com.mitavik.account.ui.mobileverification.Close
import com.mitavik.account.ui.mobileverification.GoToParkingMap
import com.mitavik.account.ui.mobileverification.MobileVerificationEvent
import com.mitavik.account.ui.mobileverification.NavigateBack
import com.mitavik.account.ui.mobileverification.NavigateToResult
import com.mitavik.account.ui.mobileverification.PhoneNumberVerificationActivity
import com.mitavik.account.ui.mobileverification.Retry
import com.mitavik.account.ui.mobileverification.StartSmsCode
import com.mitavik.account.ui.navigation.Step

class PhoneVerificationLambda(private val activity: PhoneNumberVerificationActivity, private val selector: Int) :
    Function1<Any, Any> {

    override operator fun invoke(value: Any): Any =
        when (selector) {
            0 -> {
                // The cast throws ClassCastException if a value of another type arrives with
                // selector 0.
                when (value as MobileVerificationEvent) {
                    Close -> {
                        activity.setLoadingVisible(true)
                        // Runs whatever cleanup StartSmsCode stored, such as unregistering the
                        // receiver, before the reset on the next line.
                        activity.onDestroyAction()
                        activity.onDestroyAction = {}
                        activity.finish()
                    }
                    StartSmsCode -> {
                        SmsRetriever.getClient(activity)
                            .startSmsUserConsent(null)
                        SmsRetriever.getClient(activity).startSmsUserConsent(null)
                        val receiver = activity.smsVerificationReceiver
                        // From API 26, registration goes through CompatUtils. Older releases use
                        // the four-argument registerReceiver, whose permission string limits
                        // broadcasts to senders that hold the Play services SEND permission.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            CompatUtils.registerNumberVerificationReceiver(
                                activity,
                                receiver,
                                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                            )
                        } else {
                            activity.registerReceiver(
                                receiver,
                                IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                                "com.google.android.gms.auth.api.phone.permission.SEND",
                                null
                            )
                        }
                        activity.onDestroyAction = {
                            activity.unregisterReceiver(activity.smsVerificationReceiver)
                        }
                    }
                    NavigateBack -> {
                        activity.navController.navigateUp()
                    }
                    NavigateToResult -> {
                        activity.onDestroyAction()
                        activity.onDestroyAction = {}
                        activity.navController.navigate(R.id.action_smsFragment_to_resultFragment)
                    }
                    Retry -> {
                        val navController = activity.navController
                        // Pops back to the input fragment but keeps it, since inclusive is false,
                        // so the number can be entered again.
                        navController.popBackStack(R.id.inputFragment, false)
                    }
                    GoToParkingMap -> {
                        activity.setLoadingVisible(true)
                        activity.finish()
                        activity.startActivity(
                            activity.accountNavigation
                                .resolveIntent(Step.ParkingMap, null)
                        )
                    }
                }
                // Every event branch only has side effects, so Unit is returned to satisfy the Any
                // result type.
                Unit
            }
            else -> {
                with(activity) { setLoadingVisible(value as Boolean) }
            }
        }
}
