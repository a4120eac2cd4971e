/*
 * Drives one of two owners from a ValueAnimator, chosen by mode: mode 0 applies each animated
 * value as a height to the layout params held in value, and any other mode hands the owner, a Rect
 * and the animator to the helper's static a.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.braze.ui.inappmessage.listeners.SwipeDismissTouchListener;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;

/**
 * Animator update listener shared by two owners, selected by {@code mode}.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Zero selects the swipe-dismiss branch and every other number selects the helper branch, so
     * owner and value must have the types that branch casts to.
     */
    public final int mode;
    public final Object owner;
    public final Object value;

    public AnimationUpdateListener( int mode,
                                    Object owner,
                                    Object value) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        switch (mode) {
            case 0:{
                SwipeDismissTouchListener self = (SwipeDismissTouchListener) owner;

                // The animator must produce Integer values, for example from ofInt, or this
                // unboxing cast throws ClassCastException.
                int newHeight = (int) animation.getAnimatedValue();

                ((ViewGroup.LayoutParams) value).height = newHeight;
                self.mView.setLayoutParams((ViewGroup.LayoutParams) value);

                return;
            }
            default: {
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) owner, (Rect) value, animation);

                return;
            }
        }
    }
}
