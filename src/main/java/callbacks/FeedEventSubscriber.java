package callbacks;

import android.widget.ListView;

import app.braze.a1_2;
import app.braze.d2;
import app.braze.n0;

import com.appboy.events.FeedUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.ui.AppboyFeedFragment;

import java.util.concurrent.Semaphore;

/**
 * {@link IEventSubscriber} dispatching to methods of a captured owner.
 *
 * <p>Event type {@code 0} -&gt; {@code a1_2.m(owner, semaphore, throwable)}
 * <p>Event type {@code 1} -&gt; {@code bo.app.f.a(owner, request, response)}
 * <p>Any other event type -&gt; {@code AppboyFeedFragment.t(feedListView, event, fragment)}
 */
public final class FeedEventSubscriber implements IEventSubscriber {

    public final int eventType;
    public final Object owner;
    /**
     * Must match eventType: a Semaphore for 0, a d2 for 1, otherwise a ListView. The owner's type
     * must match too. A mismatch only fails when trigger runs.
     */
    public final Object context;

    /**
     * @param eventType the dispatch selector
     * @param owner     the receiver to dispatch to
     * @param context   captured value (Semaphore, d2 or ListView)
     */
    public FeedEventSubscriber(int eventType, Object owner, Object context) {
        this.eventType = eventType;
        this.owner = owner;
        this.context = context;
    }

    /** {@inheritDoc} */
    @Override
    public final void trigger(Object message) {
        switch (eventType) {
            case 0 -> a1_2.m((a1_2) owner, (Semaphore) context, (Throwable) message);
            case 1 -> bo.app.f.a((bo.app.f) owner, (d2) context, (n0) message);
            // This handler takes context first and owner last, the reverse of the other two cases.
            default -> AppboyFeedFragment.t((ListView) context, (FeedUpdatedEvent) message,
                    (AppboyFeedFragment) owner);
        }
    }
}
