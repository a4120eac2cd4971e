// Stand-in for the Appboy-era Braze CaptionedImageCardView (com.appboy, not served): a click on the view logs
// a click on its card.
package com.appboy.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.appboy.models.cards.CaptionedImageCard;

public class CaptionedImageCardView extends FrameLayout {

    public CaptionedImageCardView(Context context) {
        super(context);
    }

    public static void handleCardClick(CaptionedImageCardView cardView, CaptionedImageCard card, View clickedView) {
        card.logClick();
    }
}
