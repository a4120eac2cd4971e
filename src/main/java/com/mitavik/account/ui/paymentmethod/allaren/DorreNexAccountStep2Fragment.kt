/*
 * Gives the shared base step-two screen the DorreNexAccountViewModel owned by the host activity,
 * so it works on the same instance as step one and the activity.
 */
package com.mitavik.account.ui.paymentmethod.allaren

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.ui.rivertycomponents.base.BaseDorreNexStep2Fragment
import com.mitavik.core.ui.rivertycomponents.base.BaseDorreNexViewModel
import javax.inject.Inject

class DorreNexAccountStep2Fragment : BaseDorreNexStep2Fragment() {

    /**
     * Lazy; first access needs viewModelFactory, which is set only once onCreate has run the
     * injection.
     */
    private val viewModel: DorreNexAccountViewModel by activityViewModels(
        factoryProducer = { viewModelFactory }
    )

    @Suppress("UndocumentedPublicProperty")
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountApplication[requireContext()]
            .inject(this)
    }

    override fun getViewModel(): BaseDorreNexViewModel {
        return viewModel
    }
}
