// Stand-in for the Appboy-era Braze CaptionedImageCard (com.appboy, not served).
package com.appboy.models.cards;

public class CaptionedImageCard extends Card {
}
