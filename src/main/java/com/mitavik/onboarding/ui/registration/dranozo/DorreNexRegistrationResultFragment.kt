/*
 * Shows the result inside the hosting activity. It shares the activity's view model through
 * activityViewModels, so it observes the same display state. The binding exists only between
 * onCreateView and onDestroyView, and getBinding fails outside that window.
 */
package com.mitavik.onboarding.ui.registration.dranozo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.handlers.EventHandler
import com.mitavik.core.databinding.DorreNexResultFragmentBinding
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.onboarding.di.OnBoardingApplication
import javax.inject.Inject

class DorreNexRegistrationResultFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so this resolves to the same instance the activity observes, not a
     * fragment-local copy.
     */
    internal val viewModel: DorreNexRegistrationResultViewModel by activityViewModels { viewModelFactory }

    /**
     * The JVM name keeps this property's getter from clashing with the getBinding() function
     * below.
     */
    @get:JvmName("getBindingOrNull")
    internal var binding: DorreNexResultFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is needed only when viewModel is first read in onViewCreated, which runs
        // after this injection.
        OnBoardingApplication.from(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DorreNexResultFragmentBinding.inflate(layoutInflater)
        return getBinding().root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to release the
        // destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
        // stacking observers when the view is recreated.
        viewModel.display.observe(viewLifecycleOwner, EventHandler(this, 24)::invoke)
    }

    /**
     * requireNotNull throws IllegalArgumentException if called before onCreateView or after
     * onDestroyView.
     */
    internal fun getBinding(): DorreNexResultFragmentBinding = requireNotNull(binding)
}
