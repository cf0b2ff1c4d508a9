/*
 * Maps a generic binding to the views of the wide card layout. It offers only the image and the
 * card, and answers null for the title, subtitle and description, which by the interface means the
 * layout has no such view.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.databinding.CardWide01Binding;

public final class DefaultItemBindingUtils implements ItemBindingUtils {

    @Override
    public final View getTitleView(ViewDataBinding binding) {
        return null;
    }

    @Override
    public final View getSubtitleView(ViewDataBinding binding) {
        return null;
    }

    @Override
    public final View getDescriptionView(ViewDataBinding binding) {
        return null;
    }

    @Override
    public final View getImageView(ViewDataBinding binding) {
        // The cast throws ClassCastException for a binding of any other layout, so callers must
        // pass a CardWide01Binding here and in getCardView.
        return ((CardWide01Binding) binding).imageView;
    }

    @Override
    public final View getCardView(ViewDataBinding binding) {
        return ((CardWide01Binding) binding).cardView;
    }
}
