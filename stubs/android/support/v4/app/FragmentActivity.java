package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's FragmentActivity (support-v4 is not served): a framework
 * Activity that keeps the loaders of {@link #getSupportLoaderManager()} and resets them when it goes.
 */
public class FragmentActivity extends Activity {

    private final LoaderManager loaderManager = new LoaderManager();

    public LoaderManager getSupportLoaderManager() {
        return loaderManager;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loaderManager.destroy();
    }
}
