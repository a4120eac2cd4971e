/*
 * Shows the screen for confirming that a trial membership is cancelled. createIntent puts the
 * current and selected memberships into the intent as parcelables. onCreate first injects
 * dependencies, then inflates the layout and connects the toolbar close button and the confirm
 * button to the view model. It then forwards each uiEvent to CancelTrialEventHandler, reads the
 * two memberships back and passes them to the view model through bindExtras. Results from
 * activities started with launcher go to CallbackDispatcher.
 */
package com.mitavik.account.ui.canceltrial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.callbacks.CallbackDispatcher
import app.dialog.listeners.CancelTrialEventHandler
import com.mitavik.account.databinding.ActivityCancelTrialBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.domain.models.account.Membership
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.models.membership.MembershipParcelable
import com.mitavik.core.presentation.models.membership.toMembership
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class CancelTrialActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal lateinit var binding: ActivityCancelTrialBinding

    internal val viewModel: CancelTrialViewModel by viewModels {
        viewModelFactory
    }

    // region == Lifecycle ==

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before anything reads viewModel. The viewModels delegate reads
        // viewModelFactory on first access, and reading that lateinit property before inject would
        // throw UninitializedPropertyAccessException.
        AccountApplication.from(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityCancelTrialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.run {
            setupToolbar(
                activity = this@CancelTrialActivity,
                toolbar = appbar.toolbar,
                mode = ToolbarButtonMode.CLOSE,
                onBackClick = {
                    viewModel.onCloseClicked()
                }
            )
            cancelTrialActionButton.run {
                setOneClickListener {
                    viewModel.onConfirmClicked()
                }
            }
        }

        viewModel.run {
            uiEvent.observe(this@CancelTrialActivity) {
                // A new CancelTrialEventHandler is built for each emitted event and then called
                // with that event.
                CancelTrialEventHandler(this@CancelTrialActivity, 0)(it)
            }
            // The safe-call chain gives null when the intent, its extras or the entry for the key
            // is absent.
            val currentMembership =
                intent?.extras?.getParcelable<MembershipParcelable>(EXTRA_CURRENT_MEMBERSHIP)?.toMembership()
            val selectedMembership =
                intent?.extras?.getParcelable<MembershipParcelable>(EXTRA_SELECTED_MEMBERSHIP)?.toMembership()

            // Both memberships are required, so if either one is null the view model gets null
            // instead of a partial CancelTrialExtras.
            val extras = if (currentMembership != null && selectedMembership != null) {
                CancelTrialExtras(
                    currentMembership = currentMembership,
                    selectedMembership = selectedMembership
                )
            } else {
                // Extras are missing or invalid
                null
            }

            bindExtras(extras)
        }
    }

    /**
     * This is registered in a property initializer, so registration happens while the activity is
     * being constructed. AndroidX requires that to happen before the activity reaches STARTED.
     */
    internal val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { CallbackDispatcher(this, 5).onActivityResult(it) }

    // endregion

    // region == Companion ==

    companion object {

        /**
         * These keys are shared by createIntent and onCreate, and a change to one side must match
         * the other.
         */
        private const val EXTRA_CURRENT_MEMBERSHIP = "extra_current_membership"
        private const val EXTRA_SELECTED_MEMBERSHIP = "extra_selected_membership"

        fun createIntent(
            context: Context,
            currentMembership: Membership,
            selectedMembership: Membership
        ): Intent = Intent(context, CancelTrialActivity::class.java).apply {
            putExtra(EXTRA_CURRENT_MEMBERSHIP, MembershipParcelable.fromMembership(currentMembership))
            putExtra(EXTRA_SELECTED_MEMBERSHIP, MembershipParcelable.fromMembership(selectedMembership))
        }
    }

    // endregion
}
