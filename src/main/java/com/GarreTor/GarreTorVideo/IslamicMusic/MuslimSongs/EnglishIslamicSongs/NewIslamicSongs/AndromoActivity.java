/*
 * Base of the app's activities: onCreate lets the subclass set its layout and then, when the
 * subclass enables it, makes the layout's toolbar view the action bar that setToolbarTitle later
 * titles. Subclasses answer the abstract questions, and the nested helper reports whether an
 * activity has a parent activity intent.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toolbar;

public abstract class AndromoActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the toolbar lookup, since findViewById searches the content view that
        // this call sets.
        setContentView();
        if (isToolbarEnabled()) {
            Toolbar toolbar = findViewById(R.id.toolbar);
            // A layout with no toolbar view gives null, and then no action bar is set here.
            if (toolbar != null) {
                setActionBar(toolbar);
            }
        }
    }

    protected void setToolbarTitle(int titleId) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titleId);
        }
    }

    protected abstract String getActivityTitleForAnalytics();

    protected abstract String getActivityTypeForAnalytics();

    protected abstract boolean getHandleCustomWindowColor();

    public abstract ItemBindingUtils getItemBindingUtils();

    public abstract String[] getParentClassNamesArray();

    protected abstract boolean isDetailActivity();

    protected abstract boolean isParentReachable();

    protected abstract boolean isToolbarEnabled();

    /** Sets the screen's layout. */
    protected abstract void setContentView();

    public static class ActivityHelper {

        /** Whether the activity has a parent screen to go up to; the app's screens declare none. */
        public boolean isReachable(Activity activity, String navigationStyle) {
            return activity.getParentActivityIntent() != null;
        }
    }
}
