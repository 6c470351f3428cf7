/*
 * Abstract binding for the authentication-finished layout. The constructor receives fourteen views
 * already looked up by a concrete subclass and stores each in a public final field. The click
 * listener is a bindable variable whose setter the subclass implements.
 */
package com.zalveren.miaolive.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tg.base.view.PhotoView;

/**
 * Base type for the finished-authentication binding. It holds the views as public finals.
 */
public abstract class FragmentManMadeAuthFinishBinding extends ViewDataBinding {
    /**
     * Parameter order after localFieldCount is the contract with subclasses: a Button, the
     * EditText, the TextView, three PhotoViews, three LinearLayouts, four RelativeLayouts, then
     * the retry Button. Swapping two views of the same type would still compile but would bind the
     * wrong view.
     */
    protected FragmentManMadeAuthFinishBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton, EditText editIdcard, TextView idcardType, PhotoView frontPhoto, PhotoView behindPhoto, PhotoView handPhoto, LinearLayout llAbroad, LinearLayout llAuthsuccess, LinearLayout abroadLayout, RelativeLayout rlBehind, RelativeLayout rlEnd, RelativeLayout rlFront, RelativeLayout endLayout, Button retryButton) {
        // The base ViewDataBinding receives the root and the number of observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.editIdcard = editIdcard;
        this.idcardType = idcardType;
        this.frontPhoto = frontPhoto;
        this.behindPhoto = behindPhoto;
        this.handPhoto = handPhoto;
        this.llAbroad = llAbroad;
        this.llAuthsuccess = llAuthsuccess;
        this.abroadLayout = abroadLayout;
        this.rlBehind = rlBehind;
        this.rlEnd = rlEnd;
        this.rlFront = rlFront;
        this.endLayout = endLayout;
        this.retryButton = retryButton;
    }
    // views
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText editIdcard;
    @NonNull
    public final TextView idcardType;
    @NonNull
    public final PhotoView frontPhoto;
    @NonNull
    public final PhotoView behindPhoto;
    @NonNull
    public final PhotoView handPhoto;
    @NonNull
    public final LinearLayout llAbroad;
    @NonNull
    public final LinearLayout llAuthsuccess;
    @NonNull
    public final LinearLayout abroadLayout;
    @NonNull
    public final RelativeLayout rlBehind;
    @NonNull
    public final RelativeLayout rlEnd;
    @NonNull
    public final RelativeLayout rlFront;
    @NonNull
    public final RelativeLayout endLayout;
    @NonNull
    public final Button retryButton;
    // variables
    @Bindable
    protected android.view.View.OnClickListener listener;


    /**
     * Abstract, so each concrete binding decides how the listener, which may be null, is stored
     * and bound.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
