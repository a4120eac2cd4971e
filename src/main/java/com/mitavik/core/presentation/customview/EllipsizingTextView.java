/*
 * Shows multi-line text cut to the maximum line count with a trailing "..." and notifies listeners
 * when the cut state flips. onTextChanged and setMaxLines mark the view dirty. The next onDraw
 * then measures the full text with a StaticLayout at the current width and spacing. It trims whole
 * words until the text plus "..." fits and writes the result back with setText. During that
 * write-back, onTextChanged is suppressed so the full text stays stored.
 */
package com.mitavik.core.presentation.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

/**
 * Custom TextView that can ellipsize multi-line text, and trigger callbacks based on whether or not
 * it is ellipsized.
 *
 * Ellipsize settings, from XML or {@link #setEllipsize(TextUtils.TruncateAt)}, are ignored.
 *
 * Only {@link TextUtils.TruncateAt#END} is supported.
 */
public class EllipsizingTextView extends AppCompatTextView {

    public interface EllipsizeListener {
        void onEllipsizeStateChanged();
    }

    /**
     * Listeners are called in insertion order, and only when the ellipsized state changes.
     */
    public final ArrayList<EllipsizeListener> ellipsizeListeners = new ArrayList<>();
    public String originalText;
    public boolean needsEllipsizing;
    public int maxLines = -1;
    /**
     * Set only while onDraw writes the shortened text, so onTextChanged keeps the full text in
     * originalText.
     */
    public boolean isSettingText;
    public boolean isEllipsized;
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtra = 0.0f;

    /**
     * Width excludes horizontal padding. Line spacing comes from the stored fields, which
     * setLineSpacing keeps in sync with the view.
     */
    public final StaticLayout buildLayout(String text) {
        return new StaticLayout(text,
                getPaint(),
                getWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingExtra,
                false);
    }

    public EllipsizingTextView(Context context) {
        super(context);
        readStateFromSuper();
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStateFromSuper();
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStateFromSuper();
    }

    /**
     * Field initializers run after the superclass constructor, so the values it applied are
     * read back here.
     */
    private void readStateFromSuper() {
        this.maxLines = super.getMaxLines();
        this.lineSpacingMultiplier = getLineSpacingMultiplier();
        this.lineSpacingExtra = getLineSpacingExtra();
    }

    /**
     * Returns the cached value so onDraw sees values set through setMaxLines.
     */
    @Override
    public int getMaxLines() {
        return this.maxLines;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (this.needsEllipsizing) {
            super.setEllipsize(null);

            String ellipsizedText = originalText;
            boolean isEllipsized = false;
            int maxLines = getMaxLines();
            if (maxLines != -1) {
                StaticLayout layout = buildLayout(originalText);
                if (layout.getLineCount() > maxLines) {
                    ellipsizedText = originalText.substring(0, layout.getLineEnd(maxLines - 1)).trim();
                    // For example, if the cut text plus "..." wraps to 3 lines, the last word is
                    // dropped and the text is measured again. With no space left, the loop stops
                    // and "..." is appended anyway.
                    while (buildLayout(ellipsizedText + "...").getLineCount() > maxLines) {
                        int lastSpace = ellipsizedText.lastIndexOf(' ');
                        if (lastSpace == -1) {
                            break;
                        }
                        ellipsizedText = ellipsizedText.substring(0, lastSpace);
                    }
                    ellipsizedText = ellipsizedText + "...";
                    isEllipsized = true;
                }
            }

            // Skips setText when nothing changed, which avoids redundant relayouts.
            if (!ellipsizedText.equals(getText())) {
                this.isSettingText = true;
                try {
                    setText(ellipsizedText);
                } finally {
                    isSettingText = false;
                }
            }
            this.needsEllipsizing = false;
            // Listeners fire only when the state flips, not on every redraw.
            if (isEllipsized != this.isEllipsized) {
                this.isEllipsized = isEllipsized;
                for (EllipsizeListener listener : ellipsizeListeners) {
                    listener.onEllipsizeStateChanged();
                }
            }
        }

        super.onDraw(canvas);
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        // Ignores text set by onDraw itself, so the saved full text is never replaced by its
        // shortened form.
        if (!this.isSettingText) {
            this.originalText = text.toString();
            this.needsEllipsizing = true;
        }
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        // Ellipsize settings are not respected
    }

    @Override
    public final void setLineSpacing(float add, float mult) {
        this.lineSpacingExtra = add;
        this.lineSpacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
        // Forces recomputation on the next draw, even when the text is unchanged.
        this.needsEllipsizing = true;
    }
}
