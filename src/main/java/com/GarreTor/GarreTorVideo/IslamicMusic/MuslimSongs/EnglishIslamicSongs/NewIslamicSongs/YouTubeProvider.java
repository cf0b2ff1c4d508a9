/*
 * Serves the channels and items tables of one SQLite database through content uris. table() maps a
 * uri to its table, and where() adds the id filter for a single-channel uri; query, update and
 * delete pass through both, and insert through table(), before touching the database. Each write
 * that changes rows notifies observers of the uri it was given, and query registers its cursor on
 * that uri, so open cursors learn of the change. The helper is made in onCreate and must exist
 * before any other call.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The channels and their videos, on SQLite. A channel is known by its link: inserting a known one
 * gives back its uri and keeps it as it is.
 */
public final class YouTubeProvider extends ContentProvider {

    /**
     * These are the codes UriMatcher returns. CHANNEL is a channel uri ending in a numeric id,
     * matched by the # wildcard.
     */
    private static final int CHANNELS = 1;
    private static final int CHANNEL = 2;
    private static final int ITEMS = 3;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(YouTubeContract.AUTHORITY, "channels", CHANNELS);
        MATCHER.addURI(YouTubeContract.AUTHORITY, "channels/#", CHANNEL);
        MATCHER.addURI(YouTubeContract.AUTHORITY, "items", ITEMS);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // The database is version 1 and onUpgrade does nothing, so the schema only ever comes from
        // onCreate on a new database file.
        helper = new SQLiteOpenHelper(getContext(), "youtube.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // link is UNIQUE, so a second row with the same link would make insertOrThrow
                // throw; insert avoids this by looking the link up first.
                db.execSQL("CREATE TABLE channels (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT,"
                        + " link TEXT UNIQUE, last_update TEXT)");
                db.execSQL("CREATE TABLE items (_id INTEGER PRIMARY KEY AUTOINCREMENT, channel_id INTEGER,"
                        + " title TEXT, video_id TEXT, description TEXT, pubdate TEXT, thumb TEXT, last_update TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private static String table(Uri uri) {
        switch (MATCHER.match(uri)) {
            case CHANNELS:
            case CHANNEL:
                return "channels";
            case ITEMS:
                return "items";
            default:
                // A uri of neither table makes every operation throw IllegalArgumentException
                // before it opens the database.
                throw new IllegalArgumentException("Unknown uri: " + uri);
        }
    }

    /** The selection, narrowed to the channel of a channel's own uri. */
    private static String where(Uri uri, String selection) {
        if (MATCHER.match(uri) != CHANNEL) {
            return selection;
        }
        return DatabaseUtils.concatenateWhere(selection, "_id = " + ContentUris.parseId(uri));
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table = table(uri);
        // Items come newest first unless the caller gives an order. pubdate holds the feed's text,
        // so the rows are ordered by comparing strings.
        if (sortOrder == null && table.equals("items")) {
            sortOrder = "pubdate DESC";
        }
        Cursor cursor = helper.getReadableDatabase().query(table, projection, where(uri, selection), selectionArgs,
                null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        SQLiteDatabase db = helper.getWritableDatabase();
        if (table.equals("channels")) {
            // max(_id) is null when no channel has this link, and ifnull turns that into -1, the
            // value tested below.
            long known = DatabaseUtils.longForQuery(db, "SELECT ifnull(max(_id), -1) FROM channels WHERE link = ?",
                    new String[]{values.getAsString("link")});
            // A known link returns the existing channel's uri without writing or notifying, so its
            // stored title and last_update stay unchanged.
            if (known != -1) {
                return ContentUris.withAppendedId(YouTubeContract.Channels.CONTENT_URI, known);
            }
        }
        // insertOrThrow throws SQLException on failure instead of returning -1, so the uri
        // returned always carries a real row id.
        long id = db.insertOrThrow(table, null, values);
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().update(table(uri), values, where(uri, selection), selectionArgs);
        // Observers are told only when at least one row changed.
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().delete(table(uri), where(uri, selection), selectionArgs);
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }
}
