package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import java.util.Arrays;

public final class HashUtils {

    /** A hash of the seed and the items, equal for equal items. */
    public static int hash(int seed, Object[] items) {
        return 31 * seed + Arrays.hashCode(items);
    }
}
