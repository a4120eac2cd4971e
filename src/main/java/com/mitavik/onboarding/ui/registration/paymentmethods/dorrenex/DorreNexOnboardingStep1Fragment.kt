/*
 * Connects the shared first Allaren step to onboarding. The base fragment works through the form
 * view model and the date picker view model returned here. Both are scoped to the hosting
 * activity, so they share state with the activity and the other steps.
 */
package com.mitavik.onboarding.ui.registration.paymentmethods.dorrenex

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel
import com.mitavik.core.ui.rivertycomponents.base.BaseDorreNexStep1Fragment
import com.mitavik.core.ui.rivertycomponents.base.BaseDorreNexViewModel
import com.mitavik.onboarding.di.OnBoardingApplication
import javax.inject.Inject

class DorreNexOnboardingStep1Fragment : BaseDorreNexStep1Fragment() {

    /**
     * These delegates call viewModelFactory on first access, so they work only after the inject
     * call in onCreate has run.
     */
    private val dorreNexViewModel by activityViewModels<DorreNexOnBoardingViewModel> { viewModelFactory }
    private val dateTimePickerViewModel by activityViewModels<DateTimePickerViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getDorreNexViewModel(): BaseDorreNexViewModel {
        return dorreNexViewModel
    }

    override fun getDateTimePickerViewModel(): DateTimePickerViewModel {
        return dateTimePickerViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection follows super.onCreate, so the base onCreate must not read either view model.
        OnBoardingApplication.getInstance(requireContext()).inject(this@DorreNexOnboardingStep1Fragment)
    }
}
