package app.renvovio

import com.mitavik.account.ui.renvovio.RenvoVioBottomSheetFragment
import com.mitavik.core.presentation.customview.ProgressOverlayHelper

// Supplier used by the switch membership sheet; kind selects the view model factory (0),
// the progress overlay helper (1) or the retry action (other).
class RenvoVioBottomSheetSupplier(
	val fragment: RenvoVioBottomSheetFragment,
	val kind: Int,
) : () -> Any {
	override fun invoke(): Any {
		when (kind) {
			0 -> return fragment.viewModelFactory
			1 -> {
				// Each call builds a new helper around the current binding's progress overlay.
				return ProgressOverlayHelper(fragment.requireBinding().progressOverlay.root)
			}

			else -> {
				// Unit is returned because the supplier type needs a non-null value.
				fragment.viewModel.retry()
				return Unit
			}
		}
	}
}
