/*
 * Runs on the IntentService worker thread, one intent at a time. onHandleIntent fetches the feed,
 * readFeed parses its Atom entries into ContentValues, and storeVideos writes each one into the
 * items table through the content resolver, then may delete stale rows. Network and XML errors are
 * logged and not rethrown, so the closing broadcast is still sent. Any other exception, such as
 * one from the resolver, escapes before that broadcast.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import android.app.IntentService;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads a channel's feed (URL) and stores its videos under the channel (CHANNEL_ID); with
 * REMOVE_ITEMS_NOT_IN_FEED, the channel's videos that the feed no longer lists go. Broadcasts
 * FEED_STARTING before and FEED_PROCESSED after, each with the URL, also when the feed can't be read.
 */
public final class YouTubeService extends IntentService {

    public static final String FEED_STARTING = "com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.intent.action.FEED_STARTING";
    public static final String FEED_PROCESSED = "com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.intent.action.FEED_PROCESSED";
    /**
     * Namespace processing is turned on, so each element is matched as its namespace followed by
     * its local name, for example ATOM + "entry".
     */
    private static final String ATOM = "http://www.w3.org/2005/Atom";
    private static final String YT = "http://www.youtube.com/xml/schemas/2015";
    private static final String MEDIA = "http://search.yahoo.com/mrss/";

    public YouTubeService() {
        super("YouTubeService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("URL");
        sendBroadcast(new Intent(FEED_STARTING).putExtra("URL", url));
        try (InputStream in = new URL(url).openStream()) {
            // CHANNEL_ID falls back to -1 when the intent has none, and the videos are then stored
            // under channel -1.
            storeVideos(intent.getLongExtra("CHANNEL_ID", -1), readFeed(in),
                    intent.getBooleanExtra("REMOVE_ITEMS_NOT_IN_FEED", false));
        } catch (IOException | XmlPullParserException e) {
            Log.w("YouTubeService", "Can't read the feed " + url, e);
        }
        sendBroadcast(new Intent(FEED_PROCESSED).putExtra("URL", url));
    }

    /** The feed's entries, each with video_id, title, pubdate, description and thumb. */
    private static List<ContentValues> readFeed(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        List<ContentValues> videos = new ArrayList<>();
        ContentValues video = null;
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            // On events other than tags, the namespace and name can be null, and the concatenation
            // then gives text that matches none of the names below.
            String name = parser.getNamespace() + parser.getName();
            // Fields are collected only between an entry's start and end tags. The feed's own
            // title outside any entry is skipped because video is null there.
            if (event == XmlPullParser.START_TAG && name.equals(ATOM + "entry")) {
                video = new ContentValues();
            } else if (event == XmlPullParser.END_TAG && name.equals(ATOM + "entry")) {
                videos.add(video);
                video = null;
            } else if (event == XmlPullParser.START_TAG && video != null) {
                if (name.equals(YT + "videoId")) {
                    // nextText returns the element's text and leaves the parser on its end tag.
                    video.put("video_id", parser.nextText());
                } else if (name.equals(ATOM + "title")) {
                    video.put("title", parser.nextText());
                } else if (name.equals(ATOM + "published")) {
                    video.put("pubdate", parser.nextText());
                } else if (name.equals(MEDIA + "description")) {
                    video.put("description", parser.nextText());
                } else if (name.equals(MEDIA + "thumbnail")) {
                    // The thumbnail element carries its link in the url attribute. A missing
                    // attribute stores null.
                    video.put("thumb", parser.getAttributeValue(null, "url"));
                }
            }
        }
        return videos;
    }

    private void storeVideos(long channelId, List<ContentValues> videos, boolean removeItemsNotInFeed) {
        ContentResolver resolver = getContentResolver();
        String now = DateHelper.now();
        List<String> args = new ArrayList<>();
        // args begins with the channel id to fill the first ? of the delete below, followed by one
        // video id for each placeholder of the NOT IN list.
        args.add(String.valueOf(channelId));
        for (ContentValues video : videos) {
            video.put("channel_id", channelId);
            video.put("last_update", now);
            String[] known = {String.valueOf(channelId), video.getAsString("video_id")};
            // The row is updated first and inserted only when no row matched, so a video already
            // stored for this channel keeps its _id and gets fresh fields.
            if (resolver.update(YouTubeContract.Items.CONTENT_URI, video, "channel_id = ? AND video_id = ?", known) == 0) {
                resolver.insert(YouTubeContract.Items.CONTENT_URI, video);
            }
            args.add(video.getAsString("video_id"));
        }
        if (removeItemsNotInFeed) {
            // Three videos give "video_id NOT IN (?,?,?)" with four args: the channel id and three
            // ids. An empty feed gives NOT IN (), which SQLite accepts as an empty list, so every
            // item of the channel is deleted.
            String notInFeed = "video_id NOT IN (" + TextUtils.join(",", Collections.nCopies(videos.size(), "?")) + ")";
            resolver.delete(YouTubeContract.Items.CONTENT_URI, "channel_id = ? AND " + notInFeed, args.toArray(new String[0]));
        }
    }
}
