package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad service, which is not rebuilt: the ad area stays empty.
 */
public final class AdHelper {

    public static void loadAds(Activity activity, LinearLayout adLayout) {
    }
}
