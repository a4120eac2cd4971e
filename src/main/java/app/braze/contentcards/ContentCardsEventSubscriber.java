package app.braze.contentcards;

import com.appboy.events.IEventSubscriber;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.contentcards.ContentCardsFragment;

/**
 * Forwards Braze content-card events to a ContentCardsFragment; {@code kind} selects the event type.
 */
public final class ContentCardsEventSubscriber implements IEventSubscriber {

    public final int kind;   // 0 = content-cards updated, otherwise sdk data wipe
    public final ContentCardsFragment fragment;

    public ContentCardsEventSubscriber(ContentCardsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;

    }

    @Override
    public final void trigger(Object event) {
        // Any kind other than 0 casts the event to SdkDataWipeEvent. If an event does not match
        // its kind, a ClassCastException is thrown.
        switch (kind) {
            case 0: ContentCardsFragment.s(fragment, (ContentCardsUpdatedEvent) event); break;
            default: ContentCardsFragment.u(fragment, (SdkDataWipeEvent) event); break;
        }
    }
}
