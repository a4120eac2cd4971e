/*
 * Shows the token entry of a garage page and keeps it in step with a shared
 * TokenEntryModeViewModel. The view model's service drives the UI model through switchMap, so each
 * new service swaps the source of the title state. Visibility comes from combining the service
 * with the active parking actions, and one-off events arrive through tokenEntryModeEvent. All
 * three are observed with viewLifecycleOwner.
 */
package com.mitavik.parking.ui.pdp.component.entrymode.token

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.switchMap
import app.observers.CallbackDispatcher
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setEndDrawable
import com.mitavik.core.presentation.livedata.combineLiveData
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentTokenEntryModeBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.model.TokenEntryModeUiModel
import com.mitavik.parking.ui.navigation.ParkingNavigation
import javax.inject.Inject
import tokenentry.callbacks.OpeningHourSourceObserver
import tokenentry.callbacks.TokenEntryClickListener
import tokenentry.callbacks.TokenEntryModeObserver
import tokenentry.callbacks.TokenEntryViewModelFactoryProvider

/**
 * The token entry of a garage page: shown while the zone is entered by token and no parking runs
 * there; it tells whether the user's token is ready, with the vehicle it is for.
 */
class TokenEntryModeFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var parkingNavigation: ParkingNavigation

    /**
     * Kept as the Lazy itself rather than a delegate, so callers read viewModel.value; the factory
     * comes from TokenEntryViewModelFactoryProvider.
     */
    internal val viewModel = activityViewModels<TokenEntryModeViewModel>(factoryProducer = TokenEntryViewModelFactoryProvider(this, 0))

    private var _binding: FragmentTokenEntryModeBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView.
     */
    internal val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before viewModel is first read.
        ParkingApplication.from(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTokenEntryModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Covers the cast of the CallbackDispatcher result to LiveData of TokenEntryModeUiModel, which
     * the compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tokenViewModel = viewModel.value
        binding.tokenEnterVehicle.setOnClickListener(TokenEntryClickListener(this, 0))
        binding.tokenEnterRequestButton.setOnClickListener(TokenEntryClickListener(this, 1))
        tokenViewModel.serviceLiveData
            .switchMap { service -> CallbackDispatcher(tokenViewModel, 16)(service) as LiveData<TokenEntryModeUiModel>? }
            .observe(viewLifecycleOwner, TokenEntryModeObserver(this, 0)::invoke)
        // The mediator is both the receiver of combineLiveData and the first argument of the
        // callback, so the callback holds the object whose value the observer below receives.
        val isVisible = MediatorLiveData<Any?>()
        isVisible.combineLiveData(
            tokenViewModel.serviceLiveData,
            tokenViewModel.retrieveActiveParkingActionsUseCase.retrieveActiveParkingActions(),
            callback = OpeningHourSourceObserver(isVisible, 0)
        )
        isVisible.observe(viewLifecycleOwner, TokenEntryModeObserver(this, 1)::invoke)
        tokenViewModel.tokenEntryModeEvent.observe(viewLifecycleOwner, TokenEntryModeObserver(this, 2)::invoke)
    }

    /**
     * Ready gives the ready title with a check icon, otherwise the not-ready title with an alert
     * icon; it must run while the view exists.
     */
    fun updateTokenState(isTokenReady: Boolean) {
        binding.tokenEnterTitle.setText(if (isTokenReady) R.string.parking_pdp_token_title_ready else R.string.parking_pdp_token_title_not_ready)
        binding.tokenEnterTitle.setEndDrawable(ContextCompat.getDrawable(requireContext(), if (isTokenReady) R.drawable.ic_check_circle else R.drawable.ic_alert))
    }

    override fun onDestroyView() {
        // Dropped so the fragment does not hold the old view after it is destroyed.
        _binding = null
        super.onDestroyView()
    }
}
