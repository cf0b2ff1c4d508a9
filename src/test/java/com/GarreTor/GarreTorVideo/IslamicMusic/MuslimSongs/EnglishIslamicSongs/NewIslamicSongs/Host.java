package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import youtube.FeedServer;

/**
 * The host's part for the app under Robolectric: as a rule, the stand-in feed server with the sample
 * feeds; running the services that the app starts.
 */
final class Host extends ExternalResource {

    private FeedServer server;

    @Override
    protected void before() throws IOException {
        String feedUrl = RuntimeEnvironment.getApplication().getString(R.string.Youtube159234_youtube_feed_url);
        // The port comes from the app's own feed URL, so the app's requests reach this server.
        // Files are served from stubs/youtube under the working folder.
        server = new FeedServer(Uri.parse(feedUrl).getPort(), new File("stubs/youtube"));
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs each YouTubeService that the app started and lets the app take the broadcasts; returns how many. */
    static int runStartedServices() {
        int count = 0;
        // getNextStartedService takes each intent off the queue. Services started meanwhile also
        // run, and a later call counts only new ones.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; count++) {
            Robolectric.buildIntentService(YouTubeService.class, intent).create().handleIntent();
            // Delivers a service's broadcasts before the next service runs.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return count;
    }

    /** Lets the main thread run, and the image loads finish, until done. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Gives up silently after 400 × 25 ms = 10 s, so the caller must assert.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
