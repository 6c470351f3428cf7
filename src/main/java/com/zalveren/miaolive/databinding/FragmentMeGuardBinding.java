/*
 * Abstract binding for the guard list layout. Three views from a subclass become public fields,
 * and a bindable boolean, guardVisible, is set through an abstract setter.
 */
package com.zalveren.miaolive.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for the guard list binding. It holds the views as public finals.
 */
public abstract class FragmentMeGuardBinding extends ViewDataBinding {
    /**
     * After localFieldCount the arguments must come in this order: the empty-state ImageView, the
     * ConstraintLayout, then the RecyclerView.
     */
    protected FragmentMeGuardBinding(Object bindingComponent, View root, int localFieldCount, ImageView emptyImage, ConstraintLayout guardLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = emptyImage;
        this.guardLayout = guardLayout;
        this.recyclerView = recyclerView;
    }
    // views
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final ConstraintLayout guardLayout;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Bindable
    protected boolean guardVisible;


    /**
     * Implemented by the concrete binding, which decides how the flag reaches the views.
     */
    public abstract void setGuardVisible(boolean GuardVisible);
}
