/*
 * Bottom sheet that lists accounts to switch to or log out of. It injects its dependencies in
 * onCreate and shares its view model with the hosting activity. The list adapter reports taps to
 * an AccountSelectionListener, and the close and action buttons use SwitchAccountSheetCallback
 * instances told apart by an integer. Sheet events are observed for the life of the view, and the
 * mode taken from the arguments is passed to the view model's initialize.
 */
package com.mitavik.account.ui.switchaccount

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.account.R
import com.mitavik.account.databinding.FragmentSwitchAccountBottomSheetBinding
import com.mitavik.account.di.AccountApplication
import com.mitavik.account.ui.switchaccount.adapters.SwitchAccountAdapter
import com.mitavik.account.ui.switchaccount.models.SwitchAccountMode
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setOneClickListener
import javax.inject.Inject
import switchaccount.sheet.SwitchAccountSheetCallback

class SwitchAccountBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Valid only between onCreateView and onDestroyView; outside that window requireNotNull throws
     * because _binding is null.
     */
    val binding get() = requireNotNull(_binding)
    private var _binding: FragmentSwitchAccountBottomSheetBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the activity, so this instance outlives the sheet and is shared with anything else
     * in the same activity; viewModelFactory must be injected before first access.
     */
    val viewModel: SwitchAccountBottomSheetViewModel by activityViewModels { viewModelFactory }

    internal val adapter by lazy {
        SwitchAccountAdapter(AccountSelectionListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is already set by the time
        // anything reads viewModel.
        AccountApplication.component(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSwitchAccountBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(viewModel) {
            bottomSheetEvents.observe(
                viewLifecycleOwner,
                SwitchAccountSheetCallback(this@SwitchAccountBottomSheetFragment, 0)
            )
            // EXTRA_MODE holds an ordinal of SwitchAccountMode. If the bundle exists but the key
            // is missing, getInt returns 0, which selects the first constant; an ordinal outside
            // the enum's range throws.
            val externalMode = arguments?.getInt("EXTRA_MODE")?.let {
                SwitchAccountMode.values()[it]
            }
            initialize(SwitchAccountBottomSheetExtras(externalMode))
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        with(viewModel) {
            // A cancel (back press or tap outside) is turned into a dismiss event only in switch
            // mode; in logout mode this method does nothing.
            if (mode == SwitchAccountMode.SWITCH) {
                bottomSheetEvents.value = SwitchAccountBottomSheetEvent.DismissSheet
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            accounts.adapter = adapter
            closeButton.setOneClickListener(SwitchAccountSheetCallback(this@SwitchAccountBottomSheetFragment, 1))
            buttonAction.setOneClickListener(SwitchAccountSheetCallback(this@SwitchAccountBottomSheetFragment, 2))
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not hold the view hierarchy after its view is destroyed.
        _binding = null
        super.onDestroyView()
    }
}
