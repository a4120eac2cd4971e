/*
 * Static wrappers that each forward one setting to a StaticLayout.Builder, plus one that reads the
 * white color and one that schedules an exact alarm; builder methods mutate the given builder and
 * return nothing, so callers still call build() themselves.
 */
package app.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.res.Resources;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;

public final class StaticLayoutHelper {

    public static int getWhiteColor(Resources res) {
        // A null theme resolves the color without theme attributes.
        return res.getColor(android.R.color.white, null);
    }

    public static void setExactAlarm(AlarmManager alarmManager, long triggerAtMillis, PendingIntent operation) {
        // ELAPSED_REALTIME_WAKEUP makes triggerAtMillis a SystemClock.elapsedRealtime value and
        // wakes the device, and the alarm may fire even in idle mode.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtMillis, operation);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int hyphenationFrequency) {
        builder.setHyphenationFrequency(hyphenationFrequency);
    }

    public static void setAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt ellipsize) {
        builder.setEllipsize(ellipsize);
    }

    /**
     * Each array holds one pixel indent per line, and lines past the end of an array reuse its
     * last element.
     */
    public static void setIndents(StaticLayout.Builder builder, int[] leadingMargins, int[] trailingMargins) {
        builder.setIndents(leadingMargins, trailingMargins);
    }

    public static void setMaxLines(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }

    public static void setEllipsizedWidth(StaticLayout.Builder builder, int ellipsizedWidth) {
        builder.setEllipsizedWidth(ellipsizedWidth);
    }
}
