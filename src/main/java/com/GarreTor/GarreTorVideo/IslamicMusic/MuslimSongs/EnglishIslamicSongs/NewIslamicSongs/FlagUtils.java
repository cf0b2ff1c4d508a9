package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

public final class FlagUtils {

    /**
     * Returns whether the bit with the value 8 is set in the given flags.
     */
    public static boolean isBitSet(int flags) {
        // 8 is bit 3. Flags 12 (8+4) return true, and flags 4 returns false.
        return ((flags & 8) != 0);
    }
}
