// Stand-in for androidx.slice's ListBuilder (slice-builders, not served): builds a list slice from
// rows.
package androidx.slice.builders;

import android.content.Context;
import android.net.Uri;

import androidx.slice.Slice;

import java.util.ArrayList;
import java.util.List;

public class ListBuilder {

    public static final int ICON_IMAGE = 0;
    public static final int SMALL_IMAGE = 1;

    private final Uri uri;
    private final List<RowBuilder> rows = new ArrayList<>();
    private Integer accentColor;
    private boolean isError;

    /**
     * The context is ignored here, while the library's builder uses it to choose the slice's
     * template specs.
     */
    public ListBuilder(Context context, Uri uri) {
        this.uri = uri;
    }

    public ListBuilder addRow(RowBuilder row) {
        rows.add(row);
        return this;
    }

    public ListBuilder setAccentColor(int color) {
        accentColor = color;
        return this;
    }

    public ListBuilder setIsError(boolean isError) {
        this.isError = isError;
        return this;
    }

    public Slice build() {
        return new Slice(uri, new ArrayList<>(rows), accentColor, isError);
    }

    public static class RowBuilder {
        private CharSequence title;
        private boolean titleLoading;
        private CharSequence subtitle;
        private SliceAction primaryAction;
        private final List<SliceAction> endItems = new ArrayList<>();

        public RowBuilder setTitle(CharSequence title) {
            return setTitle(title, false);
        }

        /** isLoading marks the title as a placeholder until the content has loaded. */
        public RowBuilder setTitle(CharSequence title, boolean isLoading) {
            this.title = title;
            titleLoading = isLoading;
            return this;
        }

        public RowBuilder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public RowBuilder setPrimaryAction(SliceAction action) {
            primaryAction = action;
            return this;
        }

        public RowBuilder addEndItem(SliceAction action) {
            endItems.add(action);
            return this;
        }

        public CharSequence getTitle() {
            return title;
        }

        public CharSequence getSubtitle() {
            return subtitle;
        }

        public SliceAction getPrimaryAction() {
            return primaryAction;
        }

        public List<SliceAction> getEndItems() {
            return endItems;
        }
    }
}
