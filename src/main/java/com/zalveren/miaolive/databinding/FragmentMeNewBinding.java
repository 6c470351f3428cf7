/*
 * Declares the abstract binding type for a large layout. It holds public final references to 41
 * views and one included binding, all passed in by a subclass constructor. It also declares a
 * bindable click listener that subclasses store and apply through setClickListener. Callers work
 * through this type, and FragmentMeNewBindingImpl resolves the views and does the listener wiring.
 */
package com.zalveren.miaolive.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tg.base.view.AnchorLevelView;
import com.tg.base.view.CircleImageView;
import com.tg.base.view.GradeLevelView;

public abstract class FragmentMeNewBinding extends ViewDataBinding {
    /**
     * Each argument is stored unchanged in the field of the same name. Because the fields are
     * final, the set of views is fixed for the life of the binding.
     */
    protected FragmentMeNewBinding(Object bindingComponent, View root, int localFieldCount, AnchorLevelView alvAnchorLevel, ImageView coin, ImageView fans, CircleImageView guard1, CircleImageView guard2, CircleImageView guard3, TextView guardRank, InlandMeShopRechargeLdBinding inShopRecharge, ImageView ivPotential, ImageView ivSex, ImageView ivSigned, ConstraintLayout llItem, LinearLayout llLevel, TextView meCoinTitle, ImageView meMsg, TextView meMsgDot, FrameLayout meMsgIcon, ImageView meVip, ImageView profileFansRank, ImageView profileUsercashArrow, RecyclerView recyclerView, RecyclerView top1, LinearLayout top2, TextView tvCoinTip, TextView tvMeHeader, TextView tvMeLabel, TextView tvMeStatus, TextView tvMeTitle, TextView tvSign, TextView tvUserFollow, TextView tvUserFollower, TextView userCash, CardView userCashCard, RelativeLayout userCashLayout, TextView userCashValue, TextView userCashValue1, GradeLevelView userGradeLevel, RelativeLayout userHeaderLayout, CircleImageView userImg, TextView userIdx, TextView userNick, RelativeLayout vGuard) {
        // localFieldCount is the number of observable fields the base class tracks.
        // FragmentMeNewBindingImpl passes 1, for the included binding.
        super(bindingComponent, root, localFieldCount);
        this.alvAnchorLevel = alvAnchorLevel;
        this.coin = coin;
        this.fans = fans;
        this.guard1 = guard1;
        this.guard2 = guard2;
        this.guard3 = guard3;
        this.guardRank = guardRank;
        this.inShopRecharge = inShopRecharge;
        // Registers the included binding as a child contained in this binding. The Impl also
        // forwards invalidateAll, pending-binding checks and the lifecycle owner to it explicitly.
        setContainedBinding(this.inShopRecharge);
        this.ivPotential = ivPotential;
        this.ivSex = ivSex;
        this.ivSigned = ivSigned;
        this.llItem = llItem;
        this.llLevel = llLevel;
        this.meCoinTitle = meCoinTitle;
        this.meMsg = meMsg;
        this.meMsgDot = meMsgDot;
        this.meMsgIcon = meMsgIcon;
        this.meVip = meVip;
        this.profileFansRank = profileFansRank;
        this.profileUsercashArrow = profileUsercashArrow;
        this.recyclerView = recyclerView;
        this.top1 = top1;
        this.top2 = top2;
        this.tvCoinTip = tvCoinTip;
        this.tvMeHeader = tvMeHeader;
        this.tvMeLabel = tvMeLabel;
        this.tvMeStatus = tvMeStatus;
        this.tvMeTitle = tvMeTitle;
        this.tvSign = tvSign;
        this.tvUserFollow = tvUserFollow;
        this.tvUserFollower = tvUserFollower;
        this.userCash = userCash;
        this.userCashCard = userCashCard;
        this.userCashLayout = userCashLayout;
        this.userCashValue = userCashValue;
        this.userCashValue1 = userCashValue1;
        this.userGradeLevel = userGradeLevel;
        this.userHeaderLayout = userHeaderLayout;
        this.userImg = userImg;
        this.userIdx = userIdx;
        this.userNick = userNick;
        this.vGuard = vGuard;
    }
    // views
    @NonNull
    public final AnchorLevelView alvAnchorLevel;
    @NonNull
    public final ImageView coin;
    @NonNull
    public final ImageView fans;
    @NonNull
    public final CircleImageView guard1;
    @NonNull
    public final CircleImageView guard2;
    @NonNull
    public final CircleImageView guard3;
    @NonNull
    public final TextView guardRank;
    /**
     * Unlike the other fields, this is a binding and not a View. Its layout is placed inside this
     * one, and FragmentMeNewBindingImpl gives it the same click listener as the views.
     */
    @NonNull
    public final InlandMeShopRechargeLdBinding inShopRecharge;
    @NonNull
    public final ImageView ivPotential;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivSigned;
    @NonNull
    public final ConstraintLayout llItem;
    @NonNull
    public final LinearLayout llLevel;
    @NonNull
    public final TextView meCoinTitle;
    @NonNull
    public final ImageView meMsg;
    @NonNull
    public final TextView meMsgDot;
    @NonNull
    public final FrameLayout meMsgIcon;
    @NonNull
    public final ImageView meVip;
    @NonNull
    public final ImageView profileFansRank;
    @NonNull
    public final ImageView profileUsercashArrow;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView top1;
    @NonNull
    public final LinearLayout top2;
    @NonNull
    public final TextView tvCoinTip;
    @NonNull
    public final TextView tvMeHeader;
    @NonNull
    public final TextView tvMeLabel;
    @NonNull
    public final TextView tvMeStatus;
    @NonNull
    public final TextView tvMeTitle;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvUserFollow;
    @NonNull
    public final TextView tvUserFollower;
    @NonNull
    public final TextView userCash;
    @NonNull
    public final CardView userCashCard;
    @NonNull
    public final RelativeLayout userCashLayout;
    @NonNull
    public final TextView userCashValue;
    @NonNull
    public final TextView userCashValue1;
    @NonNull
    public final GradeLevelView userGradeLevel;
    @NonNull
    public final RelativeLayout userHeaderLayout;
    /**
     * userImg is the one view that FragmentMeNewBindingImpl wires through a ViewClickListener
     * callback instead of handing it the listener directly.
     */
    @NonNull
    public final CircleImageView userImg;
    @NonNull
    public final TextView userIdx;
    @NonNull
    public final TextView userNick;
    @NonNull
    public final RelativeLayout vGuard;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mClickListener;


    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
