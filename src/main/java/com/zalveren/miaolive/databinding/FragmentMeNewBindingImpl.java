/*
 * Binds a 44-slot layout that includes one child layout, and gives a single View.OnClickListener
 * to ten views, to the included binding and, through a callback, to the user image. Three dirty
 * bits drive it: 0x4 from invalidateAll, 0x2 from setClickListener, and 0x1 when the included
 * binding reports a change. executeBindings reapplies the listener when 0x2 or 0x4 is set,
 * attaches the image callback only on 0x4, and then runs the included binding's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the included
 * binding as well, so the two behave as one unit.
 */
package com.zalveren.miaolive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.binding.callback.ViewClickListener;

public class FragmentMeNewBindingImpl extends FragmentMeNewBinding implements ViewClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized 44, one entry per slot. setIncludes on slot 1 records that the
        // view in slot 1 includes inland_me_shop_recharge_ld, and that the include's binding goes
        // into slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1, 
            new String[] {"inland_me_shop_recharge_ld"},
            new int[] {13},
            new int[] {com.hudong.hongzhuang.R.layout.inland_me_shop_recharge_ld});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 43 are resolved by id, while slots 0 to 12 come from binding tags or the
        // include.
        sViewsWithIds.put(R.id.tv_me_title, 14);
        sViewsWithIds.put(R.id.me_msg, 15);
        sViewsWithIds.put(R.id.me_msg_dot, 16);
        sViewsWithIds.put(R.id.user_nick, 17);
        sViewsWithIds.put(R.id.iv_sex, 18);
        sViewsWithIds.put(R.id.ll_level, 19);
        sViewsWithIds.put(R.id.alv_anchor_level, 20);
        sViewsWithIds.put(R.id.user_grade_level, 21);
        sViewsWithIds.put(R.id.iv_signed, 22);
        sViewsWithIds.put(R.id.tv_sign, 23);
        sViewsWithIds.put(R.id.iv_potential, 24);
        sViewsWithIds.put(R.id.user_idx, 25);
        sViewsWithIds.put(R.id.ll_item, 26);
        sViewsWithIds.put(R.id.top1, 27);
        sViewsWithIds.put(R.id.top2, 28);
        sViewsWithIds.put(R.id.coin, 29);
        sViewsWithIds.put(R.id.profile_usercash_arrow, 30);
        sViewsWithIds.put(R.id.user_cash, 31);
        sViewsWithIds.put(R.id.user_cash_value_1, 32);
        sViewsWithIds.put(R.id.me_vip, 33);
        sViewsWithIds.put(R.id.fans, 34);
        sViewsWithIds.put(R.id.profile_fans_rank, 35);
        sViewsWithIds.put(R.id.guard_rank, 36);
        sViewsWithIds.put(R.id.guard3, 37);
        sViewsWithIds.put(R.id.guard2, 38);
        sViewsWithIds.put(R.id.guard1, 39);
        sViewsWithIds.put(R.id.me_coin_title, 40);
        sViewsWithIds.put(R.id.tv_coin_tip, 41);
        sViewsWithIds.put(R.id.user_cash_value, 42);
        sViewsWithIds.put(R.id.recycler_view, 43);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 1 is the LinearLayout that holds the include. It is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 44 entries, including the included binding in slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentMeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed field: the included binding, which is local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.tg.base.view.AnchorLevelView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (com.tg.base.view.CircleImageView) bindings[39]
            , (com.tg.base.view.CircleImageView) bindings[38]
            , (com.tg.base.view.CircleImageView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (com.zalveren.miaolive.databinding.InlandMeShopRechargeLdBinding) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (com.tg.base.view.GradeLevelView) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.tg.base.view.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.meMsgIcon.setTag(null);
        this.tvMeHeader.setTag(null);
        this.tvMeLabel.setTag(null);
        this.tvMeStatus.setTag(null);
        this.tvUserFollow.setTag(null);
        this.tvUserFollower.setTag(null);
        this.userCashCard.setTag(null);
        this.userCashLayout.setTag(null);
        this.userHeaderLayout.setTag(null);
        this.userImg.setTag(null);
        this.vGuard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // This call must come after mCallback1 exists, because the 0x4 pass attaches it to
        // userImg.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are reset to just the full-refresh bit. 0x4 passes both tests in
                // executeBindings, so bits 0x1 and 0x2 do not need to be kept.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full refresh also re-runs the included layout's
        // bindings.
        inShopRecharge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here too, because executeBindings
        // flushes it.
        if (inShopRecharge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the click listener. Any other id returns false, and a value of another type
        // throws ClassCastException at the cast.
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so both bindings observe under one lifecycle.
        inShopRecharge.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // Example: setClickListener(l) sets 0x2. Since 0x2 & 0x6 is nonzero, l is reapplied to the
        // ten views and the child. Since 0x2 & 0x4 is 0, userImg keeps mCallback1, which reads l
        // when clicked.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed, and changes reported for any
        // other id are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeInShopRecharge((InlandMeShopRechargeLdBinding) object, fieldId);
    }

    // marks the included binding as changed when its whole state changes
    private boolean onChangeInShopRecharge(InlandMeShopRechargeLdBinding inShopRecharge, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Changes reported for any other field of
        // the child do not dirty this binding.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps any bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once, so every view in this pass gets the same listener even if
        // setClickListener runs in the meantime.
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x6L) != 0) {

                    // A null listener here removes the click listener from each of the views
                    // below.
                    this.inShopRecharge.setClickListener(clickListener);
                    this.meMsgIcon.setOnClickListener(clickListener);
                    this.tvMeHeader.setOnClickListener(clickListener);
                    this.tvMeLabel.setOnClickListener(clickListener);
                    this.tvMeStatus.setOnClickListener(clickListener);
                    this.tvUserFollow.setOnClickListener(clickListener);
                    this.tvUserFollower.setOnClickListener(clickListener);
                    this.userCashCard.setOnClickListener(clickListener);
                    this.userCashLayout.setOnClickListener(clickListener);
                    this.userHeaderLayout.setOnClickListener(clickListener);
                    this.vGuard.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.userImg.setOnClickListener(mCallback1);
        }
        // This runs on every pass, even when 0x1 is the only bit set, so the child's pending
        // changes are applied together with this binding's.
        executeBindingsOn(inShopRecharge);
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1, with id 1, is the only callback. A click on
        // userImg goes to the same listener as the other views, and nothing happens while that
        // listener is null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inShopRecharge
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
