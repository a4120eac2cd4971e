/*
 * A click listener whose kind selects between dismissing the in-app message currently displayed
 * and a branch that leaves the display as it is. It holds no reference to a view or message and
 * does not read the clicked View, so the same instance can be attached to any number of views.
 */
package braze;

import android.view.View;

import com.braze.support.BrazeLogger;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;

/**
 * Kind 0 calls hideCurrentlyDisplayingInAppMessage(true) on the manager from getInstance(). Any
 * other kind only calls getInstance() and discards the getClass() result.
 */
public final class ModalClickListener implements View.OnClickListener {
    /**
     * No range check is made: every value except 0 gets the branch that does not dismiss.
     */
    public final int kind;

    public ModalClickListener(int i) {
        this.kind = i;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                String str = BrazeLogger.getBrazeLogTag(DefaultInAppMessageViewWrapper.class);
                BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true);
                return;
            default:
                int i = DefaultInAppMessageModalViewFactory.a;
                BrazeInAppMessageManager.getInstance().getClass();
                return;
        }
    }
}
