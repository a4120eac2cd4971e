/*
 * Moves a floating child view so it sits just above the expandable fragment container, each time
 * that container moves within the CoordinatorLayout. The bounds come from the shared
 * ParkingScreenOverlayState values, read again on every change, plus a margin dimension above the
 * child.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking.behaviours

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.mitavik.parking.R
import com.mitavik.parking.ui.bottomnavigationbar.parking.ParkingScreenOverlayState

class AboveBottomSheetBehaviour(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {

  /**
   * The pixel margin is resolved once, on the first change callback.
   */
  private val extraOffset by lazy {
    context.resources.getDimensionPixelSize(R.dimen.get_selected_parking_button_margin).toFloat()
  }

  override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
    return dependency.id == R.id.pdp_expandable_fragment_container
  }

  override fun onDependentViewChanged(
    parent: CoordinatorLayout,
    child: View,
    dependency: View
  ): Boolean {
    val overlayHeight = ParkingScreenOverlayState.overlayHeight
    val overlayOffset = ParkingScreenOverlayState.overlayOffset

    val extraTopValue = child.height + extraOffset
    // Keeps the child above the dependency, clamped between the overlay offset and height
    when {
      // While the container is at or above the top edge, the child keeps its last position.
      dependency.y <= 0f -> {}
      overlayOffset < overlayHeight -> child.y = parent.height - overlayHeight - extraTopValue
      dependency.y <= parent.height - overlayOffset -> child.y =
        parent.height - overlayOffset - extraTopValue
      // Example: parent 2000, overlayHeight 300, overlayOffset 800, child 100 plus margin 20 gives
      // extraTopValue 120. A container at y 1000 puts the child at 1080, at y 1500 at 1380, and at
      // y 1900 at 1580.
      dependency.y <= parent.height - overlayHeight -> child.y = dependency.y - extraTopValue
      else -> child.y = parent.height - overlayHeight - extraTopValue
    }

    return false
  }
}
