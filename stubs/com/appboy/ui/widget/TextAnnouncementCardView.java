// Stand-in for the Appboy-era Braze TextAnnouncementCardView (com.appboy, not served): a click on the view logs
// a click on its card.
package com.appboy.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.appboy.models.cards.TextAnnouncementCard;

public class TextAnnouncementCardView extends FrameLayout {

    public TextAnnouncementCardView(Context context) {
        super(context);
    }

    public static void handleCardClick(TextAnnouncementCardView cardView, TextAnnouncementCard card, View clickedView) {
        card.logClick();
    }
}
