// Stand-in for the Appboy-era Braze news feed card (com.appboy, not served): remembers whether it
// was clicked.
package com.appboy.models.cards;

public abstract class Card {

    private volatile boolean clicked;

    public void logClick() {
        clicked = true;
    }
}
