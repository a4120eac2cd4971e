/*
 * Shows a list screen driven by a view model: onCreate injects dependencies, inflates the layout,
 * wires up the list, progress overlay, toolbar and primary button, then subscribes to two LiveData
 * streams and asks for the first load. Each uiModel or event emission is passed to a new
 * ValroDexCallbacks built with this activity and index 0 or 1. showContent later swaps the
 * progress overlay for the content view.
 */
package com.mitavik.onboarding.ui.registration.valrodex

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.customview.ProgressOverlayHelper
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.core.presentation.utils.setupToolbar
import com.mitavik.onboarding.R
import com.mitavik.onboarding.databinding.ActivityValroDexBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import com.mitavik.onboarding.ui.navigation.OnBoardingNavigation
import com.mitavik.onboarding.ui.registration.valrodex.adapter.ValroDexGeneralAdapter
import com.mitavik.onboarding.ui.registration.valrodex.adapter.ValroDexItemDecorator
import javax.inject.Inject
import valrodex.ValroDexCallbacks

class ValroDexActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: OnBoardingNavigation

    /**
     * Lazy, so the factory is only read on the first .value access in onCreate, after injection
     * has already set it.
     */
    val viewModelLazy = viewModels<ValroDexViewModel> { viewModelFactory }

    internal val generalAdapter = ValroDexGeneralAdapter()

    lateinit var binding: ActivityValroDexBinding
    lateinit var progressOverlayHelper: ProgressOverlayHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before any
        // base-class setup or view model access.
        OnBoardingApplication.from(this).inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityValroDexBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the drawable cannot be loaded, the list gets no divider decoration and still works.
        ContextCompat.getDrawable(this, R.drawable.vertical_list_divider)?.let {
            val verticalSpace = resources.getDimensionPixelSize(R.dimen.margin_big)
            val decoration = ValroDexItemDecorator(it, verticalSpace)
            binding.pricingGeneralRv.addItemDecoration(decoration)
        }
        binding.pricingGeneralRv.isNestedScrollingEnabled = false
        binding.pricingGeneralRv.adapter = generalAdapter

        progressOverlayHelper = ProgressOverlayHelper(binding.progressOverlayLayout.progressOverlay)

        setupToolbar(this, binding.toolbarLayout.toolbar)

        binding.bottombarPrimaryActionButton.setOnClickListener(ValroDexClickListener(this))

        // A new callback object is created for every emission, not reused.
        viewModelLazy.value.uiModelLiveData.observe(this) { ValroDexCallbacks(this, 0)(it) }

        viewModelLazy.value.eventLiveData.observe(this) { ValroDexCallbacks(this, 1)(it) }

        // Start loading when the activity is created
        viewModelLazy.value.loadValroDexInfo(null)
    }

    override fun onBackPressed() {
        // Preventing back navigation from the pricing confirmation screen.
    }

    override fun onStop() {
        progressOverlayHelper.cancelHide()
        super.onStop()
    }

    /**
     * Needs binding and progressOverlayHelper from onCreate; calling it earlier throws
     * UninitializedPropertyAccessException.
     */
    fun showContent() {
        progressOverlayHelper.hide()
        binding.valroDexContent.setVisible(true)
    }
}
