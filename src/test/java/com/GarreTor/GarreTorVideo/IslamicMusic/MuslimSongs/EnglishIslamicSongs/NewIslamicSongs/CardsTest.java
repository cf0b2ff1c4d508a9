/*
 * Drives real screens against the sample feeds served by the Host rule. Opening a screen and
 * running the service it starts fills the list with cards. The test then checks each card's image
 * size, its click target and its palette-based colour.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.databinding.CardWide01Binding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    @Rule
    public final Host host = new Host();

    @Test
    public void aChannelWithVideosShowsOneCardPerVideoItsImageSized16To9() {
        Youtube159237 screen = Robolectric.setupActivity(Youtube159237.class);
        // The screen's service only starts here; this runs it and delivers its broadcast, which
        // fills the list.
        Host.runStartedServices();
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView image = list.getChildAt(i).findViewById(R.id.image);
            assertEquals(320, image.getWidth());
            // 320 by 180 is 16:9, since 320 / 16 × 9 = 180.
            assertEquals(180, image.getHeight());
        }
    }

    @Test
    public void tappingACardOpensItsVideo() {
        Youtube159238 screen = Robolectric.setupActivity(Youtube159238.class);
        Host.runStartedServices();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Clicking the second card must start a view intent for that card's video.
        list.getChildAt(1).performClick();
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/watch?v=v159238-02x", video.getDataString());
    }

    @Test
    public void theImagesPaletteColoursTheCardAndWithoutAColourTheCardTakesCardColor() throws Exception {
        Youtube159240 screen = Robolectric.setupActivity(Youtube159240.class);
        Host.runStartedServices();
        CardView newest = (CardView) ((RecyclerView) screen.findViewById(R.id.recycler)).getChildAt(0);
        // The image loads asynchronously; idleUntil polls every 25 ms for up to 400 tries, ten
        // seconds in all, until the palette colour lands.
        Host.idleUntil(() -> newest.getCardBackgroundColor().getDefaultColor() == 0xFF2E_7D32);
        assertEquals(0xFF2E_7D32, newest.getCardBackgroundColor().getDefaultColor());

        CardWide01Binding binding = CardWide01Binding.bind(
                LayoutInflater.from(screen).inflate(R.layout.card_wide_01, null), null);
        // A model with no image gets a palette from an all-transparent 4×4 bitmap, and the card
        // must then show cardColor.
        CardViewModel model = new CardViewModel(screen, null);
        binding.setModel(model);
        model.setPalette(new android.support.v7.graphics.Palette(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        // Data binding applies changes on a later main-thread pass, so the looper must run before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(model.cardColor, binding.cardView.getCardBackgroundColor().getDefaultColor());
    }
}
