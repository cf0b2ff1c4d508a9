/*
 * Base for popups whose subclasses give a layout id and fill the inflated view with data. show
 * inflates the layout only when hasLayout is true, passes the view to bindView and appends it to
 * the given ViewGroup. For UP or DOWN, and only while PopupUtils.ActivityState reports the
 * activity alive, it also schedules a 500 ms slide by one full view height that starts 20 seconds
 * later on a Handler. Any other direction leaves the view in place with no animation.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

public abstract class AnimatedPopup {

    PopupHost host;
    boolean shown = false;
    private boolean dismissed = false;

    protected void onAttach(Activity activity) {}

    /**
     *  This methods is called for populating your layout with all the required data parameters
     */
    protected abstract boolean bindView(Activity activity, View view);

    /**
     * show reads this resource id before it checks hasLayout, so it is called even when nothing
     * will be inflated.
     */
    protected abstract int getLayoutId();

    /**
     * When this returns false, show inflates nothing and returns false without touching the
     * ViewGroup.
     */
    protected abstract boolean hasLayout();

    protected void onResume(Activity activity) { }

    protected void onDestroy(Activity activity) { }

    /**
     * Adds the inflated popup to the view group and, for UP or DOWN, slides it out after a delay.
     * Returns whether a view was added.
     */
    public boolean show(Activity activity, ViewGroup viewGroup, PopupUtils.Direction position) {
        boolean isShown = false;

        // A null activity or group returns false before getLayoutId or hasLayout is called.
        if (activity == null || viewGroup == null) {
            return false;

        }

        LayoutInflater inflater = activity.getLayoutInflater();
        int layoutId = getLayoutId();
        View popupView = null;

        if (hasLayout() && inflater != null) {
            // The view is inflated without a parent, so addView below attaches it with the group's
            // default layout params.
            popupView = inflater.inflate(layoutId, null);
            if (popupView != null) {
                bindView(activity, popupView);
            }
        }

        if (popupView != null) {
            viewGroup.addView(popupView);
            switch (position) {
                case UP:
                    // The slide is scheduled only if the activity is alive at show time; the view
                    // stays added either way.
                    if (PopupUtils.ActivityState.isAlive(activity)) {

                        Handler handler = new Handler();
                        // This is a relative-to-self end value, so -1 moves the view up by its own
                        // full height: a 120 px tall popup ends 120 px above where it started.
                        int slideAmt = -1;
                        TranslateAnimation slideAnim = new TranslateAnimation(
                                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                TranslateAnimation.RELATIVE_TO_SELF, slideAmt
                        );
                        slideAnim.setDuration(500);
                        slideAnim.setInterpolator(new AccelerateInterpolator(1.0f));
                        slideAnim.setAnimationListener(new ViewAnimationListener(popupView));

                        // The delay is in milliseconds, so the slide starts 20 seconds after show
                        // returns. The Handler is bound to the calling thread's Looper, so show
                        // must run on a thread that has one.
                        long startTime = 20000;
                        handler.postDelayed(new StartAnimationRunnable(popupView, slideAnim), startTime);
                    }
                    break;
                case DOWN:
                    if (PopupUtils.ActivityState.isAlive(activity)) {

                        Handler handler = new Handler();
                        // A positive value slides the view down by one full height.
                        int slideAmt = 1;
                        TranslateAnimation slideAnim = new TranslateAnimation(
                                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                TranslateAnimation.RELATIVE_TO_SELF, slideAmt
                        );
                        slideAnim.setDuration(500);
                        slideAnim.setInterpolator(new AccelerateInterpolator(1.0f));
                        slideAnim.setAnimationListener(new ViewAnimationListener(popupView));

                        long startTime = 20000;
                        handler.postDelayed(new StartAnimationRunnable(popupView, slideAnim), startTime);
                    }
                    break;
                default:
                    break;
            }
            // This is true whenever a view was added, whatever the direction and whether or not a
            // slide was scheduled.
            isShown = true;
        }
        return isShown;
    }

}
