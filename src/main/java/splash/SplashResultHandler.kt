/*
 * Handles results from activities launched by SplashActivity. Every case calls goToParkingMap and
 * never reads result, so cancelling the launched screen has the same effect as completing it.
 * Cases 0 to 3 only navigate. Cases 4 to 6 and the else branch first mark a particular info or
 * what's-new screen as displayed, and only then navigate.
 */
package splash

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.mitavik.onboarding.ui.registration.splash.SplashActivity

class SplashResultHandler(private val activity: SplashActivity, private val caseIndex: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (caseIndex) {
                0 -> {
                    activity.viewModel.goToParkingMap()
                }
                1 -> {
                    activity.viewModel.goToParkingMap()
                }
                2 -> {
                    activity.viewModel.goToParkingMap()
                }
                3 -> {
                    activity.viewModel.goToParkingMap()
                }
                4 -> {
                    val viewModel = activity.viewModel
                    // The mark is recorded before goToParkingMap runs.
                    viewModel.markDefaultVehicleInfoScreenAsDisplayed.markDefaultVehicleInfoScreenAsDisplayed()
                    viewModel.goToParkingMap()
                }
                5 -> {
                    val viewModel = activity.viewModel
                    viewModel.markTemporaryVehicleInfoScreenAsDisplayed.markTemporaryVehicleInfoScreenAsDisplayed()
                    viewModel.goToParkingMap()
                }
                6 -> {
                    val viewModel = activity.viewModel
                    viewModel.markPLConvergedWhatsNewScreenAsDisplayed.markAsDisplayed()
                    viewModel.goToParkingMap()
                }
                else -> {
                    val viewModel = activity.viewModel
                    viewModel.markRebrandingWhatsNewScreenAsDisplayed.markAsDisplayed()
                    viewModel.goToParkingMap()
                }
            }
    }
}
