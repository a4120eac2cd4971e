package com.mitavik.account.ui.paymentmethod.allaren

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.databinding.DorreNexActivityBinding
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.core.ui.rivertycomponents.DorreNexExtras
import javax.inject.Inject

/**
 * Needed for the onBackPressed override below.
 */
@Suppress("DEPRECATION")
class DorreNexAccountActivity : BaseActivity() {

    private val viewModel: DorreNexAccountViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private lateinit var binding: DorreNexActivityBinding
    /**
     * Swapped by handleEvent as the flow moves between steps. It starts by delegating to the view
     * model.
     */
    private var onBackPressedAction: () -> Unit = { viewModel.onBackPressed() }

    @Inject
    @Suppress("UndocumentedPublicProperty")
    lateinit var viewModelFactory: ViewModelFactory

    override fun onBackPressed() {
        onBackPressedAction.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewModelFactory is lateinit and only read when viewModel is first accessed. Injecting
        // before super.onCreate keeps it set for anything that runs during that call.
        AccountApplication[this].inject(this)
        super.onCreate(savedInstanceState)

        binding = DorreNexActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbar.toolbar

        setupToolbar(
            this,
            toolbar,
            mode = ToolbarButtonMode.BACK_AND_CLOSE,
            onBackClick = { onBackPressed() },
            onCloseClick = { finish() }
        )

        viewModel.loadingData.observe(this) {
            it?.let { loadingData -> onLoadingState(loadingData) }
        }

        viewModel.eventChannel.observe(this) {
            handleEvent(it)
        }

        // Null when the extra is absent. It is passed on unchanged.
        val terms = intent.getStringExtra("KEY_TERMS")
        viewModel.handleExtras(DorreNexExtras(terms))
    }

    private fun handleEvent(event: AccountEvents) {
        when (event) {
            is SelectPhoneNumber -> openDorreNexAccountStep1(shouldEnableButton = false)
            is SelectBankAccount, is BackToBankAccountSelection -> {
                openDorreNexAccountStep2(shouldEnableStep1Button = true)
                // The step 2 content reuses the same scroll view, so it is reset to the top.
                binding.nestedScrollViewLayout.scrollTo(0, 0)
                updateOnBackPressed {
                    viewModel.onBackPressed()
                }
            }
            is BackToPhoneNumberSelection -> {
                popupCurrentFragment(getDorreNexCurrentFragmentTag(supportFragmentManager))
                // From the first step, back leaves the screen instead of asking the view model.
                // Reaching step 2 again restores delegation.
                onBackPressedAction = { finish() }
            }
            is BackToBasePaymentOptionsScreen -> finish()
            is ScheduleNotificationReminder -> {
                showCollectionAndNotificationFragment(
                    deliveryDate = event.deliveryDate,
                    dorreNexStep = event.dorreNexStep,
                    phoneNumber = event.translatablePhoneNumber?.let { translatablePhoneNumber ->
                        getTranslatedString(
                            translatablePhoneNumber = translatablePhoneNumber
                        )
                    }
                )
                enableBackButton(true)
                updateOnBackPressed { viewModel.onBackPressed() }
            }
            is CollectBankAccountDetails -> {
                showCollectBankAccountFragment()
                updateOnBackPressed { viewModel.onBackPressed() }
            }
            is CompletePayment -> {
                // Once payment is complete, the back button is disabled.
                enableBackButton(false)
                showPaymentCompletedFragment()
                updateOnBackPressed { viewModel.onBackPressed() }
            }
            is ClosePaymentOption -> {
                enableBackButton(false)
            }
        }
    }
}
