/*
 * Shows the final screen of the account-cancel flow and closes it. The fragment reads the same
 * activity-scoped AccountCancelViewModel as the summary screen. When `configurationState` emits,
 * or the close button is tapped, it finishes the activity and removes its task.
 */
package com.mitavik.account.ui.accountcancel.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.mitavik.account.databinding.AccountCancelSuccessFragmentBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.accountcancel.AccountCancelViewModel
import com.mitavik.core.presentation.ViewModelFactory

import javax.inject.Inject

class AccountCancelSuccessFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The `viewModelFactory` lambda runs only on first access, which happens in `onViewCreated`,
     * so injection in `onCreate` must come first.
     */
    val viewModel: AccountCancelViewModel by activityViewModels { viewModelFactory }

    internal var binding: AccountCancelSuccessFragmentBinding? = null
    internal val requireBinding get() = requireNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountApplication.from(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountCancelSuccessFragmentBinding.inflate(layoutInflater)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // After this `requireBinding` throws, so view access is only valid between `onCreateView`
        // and `onDestroyView`.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.configurationState.observe(viewLifecycleOwner) {
            requireActivity().finishAndRemoveTask()
        }
        requireBinding.closeButton.setOnClickListener {
            requireActivity().finishAndRemoveTask()
        }
    }
}
