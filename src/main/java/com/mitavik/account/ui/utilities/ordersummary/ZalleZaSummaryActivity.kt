package com.mitavik.account.ui.utilities.ordersummary

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.ActivityZalleZaSummaryBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.utilities.IdentityParcelable
import com.mitavik.account.ui.utilities.toIdentificationAccessMedia
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import javax.inject.Inject

class ZalleZaSummaryActivity : BaseActivity() {

    val viewModel: ZalleZaSummaryViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    internal lateinit var binding: ActivityZalleZaSummaryBinding
    internal lateinit var progressOverlayHelper: ProgressOverlayHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede the first read of viewModel, whose lazy factory uses
        // viewModelFactory.
        AccountApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityZalleZaSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(
            activity = this,
            toolbar = binding.toolbarLayout.toolbar,
            title = getString(R.string.account_utilities_your_order),
            mode = ToolbarButtonMode.BACK,
            onBackClick = { onBackPressed() }
        )

        // Created before the observer below, which calls showProgress and needs the helper.
        progressOverlayHelper = ProgressOverlayHelper(binding.progressView.accountProgressOverlay)

        binding.confirmButton.setOneClickListener(OrderAccessMediaClickListener(this))
        // Any event from the view model, whatever its value, calls showProgress.
        viewModel.events.observe(this) { showProgress() }

        val extras = intent.extras
        val identityParcelable: IdentityParcelable? =
            extras?.getParcelable("Identity")
        val identificationAccessMedia =
            if (extras == null || identityParcelable == null) {
                null
            } else {
                identityParcelable.toIdentificationAccessMedia()
            }
        // getInt returns 0 for a missing key, so amount is null only when extras is null; an
        // absent "Amount" passes as 0.
        val amount = extras?.getInt("Amount")
        // Missing extras or a missing "Identity" parcelable throws here, before the view model is
        // initialized.
        if (identificationAccessMedia == null || amount == null) {
            throw IllegalArgumentException("Identity model and amount should be passed")
        }
        viewModel.initialize(
            ZalleZaSummaryExtras(identificationAccessMedia, amount)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 1234 closes this screen, whatever resultCode or data it
        // carries.
        if (requestCode == 1234) {
            finish()
        }
    }

    override fun onStop() {
        progressOverlayHelper.cancelHide()
        super.onStop()
    }

    fun showProgress() {
        progressOverlayHelper.hide()
    }

    companion object {
        const val requestCode = 0
    }
}
