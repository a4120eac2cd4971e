/*
 * Shows a membership upsell banner and turns events from a view model shared with the host
 * activity into activity launches. The banner starts hidden and appears only when a
 * DisplayMembershipInfo event brings its content. A banner click is posted back onto the same
 * event stream, so every navigation passes through one observer, which asks the injected
 * ExternalSteps for an intent and starts it through the result launcher.
 */
package com.mitavik.core.presentation.fragments.upsell.membership

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.R
import com.mitavik.core.databinding.FragmentUpsellMembershipBinding
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.banner.BannerUiModel
import javax.inject.Inject

class MembershipUpsellFragment : Fragment(R.layout.fragment_upsell_membership) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: MembershipUpsellNavigation

    /**
     * Resolved lazily with the injected factory, so it must not be read before injection runs in
     * onCreate.
     */
    val viewModel: MembershipUpsellViewModel by activityViewModels { viewModelFactory }

    /**
     * Registered while the fragment is constructed, because the result API requires registration
     * before the fragment is created; the returned result is ignored.
     */
    internal val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills the injected fields before onViewCreated, where viewModel and navigation are first
        // used.
        CoreApplication.appComponent(requireContext()).inject(this)
    }

    private var binding: FragmentUpsellMembershipBinding? = null
    /**
     * Throws IllegalArgumentException when called outside the span between onViewCreated and
     * onDestroyView.
     */
    fun requireBinding() = requireNotNull(binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentUpsellMembershipBinding.bind(view)

        requireBinding().upSellMembershipBanner.visibility = View.GONE

        requireBinding().upSellMembershipBanner.setOnClickListener {
            // Routed through the event stream instead of navigating directly, and it ends at the
            // same memberships intent as ShowMembershipChanged.
            viewModel.events.setValue(MembershipUpSellEvent.GoToFocusedMembershipUpSellScreen)
        }

        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is MembershipUpSellEvent.GoToTrialMembershipScreen -> membershipUpsellNavigateToTrialMembership(
                    membershipType = it.membershipType
                )
                is MembershipUpSellEvent.ShowMembershipChanged ->
                    membershipUpsellNavigateToExternalSteps()
                is MembershipUpSellEvent.GoToFocusedMembershipUpSellScreen ->
                    membershipUpsellNavigateToExternalSteps()
                is MembershipUpSellEvent.DisplayMembershipInfo ->
                    displayMembershipInfo(it.membershipsUpsellBannerUiModel)
            }
        }
    }

    override fun onDestroyView() {
        // Clears the binding so the fragment does not hold the destroyed views.
        binding = null
        super.onDestroyView()
    }

    private fun displayMembershipInfo(bannerUiModel: BannerUiModel) {
        with(requireBinding().upSellMembershipBanner) {
            setUp(bannerUiModel)
            visibility = View.VISIBLE
        }
    }

    private fun membershipUpsellNavigateToTrialMembership(membershipType: MembershipType) {
        val intent = navigation.externalSteps.createTrialMembershipIntent(membershipType)
        launcher.launch(intent)
    }

    private fun membershipUpsellNavigateToExternalSteps() {
        val intent = navigation.externalSteps.createMembershipIntent()
        launcher.launch(intent)
    }
}
