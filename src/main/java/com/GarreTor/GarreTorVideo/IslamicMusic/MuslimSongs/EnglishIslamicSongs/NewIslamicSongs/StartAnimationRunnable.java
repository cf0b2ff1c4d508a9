/*
 * Packs a view and an animation into a Runnable, so that starting the animation can be handed to
 * anything that runs a Runnable later. Each run call starts the same Animation object again on the
 * same view.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import android.view.View;
import android.view.animation.Animation;

/**
 * Starts the animation on the view.
 */
public final class StartAnimationRunnable implements Runnable {

    private final View view;
    private final Animation animation;

    public StartAnimationRunnable(View view, Animation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public final void run() {
        view.startAnimation(animation);
    }
}
