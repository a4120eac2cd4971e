/*
 * Routes taps on an in-app message view to the wrapper's lifecycle listener. Kind 0 serves the
 * message body and reports onClicked, except for immersive messages that carry buttons, where the
 * tap does nothing. Any other kind serves button views and reports onButtonClicked with the
 * MessageButton matched by view id. Both branches read the message, closer and listener from the
 * wrapper on each click, so they see the wrapper's state at click time.
 */
package braze;

import android.view.View;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.models.inappmessage.IInAppMessageImmersive;
import com.braze.models.inappmessage.MessageButton;
import com.braze.support.BrazeLogger;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.InAppMessageCloser;
import com.braze.ui.inappmessage.listeners.IInAppMessageViewLifecycleListener;

import java.util.List;

public final class InAppButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final DefaultInAppMessageViewWrapper wrapper;

    public InAppButtonClickListener(DefaultInAppMessageViewWrapper wrapper, int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DefaultInAppMessageViewWrapper viewWrapper = this.wrapper;
                IInAppMessage inAppMessage = viewWrapper.getInAppMessage();
                View messageView = viewWrapper.getInAppMessageView();
                InAppMessageCloser closer = viewWrapper.getInAppMessageCloser();
                IInAppMessageViewLifecycleListener lifecycleListener = viewWrapper.getInAppMessageViewLifecycleListener();
                // messages with buttons handle clicks through their buttons instead
                if (inAppMessage instanceof IInAppMessageImmersive) {
                    // For example, an immersive message with an empty button list is treated like
                    // a non-immersive one and reports onClicked, while one with two buttons falls
                    // through to the bare return.
                    if (((IInAppMessageImmersive) inAppMessage).getMessageButtons().isEmpty()) {
                        lifecycleListener.onClicked(closer, messageView, inAppMessage);
                        return;
                    }
                } else {
                    lifecycleListener.onClicked(closer, messageView, inAppMessage);
                    return;
                }
                // This is reached only for an immersive message that has at least one button.
                return;
            default:
                DefaultInAppMessageViewWrapper buttonWrapper = this.wrapper;
                // The cast assumes button listeners are attached only to immersive messages; any
                // other message type throws here.
                IInAppMessageImmersive iInAppMessageImmersive = (IInAppMessageImmersive) buttonWrapper.getInAppMessage();
                List messageButtons = iInAppMessageImmersive.getMessageButtons();
                int i = 0;
                if (!messageButtons.isEmpty()) {
                    // Views in getButtonViews() are paired with message buttons by position, so it
                    // must hold the button views in the same order as getMessageButtons(). A view
                    // whose id matches none of them does nothing.
                    while (i < buttonWrapper.getButtonViews().size()) {
                        // For example, if the button views have ids A and B and B is tapped, the
                        // loop stops at i = 1 and reports getMessageButtons().get(1).
                        if (view.getId() == buttonWrapper.getButtonViews().get(i).getId()) {
                            MessageButton messageButton = iInAppMessageImmersive.getMessageButtons().get(i);
                            buttonWrapper.getInAppMessageViewLifecycleListener().onButtonClicked(buttonWrapper.getInAppMessageCloser(), messageButton, iInAppMessageImmersive);
                            return;
                        }
                        i++;
                    }
                    return;
                }
                // An empty button list only logs at debug level, and no listener is told of the
                // tap.
                BrazeLogger.d(BrazeLogger.getBrazeLogTag(DefaultInAppMessageViewWrapper.class), "Cannot create button click listener since this in-app message does not have message buttons.");
                return;
        }
    }
}
