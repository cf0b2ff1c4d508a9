package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import android.content.res.ColorStateList;
import android.support.v7.widget.CardView;

import com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.databinding.CardWide01Binding;

/**
 * A card's background when its palette gives no colour.
 */
public final class CardColorUtils {

    /** The colour, or the card's own background when the colour is 0. */
    public static ColorStateList getBackgroundColor(CardView cardView, int color) {
        return color != 0 ? ColorStateList.valueOf(color) : cardView.getCardBackgroundColor();
    }

    /** The background of the other binding's card. */
    public static ColorStateList getBackgroundColor(CardView cardView, CardWide01Binding binding) {
        return binding.cardView.getCardBackgroundColor();
    }
}
