/*
 * Checks that FlagUtils.isBitSet depends on the bit of value 8 alone.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FlagUtilsTest {

    @Test
    public void onlyTheBitOf8Counts() {
        assertTrue(FlagUtils.isBitSet(8));
        assertTrue(FlagUtils.isBitSet(0xFF));
        // 0xF7 is 0xFF with only that bit cleared.
        assertFalse(FlagUtils.isBitSet(0xF7));
    }
}
