/*
 * Shows one YouTube feed as a list screen by filling in the hooks of YouTubeActivityBase. The feed
 * address and title come from this screen's own string resources, the layout is youtube_main, and
 * items use a 16:9 ratio. onCreate runs the base setup, then wires the swipe container's pull
 * gesture to loadFeed(true). The two refresh indicator methods drive that same view.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuInflater;

public class Youtube159234 extends YouTubeActivityBase {

    /**
     * Static, so one helper serves every instance of this class; in this class it is used only by
     * isParentReachable.
     */
    private static AndromoActivity.ActivityHelper activityHelper = new AndromoActivity.ActivityHelper();

    /**
     * Stays null when the layout has no swipe_container view, and the indicator methods check for
     * that before touching it.
     */
    private SwipeRefreshLayout refreshLayout;

    private static DefaultItemBindingUtils itemBindingUtils;


    @Override
    protected final String getFeedUrl() {
        return getString(R.string.Youtube159234_youtube_feed_url);
    }

    @Override
    protected final AspectRatioParams createAspectRatioParams() {
        return new AspectRatioParams(this, "16:9");
    }

    @Override
    protected final void hideRefreshIndicator() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected final void showRefreshIndicator() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    protected String getActivityTitleForAnalytics() {
        return getString(R.string.Youtube159234_activity_title);
    }

    @Override
    protected String getActivityTypeForAnalytics() {
        return "YouTube";
    }

    @Override
    protected boolean getHandleCustomWindowColor() {
        return false;
    }

    @Override
    public ItemBindingUtils getItemBindingUtils() {
        // Created on the first call and then reused by all instances of this class, because the
        // field is static.
        if(itemBindingUtils==null) itemBindingUtils = new DefaultItemBindingUtils();

        return itemBindingUtils;
    }

    @Override
    public String[] getParentClassNamesArray() {
        Resources res = getResources();

        return res.getStringArray(R.array.activity_000_classes);
    }

    @Override
    protected boolean isDetailActivity() {
        return false;
    }

    @Override
    protected boolean isParentReachable() {
        return activityHelper.isReachable(this, "material");
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(R.string.Youtube159234_activity_title);

        // Looked up only after super.onCreate; a null result leaves the screen without
        // pull-to-refresh.
        refreshLayout = findViewById(R.id.swipe_container);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public final void onRefresh() {
                    // The swipe view starts its own spinner when pulled; in this class only
                    // hideRefreshIndicator turns it off again.
                    loadFeed(true);
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The menu items are added before the base call, and the base call's result decides
        // whether the menu is shown.
        inflater.inflate(R.menu.youtube_list_options_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.youtube_main);
    }
}
