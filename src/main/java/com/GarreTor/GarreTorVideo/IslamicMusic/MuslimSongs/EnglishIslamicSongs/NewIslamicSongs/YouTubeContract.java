package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import android.net.Uri;

/**
 * The uris of YouTubeProvider: the channels and their videos.
 */
public final class YouTubeContract {

    public static final String AUTHORITY = "com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.youtube";

    public static final class Channels {
        /** Columns _id, title, link (the feed url), last_update. */
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/channels");
    }

    public static final class Items {
        /** Columns _id, channel_id, title, video_id, description, pubdate, thumb, last_update. */
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/items");
    }
}
