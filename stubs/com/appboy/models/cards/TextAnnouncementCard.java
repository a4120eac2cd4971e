// Stand-in for the Appboy-era Braze TextAnnouncementCard (com.appboy, not served).
package com.appboy.models.cards;

public class TextAnnouncementCard extends Card {
}
