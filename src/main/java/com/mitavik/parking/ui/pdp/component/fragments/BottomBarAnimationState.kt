/*
 * Shared bottom bar animation states, each holding a lambda that slides a view vertically.
 */
package com.mitavik.parking.ui.pdp.component.fragments

import android.view.View

abstract class BottomBarAnimationState(val onAnimate: (View) -> Unit) {
    class HideState(onAnimate: (View) -> Unit) : BottomBarAnimationState(onAnimate) {
        companion object {
            /**
             * Shifts the view down by its own height, just out past its bottom edge.
             */
            val hideStateInstance = HideState { view: View -> view.animate().translationY(view.height.toFloat()) }
        }
    }

    class ShowState(onAnimate: (View) -> Unit) : BottomBarAnimationState(onAnimate) {
        companion object {
            /**
             * Translation 0 returns the view to its laid-out position.
             */
            val showStateInstance = ShowState { view: View ->
                view.animate()
                    .translationY(0f)
            }
        }
    }
}
