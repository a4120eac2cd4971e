/*
 * Hosts the account-cancel flow in one container and shows one fragment per AccountCancelViewModel
 * step. onCreate observes the step, event and configuration streams, and it starts the view model
 * only on a fresh launch. After recreation, the retained view model's LiveData hands back the
 * current step. Each step rebinds the back action to viewModel.handleStep for that step, so the
 * view model decides whether back returns to an earlier step or leaves.
 */
package com.mitavik.account.ui.accountcancel

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.mitavik.account.R
import com.mitavik.account.databinding.SimpleContainerActivityBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.accountcancel.error.AccountCancelErrorFragment
import com.mitavik.account.ui.accountcancel.reasons.AccountCancelReasonsFragment
import com.mitavik.account.ui.accountcancel.success.AccountCancelSuccessFragment
import com.mitavik.account.ui.accountcancel.summary.AccountCancelSummaryFragment
import com.mitavik.account.ui.navigation.AccountNavigation
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import javax.inject.Inject

class AccountCancelActivity : BaseActivity() {

    lateinit var binding: SimpleContainerActivityBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: AccountNavigation

    val viewModel: AccountCancelViewModel by viewModels { viewModelFactory }

    /**
     * A no-op until the first step is handled, so back presses before then do nothing.
     */
    private var onBackPressedAction: () -> Unit = {
    }

    /**
     * Does not call super, so back never finishes the activity by itself; only onBackPressedAction
     * acts.
     */
    override fun onBackPressed() {
        onBackPressedAction.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, because the viewModels factory lambda reads the
        // injected viewModelFactory at that point.
        AccountApplication.getComponent(this).inject(this)

        val view = SimpleContainerActivityBinding.inflate(layoutInflater)
        binding = view
        setContentView(view.root)

        viewModel.stepState.observe(this, this::handleStep)
        viewModel.events.observe(this, this::handleEvent)
        viewModel.configurationState.observe(this, this::setupFlow)
        // Skipped on recreation, since start would reset the configuration and post Reasons again.
        if (savedInstanceState == null) {
            viewModel.start(null)
        }
    }

    private fun setupFlow(value: AccountCancelConfiguration) {
    }

    private fun handleStep(step: AccountCancelViewModel.Step) {
        // Back from a step goes where the view model says for it.
        onBackPressedAction = { viewModel.handleStep(step) }
        // Each step's screen replaces the last one, with no back stack entry.
        val fragment = when (step) {
            AccountCancelViewModel.Step.Reasons -> {
                AccountCancelReasonsFragment()
            }

            AccountCancelViewModel.Step.Summary -> {
                AccountCancelSummaryFragment()
            }

            AccountCancelViewModel.Step.Success -> {
                AccountCancelSuccessFragment()
            }
        }
        supportFragmentManager.commit { replace(R.id.container, fragment) }
    }

    /**
     * Every exit event closes this activity; an error shows the error screen, whose close button
     * exits. NavigateToStep goes through the same handler as stepState.
     */
    private fun handleEvent(value: AccountCancelEvent) {
        when (value) {
            is AccountCancelEvent.NavigateToAccountTab -> {
                finish()
            }

            AccountCancelEvent.NavigateToMembership -> {
                finish()
            }

            is AccountCancelEvent.NavigateToStep -> {
                handleStep(value.step)
            }

            AccountCancelEvent.FinishFlow -> {
                finish()
            }

            is AccountCancelEvent.NavigateToError -> {
                // The message reaches the error screen under the EXTRA_MESSAGE argument key. The
                // back action stays as the last step set it.
                val message = getErrorMessage(this, value.error, false)
                // allowStateLoss lets the commit go through even after the activity state is
                // saved, where a plain commit would throw.
                supportFragmentManager.commit(allowStateLoss = true) {
                    replace(R.id.container, AccountCancelErrorFragment().apply { arguments = bundleOf("EXTRA_MESSAGE" to message) })
                }
            }
        }
    }
}
