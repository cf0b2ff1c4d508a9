/*
 * Queries the ContentResolver on the calling thread, unlike the support library's CursorLoader,
 * which queries in the background, and queries again, closing the old cursor, whenever the
 * observed URI changes.
 */
package android.support.v4.content;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.LoaderManager;

/**
 * Stand-in for the support library's CursorLoader (support-v4 is not served): queries the
 * ContentResolver and loads again when the content changes.
 */
public class CursorLoader extends Loader<Cursor> {

    private final ContentResolver resolver;
    private final Uri uri;
    private final String[] projection;
    private final String selection;
    private final String[] selectionArgs;
    private Cursor cursor;
    private final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            load();
        }
    };

    public CursorLoader(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs) {
        this.resolver = context.getContentResolver();
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    @Override
    public void startLoading(int id, LoaderManager.LoaderCallbacks<Cursor> callbacks) {
        resolver.registerContentObserver(uri, true, observer);
        super.startLoading(id, callbacks);
    }

    @Override
    protected void load() {
        Cursor old = cursor;
        cursor = resolver.query(uri, projection, selection, selectionArgs, null);
        deliverResult(cursor);
        if (old != null) {
            old.close();
        }
    }

    @Override
    public void reset() {
        super.reset();
        resolver.unregisterContentObserver(observer);
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }
}
