/*
 * Handles the switch membership sheet's callbacks, branching on kind to act on the fragment's
 * binding, adapter, loading helper and view model. The list and event branches update the view
 * flipper, whose child 0 shows the list, child 1 loading and child 2 an error. The two click
 * branches only post an event to the view model's events, and the event branch dismisses the sheet
 * for either of those events.
 */
package app.renvovio

import android.content.Intent
import com.mitavik.account.ui.renvovio.BaseMembershipVrnInfoUiModel
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetEvents
import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetFragment
import com.mitavik.account.ui.vehicles.VehiclesActivity
import com.mitavik.core.error.getErrorMessage
import com.mitavik.core.presentation.utils.resolveText

// Callback used by the switch membership sheet; kind selects the list observer (0),
// the event observer (1), the dismiss click (2) or the confirm click (other).
class RenvoVioBottomSheetHandler(
	val fragment: RenvoVioBottomSheetFragment,
	val kind: Int,
) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		when (kind) {
			0 -> {
				@Suppress("UNCHECKED_CAST")
				val viewDataAdapter = p1 as List<BaseMembershipVrnInfoUiModel>
				// The flipper goes back to child 0 so a list arriving after loading or an error
				// replaces that view.
				fragment.requireBinding().viewFlipper.displayedChild = 0
				fragment.membershipVrnInfoAdapter.submitList(viewDataAdapter)
			}

			1 -> {
				when (val event =
					p1 as RenvoVioBottomSheetEvents) {
					is RenvoVioBottomSheetEvents.DismissBottomSheet -> fragment.dismiss()
					is RenvoVioBottomSheetEvents.PrepareInfo -> {
						fragment.requireBinding().confirmButton.text =
							event.uiModel.buttonTitle.resolveText(fragment.requireContext())
					}

					is RenvoVioBottomSheetEvents.ShowLoading -> {
						fragment.requireBinding().viewFlipper.displayedChild = 1
						// Confirm stays disabled until HideLoading, so the action cannot be
						// clicked again while loading.
						fragment.requireBinding().confirmButton.isEnabled = false
						fragment.loadingHelper.value.scheduleHide()
					}

					is RenvoVioBottomSheetEvents.HideLoading -> {
						fragment.requireBinding().confirmButton.isEnabled = true
						fragment.loadingHelper.value.hide()
					}

					is RenvoVioBottomSheetEvents.Failed -> {
						val retryAction = { fragment.viewModel.retry() }
						fragment.requireBinding().viewFlipper.displayedChild = 2
						val errorMessage = getErrorMessage(fragment.requireContext(), event.error, false)
						// The error view's retry calls the view model's retry, which can bring
						// loading and list events through again.
						fragment.requireBinding().errorView.showError(errorMessage) { retryAction() }
					}

					is RenvoVioBottomSheetEvents.MembershipChangeConfirmed -> {
						fragment.dismiss()
					}

					is RenvoVioBottomSheetEvents.GoToVehiclesScreen -> {
						val intent = Intent(
							fragment.requireContext(),
							VehiclesActivity::class.java
						).apply {
							putExtra(
								"EXTRA_IS_SWITCH_MEMBERSHIP_FLOW",
								true
							)
						}
						// The intent goes through the fragment's result launcher with the switch
						// membership flag set to true.
						fragment.resultLauncher.launch(intent)
					}
				}
			}

			2 -> {
				fragment.viewModel.events.setValue(
					RenvoVioBottomSheetEvents.DismissBottomSheet
				)
			}

			else -> {
				fragment.viewModel.events.setValue(
					RenvoVioBottomSheetEvents.MembershipChangeConfirmed
				)
			}
		}
	}
}
