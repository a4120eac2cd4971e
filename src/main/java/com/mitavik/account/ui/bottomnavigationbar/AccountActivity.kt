/*
 * Hosts the account tab of the bottom navigation: it injects its dependencies, inflates the view
 * binding, attaches the list adapter and subscribes three observers to the view model's streams.
 * Boolean intent extras are turned into AccountEvent values or calls on the account view model, on
 * first creation and again whenever a new intent arrives. Callers build launch intents with the
 * companion helpers or by putting the public extra keys themselves, so those keys must match what
 * handleIntentFlows reads.
 */
package com.mitavik.account.ui.bottomnavigationbar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityAccountBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.bottomnavigationbar.adapters.AccountAdapter
import com.mitavik.account.ui.navigation.AccountNavigation
import com.mitavik.account.ui.switchaccount.SwitchAccountBottomSheetViewModel
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.bottomnavigationbar.BottomNavigationActivity
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject
import z2.AccountEventHandler

class AccountActivity : BottomNavigationActivity() {

    /**
     * Assigned in onCreate before super.onCreate runs, so contentLayout can be read from that call
     * onward; any earlier access throws.
     */
    lateinit var binding: ActivityAccountBinding

    /**
     * Filled by the inject call at the top of onCreate; the view model delegates below read it, so
     * they must not be touched before that call.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var accountNavigation: AccountNavigation

    /**
     * The factory lambda runs on first access, not at construction, which is why injection can
     * happen inside onCreate.
     */
    val accountViewModel by viewModels<AccountViewModel> { viewModelFactory }
    private val switchAccountViewModel by viewModels<SwitchAccountBottomSheetViewModel> { viewModelFactory }

    /**
     * Lazy, so the listener and adapter are built on first use; the listener keeps the activity to
     * reach accountViewModel when a row is tapped.
     */
    internal val adapter by lazy { AccountAdapter(AccountAdapterListener(activity = this)) }

    /**
     * Re-reads binding on every access, so it is valid only after onCreate has inflated it.
     */
    override val contentLayout get() = binding.root

    override val selectedItemId get() = R.id.bottom_bar_navigation_account

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: the binding, the view models and the navigation all rely on injected
        // fields.
        AccountApplication[this].inject(this)

        binding = ActivityAccountBinding.inflate(layoutInflater)

        super.onCreate(savedInstanceState)

        setupToolbar(activity = this, toolbar = binding.toolbarLayout.toolbar, title = getString(R.string.general_tab_account))

        binding.accountList.adapter = adapter

        // Each observer is tied to this activity's lifecycle and receives a different integer as
        // its first argument.
        accountViewModel.accountEvent.observe(this, AccountEventHandler(0, this))

        accountViewModel.allData().observe(this, AccountEventHandler(1, this))

        switchAccountViewModel.navigationEvents.observe(this, AccountEventHandler(2, this))

        // On recreation the activity still holds the same intent, so skipping it here keeps a flow
        // such as logout or invoices from running a second time.
        if (savedInstanceState == null) {
            handleIntentFlows()
        }

        // Runs on every creation, including recreation, after any events the intent flows have
        // set.
        accountViewModel.initialize(null)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Replaces the stored intent so that handleIntentFlows, which reads intent, sees the new
        // extras rather than the launch ones.
        setIntent(intent)
        handleIntentFlows()
    }

    override fun onResume() {
        super.onResume()
        accountViewModel.isResumed.value = true
    }

    /**
     * Reads values/flags from [intent] and acts upon them as needed.
     */
    private fun handleIntentFlows() {

        // Every missing flag reads as false, so an intent from getIntent starts no flow.
        val isChangeMembershipFlow = intent.getBooleanExtra(CHANGE_MEMBERSHIP_DEEPLINK_FLOW, false)

        val isUpsellMembershipFlow = intent.getBooleanExtra(UPSELL_MEMBERSHIP_DEEPLINK_FLOW, false)

        val isInvoicesFlow = intent.getBooleanExtra(INVOICES_FLOW, false)

        val isDoLogoutDeepLinkFlow = intent.getBooleanExtra(EXTRA_DO_LOGOUT, false)

        val isMainUser = intent.getBooleanExtra(IS_MAIN_USER, false)

        // A sub-user, or an intent without IS_MAIN_USER, gets the warning dialog instead:
        // getInvoicesIntent(context, false) sets ShowAccountSubUserWarningDialog.
        if (isInvoicesFlow) {
            if (isMainUser) {
                accountViewModel.accountEvent.value = AccountEvent.GoToInvoices
            } else {
                accountViewModel.accountEvent.value = AccountEvent.ShowAccountSubUserWarningDialog
            }
        }

        val isChangePaymentMethodFlow = intent.getBooleanExtra(CHANGE_PAYMENT_METHOD_FLOW, false)
        // Read even when the flag is off; a missing URL becomes an empty string that is passed on
        // as is.
        val changePaymentMethodLegacyUrl = intent.getStringExtra(CHANGE_PAYMENT_METHOD_FLOW_URL).orEmpty()

        // The flags are checked independently in this order, so an intent carrying several of them
        // assigns accountEvent several times, the last assignment overwriting the value.
        if (isChangePaymentMethodFlow) {
            accountViewModel.accountEvent.value =
                AccountEvent.GoToLegacyChangePaymentMethod(changePaymentMethodLegacyUrl)
        }

        if (isChangeMembershipFlow) {
            accountViewModel.accountEvent.value = AccountEvent.GoToChangeMembership
        }

        if (isUpsellMembershipFlow) {
            val suspendInfo = accountViewModel.getUserSuspendInfoUseCase.getSuspendInfo()
            val isMembershipB2BFeatureEnabled =
                accountViewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_B2B_ACCOUNT_MEMBERSHIP)
            val isMembershipB2CFeatureEnabled =
                accountViewModel.isFeatureEnableUseCase.isFeatureEnabled(Feature.ENABLE_B2C_ACCOUNT_MEMBERSHIP)
            // Branch order matters: with both membership features off, even a suspended user sees
            // the warning dialog; only when at least one feature is on does suspension show its
            // error, otherwise the upsell flow opens.
            when {
                !isMembershipB2CFeatureEnabled && !isMembershipB2BFeatureEnabled -> {
                    accountViewModel.accountEvent.value = AccountEvent.ShowAccountSubUserWarningDialog
                }
                suspendInfo.isSuspended -> {
                    accountViewModel.showSuspendedCallToActionError(suspendInfo)
                }
                else -> accountViewModel.accountEvent.value =
                    AccountEvent.GoToMembershipUpsellFlow
            }
        }

        // Checked last and handled by the same handler the logout dialog's positive button uses.
        if (isDoLogoutDeepLinkFlow) {
            LogoutDialogAcceptHandler(accountViewModel).handleAccept()
        }
    }

    companion object {

        /**
         * Private, so outside callers set them through getInvoicesIntent.
         */
        private const val INVOICES_FLOW = "INVOICES_FLOW"
        private const val IS_MAIN_USER = "IS_MAIN_USER"
        /**
         * Public keys that callers put into the intent themselves; no builder here sets them.
         */
        const val CHANGE_MEMBERSHIP_DEEPLINK_FLOW = "CHANGE_MEMBERSHIP_DEEPLINK_FLOW"
        const val UPSELL_MEMBERSHIP_DEEPLINK_FLOW = "UPSELL_MEMBERSHIP_DEEPLINK_FLOW"
        const val CHANGE_PAYMENT_METHOD_FLOW = "CHANGE_PAYMENT_METHOD_FLOW"
        const val CHANGE_PAYMENT_METHOD_FLOW_URL = "CHANGE_PAYMENT_METHOD_FLOW_URL"

        fun getIntent(context: Context): Intent {
            return Intent(context, AccountActivity::class.java)
        }

        fun getInvoicesIntent(context: Context, isMainUser: Boolean): Intent =
            Intent(context, AccountActivity::class.java).apply {
                // An existing instance is brought forward instead of a new one being created, and
                // the new extras then arrive through onNewIntent.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

                putExtra(INVOICES_FLOW, true)
                putExtra(IS_MAIN_USER, isMainUser)
            }
    }
}

/**
 * Declared at top level; handleIntentFlows reads it to start the logout accept handler.
 */
const val EXTRA_DO_LOGOUT = "EXTRA_DO_LOGOUT"
