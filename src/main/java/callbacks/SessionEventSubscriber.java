package callbacks;

import app.braze.b5_2;
import app.braze.c5_2;
import app.braze.g0;
import app.braze.l4_2;
import app.braze.m4_2;
import app.braze.x4_2;

import com.appboy.events.IEventSubscriber;

/**
 * {@link IEventSubscriber} that forwards each event, together with the
 * captured {@link g0}, to a static handler on {@link g0} chosen by event type.
 */
public final class SessionEventSubscriber implements IEventSubscriber {

    public final int eventType;
    public final g0 service;

    /**
     * @param service   the captured {@link g0}
     * @param eventType which of the five supported event types to forward
     */
    public SessionEventSubscriber(g0 service, int eventType) {
        this.eventType = eventType;
        this.service = service;
    }

    /** {@inheritDoc} */
    @Override
    public final void trigger(Object message) {
        // Types 0 to 3 select fixed handlers. Any other value goes to g0.e, and a message that is
        // not an x4_2 then fails the cast.
        switch (eventType) {
            case 0 -> g0.d(service, (b5_2) message);
            case 1 -> g0.b(service, (c5_2) message);
            case 2 -> g0.c(service, (l4_2) message);
            case 3 -> g0.a(service, (m4_2) message);
            default -> g0.e(service, (x4_2) message);
        }
    }
}
