// Stand-in for the Appboy-era Braze BannerImageCardView (com.appboy, not served): a click on the view logs
// a click on its card.
package com.appboy.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.appboy.models.cards.BannerImageCard;

public class BannerImageCardView extends FrameLayout {

    public BannerImageCardView(Context context) {
        super(context);
    }

    public static void handleCardClick(BannerImageCardView cardView, BannerImageCard card, View clickedView) {
        card.logClick();
    }
}
