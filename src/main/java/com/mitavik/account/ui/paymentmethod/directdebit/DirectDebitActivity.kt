/*
 * Hosts the direct debit entry form. It injects its dependencies, binds the layout, and copies
 * IBAN and account holder edits into the view model's directDebit object, revalidating after each
 * change. The toolbar back button, the view model's events and the country configuration are each
 * handled by a DirectDebitEventHandler, told apart by the integer passed to it. The action button
 * has its own click listener. Loading of the country configuration starts only after both
 * observers are attached.
 */
package com.mitavik.account.ui.paymentmethod.directdebit

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityDirectDebitBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import com.mitavik.core.presentation.customview.payments.IBANInputEditText
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import app.account.directdebit.DirectDebitEventHandler
import javax.inject.Inject

class DirectDebitActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then.
     */
    val viewModel: DirectDebitViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )

    lateinit var binding: ActivityDirectDebitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before anything touches viewModel, which needs
        // the injected factory.
        AccountApplication.get(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityDirectDebitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            activity = this,
            title = getString(R.string.general_payment_methods_direct_debit),
            toolbar = binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = DirectDebitEventHandler(this, 0),
        )

        binding.directDebitIbanTextInputLayout.setOnTextChangedListener(object : IBANInputEditText.OnTextChangedListener {
            override fun onTextChanged(newValue: String) {
                // Each edit stores the field first and then validates, so validation sees the
                // latest values of both fields.
                viewModel.directDebit.iban = newValue
                viewModel.validate()
            }
        })
        binding.directDebitNameEditText.addTextChangedListener(
            AfterTextChangedAdapter { newValue ->
                viewModel.directDebit.accountHolder = newValue
                viewModel.validate()
            },
        )
        binding.actionButton.setOnClickListener(StoreDirectDebitClickListener(this))

        with(viewModel) {
            events.observe(this@DirectDebitActivity, DirectDebitEventHandler(this@DirectDebitActivity, 1))
            countryConfiguration.observe(this@DirectDebitActivity, DirectDebitEventHandler(this@DirectDebitActivity, 2))
            loadCountryConfiguration(null)
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
