/*
 * Checks AnimatedPopup's timing with Robolectric's paused main looper. A minimal popup is shown in
 * a fresh FrameLayout for each slide direction; it must still be there after 19 seconds and gone
 * after 21. show must also refuse a null group.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AnimatedPopupTest {

    /**
     * The smallest concrete popup: binding always succeeds and the layout is data_dummy.
     */
    private static final class Popup extends AnimatedPopup {
        @Override
        protected boolean bindView(Activity activity, View view) {
            return true;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.data_dummy;
        }

        @Override
        protected boolean hasLayout() {
            return true;
        }
    }

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void aPopupShowsThenSlidesOutUpOrDownAfterTwentySeconds() {
        for (PopupUtils.Direction direction : PopupUtils.Direction.values()) {
            FrameLayout group = new FrameLayout(activity);
            activity.setContentView(group);
            assertTrue(new Popup().show(activity, group, direction));
            // idleFor moves the looper clock forward and runs only what falls due within that
            // span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
            assertEquals(1, group.getChildCount());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // The direction's name labels the failure; between 19 and 21 seconds the popup must
            // have left the group.
            assertEquals(direction.name(), 0, group.getChildCount());
        }
    }

    @Test
    public void showIsFalseWithoutAViewGroup() {
        assertFalse(new Popup().show(activity, null, PopupUtils.Direction.UP));
    }
}
