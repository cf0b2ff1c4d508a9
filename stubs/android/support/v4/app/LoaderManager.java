package android.support.v4.app;

import android.os.Bundle;
import android.support.v4.content.e;
import android.util.SparseArray;

/**
 * Stand-in for the support library's LoaderManager (support-v4 is not served): creates each loader
 * through its callbacks, hands every load to onLoadFinished and calls onLoaderReset when the
 * activity goes.
 */
public class LoaderManager {

    public interface LoaderCallbacks<D> {
        e<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(e<D> loader, D data);

        void onLoaderReset(e<D> loader);
    }

    private final SparseArray<e<?>> loaders = new SparseArray<>();

    public <D> e<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        @SuppressWarnings("unchecked")
        e<D> loader = (e<D>) loaders.get(id);
        if (loader == null) {
            loader = callbacks.onCreateLoader(id, args);
            loader.n = id;
            loaders.put(id, loader);
            loader.startLoading(callbacks);
        }
        return loader;
    }

    void destroy() {
        for (int i = 0; i < loaders.size(); i++) {
            loaders.valueAt(i).reset();
        }
        loaders.clear();
    }
}
