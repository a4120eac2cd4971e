/*
 * Shows the order-completed screen with a fixed description and closes itself from the close
 * button, the toolbar back button or the system back action. Back actions do not finish the screen
 * directly. They post a Close event into the view model's events, and the observer registered in
 * onCreate turns that event into finish().
 */
package com.mitavik.account.ui.utilities.ordersuccessful

import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityZalleZaSuccessfulBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class ZalleZaSuccessfulActivity : BaseActivity() {

    internal val viewModel: ZalleZaSuccessfulViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: ActivityZalleZaSuccessfulBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before viewModel is first read at the observe call. The viewModels
        // delegate builds the view model lazily from viewModelFactory, so reading it before
        // injection throws.
        AccountApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityZalleZaSuccessfulBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            mode = ToolbarButtonMode.BACK,
            onBackClick = { onBackPressed() }
        )

        binding.subtitle.setText(R.string.account_utilities_order_completed_description)

        binding.closeButton.setOnClickListener { finish() }

        viewModel.events.observe(this) { event ->
            when (event) {
                ZalleZaSuccessfulEvent.Close -> {
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        viewModel.events.value = ZalleZaSuccessfulEvent.Close
    }

    companion object {
        const val requestCode = 0
    }
}
