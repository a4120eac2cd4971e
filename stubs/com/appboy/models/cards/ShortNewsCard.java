// Stand-in for the Appboy-era Braze ShortNewsCard (com.appboy, not served).
package com.appboy.models.cards;

public class ShortNewsCard extends Card {
}
