/*
 * Hosts the focused membership upsell screen. It injects its dependencies, inflates the layout,
 * then wires two activity-scoped view models to observers that forward their events to a handler
 * and a listener. The upgrade button opens a confirmation dialog whose OK button hands control to
 * FocusedMembershipUpSellDialogListener, which reaches the view model through
 * getMembershipViewModel. Loading and content states toggle view visibility and the progress
 * overlay, and a result launcher passes an OK result back to the caller.
 */
package com.mitavik.account.ui.upsell.focused

import app.membership.FocusedMembershipUpSellEventHandler
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.mitavik.account.databinding.ActivityFocusedMembershipUpsellBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetViewModel
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class FocusedMembershipUpSellActivity : BaseActivity() {

    companion object

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access from viewModelFactory and scoped to this activity, so the
     * same instance survives configuration changes and is shared with the dialog listener through
     * getMembershipViewModel.
     */
    internal val viewModel: FocusedMembershipUpSellViewModel by viewModels { viewModelFactory }
    /**
     * Built by the same factory, but its events are observed separately from viewModel's and go to
     * a different consumer.
     */
    private val renvoVioViewModel: RenvoVioBottomSheetViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityFocusedMembershipUpsellBinding
    private lateinit var progressOverlayHelper: ProgressOverlayHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the first read of viewModel or renvoVioViewModel,
        // because both are built by the injected viewModelFactory.
        AccountApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityFocusedMembershipUpsellBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            activity = this,
            toolbar = binding.appbar.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onBackClick = { finish() }
        )

        // Needs the inflated binding, and showContent and showLoading rely on it afterwards, so
        // neither may run before this line.
        progressOverlayHelper = ProgressOverlayHelper(binding.progressOverlay.progressOverlay)

        // Each event is shown, or handed on to the screen that it names, by the event handler.
        viewModel.events.observe(this) { event -> FocusedMembershipUpSellEventHandler(this)(event) }
        // Switch-membership events go to FocusedRenvoVioListener, which holds this
        // activity.
        renvoVioViewModel.events.observe(this, FocusedRenvoVioListener(this)::invoke)

        // OK passes option 1, which takes the listener's upgrade branch: it posts UpgradeConfirmed
        // and then starts changeMembership. Cancel only closes the dialog, and setCancelable(true)
        // lets back or an outside tap dismiss it as well.
        binding.upgradeButton.setOnClickListener {
            val upgradeDialog = AlertDialog.Builder(this)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, FocusedMembershipUpSellDialogListener(this, 1))
                .setNegativeButton(android.R.string.cancel, null)
                .create()
            upgradeDialog.show()
        }

        // A null intent and a missing extra both give false, so a plain launch without the flag
        // yields shouldShowSuccess = false.
        val showSuccess = intent?.getBooleanExtra("EXTRA_SHOULD_SHOW_SUCCESS", false) ?: false
        // Called last, after both observers are registered, so any event emitted during
        // initialization already has an observer.
        viewModel.initialize(FocusedMembershipUpSellExtras(showSuccess))
    }

    /**
     * Entry point for FocusedMembershipUpSellDialogListener, which holds this activity rather than
     * the view model.
     */
    fun getMembershipViewModel(): FocusedMembershipUpSellViewModel {
        return viewModel
    }

    /**
     * Leaves viewStateOptions on whichever child was last displayed; only the content, button and
     * overlay change here.
     */
    internal fun showContent() {
        binding.content.visibility = View.VISIBLE
        binding.upgradeButton.visibility = View.VISIBLE
        progressOverlayHelper.hide()
    }

    /**
     * Switches viewStateOptions to its second child (index 1) and hides the content and upgrade
     * button, so the button cannot be tapped while loading.
     */
    internal fun showLoading() {
        binding.viewStateOptions.displayedChild = 1
        binding.content.visibility = View.GONE
        binding.upgradeButton.visibility = View.GONE
        progressOverlayHelper.scheduleHide()
    }

    /**
     * Registered as a property initializer, that is, during construction, because
     * registerForActivityResult must be called before the activity reaches STARTED. Only RESULT_OK
     * closes this screen and forwards RESULT_OK to the caller. Any other code, including a cancel,
     * leaves it open.
     */
    internal val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
