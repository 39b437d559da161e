// Stand-in for androidx.core's FontProvider.ContentQueryWrapper.
package providers;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
    /**
     * Takes no selection, sort order or cancellation signal, unlike the library's query.
     */
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
