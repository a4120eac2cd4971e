/*
 * Registration screen that sets up its dependencies, starts loading the membership and then shows
 * the Compose membership screen. The order matters: injection fills the factory, the factory backs
 * the lazily created view model, and that view model must exist before loading starts.
 */
package com.mitavik.onboarding.ui.registration.b2b.membership

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject
import unnamed.AppTheme

/**
 * Activity showing the membership details for B2B customers during registration.
 */
class NewRegistrationB2BMembershipActivity : BaseOnBoardingActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var onBoardingNavigation: OnBoardingNavigation

    /**
     * The delegate is lazy, so the factory is only read on first access. That access must come
     * after injection.
     */
    val viewModel: NewRegistrationB2BMembershipViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so both lateinit fields are set before any code reads them.
        OnBoardingApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)

        // This runs on every onCreate. A recreated activity keeps its view model but asks it to
        // load again.
        viewModel.loadMembership(null)

        setContent {
            AppTheme(false) {
                // The screen gets a callback that finishes this activity, plus a load action bound
                // to it.
                B2BMembershipScreen(
                    viewModel,
                    { finish() },
                    LoadMembershipAction(this),
                    onBoardingNavigation
                )
            }
        }
    }
}
