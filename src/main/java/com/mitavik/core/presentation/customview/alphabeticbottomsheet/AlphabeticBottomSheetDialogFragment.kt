package com.mitavik.core.presentation.customview.alphabeticbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.R
import com.mitavik.core.databinding.LayoutAlphabeticBottomSheetBinding
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.adapters.AfterTextChangedAdapter
import javax.inject.Inject

class AlphabeticBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Activity scope lets the view model outlive the dismissed sheet and be shared with the host
     * activity.
     */
    internal val viewModel: AlphabeticBottomSheetViewModel by activityViewModels {
        viewModelFactory
    }

    internal var binding: LayoutAlphabeticBottomSheetBinding? = null

    internal lateinit var adapter: AlphabeticAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModel is first read, because the lazy delegate uses
        // viewModelFactory.
        CoreApplication[requireContext()].inject(this)
        setStyle(STYLE_NORMAL, R.style.NotesBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutAlphabeticBottomSheetBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    /**
     * After this, requireBinding throws until onCreateView inflates the layout again.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The spacer gets the full screen height on every start, so the content stays at least
        // screen-tall however few rows filtering leaves.
        val height = resources.displayMetrics.heightPixels

        requireBinding().bottomSpace.layoutParams =
            requireBinding().bottomSpace.layoutParams.apply {
                this.height = height
            }

        // The behavior belongs to the sheet's container, so it is read from the parent view.
        // skipCollapsed makes a drag-down go straight to hidden.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isFitToContents = false
        behavior.skipCollapsed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, the sheet closes before any listener or adapter is set up.
        val cells =
            arguments?.getParcelableArrayList<AlphabeticCell>(ALPHABETIC_ITEM_EXTRA) ?: return dismiss()

        requireBinding().search.addTextChangedListener(
            AfterTextChangedAdapter {
                viewModel.onQueryChanged(it.orEmpty())
            }
        )

        adapter = AlphabeticAdapter { key ->
            viewModel.onItemClicked(key)
            dismiss()
        }

        with(requireBinding().bottomSheetRv) {
            adapter = this@AlphabeticBottomSheetDialogFragment.adapter
        }

        // This replaces any list and filter result left in the shared view model by an earlier
        // sheet.
        viewModel.setExtras(AlphabeticBottomSheetExtras(cells))

        viewModel.cells.observe(this) { cells ->
            adapter.submitList(cells)
        }
    }

    private fun requireBinding(): LayoutAlphabeticBottomSheetBinding = requireNotNull(binding)

    companion object {
        private const val ALPHABETIC_ITEM_EXTRA = "EXTRA_LIST"

        fun newInstance(
            list: List<AlphabeticCell>
        ): AlphabeticBottomSheetDialogFragment {
            return AlphabeticBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ALPHABETIC_ITEM_EXTRA, ArrayList(list))
                }
            }
        }
    }
}
