// Stand-in for androidx.slice's Slice (slice-core, not served): the rows a list slice shows, with
// its accent colour and whether it reports an error.
package androidx.slice;

import android.net.Uri;

import androidx.slice.builders.ListBuilder;

import java.util.List;

public class Slice {

    private final Uri uri;
    private final List<ListBuilder.RowBuilder> rows;
    private final Integer accentColor;
    private final boolean isError;

    public Slice(Uri uri, List<ListBuilder.RowBuilder> rows, Integer accentColor, boolean isError) {
        this.uri = uri;
        this.rows = rows;
        this.accentColor = accentColor;
        this.isError = isError;
    }

    public Uri getUri() {
        return uri;
    }

    public List<ListBuilder.RowBuilder> getRows() {
        return rows;
    }
}
