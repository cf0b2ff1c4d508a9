package android.support.v4.content;

import android.support.v4.app.LoaderManager;

/**
 * Stand-in for the support library's Loader (support-v4 is not served): loads data for its
 * callbacks under the id that its LoaderManager gives it.
 */
public abstract class Loader<D> {

    private int id;
    private LoaderManager.LoaderCallbacks<D> callbacks;

    public int getId() {
        return id;
    }

    /** Starts loading under the id; each load goes to the callbacks' onLoadFinished. */
    public void startLoading(int id, LoaderManager.LoaderCallbacks<D> callbacks) {
        this.id = id;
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
