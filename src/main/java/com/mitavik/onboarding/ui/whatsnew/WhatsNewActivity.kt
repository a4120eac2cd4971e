package com.mitavik.onboarding.ui.whatsnew

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.onboarding.databinding.ActivityWhatsnewContentsBinding
import com.mitavik.onboarding.di.OnBoardingApplication
import javax.inject.Inject

class WhatsNewActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: WhatsNewViewModel by viewModels { viewModelFactory }


    private lateinit var binding: ActivityWhatsnewContentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the first read of viewModel, whose lazy factory reads the
        // lateinit viewModelFactory and would otherwise throw.
        OnBoardingApplication.get(this).inject(this)

        super.onCreate(savedInstanceState)

        val binding = ActivityWhatsnewContentsBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        viewModel.viewStateLiveData.observe(this) { viewState ->
            val pager = this.binding.pager
            // The adapter and page callback are attached once, on the first state
            if (pager.adapter == null) {
                pager.adapter = WhatsNewAdapter(this, viewState.contents)
                pager.registerOnPageChangeCallback(onPageChangeCallback)
            }
            // Runs on every state, so page moves decided by the view model also move the pager.
            pager.currentItem = viewState.currentPage
        }
        viewModel.eventLiveData.observe(this) { event ->
            if (event is WhatsNewEvent.Dismiss) {
                finish()
            }
        }

        binding.nextButton.setOnClickListener { viewModel.onNextClicked() }
        binding.backButton.setOnClickListener { viewModel.onBackClicked() }
        binding.closeButton.setOnClickListener { viewModel.onCloseClicked() }
        // The single-page button dismisses the same way the close button does.
        binding.singlePageButton.setOnClickListener { viewModel.onCloseClicked() }

        viewModel.retrieveActiveContents(null)
    }

    /**
     * super is not called, so the activity finishes only when the view model emits Dismiss.
     */
    override fun onBackPressed() {
        viewModel.onBackClicked()
    }

    override fun onDestroy() {
        // The pager holds this callback, which forwards to the view model, so it is removed before
        // teardown.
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
