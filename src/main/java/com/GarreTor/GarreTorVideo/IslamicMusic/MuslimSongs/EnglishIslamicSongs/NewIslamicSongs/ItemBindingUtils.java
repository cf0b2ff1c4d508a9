package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * The views of an item layout's binding; null for a view that the layout hasn't.
 */
public interface ItemBindingUtils {

    View getTitleView(ViewDataBinding binding);

    View getSubtitleView(ViewDataBinding binding);

    View getDescriptionView(ViewDataBinding binding);

    View getImageView(ViewDataBinding binding);

    View getCardView(ViewDataBinding binding);
}
