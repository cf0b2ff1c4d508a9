package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.generated.callback;

import android.view.View;

/**
 * Stand-in for the click callback that the data-binding compiler generates for a layout
 * (com.android.databinding is not served): a click listener that hands the click to its listener.
 */
public final class OnClickListener implements View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(View view);
    }

    private final Listener listener;

    public OnClickListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Passes no source id, unlike data binding's callback.
        listener._internalCallbackOnClick(view);
    }
}
