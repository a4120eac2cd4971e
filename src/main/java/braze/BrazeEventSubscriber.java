/*
 * Adapts one subscriber type to three event handlers chosen by kind. Kind 0 reacts to an SDK data
 * wipe, kind 1 adds the in-app message carried by an InAppMessageEvent to the manager, and other
 * kinds pass the event and the target to n.a. The target must be a BrazeInAppMessageManager for
 * kinds 0 and 1 and an n for any other kind, or the cast fails.
 */
package braze;

import app.braze.n;
import app.braze.y4_2;

import com.appboy.events.IEventSubscriber;
import com.braze.events.InAppMessageEvent;
import com.braze.events.SdkDataWipeEvent;
import com.braze.support.BrazeLogger;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class BrazeEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final Object target;

    public BrazeEventSubscriber(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void trigger(Object obj) {
        switch (this.kind) {
            // A data wipe clears the message stack and nulls the carryover and unregistered messages
            // on the manager. The event's contents are not read.
            case 0:
                SdkDataWipeEvent sdkDataWipeEvent = (SdkDataWipeEvent) obj;
                BrazeInAppMessageManager manager = (BrazeInAppMessageManager) this.target;
                manager.getInAppMessageStack().clear();
                manager.setCarryoverInAppMessage(null);
                manager.setUnregisteredInAppMessage(null);
                return;
            case 1:
                // The event is cast before it is used, so subscribing this kind to a different
                // event type fails with a ClassCastException on the first trigger.
                InAppMessageEvent inAppMessageEvent = (InAppMessageEvent) obj;
                String str = BrazeLogger.getBrazeLogTag(BrazeInAppMessageManager.class);
                ((BrazeInAppMessageManager) this.target).addInAppMessage(inAppMessageEvent.getInAppMessage());
                return;
            default:
                // Any kind other than 0 or 1 ends here, with obj cast to y4_2.
                n.a((n) this.target, (y4_2) obj);
                return;
        }
    }
}
