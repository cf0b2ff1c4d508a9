/*
 * An abstract activity base that lists the items of one feed in a RecyclerView and keeps them
 * fresh through a background service. On create and on resume, loadFeed inserts the feed URL as a
 * channel row through the content provider and reads it back. It refreshes when forced from the
 * menu, or when the row's last_update is empty, unparsable or more than five minutes old. A
 * refresh clears last_update, listens for FEED_PROCESSED broadcasts and starts YouTubeService; the
 * matching finished broadcast hides the refresh UI and stamps last_update. Loader 1 reads the
 * channel's items, so channelId must be set before that loader is created.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Calendar;
import java.util.Date;

public abstract class YouTubeActivityBase extends AndromoActivity implements LoaderManager.LoaderCallbacks {

    /**
     * Read once from getFeedUrl in onCreate; null or empty turns off both feed loading and the
     * item loader.
     */
    private String feedUrl;
    /**
     * Index of this activity's class in the activity_000_classes array, or -1 when no entry
     * matches.
     */
    int classIndex = -1;
    protected AspectRatioParams adapter;
    protected RecyclerView recyclerView;
    protected RecyclerView.LayoutManager layoutManager;
    /**
     * Stays -1 until loadFeed reads the channel row back; it is used in the update filters, the
     * service intent and the loader's selection.
     */
    private long channelId = -1;
    private MenuItem refreshItem;
    /**
     * Set when showRefreshing runs before the menu exists, so onCreateOptionsMenu can expand the
     * refresh item later.
     */
    private boolean refreshPending;
    /**
     * Non-null while a refresh is in flight; loadFeed returns early while it is set, so refreshes
     * never overlap.
     */
    private YouTubeResponseReceiver responseReceiver;
    private YouTubeStartReceiver startReceiver;
    private int nPage = 0;

    private int counter = 0;
    private int counter2 = 0;
    private int counter3 = 0;




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        refreshItem = menu.findItem(R.id.refresh);
        if (refreshPending) {
            showRefreshing();
        }
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        feedUrl = getFeedUrl();

        // Matches the full class name against the package name plus "." plus each entry; with
        // package a.b, the entry Foo matches class a.b.Foo.
        if (classIndex == -1) {
            String[] classNames = getResources().getStringArray(R.array.activity_000_classes);
            String className = getClass().getName();
            String classNameHead = getPackageName() + ".";
            classIndex = -1;
            for (int i = 0, cnt = classNames.length; i < cnt; i++) {
                if (className.equals(classNameHead + classNames[i])) {
                    classIndex = i;
                    break;
                }
            }
        }

        recyclerView = findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The subclass supplies the adapter; when it returns null, none is attached to the list.
        adapter = createAspectRatioParams();
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
        registerStartReceiver();
        // loadFeed runs before initLoader so that channelId is already set when onCreateLoader
        // builds its selection.
        loadFeed(false);
        if (feedUrl != null && !feedUrl.equals(""))
            getSupportLoaderManager().initLoader(1, null, this);

        AdHelper.loadAds(this, findViewById(R.id.contentAdLayout));

    }

    /**
     * The null check keeps onCreate and onResume from registering twice; onPause clears the field
     * so onResume can register again.
     */
    private void registerStartReceiver() {
        if (startReceiver == null) {
            IntentFilter filter = new IntentFilter("com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.intent.action.FEED_STARTING");
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            startReceiver = new YouTubeStartReceiver();
            registerReceiver(startReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Passing true skips the five-minute age check, so any channel row that can be read back is
     * refreshed.
     */
    public final void loadFeed(boolean force) {

        if (responseReceiver != null || feedUrl == null || feedUrl.equals(""))
            return;

        ContentResolver resolver = getContentResolver();
        ContentValues values = new ContentValues();
        values.put("title", feedUrl);
        values.put("link", feedUrl);
        // The insert returns the channel's row URI; it is queried back below, and channelId is
        // parsed from its last path segment.
        Uri uri = resolver.insert(YouTubeContract.Channels.CONTENT_URI, values);

        String now = DateHelper.now();
        boolean refresh = false;
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                channelId = ContentUris.parseId(uri);
                refresh = true;
                if (!force) {
                    // Refresh only when the last update is more than five minutes old
                    String lastUpdate = cursor.getString(cursor.getColumnIndexOrThrow("last_update"));
                    if (lastUpdate == null || lastUpdate.equals("")) {
                        refresh = true;
                    } else {
                        Date lastUpdateDate = DateHelper.parse(lastUpdate);
                        if (lastUpdateDate == null) {
                            refresh = true;
                        } else {
                            // Worked example: last_update 10:00 gives a next update at 10:05. At
                            // 10:04 compare is positive and there is no refresh; at exactly 10:05
                            // it is 0, still no refresh. At 10:06 it is negative, so a refresh
                            // runs.
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(lastUpdateDate);
                            calendar.add(Calendar.MINUTE, 5);
                            Date nextUpdateDate = calendar.getTime();
                            Date nowDate = DateHelper.parse(now);
                            // If either date fails to parse, compare stays -1, so the refresh goes
                            // ahead.
                            int compare = -1;
                            if (nextUpdateDate != null && nowDate != null) {
                                compare = nextUpdateDate.compareTo(nowDate);
                            }
                            refresh = compare < 0;
                        }
                    }
                }
            }
            cursor.close();
        }

        if (refresh) {
            // A forced refresh skips the indicator here; the UI reacts to the service's broadcasts
            // instead.
            if (!force) {
                showRefreshIndicator();
            }

            IntentFilter filter = new IntentFilter("com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.intent.action.FEED_PROCESSED");
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            responseReceiver = new YouTubeResponseReceiver();
            // Registered before the service starts so that no FEED_PROCESSED broadcast for this
            // refresh is missed.
            registerReceiver(responseReceiver, filter);

            // Emptying last_update marks the channel stale until the finished broadcast stamps it,
            // so an interrupted refresh is retried by the next non-forced load.
            values = new ContentValues();
            values.put("last_update", "");
            resolver.update(YouTubeContract.Channels.CONTENT_URI, values, "_id=?", new String[]{String.valueOf(channelId)});

            Intent intent = new Intent(this, YouTubeService.class);
            intent.putExtra("URL", feedUrl);
            intent.putExtra("CHANNEL_ID", channelId);
            // Tells the service the URL to fetch, the channel row to fill and that items absent
            // from the feed are to be removed.
            intent.putExtra("REMOVE_ITEMS_NOT_IN_FEED", true);
            startService(intent);
        } else {
            unregisterResponseReceiver();
        }
    }

    protected abstract String getFeedUrl();


    protected abstract AspectRatioParams createAspectRatioParams();

    protected abstract void showRefreshIndicator();

    protected abstract void hideRefreshIndicator();

    /**
     * Nulling the field is what lets loadFeed start another refresh.
     */
    protected final void unregisterResponseReceiver() {
        if (responseReceiver != null) {
            unregisterReceiver(responseReceiver);
            responseReceiver = null;
        }
    }

    /**
     * Expands the refresh action view now if the menu exists; otherwise defers it through
     * refreshPending.
     */
    protected final void showRefreshing() {
        if (refreshItem != null) {
            MenuItemCompat.expandActionView(refreshItem);
            refreshPending = false;
        } else {
            refreshPending = true;
        }
    }

    /**
     * Collapses the action view, lets the subclass hide its own indicator and drops any deferred
     * expand.
     */
    protected final void hideRefreshing() {
        if (refreshItem != null) {
            MenuItemCompat.collapseActionView(refreshItem);
        }
        hideRefreshIndicator();
        refreshPending = false;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The menu's refresh item forces a reload regardless of the last update time.
            case R.id.refresh:
                loadFeed(true);
                break;
            default:
                return super.onOptionsItemSelected(item);

        }
        return true;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both receivers are dropped and the service is stopped; onResume registers the start
        // receiver again and calls loadFeed(false), which retries if last_update was left empty.
        if (startReceiver != null) {
            unregisterReceiver(startReceiver);
            startReceiver = null;
        }
        unregisterResponseReceiver();
        hideRefreshing();
        stopService(new Intent(this, YouTubeService.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerStartReceiver();
        loadFeed(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Create and return a CursorLoader over the items of the current channel.
        String select = null;
        String[] selectArgs = null;
        String[] projection = new String[]{
                "_id",
                "title",
                "video_id",
                "description",
                "pubdate",
                "thumb"
        };

        // By default the loader returns every item of the current channel.
        select = "channel_id = ?";
        String channelCode = Long.toString(channelId);
        selectArgs = new String[]{channelCode};

        // Preferences keyed by the channel id as a string; when an entry exists, only items whose
        // last_update is at least that stored value are shown, compared as strings in SQL.
        SharedPreferences sp = getSharedPreferences("com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.YouTubeRefreshDates", MODE_PRIVATE);
        String lastUpdate = null;
        if (sp != null) {
            lastUpdate = sp.getString(channelCode, null);
        }
        if (lastUpdate != null) {
            select = "channel_id = ?" + " AND last_update >= ?";
            selectArgs = new String[]{channelCode, lastUpdate};
        }

        return new CursorLoader(this, YouTubeContract.Items.CONTENT_URI, projection, select, selectArgs);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Swap the new cursor in.  (The framework will take care of closing the
        // old cursor once we return.)
        Cursor cursor = (Cursor) data;
        // Only loader 1 feeds the adapter; results from any other id are ignored.
        switch (loader.getId()) {
            case 1:
                adapter.swapCursor(cursor);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // This is called when the last Cursor provided to onLoadFinished()
        // above is about to be closed.  We need to make sure we are no
        // longer using it.
        adapter.swapCursor(null);
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Registered for FEED_PROCESSED, but it also handles a FEED_STARTING action. For a matching
     * URL, a STARTING extra of true shows the refresh UI, and any other value means the refresh
     * has finished.
     */
    public class YouTubeResponseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String url = intent.getStringExtra("URL");
            boolean eventStarting = intent.getBooleanExtra("STARTING", false);
            if (intent.getAction().equals("com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.intent.action.FEED_STARTING")) {
                showRefreshing();
            } else {
                if (url != null && url.equals(feedUrl)) {
                    if (eventStarting) {
                        showRefreshing();
                    } else {
                        // Hides the UI and unregisters first, then records the completion time
                        // that loadFeed's five-minute check reads.
                        hideRefreshing();
                        unregisterResponseReceiver();
                        String now = DateHelper.now();
                        ContentResolver resolver = getContentResolver();
                        ContentValues values = new ContentValues();
                        values.put("last_update", now);
                        resolver.update(YouTubeContract.Channels.CONTENT_URI, values, "_id=?", new String[]{String.valueOf(channelId)});
                    }
                }
            }
        }
    }

    /**
     * Registered from onCreate and onResume, so the refresh UI appears as soon as the service
     * announces a start for this activity's feed URL.
     */
    public class YouTubeStartReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String url = intent.getStringExtra("URL");
            if (url != null && url.equals(feedUrl)) {
                showRefreshing();
            }
        }
    }
}
