/*
 * Glide Target that holds no image state of its own. getRequest and setRequest forward to the
 * shared RequestHolder, and every load and lifecycle callback is empty, so any result delivered
 * here is dropped. A size query is answered with Integer.MIN_VALUE for both dimensions and then
 * ends in an IllegalArgumentException.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

public final class ClearingTarget<Z> implements Target<Z> {
    private RequestHolder request;

    public ClearingTarget(RequestHolder request) {
        this.request = request;
    }

    @Override
    public final Request getRequest() {
        return this.request.getRequest();
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        // The callback runs before the throw, so it has already received the MIN_VALUE sizes when
        // getSize fails.
        cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
        throw new IllegalArgumentException("May need to properly implement getSize() in ClearingTarget. (Didn't expect this to get called!)");
    }

    @Override
    public final void setRequest(Request request) {
        this.request.setRequest(request);
    }

    @Override
    public final void onLoadFailed(Exception e, Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Z res, GlideAnimation<? super Z> glideAnimation) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
