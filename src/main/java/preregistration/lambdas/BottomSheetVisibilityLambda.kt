/*
 * Sets a Compose bottom-sheet flag from a fixed caseIndex: cases 1 and 2 show the sheet, while
 * case 0 and every other index hide it.
 */
package preregistration.lambdas

import androidx.compose.runtime.MutableState

class BottomSheetVisibilityLambda(private val showBottomSheetState: MutableState<Boolean>, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        when(caseIndex) {
            0 -> { showBottomSheetState.value = false }
            1 -> { showBottomSheetState.value = true }
            2 -> { showBottomSheetState.value = true }
            else -> { showBottomSheetState.value = false }
        }
        return Unit
    }
}
