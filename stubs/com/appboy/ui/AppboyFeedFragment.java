// Stand-in for the Appboy-era Braze news feed screen (com.appboy, not served): lists the cards of
// a feed update.
package com.appboy.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.appboy.events.FeedUpdatedEvent;

public class AppboyFeedFragment extends Fragment {

    public static void showFeed(ListView feedList, FeedUpdatedEvent event, AppboyFeedFragment fragment) {
        feedList.setAdapter(new ArrayAdapter<>(feedList.getContext(), android.R.layout.simple_list_item_1,
                event.getFeedCards()));
    }

    /** Touches on the feed are left to the list, so it scrolls. */
    public static boolean onFeedTouch(AppboyFeedFragment fragment, View view, MotionEvent event) {
        return false;
    }
}
