/*
 * Shows the new-search feedback screen and connects its views to BriteRexViewModel. Dependencies
 * are injected in onCreate. The view is inflated in onCreateView and wired in onViewCreated, which
 * observes the view model's events and asks it to load feedback. Closing the screen or pressing
 * back reports a cancel to the view model. The helper listener classes reach the view model and
 * binding through getViewModel and getBinding.
 */
package com.mitavik.core.presentation.feedback.newsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.mitavik.core.databinding.FragmentBriteRexBinding
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.feedback.FeedbackShowThankYouEvent
import com.mitavik.core.presentation.feedback.FeedbackShowThankYouViewModel
import com.mitavik.core.presentation.models.feedback.QuestionUiModel
import javax.inject.Inject

class BriteRexFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    internal var binding: FragmentBriteRexBinding? = null
    /**
     * Both view models are scoped to the activity, so other screens in the same activity share
     * these instances and their events.
     */
    internal val newSearchViewModel: BriteRexViewModel by activityViewModels { viewModelFactory }
    val feedbackShowThankYouViewModel: FeedbackShowThankYouViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the first access to either view model, because their
        // delegates need viewModelFactory.
        CoreApplication.get(requireContext()).inject(this)

        // The callback is tied to this fragment's lifecycle, so it is only active while the
        // fragment is started.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBriteRexBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        // The binding is dropped with the view. Any getBinding call after this, and before the
        // next onCreateView, throws.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().apply {
            feedbackClose.setOnClickListener { onCancelled() }
            feedbackSubmitButton.setOnClickListener(FeedbackSubmitClickListener(this@BriteRexFragment))
        }

        // Events are observed with the view lifecycle, so delivery stops when the view is
        // destroyed.
        newSearchViewModel.events.observe(viewLifecycleOwner) {
            handleEvent(it)
        }

        // Loading starts with null extras each time the view is created.
        newSearchViewModel.loadFeedback(null)
    }

    private fun handleEvent(event: BriteRexEvent) {
        when (event) {
            // The button is enabled here once a choice is selected.
            BriteRexEvent.EnableSubmit -> getBinding().feedbackSubmitButton.isEnabled = true
            is BriteRexEvent.ShowFeedback -> event.feedbackUiModel.questions.forEach { question ->
                when (question) {
                    is QuestionUiModel.SingleSelectMultipleChoice -> with(getBinding().singleSelectMultipleChoiceQuestionRadioSelection) {
                        // Only single-select and open-ended questions are bound; any other
                        // question type is skipped.
                        setQuestion(question)
                        // Each selection on this view sends EnableSubmit through the view model's
                        // events.
                        setListener(NewSearchChoiceSelectionListener(this@BriteRexFragment))
                    }
                    is QuestionUiModel.OpenEnded -> getBinding().openEndedQuestion.setQuestion(question)
                    else -> Unit
                }
            }
            is BriteRexEvent.ShowFeedbackThankYou -> feedbackShowThankYouViewModel.showThankYouEvent.value =
                FeedbackShowThankYouEvent.ShowThankYou(event.thankYouSpecs)
        }
    }

    /**
     * Reports the cancel before leaving the screen by popping the back stack.
     */
    private fun onCancelled() {
        newSearchViewModel.onCancelled()
        findNavController().popBackStack()
    }

    private fun onBackPressedCallback(): OnBackPressedCallback =
        object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                newSearchViewModel.onCancelled()
                // The callback is disabled before calling onBackPressed again. Otherwise the
                // dispatcher would call this same handler, when the aim is to go back normally.
                isEnabled = false
                activity?.onBackPressed()
            }
        }

    fun getViewModel() = newSearchViewModel

    /**
     * requireNotNull throws IllegalArgumentException when there is no view, so callers must run
     * only while the view exists.
     */
    fun getBinding() = requireNotNull(binding)
}
