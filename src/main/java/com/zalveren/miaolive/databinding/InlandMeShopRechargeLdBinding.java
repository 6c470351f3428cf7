package com.zalveren.miaolive.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the recharge entry included by the profile page. Its only view is the root.
 */
public abstract class InlandMeShopRechargeLdBinding extends ViewDataBinding {
    protected InlandMeShopRechargeLdBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    // variables
    @Bindable
    protected android.view.View.OnClickListener mClickListener;


    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
