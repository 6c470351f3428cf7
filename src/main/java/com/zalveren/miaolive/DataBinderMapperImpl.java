/*
 * getDataBinder is a chain of layout-id tests covering six layouts. On a match it validates the
 * view's tag through checkTag, then builds that layout's binding around the view; a failed check
 * throws before any binding is made.
 */
package com.zalveren.miaolive;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.databinding.FragmentManMadeAuthFinishBindingImpl;
import com.zalveren.miaolive.databinding.FragmentMeGuardBindingImpl;
import com.zalveren.miaolive.databinding.FragmentMeNewBindingImpl;
import com.zalveren.miaolive.databinding.FragmentMicInviteBindingImpl;
import com.zalveren.miaolive.databinding.InlandMeShopRechargeLdBindingImpl;
import com.zalveren.miaolive.databinding.LayoutVsWebBindingImpl;

/**
 * Maps each data-bound layout to its binding. The root must carry the layout's tag
 * "layout/<name>_0"; other layouts have no binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once and reused by whichever branch matches.
        Object tag = view.getTag();
        if (layoutId == R.layout.fragment_man_made_auth_finish) {
            checkTag("fragment_man_made_auth_finish", tag);
            return new FragmentManMadeAuthFinishBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_me_guard) {
            checkTag("fragment_me_guard", tag);
            return new FragmentMeGuardBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_me_new) {
            checkTag("fragment_me_new", tag);
            return new FragmentMeNewBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_mic_invite) {
            checkTag("fragment_mic_invite", tag);
            return new FragmentMicInviteBindingImpl(component, view);
        } else if (layoutId == R.layout.inland_me_shop_recharge_ld) {
            checkTag("inland_me_shop_recharge_ld", tag);
            return new InlandMeShopRechargeLdBindingImpl(component, view);
        } else if (layoutId == R.layout.layout_vs_web) {
            checkTag("layout_vs_web", tag);
            return new LayoutVsWebBindingImpl(component, view);
        }
        // Callers get null, not an exception, for a layout id that no branch covers.
        return null;
    }

    private static void checkTag(String layout, Object tag) {
        // Calling equals on the built string makes a null tag give false rather than a
        // NullPointerException, so an untagged view also throws here. For example,
        // fragment_me_guard accepts only "layout/fragment_me_guard_0".
        if (!("layout/" + layout + "_0").equals(tag)) {
            // The message names the layout and the tag actually found, which may be null.
            throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
        }
    }
}
