/*
 * Binds a layout with one variable, guardVisible, which hides or shows one image: true gives
 * View.GONE and false gives View.VISIBLE. setGuardVisible sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings reapplies the visibility whenever either bit is set, so the image always follows
 * the latest value after a pass.
 */
package com.zalveren.miaolive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hudong.hongzhuang.R;

public class FragmentMeGuardBindingImpl extends FragmentMeGuardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found by id. Slot 1 is a tagged ConstraintLayout and slot 0 is the
        // root, making four slots in total.
        sViewsWithIds.put(R.id.iv_empty, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMeGuardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMeGuardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.emptyImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The first pass after construction uses it to apply
                // visibility from whatever guardVisible holds at that moment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is guardVisible. The cast unboxes to boolean, so passing null throws
        // NullPointerException and a non-Boolean value throws ClassCastException. Any other id
        // returns false.
        if (8 == variableId) {
            setGuardVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuardVisible(boolean GuardVisible) {
        this.guardVisible = GuardVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told that property 8 changed before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps any bit set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean guardVisible = this.guardVisible;
        int guardVisibleEmptyImageAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= guardVisible ? 0x8L : 0x4L;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // Example: setGuardVisible(true) leaves the flags at 0x1. Since 0x1 & 0x3 is
                    // nonzero, the image is set to GONE. A later setGuardVisible(false) sets it
                    // back to VISIBLE.
                    guardVisibleEmptyImageAndroidViewViewGONEAndroidViewViewVISIBLE = ((guardVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyImage.setVisibility(guardVisibleEmptyImageAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guardVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
