// Stand-in for the Appboy-era Braze ShortNewsCardView (com.appboy, not served): a click on the view logs
// a click on its card.
package com.appboy.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.appboy.models.cards.ShortNewsCard;

public class ShortNewsCardView extends FrameLayout {

    public ShortNewsCardView(Context context) {
        super(context);
    }

    public static void handleCardClick(ShortNewsCardView cardView, ShortNewsCard card, View clickedView) {
        card.logClick();
    }
}
