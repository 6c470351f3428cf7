/*
 * Binds a fragment layout of fifteen view slots and sends clicks on six of its views to one
 * View.OnClickListener supplied from outside. The constructor resolves the views through
 * mapBindings, clears their binding tags, builds six ViewClickListener callbacks numbered 1 to 6
 * and marks everything dirty. On the first pass after invalidateAll, executeBindings attaches
 * those callbacks, and each click lands in onViewClick, which reads the current listener when the
 * click happens. Two pieces of state are shared: mDirtyFlags, guarded by synchronized(this), and
 * the listener field that setClickListener sets.
 */
package com.zalveren.miaolive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.binding.callback.ViewClickListener;

public class FragmentManMadeAuthFinishBindingImpl extends FragmentManMadeAuthFinishBinding implements ViewClickListener.ClickHandler {

    /**
     * There are no include layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id, not by binding tag. Each id maps to its slot in
        // the bindings array, so slots 8 to 14 come from this table and slots 0 to 7 come from
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_abroad, 8);
        sViewsWithIds.put(R.id.idcard_type, 9);
        sViewsWithIds.put(R.id.edit_idcard, 10);
        sViewsWithIds.put(R.id.rl_front, 11);
        sViewsWithIds.put(R.id.rl_behind, 12);
        sViewsWithIds.put(R.id.rl_end, 13);
        sViewsWithIds.put(R.id.ll_authsuccess, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback wraps this handler with a fixed number from 1 to 6, and those numbers match
     * the cases in onViewClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentManMadeAuthFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 15 entries, one per slot, and the private constructor
        // below casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentManMadeAuthFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange can return false every time.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.tg.base.view.PhotoView) bindings[4]
            , (com.tg.base.view.PhotoView) bindings[5]
            , (com.tg.base.view.PhotoView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Button) bindings[6]
            );
        // Clearing the tags removes the binding tags from the views once the views have been
        // resolved into fields.
        this.submitButton.setTag(null);
        this.frontPhoto.setTag(null);
        this.behindPhoto.setTag(null);
        this.handPhoto.setTag(null);
        this.abroadLayout.setTag(null);
        // Slot 0 is the root LinearLayout. It is kept privately because the base constructor takes
        // no argument for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.endLayout.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ViewClickListener(this, 6);
        mCallback4 = new ViewClickListener(this, 4);
        mCallback5 = new ViewClickListener(this, 5);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback1 = new ViewClickListener(this, 1);
        // This call must come after the callbacks are created. It sets flag 0x2, and the first
        // executeBindings reads that flag to attach the callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, so a pending clickListener bit 0x1 is
                // dropped. That has no effect, because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or setClickListener, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the click listener, the same id passed to notifyPropertyChanged. Any
        // other id leaves state unchanged and returns false. A value that is not a
        // View.OnClickListener throws ClassCastException at the cast.
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The new value takes effect at the next click without rewiring any view, because every
        // callback reads this field when it fires.
        this.listener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Flag 0x1 on its own triggers no view update in executeBindings; the rebind only clears
        // it. Example: calling setClickListener(l) after the first pass makes the flags 0x1, and
        // since 0x1 & 0x2 is 0, nothing is reattached.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change made while binding runs sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // Callback numbers per view: endLayout 1, handPhoto 2, frontPhoto 3,
                    // behindPhoto 4, retryButton 5, submitButton 6.
                    this.submitButton.setOnClickListener(mCallback6);
                    this.frontPhoto.setOnClickListener(mCallback3);
                    this.behindPhoto.setOnClickListener(mCallback4);
                    this.handPhoto.setOnClickListener(mCallback2);
                    this.endLayout.setOnClickListener(mCallback1);
                    this.retryButton.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // Every case forwards the clicked View to the same listener, so the listener must tell the
        // views apart from the View it receives. A sourceId outside 1 to 6 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // The field is read once into a local, so a concurrent setClickListener(null)
                // cannot land between the null check and the call. With no listener set, the click
                // is ignored.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                android.view.View.OnClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                android.view.View.OnClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                android.view.View.OnClickListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
