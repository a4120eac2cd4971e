/*
 * Hosts the registration step where the user picks a membership plan from tabbed monthly and
 * transactional lists. Tab changes and plan clicks go to the view model, which holds the
 * membership type and the loaded memberships. Its list, loading and event LiveData come back
 * through observers that pass them to ChooseMembershipEventHandler or to a progress overlay. Order
 * matters in onCreate: injection, observers, adapter and overlay all come before initialize starts
 * loading.
 */
package com.mitavik.onboarding.ui.registration.newregistrationmembership

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.OnTabSelectedListenerAdapter
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.models.membership.BaseMembershipUIModel
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.utils.DialogUtils
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityChooseMembershipBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.registration.choosemembership.ChoosePlanAdapter
import javax.inject.Inject
import app.onboarding.membershipcallbacks.ChooseMembershipEventHandler
import app.onboarding.membershipcallbacks.ChooseMembershipResultHandler

class NewRegistrationChooseMembershipActivity : BaseOnBoardingActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var onBoardingNavigation: OnBoardingNavigation

    /**
     * The view model is created lazily through viewModelFactory on first access, so injection in
     * onCreate must run before anything reads viewModel.
     */
    val viewModel by viewModels<NewRegistrationChooseMembershipViewModel> { viewModelFactory }
    lateinit var binding: ActivityChooseMembershipBinding
    lateinit var choosePlanAdapter: ChoosePlanAdapter
    lateinit var progressOverlayHelper: ProgressOverlayHelper

    /**
     * These launchers are registered as field initializers because the Activity Result API needs
     * registration before the activity is started. Both use the same handler class and differ only
     * in the integer passed to it.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChooseMembershipResultHandler(this, 0))
    val addVehicleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChooseMembershipResultHandler(this, 1))

    override fun onBackPressed() {
        with(DialogUtils) {
            // Back is not handled directly: super.onBackPressed runs only if the dialog invokes
            // this callback.
            showCloseAppDialog { super.onBackPressed() }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        OnBoardingApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityChooseMembershipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(this, binding.toolbarLayout.toolbar, mode = ToolbarButtonMode.NONE)
        binding.onboardingHeader.apply {
            title.text = getString(R.string.onboarding_choose_plan_title)
            onboardingHeaderSubtitle.setVisible(false)
        }
        binding.tabs.addOnTabSelectedListener(object : OnTabSelectedListenerAdapter() {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 lists monthly plans, tab 1 transactional ones.
                tab?.position?.let {
                    when (it) {
                        0 -> viewModel.setMembershipType(MembershipType.MONTHLY)
                        1 -> viewModel.setMembershipType(MembershipType.TRANSACTIONAL)
                    }
                    // Publishing runs for any tab. For a position other than 0 or 1, the previous
                    // membership type is kept.
                    viewModel.publishMembershipItems()
                }
            }
        })
        // Each emitted list goes to a new handler built with 0. The events observer below uses the
        // same class with 2.
        viewModel.membershipUiModels.observe(this) { membershipUiModels ->
            ChooseMembershipEventHandler(this, 0)(membershipUiModels)
        }
        // Combines the view model's two loading sources into one state.
        viewModel.getLoadingEvent().observe(this) { loadingEvent ->
            when (loadingEvent) {
                // A plain load and an in-flight plan choice show the same overlay. Hiding is
                // scheduled rather than immediate.
                NewRegistrationChooseMembershipLoadingEvent.ShowLoading,
                NewRegistrationChooseMembershipLoadingEvent.MembershipChooseInProgress ->
                    progressOverlayHelper.show()
                NewRegistrationChooseMembershipLoadingEvent.HideLoading ->
                    progressOverlayHelper.scheduleHide()
                else -> Unit
            }
        }
        viewModel.events.observe(this) { event -> ChooseMembershipEventHandler(this, 2)(event) }

        choosePlanAdapter =
            ChoosePlanAdapter(object : ChoosePlanAdapter.MembershipClickListener {
                override fun onPlanSelected(model: BaseMembershipUIModel) {
                    // A name with no matching membership yields null, and the click is then
                    // ignored.
                    viewModel.findMembershipByName(model.name)?.run {
                        viewModel.onMembershipSelected(this)
                    }
                }

                override fun onFooterClick() {
                    // Setting events.value delivers synchronously on the main thread, where click
                    // callbacks run. The events observer then receives OpenWebView with the URL.
                    viewModel.getEnterpriseUrl().run {
                        viewModel.events.value =
                            NewRegistrationChooseMembershipEvent.OpenWebView(this)
                    }
                }

                override fun onPlanDetailsClick(model: BaseMembershipUIModel) {
                    // Unlike onPlanSelected, a missing match is not skipped: null is passed to
                    // membershipSelected, and MembershipSelected is posted anyway.
                    val membership: Membership? = viewModel.findMembershipByName(model.name)
                    viewModel.membershipSelected(membership)
                    viewModel.events.value =
                        NewRegistrationChooseMembershipEvent.MembershipSelected
                }
            })
        // Without an item animator, list updates redraw at once with no change animations.
        binding.planSelectionRecyclerView.itemAnimator = null
        binding.planSelectionRecyclerView.adapter = choosePlanAdapter
        // The overlay is assigned after the loading observer is registered. This is still in time,
        // because LiveData delivers to an owner only once it is started, which follows onCreate.
        progressOverlayHelper = ProgressOverlayHelper(binding.progressView.root)

        // Loading starts last, so every observer and the adapter are in place first.
        viewModel.initialize(null)
    }

    override fun onStop() {
        // Any hide still pending from scheduleHide is cancelled before the activity stops.
        progressOverlayHelper.cancelHide()
        super.onStop()
    }

    /**
     * Shows the message in the overlay's label, or a blank when it is null, and keeps it visible
     * until the scheduled hide runs.
     */
    fun showError(errorMessage: String?) {
        binding.progressView.progressLabel.text = errorMessage ?: ""
        progressOverlayHelper.scheduleHide()
    }
}
