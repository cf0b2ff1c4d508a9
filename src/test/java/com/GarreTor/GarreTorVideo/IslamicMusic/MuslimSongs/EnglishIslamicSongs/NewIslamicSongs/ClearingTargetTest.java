/*
 * Checks that clearing a ClearingTarget through Glide clears the Request held by its RequestHolder
 * and also empties the holder.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class ClearingTargetTest {

    @Test
    public void clearingTheTargetClearsTheHeldRequest() {
        boolean[] cleared = {false};
        Request request = (Request) Proxy.newProxyInstance(Request.class.getClassLoader(), new Class<?>[]{Request.class},
                (proxy, method, args) -> {
                    cleared[0] |= method.getName().equals("clear");
                    // A primitive boolean return can't be null, so those methods answer false;
                    // every other call gets null.
                    return method.getReturnType() == boolean.class ? false : null;
                });
        RequestHolder holder = new RequestHolder();
        holder.setRequest(request);

        // Both must hold: the proxy saw clear, and the holder no longer keeps the request.
        Glide.clear(new ClearingTarget<Object>(holder));
        assertTrue(cleared[0]);
        assertNull(holder.getRequest());
    }
}
