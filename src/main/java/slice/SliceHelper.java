/*
 * Static wrappers for building Android slices and text layouts: callers create a Slice.Builder,
 * add items through the add methods, which pass subtype and hint lists through unchanged, and then
 * build it themselves; two methods have empty bodies and two touch text layout builders.
 */
package slice;

import android.app.PendingIntent;
import android.app.RemoteInput;
import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.style.BulletSpan;

import java.util.List;

public final class SliceHelper {

    public static void noOp() {
    }

    public static Slice.Builder newSliceBuilder(Uri uri, SliceSpec spec) {
        return new Slice.Builder(uri, spec);
    }

    /**
     * The arguments are swapped to fit the SliceSpec(type, revision) constructor, so
     * newSliceSpec(1, "list") creates SliceSpec("list", 1).
     */
    public static SliceSpec newSliceSpec(int version, String type) {
        return new SliceSpec(type, version);
    }

    public static BulletSpan newBulletSpan(int gapWidth,
                                           int color,
                                           int bulletRadius) {
        // This radius-taking BulletSpan constructor needs API 28 or later.
        return new BulletSpan(gapWidth, color, bulletRadius);
    }

    public static void noOpVoid() {
    }

    public static void addIntItem(Slice.Builder builder, int value, String subType, List hints) {
        builder.addInt(value, subType, hints);
    }

    public static void addLongItem(Slice.Builder builder, long value, String subType, List hints) {
        builder.addLong(value, subType, hints);
    }

    public static void addAction(Slice.Builder builder, PendingIntent action, Slice slice, String subType) {
        // The given slice is the content shown for the action, and the PendingIntent is sent when
        // the action is triggered.
        builder.addAction(action, slice, subType);
    }

    public static void addRemoteInput(Slice.Builder builder, RemoteInput remoteInput, String subType, List hints) {
        builder.addRemoteInput(remoteInput, subType, hints);
    }

    public static void addSubSlice(Slice.Builder builder, Slice slice, String subType) {
        builder.addSubSlice(slice, subType);
    }

    public static void addIcon(Slice.Builder builder, Icon icon, String subType, List hints) {
        builder.addIcon(icon, subType, hints);
    }

    public static void addText(Slice.Builder builder, CharSequence text, String subType, List hints) {
        builder.addText(text, subType, hints);
    }

    public static void addHints(Slice.Builder builder, List hints) {
        builder.addHints(hints);
    }

    public static void buildPrecomputedParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void applyLineSpacingFallback(StaticLayout.Builder builder, boolean shouldUse) {
        // When true, line height also counts the ascent and descent of fallback fonts, so lines
        // that use fallback glyphs are not clipped.
        builder.setUseLineSpacingFromFallbacks(shouldUse);
    }
}
