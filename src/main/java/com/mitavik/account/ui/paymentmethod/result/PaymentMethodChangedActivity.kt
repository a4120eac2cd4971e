/*
 * Shows the result screen after a payment-method change, with a title, a subtitle, a button label
 * and a success or failure image. The text and flag are read from the launching intent.
 * createIntent writes the four extras that onCreate reads back, so both sides depend on the same
 * keys. The toolbar, system back, the home item and the button all call viewModel.closeOrResume.
 * The activity only acts on the events the view model emits. The success flag is also handed to
 * the view model through handleExtras once the observer is in place.
 */
package com.mitavik.account.ui.paymentmethod.result

import account.paymentmethod.handlers.PaymentMethodChangedHandler
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityPaymentMethodChangedBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.navigation.AccountNavigation
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.applyPrimaryStyle
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.resolveText
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class PaymentMethodChangedActivity : BaseActivity() {

    /**
     * Created lazily by viewModels with the injected factory, so it must not be read before inject
     * runs in onCreate.
     */
    val viewModel: PaymentMethodChangedViewModel by viewModels { viewModelFactory }
    private lateinit var binding: ActivityPaymentMethodChangedBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: AccountNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first, because the lazy viewModels delegate needs viewModelFactory
        // to be set when viewModel is first read.
        AccountApplication.getAppComponent(this).inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityPaymentMethodChangedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            // Sets a close-mode toolbar by default; when extras are present, the result flag below
            // sets the toolbar again.
            setupToolbar(
                this@PaymentMethodChangedActivity,
                toolbarLayout.toolbar,
                mode = ToolbarButtonMode.CLOSE,
                onBackClick = { viewModel.closeOrResume() }
            )

            // Without any extras, the views keep what the inflated layout defines and only the
            // default toolbar and listeners apply.
            if (intent.extras != null) {
                // Each label is a Parcelable LabelText that resolveText turns into displayable
                // text using this activity as context; a missing extra leaves that view untouched.
                intent.getParcelableExtra<LabelText>(EXTRA_TITLE)?.let {
                    successTitle.text = resolveText(it, context = this@PaymentMethodChangedActivity)
                }
                intent.getParcelableExtra<LabelText>(EXTRA_SUBTITLE)?.let {
                    // The subtitle and button are made visible only when their extra is present.
                    successSubtitle.isVisible = true
                    successSubtitle.text = resolveText(it, context = this@PaymentMethodChangedActivity)
                }
                intent.getParcelableExtra<LabelText>(EXTRA_BUTTON)?.let {
                    successButton.isVisible = true
                    successButton.text = resolveText(it, context = this@PaymentMethodChangedActivity)
                }
                // A missing flag defaults to true, so an intent without it shows the success
                // image. On failure the toolbar uses the back mode, but both modes call
                // closeOrResume.
                when (intent.getBooleanExtra(EXTRA_RESULT_SUCCESSFUL, true)) {
                    true -> {
                        successImage.setImageResource(R.drawable.ic_activity_feedback_success)
                        successButton.applyPrimaryStyle()
                        setupToolbar(
                            this@PaymentMethodChangedActivity,
                            toolbarLayout.toolbar,
                            mode = ToolbarButtonMode.CLOSE,
                            onBackClick = { viewModel.closeOrResume() }
                        )
                    }
                    false -> {
                        successImage.setImageResource(R.drawable.ic_activity_feedback_wrong)
                        successButton.applyPrimaryStyle()
                        setupToolbar(
                            this@PaymentMethodChangedActivity,
                            toolbarLayout.toolbar,
                            mode = ToolbarButtonMode.BACK,
                            onBackClick = { viewModel.closeOrResume() }
                        )
                    }
                }
            }
            // The button goes through the same close-or-resume path as the toolbar and back.
            successButton.setOneClickListener { viewModel.closeOrResume() }
            with(viewModel) {
                // Closing only finishes the screen; resuming goes to PaymentMethodChangedHandler,
                // which rebuilds the detached action's screens from its model.
                events.observe(this@PaymentMethodChangedActivity) { event ->
                    when (event) {
                        is PaymentMethodChangedEvent.CloseScreen -> finish()
                        is PaymentMethodChangedEvent.ResumeFromDetachedChangePaymentMethod ->
                            PaymentMethodChangedHandler(this@PaymentMethodChangedActivity, 4)(event)
                    }
                }
                // Reads the flag with the same true default as the UI above, so the view model and
                // the screen agree on the outcome.
                handleExtras(extras = PaymentMethodChangedExtras(isSuccessful = intent.getBooleanExtra(EXTRA_RESULT_SUCCESSFUL, true)))
            }
        }
    }

    override fun onBackPressed() {
        // Back is not finished directly here; the view model's event decides between closing and
        // resuming.
        viewModel.closeOrResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item is routed to onBackPressed; super still runs afterwards and its
        // result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * These keys are shared by createIntent and onCreate; if one side is renamed, that extra
         * is dropped without an error.
         */
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"
        private const val EXTRA_BUTTON = "EXTRA_BUTTON"
        private const val EXTRA_RESULT_SUCCESSFUL = "EXTRA_RESULT_SUCCESSFUL"

        /**
         * Accepts only resource-based labels, although onCreate can read any LabelText from the
         * intent.
         */
        fun createIntent(
            context: Context,
            title: LabelText.FromResource,
            subtitle: LabelText.FromResource,
            buttonLabel: LabelText.FromResource,
            isSuccessful: Boolean
        ): Intent {
            val intent = Intent(context, PaymentMethodChangedActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_SUBTITLE, subtitle)
            intent.putExtra(EXTRA_BUTTON, buttonLabel)
            intent.putExtra(EXTRA_RESULT_SUCCESSFUL, isSuccessful)
            return intent
        }
    }
}
