package com.mitavik.parking.ui.upsell.membership

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentUpsellMembershipBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.model.upsell.MembershipsUpSellUiModel
import com.mitavik.parking.ui.navigation.ParkingNavigation

import javax.inject.Inject

class MembershipUpSellFragment : Fragment(R.layout.fragment_upsell_membership) {

    /**
     * Scoped to the activity, so the instance that received processExtras is shared with this
     * fragment and outlives view recreation.
     */
    internal val viewModel: MembershipUpSellViewModel by activityViewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var parkingNavigation: ParkingNavigation

    private var binding: FragmentUpsellMembershipBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, because the lazy delegate reads
        // viewModelFactory.
        ParkingApplication[requireContext()].inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed from onActivityCreated, after onViewCreated has set binding. LiveData delivers
        // its latest value again to each new view, so the banner is redrawn after the view is
        // recreated.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                MembershipUpSellEvent.GoToFocusedMembershipUpsellScreen -> goToFocusedMembershipUpsellScreen()
                is MembershipUpSellEvent.GoToTrialMembershipScreen -> parkingNavigation.goToTrialMembershipScreen(it.membershipType)
                is MembershipUpSellEvent.DisplayMembershipInfo -> displayMembershipPromotion(it.membershipsUpSellInfo)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on the banner opens the focused screen directly, without going through the view
        // model.
        binding = FragmentUpsellMembershipBinding.bind(view).apply {
            upSellMembershipBanner.setOnClickListener {
                goToFocusedMembershipUpsellScreen()
            }
        }
    }

    private fun goToFocusedMembershipUpsellScreen() {
        parkingNavigation.goToFocusedMembershipUpsellScreen()
    }

    private fun displayMembershipPromotion(membershipUpSellUiModel: MembershipsUpSellUiModel) {
        (binding ?: return).apply {
            upSellMembershipBanner.apply {
                setBannerText(membershipUpSellUiModel.title, membershipUpSellUiModel.subtitle)
                setMembershipLogo(R.drawable.ic_membership_logo)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared so the binding does not hold views past the view's lifetime.
        binding = null
        super.onDestroyView()
    }
}
