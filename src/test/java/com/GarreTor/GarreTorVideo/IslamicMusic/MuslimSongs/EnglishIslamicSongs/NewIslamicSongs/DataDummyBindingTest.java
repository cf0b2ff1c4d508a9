/*
 * Checks the generated binding for data_dummy. Bound to a view inflated from that layout, its root
 * is that very view. Bound to a plain LinearLayout, it throws a RuntimeException.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.databinding.DataDummyBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataDummyBindingTest {

    @Test
    public void itBindsItsLayoutAndThrowsForAViewWithoutItsTag() {
        Context context = RuntimeEnvironment.getApplication();
        View view = LayoutInflater.from(context).inflate(R.layout.data_dummy, null);
        assertSame(view, DataDummyBinding.bind(view, null).root);
        // A LinearLayout built in code carries no binding tag, so bind rejects it.
        assertThrows(RuntimeException.class, () -> DataDummyBinding.bind(new LinearLayout(context), null));
    }
}
