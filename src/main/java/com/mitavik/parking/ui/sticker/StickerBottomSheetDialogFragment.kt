package com.mitavik.parking.ui.sticker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavik.core.presentation.ViewModelFactory
import com.mitavik.parking.R
import com.mitavik.parking.databinding.FragmentStickerBottomSheetBinding
import com.mitavik.parking.di.ParkingApplication
import androidx.fragment.app.activityViewModels
import javax.inject.Inject

class StickerBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Activity-scoped, so this is the same instance StickerActivity observes, and events posted
     * here drive it.
     */
    internal val viewModel: StickerViewModel by activityViewModels { viewModelFactory }
    private var binding: FragmentStickerBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when binding is null.
     */
    private val stickerBottomSheetDialogFragmentBinding get() = requireNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, because its factory lambda needs
        // viewModelFactory.
        ParkingApplication.get(requireContext()).inject(this)
        // The style has to be set in onCreate so it is in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog: Dialog = super.onCreateDialog(savedInstanceState)
        bottomSheetDialog.setOnShowListener {
            // Open the sheet fully as soon as it is shown
            val bottomSheet = view?.parent as? View ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_sticker_bottom_sheet, container, false)
        binding = FragmentStickerBottomSheetBinding.bind(view)
        return stickerBottomSheetDialogFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stickerBottomSheetDialogFragmentBinding.closeButton.setOnClickListener {
            viewModel.events.value = StickerEvent.Dismiss
        }
        stickerBottomSheetDialogFragmentBinding.stickerWarningCellView.onLinkClickedListener = { url ->
            viewModel.events.value = StickerEvent.OpenLink(url)
        }
        stickerBottomSheetDialogFragmentBinding.orderStickerButton.setOnClickListener {
            viewModel.events.value = StickerEvent.NavigateToUtilityScreen
        }
        stickerBottomSheetDialogFragmentBinding.downloadStickerButton.setOnClickListener {
            viewModel.events.value = StickerEvent.ShareSticker()
        }
    }


    override fun onStart() {
        super.onStart()
        // Expands again on every start, not only on the first show.
        val bottomSheetBehavior = BottomSheetBehavior.from(view?.parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or an outside tap cancels the sheet. This gives the same Dismiss as the close
        // button, so the activity finishes.
        viewModel.events.value = StickerEvent.Dismiss
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, cancel included, so this is tracked once per close.
        viewModel.parkingAnalyticsManager.trackEvent("DismissStickerInformation")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Touch the shared view model so it is created here
        viewModel
    }

    override fun onDestroyView() {
        // Drops view references once the view is gone. Later reads of the binding getter throw.
        binding = null
        super.onDestroyView()
    }

}
