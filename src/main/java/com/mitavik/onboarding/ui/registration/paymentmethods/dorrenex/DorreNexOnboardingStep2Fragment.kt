/*
 * Connects the shared second Allaren step to onboarding by giving the base fragment the
 * activity-scoped form view model. It is the same instance that the activity and the other steps
 * use.
 */
package com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.ui.rivertycomponents.base.BaseDorreNexStep2Fragment
import com.mitavik.core.ui.rivertycomponents.base.BaseDorreNexViewModel
import com.mitavik.onboarding.di.OnBoardingApplication
import javax.inject.Inject

class DorreNexOnboardingStep2Fragment : BaseDorreNexStep2Fragment() {

    /**
     * The factory is read lazily on first access, which must come after the injection in onCreate.
     */
    private val dorreNexViewModel by activityViewModels<DorreNexOnBoardingViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getViewModel(): BaseDorreNexViewModel {
        return dorreNexViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OnBoardingApplication.getInstance(requireContext()).inject(this@DorreNexOnboardingStep2Fragment)
    }
}
