/*
 * Applies a BriveZo fragment's observed data and events to its view. Index 0 pushes a non-null ui
 * model into briveZoView, and other indices handle collapse, expand and navigation events.
 * Collapse and expand share the view's expanded flag, so each changes the entry children only when
 * the state actually flips. Navigation stores the chosen coordinate on the route view model and
 * then opens the route-service sheet.
 */
package brivezo

import android.view.View
import com.mitavik.core.databinding.ItemBriveZoBinding
import com.mitavik.core.presentation.extensions.setVisible
import com.mitavik.parking.ui.model.brivezo.BriveZoUiModel
import com.mitavik.parking.ui.pdp.component.brivezo.BriveZoEvent
import com.mitavik.parking.ui.pdp.component.brivezo.BriveZoFragment
import com.mitavik.parking.ui.pdp.component.route.RouteServiceSelectionBottomSheetDialogFragment

class BriveZoObserver(
    private val fragment: BriveZoFragment,
    private val index: Int
) : (Any?) -> Unit {
    /**
     * Index 0 expects a nullable BriveZoUiModel and other indices a
     * BriveZoEvent. Any other value throws ClassCastException.
     */
    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                // A null model leaves the view unchanged.
                val data = it as BriveZoUiModel?
                data?.let {
                    fragment.binding.briveZoView.setBriveZo(data)
                }
            }
            else -> {
                val event = it as BriveZoEvent

                when (event) {
                    BriveZoEvent.CollapseSection -> {
                        val availabilityView = fragment.binding.briveZoView
                        // getAndSet returns the previous value, so a collapse while already
                        // collapsed does nothing. With three entries, only child 0 stays visible
                        // and every divider is hidden.
                        if (availabilityView.expanded.getAndSet(false)) {
                            (0 until availabilityView.viewBinding.entriesViewGroup.childCount).forEach { index ->
                                val child: View? = availabilityView.viewBinding.entriesViewGroup.getChildAt(index)
                                if (child != null) {
                                    child.setVisible(index == 0)
                                    // Each child is expected to have the ItemBriveZoBinding layout
                                    // for bind to succeed.
                                    val divider = ItemBriveZoBinding.bind(child).dividerView
                                    divider?.setVisible(false)
                                }
                            }
                            availabilityView.viewBinding.expandCollapseToggleButton.text = availabilityView.expandButtonText
                        }
                    }
                    BriveZoEvent.ExpandSection -> {
                        val availabilityView = fragment.binding.briveZoView
                        // Acts only when the flag was false. With size 3, all children show, and
                        // dividers appear under children 0 and 1 but not under the last child,
                        // index 2.
                        if (!availabilityView.expanded.getAndSet(true)) {
                            val size = availabilityView.viewBinding.entriesViewGroup.childCount
                            (0 until size).forEach { index ->
                                val child: View? = availabilityView.viewBinding.entriesViewGroup.getChildAt(index)
                                if (child != null) {
                                    child.setVisible(true)
                                    val divider = ItemBriveZoBinding.bind(child).dividerView
                                    divider?.setVisible(index < size - 1)
                                }
                            }
                            availabilityView.viewBinding.expandCollapseToggleButton.text = availabilityView.collapseButtonText
                        }
                    }
                    is BriveZoEvent.NavigateToDirection -> {
                        val viewModel = fragment.routeViewModel
                        // The coordinate is set before the sheet is shown, and the sheet is added
                        // to the child fragment manager under a fixed tag.
                        viewModel.selectedCoordinate = event.coordinate
                        val bottomSheetFragment =
                            RouteServiceSelectionBottomSheetDialogFragment()
                        bottomSheetFragment.show(
                            fragment.childFragmentManager,
                            "RouteServiceSelectionBottomSheetDialogFragment"
                        )
                    }
                }
            }
        }
    }
}
