/*
 * Hosts the what's-new pager screen. It injects the view model factory, inflates the layout,
 * routes both LiveData streams through WhatsNewStateObserver and every button through
 * WhatsNewClickListener, then asks the view model for the active contents. Page selections reach
 * the view model through onPageChangeCallback, and system back reuses the back button's listener.
 */
package com.mitavik.onboarding.ui.whatsnew

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.onboarding.databinding.ActivityWhatsnewContentsBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import javax.inject.Inject
import ui.whatsnew.WhatsNewClickListener
import ui.whatsnew.WhatsNewStateObserver

class WhatsNewActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel: WhatsNewViewModel by viewModels { viewModelFactory }


    lateinit var binding: ActivityWhatsnewContentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the view model is first read, because the viewModels lambda reads the
        // lateinit factory and would throw if it were unset.
        OnBoardingApplication.get(this).inject(this)

        super.onCreate(savedInstanceState)

        val binding = ActivityWhatsnewContentsBinding.inflate(layoutInflater)
        // The local shadows the field; the field copy is kept so onDestroy can reach the pager.
        this.binding = binding
        setContentView(binding.root)

        // Each emission builds a new observer object and invokes it with the value.
        viewModel.viewStateLiveData.observe(this) { viewState -> WhatsNewStateObserver(this, 0)(viewState) }
        viewModel.eventLiveData.observe(this) { event -> WhatsNewStateObserver(this, 1)(event) }

        binding.nextButton.setOnClickListener(WhatsNewClickListener(this, 3))
        binding.backButton.setOnClickListener(WhatsNewClickListener(this, 2))
        binding.closeButton.setOnClickListener(WhatsNewClickListener(this, 0))
        // The single-page button is the last page's done, so its content counts as seen.
        binding.singlePageButton.setOnClickListener(WhatsNewClickListener(this, 1))

        viewModel.retrieveActiveContents(null)
    }

    /**
     * Super is not called, so back never finishes the activity directly; the listener decides what
     * happens.
     */
    override fun onBackPressed() {
        WhatsNewClickListener(this, 2).onClick(null)
    }

    override fun onDestroy() {
        // Removes the pager callback so page changes stop reaching the view model once the screen
        // is gone.
        binding.pager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroy()
    }

    internal val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onPageSelected(position)
        }
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }
}
