/*
 * Checks SparseItemArray's bounds, equality, hash and text form, using ColorSwatch items.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SparseItemArrayTest {

    @Test
    public void putAndGetHoldOnlyInsideTheCapacity() {
        SparseItemArray array = new SparseItemArray(3);
        array.put(2, new ColorSwatch(0xFFFF0000));
        array.put(3, new ColorSwatch(0xFF00FF00));
        // With capacity 3, indexes 3 and -1 lie outside 0 to 2, so these puts leave nothing
        // behind.
        array.put(-1, new ColorSwatch(0xFF0000FF));
        assertEquals(new ColorSwatch(0xFFFF0000), array.get(2));
        // An index inside the capacity that was never set reads as null.
        assertNull(array.get(0));
        assertNull(array.get(3));
        assertNull(array.get(-1));
    }

    @Test
    public void equalsHashCodeAndToStringGoByTheSwatches() {
        SparseItemArray one = new SparseItemArray();
        SparseItemArray other = new SparseItemArray();
        for (SparseItemArray array : new SparseItemArray[]{one, other}) {
            array.put(0, new ColorSwatch(0xFFFF0000));
            array.put(2, new ColorSwatch(0xFF0000FF));
        }
        assertEquals(one, other);
        assertEquals(one.hashCode(), other.hashCode());
        // The text lists slots 0 through 2, shows the unset slot 1 as null, and writes each swatch
        // as # with eight hex digits.
        assertEquals(SparseItemArray.class.getName() + "{0:#FFFF0000, 1:null, 2:#FF0000FF}", one.toString());

        // Replacing one swatch with a different colour is enough to make the arrays unequal.
        other.put(2, new ColorSwatch(0xFF00FF00));
        assertNotEquals(one, other);
    }
}
