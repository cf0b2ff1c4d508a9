/*
 * Binding for a layout whose only mapped view is the root LinearLayout and which binds no data.
 * setVariable accepts ids 18, 23, 25, 37, 46, 47 and 49 and discards their values, and
 * executeBindings only clears mDirtyFlags. onFieldChange still maps slots 0, 1 and 2 to bits 1, 2
 * and 4, and hasPendingBindings stays true until the next executeBindings clears them.
 */
package com.GarreTor.GarreTorVideo.IslamicMusic.MuslimSongs.EnglishIslamicSongs.NewIslamicSongs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class DataDummyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    public final LinearLayout root;

    public static DataDummyBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/data_dummy_0".equals(view.getTag())) {
            return new DataDummyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    private DataDummyBinding(DataBindingComponent bindingComponent, View view) {
        // Three observable slots are reserved to match the three cases in onFieldChange, but
        // mapBindings looks for only one view, the root.
        super(bindingComponent, view, 3);
        this.root = (LinearLayout) mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds)[0];
        this.root.setTag(null);
        setRootTag(view);
        // This sets only bit 128 and requests a rebind; executeBindings then clears it without
        // touching any view.
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirst(fieldId);
            case 1:
                return onChangeSecond(fieldId);
            case 2:
                return onChangeThird(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning true tells the caller each listed variable exists here, though its value is
        // discarded; any other id returns false.
        switch (variableId) {
            case 18:
                return true;
            case 23:
                return true;
            case 25:
                return true;
            case 37:
                return true;
            case 46:
                return true;
            case 47:
                return true;
            case 49:
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeFirst(int fieldId) {
        // Only field id 0, a whole-object change, sets a bit; other ids return false and set
        // nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSecond(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeThird(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        // Clearing the bits is the whole binding step, so hasPendingBindings reports false right
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value, including 128 from invalidateAll, counts as pending until
        // executeBindings runs.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
