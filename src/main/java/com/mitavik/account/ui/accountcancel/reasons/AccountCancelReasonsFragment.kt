package com.mitavik.account.ui.accountcancel.reasons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.FragmentAccountCancelReasonsBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.accountcancel.AccountCancelViewModel
import com.mitavik.core.presentation.ViewModelFactory
import javax.inject.Inject
import w2.AccountCancelReasonsClickListener
import w2.AccountCancelReasonsFactoryLambda
import w2.AccountCancelReasonsLambda

class AccountCancelReasonsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Can be accessed only between onCreateView and onDestroyView
    internal var binding: FragmentAccountCancelReasonsBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = requireNotNull(binding)

    /**
     * Scoped to the host activity, so the reasons and step set here are shared by the whole cancel
     * flow.
     */
    internal val accountCancelViewModel: AccountCancelViewModel by activityViewModels { viewModelFactory }
    internal val reasonsViewModel: AccountCancelReasonsViewModel by viewModels { viewModelFactory }

    internal val adapter by lazy {
        AccountCancelReasonsFactoryLambda(this, 2)() as AccountCancelReasonsAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the first access of either view model. Both delegates are lazy and read
        // viewModelFactory on first use.
        AccountApplication[requireContext()].inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_account_cancel_reasons, null, false)

        binding = FragmentAccountCancelReasonsBinding.bind(view)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so no view references outlive the destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Modify elements which are always visible
        with(requireBinding) {
            deactivationFeedbackRv.adapter = adapter
        }

        // Tied to viewLifecycleOwner so observers are removed with the view and not added twice
        // when the view is recreated.
        reasonsViewModel.navigationEventsLiveData.observe(viewLifecycleOwner, AccountCancelReasonsLambda(this, 0)::invoke)

        // The buttons are hidden until the reasons request finishes, whether it succeeds or fails.
        reasonsViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            with(requireBinding) {
                skipBtn.isVisible = !isLoading
                continueBtn.isVisible = !isLoading
            }
        }

        // Submitted without item animations, so a typed other reason doesn't redraw its row.
        reasonsViewModel.reasonItems.observe(viewLifecycleOwner, AccountCancelReasonsLambda(this, 2)::invoke)

        with(requireBinding) {
            // Skip and Continue both move to SUMMARY. Skip passes on no reasons, Continue the
            // ticked ones and the other reason.
            skipBtn.setOnClickListener(AccountCancelReasonsClickListener(this@AccountCancelReasonsFragment, 0))
            continueBtn.setOnClickListener(AccountCancelReasonsClickListener(this@AccountCancelReasonsFragment, 1))
        }

        // The request is sent on first creation, and again when the view model holds no list yet,
        // as after the process was recreated. Otherwise the retained view model still holds its list.
        if (savedInstanceState == null || reasonsViewModel.reasonItems.value == null) {
            reasonsViewModel.start(null)
        }
    }
}
