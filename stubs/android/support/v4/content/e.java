package android.support.v4.content;

import android.support.v4.app.LoaderManager;

/**
 * Stand-in for the support library's Loader (support-v4 is not served, the short name is the one
 * the app calls it by). Its field {@code n} is its id.
 */
public abstract class e<D> {

    public int n;
    private LoaderManager.LoaderCallbacks<D> callbacks;

    /** Starts loading; each load goes to the callbacks' onLoadFinished. */
    public void startLoading(LoaderManager.LoaderCallbacks<D> callbacks) {
        this.callbacks = callbacks;
        load();
    }

    /** Stops loading: the callbacks' onLoaderReset, then the loader lets its data go. */
    public void reset() {
        if (callbacks != null) {
            callbacks.onLoaderReset(this);
            callbacks = null;
        }
    }

    protected abstract void load();

    protected void deliverResult(D data) {
        if (callbacks != null) {
            callbacks.onLoadFinished(this, data);
        }
    }
}
