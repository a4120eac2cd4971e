/*
 * Shows the membership plan picker and routes the user into the follow-up flows. Selecting a tab
 * sets the view model's membership type and rebuilds the plan list, which arrives through uiModels
 * and goes to the adapter. Taps on plans reach ChangeMembershipClickListener, which posts events
 * to the view model. ChangeMembershipEventHandler turns those events into navigation, as it also
 * does for events from the switch bottom sheet's view model. viewModel, binding,
 * progressOverlayHelper and both launchers are public or internal so those helpers can use this
 * activity.
 */
package com.mitavik.account.ui.changeMembership

import android.content.Intent
import android.os.Bundle
import account.changemembership.callbacks.ChangeMembershipResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import account.changemembership.callbacks.ChangeMembershipEventHandler
import com.google.android.material.tabs.TabLayout
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityChangeMembershipBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetViewModel
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.OnTabSelectedListenerAdapter
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class ChangeMembershipActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Public because the click listener and event handlers read and write this view model's state
     * directly.
     */
    val viewModel: ChangeMembershipViewModel by viewModels(
        factoryProducer = {
            viewModelFactory
        }
    )
    private val renvoVioViewModel: RenvoVioBottomSheetViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )
    /**
     * Created on first access, with a click listener bound to this activity, so taps reach this
     * activity's view model.
     */
    val choosePlanAdapter: ChoosePlanAdapter by lazy {
        ChoosePlanAdapter(ChangeMembershipClickListener(this))
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException, as
     * does progressOverlayHelper.
     */
    lateinit var binding: ActivityChangeMembershipBinding

    internal lateinit var progressOverlayHelper: ProgressOverlayHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before any view model is touched, because both viewModels delegates read
        // viewModelFactory when first accessed.
        AccountApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityChangeMembershipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            activity = this,
            toolbar = binding.appbar.toolbar,
            title = getString(R.string.general_switch_membership_my_plan),
            mode = ToolbarButtonMode.BACK
        ) {
            finish()
        }

        binding.tabs.addOnTabSelectedListener(
            object : OnTabSelectedListenerAdapter() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        // First tab lists monthly plans, second tab transactional ones
                        when (tab.position) {
                            0 -> viewModel.selectedType = MembershipType.MONTHLY
                            1 -> viewModel.selectedType = MembershipType.TRANSACTIONAL
                        }
                        // Runs for every non-null tab; a position other than 0 or 1 keeps the
                        // previous type but still rebuilds.
                        viewModel.buildMembershipList()
                    }
                }
            }
        )

        progressOverlayHelper = ProgressOverlayHelper(binding.progressView.accountProgressOverlay)
        // With no animator, each submitList applies item changes without change animations.
        binding.planSelectionRecyclerView.itemAnimator = null
        binding.planSelectionRecyclerView.adapter = choosePlanAdapter

        viewModel.uiModels.observe(this) { uiModels ->
            choosePlanAdapter.submitList(uiModels)
        }
        viewModel.events.observe(this, ChangeMembershipEventHandler(this, 4))
        // Every event from the switch sheet rebuilds the list; the event handler then starts the
        // upgrade when the event confirms the change.
        renvoVioViewModel.events.observe(this) { event ->
            viewModel.buildMembershipList()
            // A new handler instance is built for each event instead of reusing one.
            ChangeMembershipEventHandler(this, 5)(event)
        }

        // The deeplink flag passed here is true only on a fresh launch; see isUpselDeepLinkFlow.
        viewModel.start(ChangeMembershipViewModelExtra(isUpselMembershipDeeplinkFlow = isUpselDeepLinkFlow(savedInstanceState)))
    }

    override fun onStop() {
        // Cancels any hide that showError scheduled, so it does not run while the activity is
        // stopped.
        progressOverlayHelper.cancelHide()
        super.onStop()
    }

    fun showContent() {
        // Child 0 of the view switcher is the plan content; showError switches to child 1.
        binding.viewStateOptions.displayedChild = 0

        // Reset the toolbar and hide any progress
        setupToolbar(
            activity = this,
            toolbar = binding.appbar.toolbar,
            mode = ToolbarButtonMode.BACK
        ) {
            finish()
        }
        // Hides at once, unlike the scheduled hide in showError.
        progressOverlayHelper.hide()
    }

    /**
     * Shows the progress overlay with [message] under it.
     */
    fun showLoading(message: String) {
        binding.progressView.labelText.text = message
        progressOverlayHelper.show()
    }

    fun showError(message: String?) {
        binding.viewStateOptions.displayedChild = 1
        // A null message leaves the label blank while the error view shows.
        binding.progressView.labelText.text = message ?: ""
        progressOverlayHelper.scheduleHide()
    }

    private fun isUpselDeepLinkFlow(savedInstanceState: Bundle?): Boolean {
        val isUpselDeeplinkFlow = intent.getBooleanExtra("UPSELL_MEMBERSHIP_DEEPLINK_FLOW", false)
        // Example: extra true on first launch gives true; after recreation savedInstanceState is
        // non-null, so it gives false and the upsell flow is not started a second time.
        return isUpselDeeplinkFlow && savedInstanceState == null
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is
     * constructed, before it is started, as registerForActivityResult requires.
     */
    val changePlanLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Passes RESULT_OK on to this activity's caller and then closes the picker. Other
            // result codes leave the picker open.
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Package details answer with the action the user took there: close the flow, or change to
     * the chosen plan.
     */
    val confirmationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ChangeMembershipResultCallback(this, 1)
    )
}
