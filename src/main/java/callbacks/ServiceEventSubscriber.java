package callbacks;

import app.braze.t5;
import app.braze.u5;
import app.braze.z5;

import com.appboy.events.IEventSubscriber;

/**
 * {@link IEventSubscriber} that delegates to one of two static handlers
 * on {@link z5}, passing the captured {@link z5}.
 *
 * <p>{@code 0} -&gt; {@code z5.a(service, (u5) message)}
 * <p>any other type -&gt; {@code z5.d(service, (t5) message)}
 */
public final class ServiceEventSubscriber implements IEventSubscriber {

    public final int eventType;
    public final z5 service;

    /**
     * @param service the captured {@link z5}
     * @param eventType selector for which handler to invoke (see class doc)
     */
    public ServiceEventSubscriber(z5 service, int eventType) {
        this.eventType = eventType;
        this.service = service;
    }

    /** {@inheritDoc} */
    @Override
    public final void trigger(Object message) {
        // Only type 0 routes to z5.a. Every other type goes to z5.d, which needs a t5 message or
        // the cast throws.
        switch (eventType) {
            case 0 -> z5.a(service, (u5) message);
            default -> z5.d(service, (t5) message);
        }
    }
}
