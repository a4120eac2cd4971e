// Stand-in for androidx.slice's SliceAction (slice-builders, not served): the intent a tap sends
// and the icon that shows it.
package androidx.slice.builders;

import android.app.PendingIntent;

import androidx.core.graphics.drawable.IconCompat;

public class SliceAction {

    private final PendingIntent action;
    private final IconCompat icon;
    private final int imageMode;

    private SliceAction(PendingIntent action, IconCompat icon, int imageMode) {
        this.action = action;
        this.icon = icon;
        this.imageMode = imageMode;
    }

    public static SliceAction create(PendingIntent action, IconCompat icon, int imageMode) {
        return new SliceAction(action, icon, imageMode);
    }

    public PendingIntent getAction() {
        return action;
    }
}
