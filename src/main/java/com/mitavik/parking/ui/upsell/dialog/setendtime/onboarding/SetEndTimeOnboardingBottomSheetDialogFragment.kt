/*
 * Shows the set-end-time explainer as a bottom sheet that shares the activity's
 * SetEndTimeViewModel. The EXTRA_IS_LEARN_MORE argument picks one of two text sets: the learn-more
 * variant shows a third bullet, the other swaps in alternate title and bullet strings. Every exit
 * (close button, got-it button, or a cancel by back press or outside tap) calls
 * saveSetEndTimeOnboardingShown, so the view model records and tracks that onboarding was shown.
 * Injection in onCreate must run before viewModel is first read.
 */
package com.mitavik.parking.ui.upsell.dialog.setendtime.onboarding

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.R as CoreR
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.parking.databinding.FragmentSetEndTimeOnBoardingBinding
import com.mitavik.parking.di.ParkingApplication
import com.mitavik.parking.ui.upsell.dialog.setendtime.SetEndTimeViewModel
import javax.inject.Inject

class SetEndTimeOnboardingBottomSheetDialogFragment : BottomSheetDialogFragment() {
    internal val viewModel by activityViewModels<SetEndTimeViewModel> { viewModelFactory }
    private var _binding: FragmentSetEndTimeOnBoardingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; elsewhere requireNotNull throws.
     */
    private val binding: FragmentSetEndTimeOnBoardingBinding
        get() = requireNotNull(_binding)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        /**
         * Argument key read in onViewCreated to choose the text set.
         */
        const val EXTRA_IS_LEARN_MORE = "EXTRA_IS_LEARN_MORE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ParkingApplication.parkingComponent(requireContext()).inject(this)
        // setStyle runs here, before onCreateDialog, so the theme passed to BottomSheetDialog
        // below is this one.
        setStyle(STYLE_NORMAL, CoreR.style.NotesBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val modalBottomSheet = BottomSheetDialog(requireContext(), theme)
        // Anchor the sheet to the bottom of its parent and collapse it once shown.
        modalBottomSheet.setOnShowListener { dialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog
            // The Material sheet container; if it is not found the let block is skipped and the
            // sheet keeps its default layout.
            val bottomSheet = dialog.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                val params = bottomSheet.layoutParams as ViewGroup.MarginLayoutParams
                // Uses heights measured at show time: a parent of 2000 px, a sheet of 800 px and a
                // bottom margin of 16 px give a top margin of 1184, leaving the sheet's bottom
                // edge 16 px above the parent's bottom.
                params.topMargin =
                    (bottomSheet.parent as View).measuredHeight - (bottomSheet.measuredHeight + params.bottomMargin)
                // Starts the sheet collapsed rather than in whatever state it opened with.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }
        return modalBottomSheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog adds the returned view itself.
        _binding = FragmentSetEndTimeOnBoardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the binding so the destroyed views are not retained.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set as cancellable.
        isCancelable = true
        // Show close action.
        binding.toolbarLayout.toolbarCloseButton.setVisible(true)
        // Records and tracks the onboarding before closing; dismiss() does not call onCancel, so
        // this path saves exactly once.
        binding.toolbarLayout.toolbarCloseButton.setOnClickListener {
            viewModel.saveSetEndTimeOnboardingShown()
            dismiss()
        }
        // Dismiss action
        binding.gotItButton.setOnClickListener {
            // Same save-then-dismiss as the close button, with the same single save.
            viewModel.saveSetEndTimeOnboardingShown()
            dismiss()
        }
        // Setup UI
        val isLearnMore = arguments?.getBoolean(EXTRA_IS_LEARN_MORE) ?: true
        // isLearnMore is true when the key holds true or there are no arguments at all; a bundle
        // without the key gives false from getBoolean.
        binding.endTimeTitle.text = getString(
            if (isLearnMore) CoreR.string.set_end_time_onboarding_title
            else CoreR.string.set_end_time_onboarding_ab_title
        )
        binding.bullet1Text.text = getString(
            if (isLearnMore) CoreR.string.set_end_time_onboarding_bullet_1
            else CoreR.string.set_end_time_onboarding_ab_bullet_1
        )
        binding.bullet2Text.text = getString(
            if (isLearnMore) CoreR.string.set_end_time_onboarding_bullet_2
            else CoreR.string.set_end_time_onboarding_ab_bullet_2
        )
        // The third bullet's text is the same in both variants; only its visibility depends on
        // isLearnMore.
        binding.bullet3Text.text =
            getString(CoreR.string.set_end_time_onboarding_bullet_3)
        // The text and its bullet marker are toggled together so neither appears alone.
        binding.bullet3Text.setVisible(isLearnMore)
        binding.bullet3.setVisible(isLearnMore)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back press or outside tap lands here, not in the button listeners, so without this save
        // a cancelled sheet would never be recorded.
        viewModel.saveSetEndTimeOnboardingShown()
        super.onCancel(dialog)
    }
}
