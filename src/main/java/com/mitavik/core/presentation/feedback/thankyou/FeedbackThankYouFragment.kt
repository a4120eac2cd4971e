package com.mitavik.core.presentation.feedback.thankyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.core.R
import com.mitavik.core.databinding.FragmentFeedbackThankYouBinding
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.models.feedback.FeedbackThankYouSpecs
import javax.inject.Inject

class FeedbackThankYouFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the activity, so the same instance outlives this fragment and is shared with the
     * activity's other fragments.
     */
    internal val viewModel: FeedbackThankYouViewModel by activityViewModels { viewModelFactory }
    private var binding: FragmentFeedbackThankYouBinding? = null
    internal val requireBinding: FragmentFeedbackThankYouBinding
        get() = requireNotNull(binding) { "Required value was null." }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModel is first read, because its delegate uses
        // viewModelFactory.
        CoreApplication[requireContext()].inject(this)
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Reports the checkbox state on back; requireBinding throws if the view is
                    // already destroyed.
                    viewModel.onCheckBoxChanged(requireBinding.feedbackCheckbox.isChecked)
                    // Disabled before re-dispatching back so the dispatcher skips this callback
                    // instead of re-entering it.
                    this.isEnabled = false
                    activity?.onBackPressed()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedbackThankYouBinding.bind(
            inflater.inflate(R.layout.fragment_feedback_thank_you, container, false)
        )

        return requireBinding.root
    }

    /**
     * Dropping the binding frees the views; any later requireBinding call throws.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.feedbackThankYouClose.setOnClickListener {
            // Pop is asynchronous; executePendingTransactions applies it at once. fragments[0]
            // throws when the manager holds no fragments.
            parentFragmentManager.popBackStack()
            parentFragmentManager.executePendingTransactions()
            parentFragmentManager.fragments[0].parentFragmentManager.executePendingTransactions()
        }

        requireBinding.feedbackThankYouGotItButton.setOnClickListener {
            parentFragmentManager.popBackStack()
            parentFragmentManager.executePendingTransactions()
            parentFragmentManager.fragments[0].parentFragmentManager.executePendingTransactions()
        }

        viewModel.events.observe(viewLifecycleOwner) { event -> handleEvent(event) }

        // Without the argument the spec is null and initialize throws IllegalArgumentException.
        viewModel.initialize(
            FeedbackThankYouExtras(
                arguments?.getParcelable(EXTRA_THANK_YOU_SPEC)
            )
        )
    }

    private fun handleEvent(event: FeedbackThankYouEvent) {
        when (event) {
            is FeedbackThankYouEvent.SetupUI -> setupUI(event.thankYouSpecs)
        }
    }

    private fun setupUI(thankYouSpec: FeedbackThankYouSpecs) {
        with(requireBinding) {
            checkboxContainer.isVisible = thankYouSpec.checkboxMessage != null
            feedbackTitle.text = getString(thankYouSpec.title)
            feedbackSubtitle.text = getString(thankYouSpec.subtitle)
            checkboxLabel.text = thankYouSpec.checkboxMessage?.let(::getString)
        }
    }

    companion object {
        private const val EXTRA_THANK_YOU_SPEC = "EXTRA_THANK_YOU_SPEC"

        fun newInstance(thankYouSpec: FeedbackThankYouSpecs) = FeedbackThankYouFragment().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_THANK_YOU_SPEC, thankYouSpec) }
        }
    }
}
