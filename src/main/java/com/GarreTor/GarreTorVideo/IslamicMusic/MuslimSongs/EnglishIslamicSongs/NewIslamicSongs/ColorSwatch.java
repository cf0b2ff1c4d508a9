/*
 * Wraps one colour int as a value object: two swatches are equal exactly when their ints match,
 * and the hash is the int itself. toString prints eight hex digits of the int's bits, so -1 prints
 * "#FFFFFFFF".
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

/**
 * A colour of a card's palette.
 */
public final class ColorSwatch {

    public final int color;

    public ColorSwatch(int color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ColorSwatch && ((ColorSwatch) other).color == color;
    }

    @Override
    public final int hashCode() {
        return color;
    }

    @Override
    public final String toString() {
        return String.format("#%08X", color);
    }
}
