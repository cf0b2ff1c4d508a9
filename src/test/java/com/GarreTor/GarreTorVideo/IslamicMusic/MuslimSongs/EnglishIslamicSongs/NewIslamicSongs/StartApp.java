package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a launcher would, with the stand-in feed server serving the sample feeds: the screen
 * named by -Dscreen (Youtube159234 by default). Prints its title and the video that each card opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Rule
    public final Host host = new Host();

    @Test
    public void start() throws ClassNotFoundException {
        // -Dscreen names a class in this package. An unknown name throws ClassNotFoundException,
        // and a class that is not an activity throws ClassCastException.
        Class<? extends Activity> screenClass = Class.forName(getClass().getPackage().getName() + "."
                + System.getProperty("screen", "Youtube159234")).asSubclass(Activity.class);
        // The intent a launcher sends.
        Activity screen = Robolectric.buildActivity(screenClass,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Host.runStartedServices();
        // The screen needs an action bar, or this throws NullPointerException.
        System.out.println(screen.getActionBar().getTitle());
        RecyclerView list = screen.findViewById(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            ImageView image = card.findViewById(R.id.image);
            card.performClick();
            // Each started activity is read right after its click, so each printed video belongs
            // to its card.
            System.out.println("  " + shadowOf(screen).getNextStartedActivity().getDataString()
                    + "  (image " + image.getWidth() + "x" + image.getHeight() + ")");
        }
    }
}
