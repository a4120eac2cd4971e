// Stand-in for the Appboy-era Braze BannerImageCard (com.appboy, not served).
package com.appboy.models.cards;

public class BannerImageCard extends Card {
}
