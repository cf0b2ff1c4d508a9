/*
 * Tests the feed path end to end under Robolectric. Screens start YouTubeService, which reads a
 * feed, writes the channel's videos through the content provider and broadcasts FEED_PROCESSED.
 * The tests cover when opening a screen triggers a refresh, the menu and pull-down refreshes,
 * removal of videos a feed drops, and re-inserting a known channel. The Host rule serves the
 * sample feeds, and one test runs its own server on files in a temporary folder.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import youtube.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class YouTubeFeedTest {

    @Rule
    public final Host host = new Host();
    @Rule
    public final TemporaryFolder temporaryFolder = new TemporaryFolder();
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /** Opens the screen, runs the services that it starts, closes it; returns how many ran. */
    private static int openAndClose(Class<? extends Activity> screen) {
        // setup creates, starts and resumes the screen, and the service run must follow it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        int services = Host.runStartedServices();
        // Tearing the screen down means the next call builds a new activity, as a reopen would.
        controller.pause().stop().destroy();
        return services;
    }

    @Test
    public void openingAScreenStartsTheServiceThatFillsTheList() {
        Youtube159234 screen = Robolectric.setupActivity(Youtube159234.class);
        // Opening starts exactly one service, and once it runs the list shows the three sample
        // videos.
        assertEquals(1, Host.runStartedServices());
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertEquals(3, list.getChildCount());
    }

    @Test
    public void reopeningRefreshesOnlyWhenTheLastUpdateIsOverFiveMinutesOldEmptyOrNoDate() {
        assertEquals(1, openAndClose(Youtube159235.class));
        // The first run just set last_update to now, which is within five minutes, so an immediate
        // reopen starts none.
        assertEquals(0, openAndClose(Youtube159235.class));

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String sixMinutesAgo = format.format(new Date(System.currentTimeMillis() - 6 * 60 * 1000));
        for (String lastUpdate : new String[]{sixMinutesAgo, "", "no date"}) {
            ContentValues values = new ContentValues();
            values.put("last_update", lastUpdate);
            // No selection updates every channel row, this screen's included.
            resolver.update(YouTubeContract.Channels.CONTENT_URI, values, null, null);
            // Each value, whether too old, empty or not a date, must trigger exactly one refresh;
            // the value labels a failure.
            assertEquals(lastUpdate, 1, openAndClose(Youtube159235.class));
        }
    }

    @Test
    public void theMenuRefreshAndThePullDownEachStartOne() {
        Youtube159236 screen = Robolectric.setupActivity(Youtube159236.class);
        // A second screen is opened too, and both their services are drained, so only the
        // refresh's service is queued next.
        Robolectric.setupActivity(Youtube159237.class);
        Host.runStartedServices();

        shadowOf(screen).clickMenuItem(R.id.refresh);
        assertEquals(screen.getString(R.string.Youtube159236_youtube_feed_url),
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService().getStringExtra("URL"));
        // peekNextStartedService left the intent queued, so this run consumes it.
        assertEquals(1, Host.runStartedServices());

        SwipeRefreshLayout pullDown = screen.findViewById(R.id.swipe_container);
        // A synthetic drag from y 10 to 400 pulls the list down far enough to start a refresh.
        pullDown.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        pullDown.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        pullDown.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 100, 400, 0));
        // The spinner stays on until the service's broadcast reaches the screen, which happens
        // inside runStartedServices.
        assertTrue(pullDown.isRefreshing());
        assertEquals(1, Host.runStartedServices());
        assertFalse(pullDown.isRefreshing());
    }

    /**
     * Builds an Atom feed with one entry per video id. The id is also the title and the date is
     * fixed. The thumbnail is a png on the local host named after the id.
     */
    private static String feed(String... videoIds) {
        StringBuilder feed = new StringBuilder("<feed xmlns:yt=\"http://www.youtube.com/xml/schemas/2015\""
                + " xmlns:media=\"http://search.yahoo.com/mrss/\" xmlns=\"http://www.w3.org/2005/Atom\">");
        for (String videoId : videoIds) {
            feed.append("<entry><yt:videoId>").append(videoId).append("</yt:videoId><title>").append(videoId)
                    .append("</title><published>2026-12-01T10:00:00+00:00</published><media:group>")
                    .append("<media:thumbnail url=\"http://localhost/").append(videoId).append(".png\"/>")
                    .append("<media:description>d</media:description></media:group></entry>");
        }
        return feed.append("</feed>").toString();
    }

    /**
     * Returns "id thumb;" for each of the channel's stored videos, ordered by video id, or empty
     * text when there are none.
     */
    private String storedVideos(long channelId) {
        StringBuilder videos = new StringBuilder();
        try (Cursor cursor = resolver.query(YouTubeContract.Items.CONTENT_URI, null, "channel_id = ?",
                new String[]{String.valueOf(channelId)}, "video_id")) {
            while (cursor.moveToNext()) {
                videos.append(cursor.getString(cursor.getColumnIndexOrThrow("video_id"))).append(' ')
                        .append(cursor.getString(cursor.getColumnIndexOrThrow("thumb"))).append(';');
            }
        }
        return videos.toString();
    }

    /**
     * Runs the service synchronously with the channel id and the flag that removes stored videos
     * absent from the feed.
     */
    private static void runService(String url, long channelId) {
        Robolectric.buildIntentService(YouTubeService.class, new Intent().putExtra("URL", url)
                .putExtra("CHANNEL_ID", channelId).putExtra("REMOVE_ITEMS_NOT_IN_FEED", true)).create().handleIntent();
    }

    @Test
    public void theServiceDropsVideosThatTheFeedNoLongerListsAndKeepsThemWhenTheFeedCantBeRead() throws Exception {
        File folder = temporaryFolder.getRoot();
        File feedFile = new File(folder, "feeds/channel.xml");
        feedFile.getParentFile().mkdirs();
        // Port 0 picks a free port, and the url's channel_id names the feeds/channel.xml file
        // written below.
        FeedServer channelServer = new FeedServer(0, folder);
        String url = "http://localhost:" + channelServer.getPort() + "/feeds/videos.xml?channel_id=channel";
        ContentValues channel = new ContentValues();
        channel.put("link", url);
        long channelId = ContentUris.parseId(resolver.insert(YouTubeContract.Channels.CONTENT_URI, channel));
        try {
            Files.write(feedFile.toPath(), feed("a", "b").getBytes("UTF-8"));
            runService(url, channelId);
            assertEquals("a http://localhost/a.png;b http://localhost/b.png;", storedVideos(channelId));

            Files.write(feedFile.toPath(), feed("b").getBytes("UTF-8"));
            runService(url, channelId);
            // Video a left the feed, so the second run removed it.
            assertEquals("b http://localhost/b.png;", storedVideos(channelId));

            String missingUrl = url.replace("channel_id=channel", "channel_id=missing");
            // No file backs this channel_id, so the feed can't be read. The stored video stays,
            // yet the service still broadcasts FEED_PROCESSED with that url.
            runService(missingUrl, channelId);
            assertEquals("b http://localhost/b.png;", storedVideos(channelId));
            List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
            Intent last = broadcasts.get(broadcasts.size() - 1);
            assertEquals(YouTubeService.FEED_PROCESSED, last.getAction());
            assertEquals(missingUrl, last.getStringExtra("URL"));
        } finally {
            // Stopped even when an assertion fails, so the server doesn't outlive the test.
            channelServer.stop();
        }
    }

    @Test
    public void insertingAKnownChannelGivesBackItsUriAndKeepsItsLastUpdate() {
        ContentValues channel = new ContentValues();
        channel.put("title", "feed");
        channel.put("link", "http://localhost/feed");
        Uri uri = resolver.insert(YouTubeContract.Channels.CONTENT_URI, channel);
        ContentValues values = new ContentValues();
        values.put("last_update", "2026-12-11 10:00:00");
        resolver.update(uri, values, null, null);

        // Inserting the same channel again returns the existing row's uri rather than adding a
        // row, and the query below shows its last_update survived.
        assertEquals(uri, resolver.insert(YouTubeContract.Channels.CONTENT_URI, channel));
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("2026-12-11 10:00:00", cursor.getString(cursor.getColumnIndexOrThrow("last_update")));
        }
    }
}
