/*
 * Supplies the shared base step-one screen with the DorreNexAccountViewModel and
 * DateTimePickerViewModel owned by the host activity, so values set here outlive this fragment and
 * are seen by the activity and step two. Both come from the injected factory.
 */
package com.mitavik.account.ui.paymentmethod.allaren

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.mitavik.account.di.AccountApplication
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.fragments.datetimepicker.DateTimePickerViewModel
import com.mitavik.core.ui.rivertycomponents.base.BaseDorreNexStep1Fragment
import com.mitavik.core.ui.rivertycomponents.base.BaseDorreNexViewModel
import javax.inject.Inject

class DorreNexAccountStep1Fragment : BaseDorreNexStep1Fragment() {

    /**
     * activityViewModels returns the instance held by the host activity, the same object
     * DorreNexAccountActivity observes.
     */
    private val viewModel: DorreNexAccountViewModel by activityViewModels(
        factoryProducer = { viewModelFactory }
    )

    @Inject
    @Suppress("UndocumentedPublicProperty")
    lateinit var viewModelFactory: ViewModelFactory

    @Suppress("UndocumentedPublicProperty")
    private val dateTimePickerViewModel:
        DateTimePickerViewModel
            by activityViewModels(
                factoryProducer = { viewModelFactory }
            )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model delegates read viewModelFactory only on first access, so that access must
        // come after this injection.
        AccountApplication[requireContext()]
            .inject(this)
    }

    override fun getDorreNexViewModel(): BaseDorreNexViewModel {
        return viewModel
    }
    override fun getDateTimePickerViewModel(): DateTimePickerViewModel {
        return dateTimePickerViewModel
    }
}
