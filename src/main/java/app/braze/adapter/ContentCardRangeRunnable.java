package app.braze.adapter;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;

/**
 * Notifies the adapter that the items from position {@code end} through {@code start} changed.
 */
public final class ContentCardRangeRunnable implements Runnable {

    public final ContentCardAdapter adapter;
    public final int start;
    public final int end;

    public ContentCardRangeRunnable(ContentCardAdapter adapter, int start, int end) {
        this.adapter = adapter;
        this.start = start;
        this.end = end;

    }

    @Override
    public final void run() {
        // end is the first position and the count is inclusive. For example, end 2 and start 5
        // notify 4 items, positions 2 to 5.
        adapter.notifyItemRangeChanged(end, start - end + 1);
    }
}
