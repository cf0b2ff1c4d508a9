package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding library's ViewDataBinding (com.android.databinding:library is not
 * served): finds the tagged views of a layout, watches the objects bound to it and runs the
 * bindings again on the main thread when they change.
 */
public abstract class ViewDataBinding extends BaseObservable {

    /** The layouts that a layout includes; the app's layouts include none. */
    public static class IncludedLayouts {
    }

    private static final Handler MAIN_THREAD = new Handler(Looper.getMainLooper());
    private final Observable[] watched;
    private final Observable.OnPropertyChangedCallback[] watchers;
    private boolean rebindPending;
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            rebindPending = false;
            executeBindings();
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        watched = new Observable[localFieldCount];
        watchers = new Observable.OnPropertyChangedCallback[localFieldCount];
    }

    /** The root at [0] and each view tagged binding_N at [N]. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int count,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Views are found only by binding_N tags. includes and viewsWithIds are ignored here,
        // unlike the library, which also maps views by id.
        Object[] views = new Object[count];
        views[0] = root;
        findTaggedViews(root, views);
        return views;
    }

    private static void findTaggedViews(View view, Object[] views) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            views[Integer.parseInt(((String) tag).substring("binding_".length()))] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findTaggedViews(group.getChildAt(i), views);
            }
        }
    }

    /** Ties the root to this binding. */
    protected void setRootTag(View root) {
        root.setTag(this);
    }

    /** A watched object's field changed; true asks for a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, int fieldId);

    /** Sets a variable; false when the binding has none of that id. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Watches the observable under localFieldId instead of what was watched there. */
    protected boolean updateRegistration(final int localFieldId, Observable observable) {
        Observable old = watched[localFieldId];
        if (old == observable) {
            return false;
        }
        if (old != null) {
            old.removeOnPropertyChangedCallback(watchers[localFieldId]);
        }
        watched[localFieldId] = observable;
        if (observable != null) {
            if (watchers[localFieldId] == null) {
                watchers[localFieldId] = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int fieldId) {
                        if (onFieldChange(localFieldId, fieldId)) {
                            requestRebind();
                        }
                    }
                };
            }
            observable.addOnPropertyChangedCallback(watchers[localFieldId]);
        }
        return true;
    }

    /** Runs the bindings. */
    protected abstract void executeBindings();

    /** Marks every binding dirty. */
    public abstract void invalidateAll();

    /** Whether bindings are waiting to run. */
    public abstract boolean hasPendingBindings();

    /** Asks for the bindings to run on the main thread. */
    protected void requestRebind() {
        if (!rebindPending) {
            rebindPending = true;
            // Always a Handler post here, whereas the library uses Choreographer frames from API
            // 16.
            MAIN_THREAD.post(rebind);
        }
    }
}
