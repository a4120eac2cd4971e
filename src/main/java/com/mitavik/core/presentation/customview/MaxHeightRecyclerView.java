/*
 * Lets a RecyclerView grow with its content only up to a maximum pixel height taken from the
 * maxHeight XML attribute. A value of 0, the default and the result of the context-only
 * constructor, leaves measuring unchanged.
 */
package com.mitavik.core.presentation.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavik.core.R;

public class MaxHeightRecyclerView extends RecyclerView {

    public int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled right after reading, as Android requires.
        TypedArray attributeArray = getResources().obtainAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        maxHeight = attributeArray.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0);
        attributeArray.recycle();
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributeArray = getResources().obtainAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        maxHeight = attributeArray.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0);
        attributeArray.recycle();
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // A positive maxHeight replaces the parent's height spec with AT_MOST. For example, with
        // maxHeight 300px, a list whose content is 800px tall measures at 300px and scrolls.
        heightSpec = maxHeight > 0
                ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }
}
