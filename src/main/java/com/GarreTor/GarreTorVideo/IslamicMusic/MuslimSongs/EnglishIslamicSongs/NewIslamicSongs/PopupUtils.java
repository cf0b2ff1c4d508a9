package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import android.app.Activity;

public final class PopupUtils {

    /** Where a popup slides out to. */
    public enum Direction {
        UP,
        DOWN
    }

    public static final class ActivityState {

        /** Whether the activity is neither finishing nor destroyed. */
        public static boolean isAlive(Activity activity) {
            return !activity.isFinishing() && !activity.isDestroyed();
        }
    }
}
