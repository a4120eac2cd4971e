/*
 * Shows the plan downgrade screen. It reads the current and selected memberships from the intent,
 * passes them to the view model, and then draws everything from events observed on
 * viewModel.events. Back presses, the toolbar close button and results from launched activities
 * all post CloseScreen instead of finishing directly. Closing therefore always goes through
 * onViewModelEvent. The downgrade button only notifies the view model, which replies with further
 * events.
 */
package com.mitavik.account.ui.downgradeplan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityDowngradePlanBinding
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

class DowngradePlanActivity : BaseActivity() {

    /**
     * Set by the injection call in onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, so that access must come after injection has set
     * viewModelFactory.
     */
    val viewModel: DowngradePlanViewModel by viewModels { viewModelFactory }

    lateinit var binding: ActivityDowngradePlanBinding

    /**
     * Registered in a property initializer, which satisfies the rule that registration happens
     * before the activity is started. Every result, whatever its result code, becomes a
     * CloseScreen event.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onActivityResult
    )

    companion object {
        // Keys shared by createIntent and onCreate. Both memberships must be written under them
        // for the screen to receive extras.
        private const val EXTRA_CURRENT_MEMBERSHIP = "extra_current_membership"
        private const val EXTRA_SELECTED_MEMBERSHIP = "extra_selected_membership"

        /**
         * Create an intent to start [DowngradePlanActivity] from outside.
         * @param context used to create an intent
         * @return an intent targeted to [DowngradePlanActivity]
         */
        fun createIntent(
            context: Context,
            currentMembership: Membership,
            selectedMembership: Membership
        ): Intent {
            // Memberships are wrapped as MembershipParcelable because intent extras need a
            // Parcelable type. onCreate unwraps them with toMembership.
            return Intent(context, DowngradePlanActivity::class.java).apply {
                putExtra(
                    EXTRA_CURRENT_MEMBERSHIP,
                    MembershipParcelable.fromMembership(currentMembership)
                )
                putExtra(
                    EXTRA_SELECTED_MEMBERSHIP,
                    MembershipParcelable.fromMembership(selectedMembership)
                )
            }
        }
    }

    /**
     * Does not call super, so the system back action never finishes the activity itself. The
     * CloseScreen event reaches finish through the observer.
     */
    override fun onBackPressed() {
        viewModel.events.value = DowngradePlanEvent.CloseScreen
    }

    /**
     * Called when the activity is starting.
     * @param savedInstanceState if the activity is being re-initialized after previously being shut down then this
     * Bundle contains the data it most recently supplied in [onSaveInstanceState]. <b>Note: Otherwise it is null</b>.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before anything reads viewModel, because the lazy delegate needs the injected
        // factory.
        AccountApplication.appComponent(this).inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityDowngradePlanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            this,
            binding.appbar.toolbar,
            mode = ToolbarButtonMode.CLOSE,
            onBackClick = { viewModel.events.value = DowngradePlanEvent.CloseScreen }
        )

        // The activity is the lifecycle owner, so events are delivered only while it is at least
        // started.
        viewModel.events.observe(this, ::onViewModelEvent)
        binding.downgradeActionButton.setOneClickListener { viewModel.onDowngradeButtonClicked() }

        // Either value is null if the intent lacks the extra, for example when the activity is
        // started without createIntent.
        val currentMembership =
            intent?.extras?.getParcelable<MembershipParcelable>(EXTRA_CURRENT_MEMBERSHIP)
                ?.toMembership()

        val selectedMembership =
            intent?.extras?.getParcelable<MembershipParcelable>(EXTRA_SELECTED_MEMBERSHIP)
                ?.toMembership()

        // Both memberships are needed. If either is missing, loadExtras receives null instead of
        // partial data.
        val extras = if (currentMembership != null && selectedMembership != null) {
            DowngradePlanExtras(
                currentMembership,
                selectedMembership
            )
        } else {
            null
        }

        viewModel.loadExtras(extras)
    }

    private fun onActivityResult(result: ActivityResult) {
        viewModel.events.value = DowngradePlanEvent.CloseScreen
    }

    private fun onViewModelEvent(event: DowngradePlanEvent) {
        when (event) {
            // Neither close event sets a result. Only Success reports RESULT_OK to the caller.
            DowngradePlanEvent.CloseScreen -> finish()
            DowngradePlanEvent.CloseScreenWithSuccess -> finish()
            is DowngradePlanEvent.ConfirmPlanDowngrade -> onConfirmPlanDowngrade(event)
            is DowngradePlanEvent.DisplayContent -> onDisplayContent(event)
            is DowngradePlanEvent.Failed -> onFailed()
            DowngradePlanEvent.Loading -> onLoading()
            is DowngradePlanEvent.Success -> onSuccess(event)
        }
    }

    /**
     * The plan changes only once the user confirms in this dialog.
     */
    private fun onConfirmPlanDowngrade(event: DowngradePlanEvent.ConfirmPlanDowngrade) {
        // The plan changes only through the positive button. The null cancel listener just closes
        // the dialog and posts no event.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.account_downgrade_flow_dialog_title, event.membershipTitle))
            .setPositiveButton(R.string.account_downgrade_flow_dialog_button, DowngradePlanConfirmClickListener(this))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Rows are appended without clearing either list, so each DisplayContent adds to whatever is
     * already shown.
     */
    private fun onDisplayContent(event: DowngradePlanEvent.DisplayContent) {
        binding.downgradePlanTitle.text = event.displayInfo.planName
        // A null benefits list adds no rows. For example, two benefits produce two bullet views.
        event.displayInfo.benefits?.forEach { membershipBenefitDisplay ->
            val view = layoutInflater.inflate(
                R.layout.item_membership_benefit,
                binding.currentMembershipBulletsList,
                false
            )
            with(view) {
                // If the layout lacks this TextView, the row is still added with no text.
                findViewById<TextView>(R.id.title_membership_benefit)?.apply {
                    text = membershipBenefitDisplay
                }
            }
            binding.currentMembershipBulletsList.addView(view)
        }

        // Warnings reuse the benefit row layout but go into the other bullet list.
        event.displayInfo.warnings?.forEach { warning ->
            val view = layoutInflater.inflate(
                R.layout.item_membership_benefit,
                binding.defaultMembershipBulletsList,
                false
            )
            with(view) {
                findViewById<TextView>(R.id.title_membership_benefit)?.apply {
                    text = warning
                }
            }
            binding.defaultMembershipBulletsList.addView(view)
        }
    }

    /**
     * The event's title and date are not read here. The caller learns only of success through
     * RESULT_OK.
     */
    private fun onSuccess(event: DowngradePlanEvent.Success) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun onLoading() {
    }

    private fun onFailed() {
    }
}
