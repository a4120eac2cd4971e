/*
 * Runs the membership plan screen: it injects dependencies, inflates the layout, wires the
 * toolbar, tabs and plan list to the view model and subscribes to its LiveData. Taps on tabs and
 * list items go into the view model, and its output comes back through observers for plans, two
 * loading streams and events. Each observer is built around this activity and called with the
 * emitted value. Loading starts only at the end of onCreate, once every observer and the overlay
 * helper exist.
 */
package com.mitavik.onboarding.ui.registration.choosemembership

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import onboarding.membership.ChooseMembershipBackClick
import onboarding.membership.ChooseMembershipLoadingObserver
import onboarding.membership.ChooseMembershipPlansObserver
import com.google.android.material.tabs.TabLayout
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.OnTabSelectedListenerAdapter
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.membership.BaseMembershipUIModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityChooseMembershipBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject

class ChooseMembershipActivity : BaseOnBoardingActivity() {

    @Inject lateinit var navigation: OnBoardingNavigation
    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * The view model is created lazily on first access, so the injection in onCreate must come
     * before any use, since the factory lambda reads viewModelFactory.
     */
    val viewModel by viewModels<ChooseMembershipViewModel> { viewModelFactory }

    /**
     * Result launchers must be registered before the activity starts, so they are set up as
     * property initializers during construction.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ChooseMembershipResultCallback(this, 0)
    )

    /**
     * Same callback type as resultLauncher; only the integer passed to it differs.
     */
    val alternateResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ChooseMembershipResultCallback(this, 1)
    )

    lateinit var progressOverlayHelper: ProgressOverlayHelper
    lateinit var binding: ActivityChooseMembershipBinding

    lateinit var choosePlanAdapter: ChoosePlanAdapter

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before anything else
        // in the activity touches them.
        OnBoardingApplication[this].inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityChooseMembershipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            this,
            binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = ChooseMembershipBackClick(this)
        )

        binding.onboardingHeader.onboardingHeaderTitle.text = getString(R.string.onboarding_choose_plan_title)
        binding.onboardingHeader.onboardingHeaderSubtitle.setVisible(false)

        binding.tabs.addOnTabSelectedListener(object : OnTabSelectedListenerAdapter() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Null tabs are ignored; the view model receives the tab's zero-based position.
                tab?.let {
                    viewModel.onTabSelected(it.position)
                }
            }
        })

        // A new observer object is built for every emitted value.
        viewModel.membershipUiModels.observe(this) { ChooseMembershipPlansObserver(this)(it) }
        viewModel.loadMembershipsLoading.observe(this) { ChooseMembershipLoadingObserver(this)(it) }
        // Both loading streams feed the same kind of observer, so they share one overlay
        // behaviour.
        viewModel.updateMembershipLoading.observe(this) { ChooseMembershipLoadingObserver(this)(it) }
        viewModel.membershipEvent.observe(this) { ChooseMembershipEventHandler(this)(it) }

        choosePlanAdapter = ChoosePlanAdapter(object : ChoosePlanAdapter.MembershipClickListener {
            override fun onPlanSelected(item: BaseMembershipUIModel) {
                viewModel.onPlanSelected(selectedPlan = item)
            }

            override fun onPlanDetailsClick(item: BaseMembershipUIModel) {
                // Unlike onPlanSelected above, this passes MembershipSelected as the next event
                // along with the chosen plan.
                viewModel.onPlanSelected(
                    nextEvent = ChooseMembershipEvent.MembershipSelected,
                    selectedPlan = item
                )
            }

            override fun onFooterClick() {
                viewModel.onMembershipTermsClicked()
            }
        })

        binding.planSelectionRecyclerView.apply {
            // Setting the animator to null turns off change animations when items are rebound.
            itemAnimator = null
            adapter = choosePlanAdapter
        }

        binding.progressView.root.let { progressView ->
            progressOverlayHelper = ProgressOverlayHelper(progressView)
        }

        // Called last so that every observer and progressOverlayHelper are in place before results
        // arrive.
        viewModel.loadMemberships(null)
    }

    override fun onStop() {
        // The overlay is hidden before the base onStop runs, so it is not still showing when the
        // screen comes back.
        progressOverlayHelper.hide()
        super.onStop()
    }

    // Shows the progress overlay with the given message, or an empty one.
    fun handleLoadingMembershipsError(message: String?) {
        // A null message leaves the label blank.
        binding.progressView.progressLabel.text = message ?: ""
        progressOverlayHelper.show()
    }
}
