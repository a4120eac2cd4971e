// Stand-in for the Appboy-era Braze news feed update (com.appboy, not served): the feed's cards.
package com.appboy.events;

import com.appboy.models.cards.Card;

import java.util.List;

public class FeedUpdatedEvent {

    private final List<Card> feedCards;

    public FeedUpdatedEvent(List<Card> feedCards) {
        this.feedCards = feedCards;
    }

    public List<Card> getFeedCards() {
        return feedCards;
    }
}
