/*
 * Shows a cancellation error screen with a message and a close button. The message comes from the
 * EXTRA_MESSAGE argument, or a default title when it is absent. Closing is reported to the
 * AccountCancelViewModel scoped to the host activity. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.mitavik.account.ui.accountcancel.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.mitavik.account.R
import com.mitavik.account.databinding.AccountCancelErrorFragmentBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.accountcancel.AccountCancelViewModel
import com.mitavik.core.presentation.ViewModelFactory
import javax.inject.Inject

class AccountCancelErrorFragment : Fragment() {

    /**
     * The factory lambda runs on first access of viewModel, so viewModelFactory must already be
     * injected by then.
     */
    internal val viewModel: AccountCancelViewModel by activityViewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private var binding: AccountCancelErrorFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens in onCreate, before onViewCreated can touch viewModel; reading an
        // unset lateinit factory would throw.
        AccountApplication
            .get(requireContext())
            .inject(this)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = AccountCancelErrorFragmentBinding.inflate(layoutInflater)

        binding = view

        return view.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so dropping the binding releases the view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val localBinding = requireNotNull(binding)

        val message = arguments?.getString("EXTRA_MESSAGE") ?: getString(R.string.account_cancel_error_title)
        localBinding.title.text = message

        localBinding.closeButton.setOnClickListener {
            viewModel.onErrorCloseClicked()
        }
    }
}
