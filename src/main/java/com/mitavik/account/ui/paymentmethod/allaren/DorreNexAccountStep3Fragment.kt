/*
 * Supplies the account flow's view model to the shared third step of the DorreNex form, whose
 * layout and behavior come from BaseDorreNexStep3Fragment.
 */
package com.mitavik.account.ui.paymentmethod.allaren

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.ui.rivertycomponents.base.BaseDorreNexStep3Fragment
import com.mitavik.core.ui.rivertycomponents.base.BaseDorreNexViewModel
import javax.inject.Inject

class DorreNexAccountStep3Fragment : BaseDorreNexStep3Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the view model is first read, because the lazy viewModel
        // delegate needs the injected viewModelFactory.
        AccountApplication.from(requireContext()).inject(this)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the host activity, so every step fragment there shares one
     * DorreNexAccountViewModel and its form state.
     */
    private val viewModel: DorreNexAccountViewModel by activityViewModels { viewModelFactory }

    override fun getViewModel(): BaseDorreNexViewModel {
        return viewModel
    }
}
