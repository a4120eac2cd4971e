/*
 * Runs the splash screen. It injects dependencies, watches the view model's event stream and
 * passes each event to a CallbackDispatcher, then starts the view model. On Android 13 and later,
 * onCreate does not start the view model. It pushes CheckNotificationPermission through the same
 * stream instead, and start waits until a permission result with request code 10 arrives. Result
 * launchers for the follow-up screens are registered when the activity is built, and each one
 * sends its result back through a SplashResultHandler bound to this activity.
 */
package com.mitavik.onboarding.ui.registration.splash

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.onboarding.databinding.ActivitySplashBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject
import app.observers.CallbackDispatcher
import splash.SplashResultHandler

class SplashActivity : AppCompatActivity() {

    companion object {
        /**
         * Builds an explicit intent for this activity that carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }

    @Inject
    lateinit var navigation: OnBoardingNavigation

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is created lazily on first access, so viewModelFactory must already be
     * injected by then.
     */
    val viewModel by viewModels<SplashViewModel> { viewModelFactory }

    /**
     * Launchers must be registered before the activity starts, so they are created as field
     * initializers. Each handler gets its own index, 0 to 7: the first four only go on to the map,
     * the others first record that their info or what's-new screen was displayed.
     */
    val whatsNewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SplashResultHandler(this, 0))

    val migrationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SplashResultHandler(this, 1))

    val mobileVerificationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SplashResultHandler(this, 2))

    val pendingPaymentsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SplashResultHandler(this, 3))

    val defaultVehicleInfoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SplashResultHandler(this, 4))

    val temporaryVehicleInfoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SplashResultHandler(this, 5))

    val plWhatsNewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SplashResultHandler(this, 6))

    val rebrandingWhatsNewLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SplashResultHandler(this, 7))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that the lazy viewModel delegate finds viewModelFactory set,
        // because reading an unset lateinit throws UninitializedPropertyAccessException.
        OnBoardingApplication.getComponent(this).inject(this)

        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The stream is observed with this activity as lifecycle owner, so events arrive only
        // while it is at least started, and the observer is dropped on destruction.
        viewModel.events.observe(this) { CallbackDispatcher(this, 1)(it) }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Setting the value here queues the event for the observer above, which receives it
            // once the activity reaches started; start is left to onRequestPermissionsResult.
            viewModel.events.value = SplashEvent.CheckNotificationPermission
        } else {
            viewModel.start(null)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Grant results are not checked, so the flow goes on whether the permission was granted or
        // denied.
        if (requestCode == 10) {
            viewModel.start(null)
        }
    }
}
