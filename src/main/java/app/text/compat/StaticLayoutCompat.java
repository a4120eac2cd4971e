package app.text.compat;

import android.text.StaticLayout;

/**
 * Single-line delegations to {@link StaticLayout.Builder} setters.
 */
public final class StaticLayoutCompat {

    /**
     * Applies line spacing to the builder.
     */
    public static void applyLineSpacing(StaticLayout.Builder builder, float spacingAdd, float spacingMult) {
        // Each line's height is scaled by spacingMult and then spacingAdd is added. For example,
        // 1.2 and 4 give 20px lines 28px.
        builder.setLineSpacing(spacingAdd, spacingMult);
    }

    /**
     * Sets the line-break strategy on the builder.
     */
    public static void applyBreakStrategy(StaticLayout.Builder builder, int breakStrategy) {
        // breakStrategy is a Layout BREAK_STRATEGY constant and controls how text wraps into
        // lines.
        builder.setBreakStrategy(breakStrategy);
    }

    /**
     * Configures includePad on the builder.
     */
    public static void applyIncludePad(StaticLayout.Builder builder, boolean includePad) {
        // When true, extra space is kept above the first line and below the last for tall glyphs.
        builder.setIncludePad(includePad);
    }


}
