/*
 * Routes an event to one of thirteen static handlers on a1_2, picked by the typeId fixed at
 * construction, passing the stored receiver and the message cast to that handler's type, so each
 * instance is bound to a single route.
 */
package callbacks;

import app.braze.a1_2;
import app.braze.a5_2;
import app.braze.e6;
import app.braze.f5_2;
import app.braze.g3_2;
import app.braze.g6_2;
import app.braze.k1;
import app.braze.o0_2;
import app.braze.q0;
import app.braze.u4_2;
import app.braze.v5;
import app.braze.x5;
import app.braze.y4_2;
import app.braze.z2_2;

import com.appboy.events.IEventSubscriber;

/**
 * {@link IEventSubscriber} that forwards each event, together with the
 * captured receiver, to a static handler on {@code a1_2} chosen by type id.
 */
public final class ActionEventSubscriber implements IEventSubscriber {

    public final int typeId;
    public final a1_2 receiver;

    public ActionEventSubscriber(a1_2 receiver, int typeId) {
        this.typeId = typeId;
        this.receiver = receiver;
    }

    /** {@inheritDoc} */
    @Override
    public final void trigger(Object message) {
        // The message is cast before the call, so a message of the wrong type for typeId fails
        // with ClassCastException; for example, typeId 3 expects a g3_2 and calls c.
        switch (typeId) {
            case 0 -> a1_2.e(receiver, (u4_2) message);
            case 1 -> a1_2.a(receiver, (f5_2) message);
            case 2 -> a1_2.l(receiver, (g6_2) message);
            case 3 -> a1_2.c(receiver, (g3_2) message);
            case 4 -> a1_2.h(receiver, (x5) message);
            case 5 -> a1_2.j(receiver, (o0_2) message);
            case 6 -> a1_2.b(receiver, (y4_2) message);
            case 7 -> a1_2.f(receiver, (q0) message);
            case 8 -> a1_2.d(receiver, (v5) message);
            case 9 -> a1_2.n(receiver, (e6) message);
            case 10 -> a1_2.k(receiver, (k1) message);
            case 11 -> a1_2.i(receiver, (a5_2) message);
            // Any typeId other than 0 to 11, negative ones included, lands here.
            default -> a1_2.g(receiver, (z2_2) message);
        }
    }
}
