/*
 * Shows a list of banks in a RecyclerView, with a back button in the toolbar and a continue button
 * that starts disabled. In onCreate the screen observes the view model's banks and event LiveData.
 * It passes each value to a BankSelectionCallback built with this activity and a distinct integer,
 * as it does for the continue click and the adapter. Loading starts once with loadBanks(null).
 * onResume calls resume on the view model, and onStop cancels any pending overlay hide.
 */
package com.mitavik.onboarding.ui.registration.bankselection

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.BankSelectionAdapter
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.extensions.setOneClickListener
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.ToolbarButtonMode
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityOnboardingBankSelectionActivityBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.BaseOnBoardingActivity
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import javax.inject.Inject
import app.bankselection.BankSelectionCallback

class BankSelectionActivity : BaseOnBoardingActivity() {
    val viewModel: BankSelectionViewModel by viewModels { viewModelFactory }
    lateinit var binding: ActivityOnboardingBankSelectionActivityBinding
    lateinit var bankSelectionAdapter: BankSelectionAdapter
    lateinit var progressOverlayHelper: ProgressOverlayHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var onBoardingNavigation: OnBoardingNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything reads viewModel, because the viewModels delegate needs
        // the injected viewModelFactory when it is first accessed.
        OnBoardingApplication.getAppComponent(this)
            .inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBankSelectionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.continueButton.isEnabled = false
        binding.onboardingHeader.onboardingHeaderTitle.text = getString(R.string.general_payment_methods_banks_header_title)
        binding.onboardingHeader.onboardingHeaderSubtitle.setVisible(false)

        setupToolbar(this, binding.toolbarLayout.toolbar, mode = ToolbarButtonMode.BACK) {
            onBackPressed()
        }

        // setOneClickListener wraps the callback, so the continue action is not sent through a
        // plain click listener.
        binding.continueButton.setOneClickListener(BankSelectionCallback(this, 4))

        val layoutManager = LinearLayoutManager(this@BankSelectionActivity)
        binding.bankSelectionRecycleView.layoutManager = layoutManager

        bankSelectionAdapter =
            BankSelectionAdapter(BankSelectionCallback(this, 1))
        binding.bankSelectionRecycleView.adapter = bankSelectionAdapter
        // This must be set here because onStop calls cancelHide on it, and reading it before
        // assignment would throw.
        progressOverlayHelper = ProgressOverlayHelper(binding.progressOverlayLayout.progressOverlay)
        // Both observers are bound to this activity's lifecycle, so values arrive only while it is
        // at least started. A fresh callback object is created for each emitted value.
        viewModel.banksLiveData.observe(this) { banks -> BankSelectionCallback(this, 2)(banks) }
        viewModel.eventLiveData.observe(this) { event -> BankSelectionCallback(this, 3)(event) }
        // Runs only in onCreate, so recreating the activity triggers the load again.
        viewModel.loadBanks(null)
    }

    override fun onResume() {
        super.onResume()

        viewModel.resume()
    }

    override fun onStop() {
        progressOverlayHelper.cancelHide()
        super.onStop()
    }
}
