/*
 * Abstract binding for the mic invite layout with no bindable variables; it only exposes three
 * TextViews handed in by a subclass.
 */
package com.zalveren.miaolive.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the mic invite binding. It holds the three texts as public finals.
 */
public abstract class FragmentMicInviteBinding extends ViewDataBinding {
    /**
     * The three texts arrive in the order noshow, show, title, matching the fields they fill.
     */
    protected FragmentMicInviteBinding(Object bindingComponent, View root, int localFieldCount, TextView micInviteNoshow, TextView micInviteShow, TextView micInviteTitle) {
        super(bindingComponent, root, localFieldCount);
        this.micInviteNoshow = micInviteNoshow;
        this.micInviteShow = micInviteShow;
        this.micInviteTitle = micInviteTitle;
    }
    // views
    @NonNull
    public final TextView micInviteNoshow;
    @NonNull
    public final TextView micInviteShow;
    @NonNull
    public final TextView micInviteTitle;
}
