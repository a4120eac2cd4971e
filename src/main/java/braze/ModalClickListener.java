package braze;

import android.view.View;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;

/**
 * Kind 0 calls g(true) on the manager from f(). Any other kind only calls f() and discards the
 * getClass() result.
 */
public final class ModalClickListener implements View.OnClickListener {
    public final int kind;

    public ModalClickListener(int i) {
        this.kind = i;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                String str = DefaultInAppMessageViewWrapper.o;
                BrazeInAppMessageManager.f().g(true);
                return;
            default:
                int i = DefaultInAppMessageModalViewFactory.a;
                BrazeInAppMessageManager.f().getClass();
                return;
        }
    }
}
