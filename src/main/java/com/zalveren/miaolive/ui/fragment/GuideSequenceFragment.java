/*
 * Shows one page at a time in a FrameLayout it builds, starting at index 0. Each tap on the frame
 * advances the index and shows the next page, and the tap after the last page dismisses. views
 * must be set before the view is created.
 */
package com.zalveren.miaolive.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Shows its guide pages one after another, the next on a tap; with targets, each page sits at the
 * height of its target view.
 */
public class GuideSequenceFragment extends BaseDialogFragment {
    private List<View> views;
    private List<View> targets;
    private int index;
    private FrameLayout frame;

    public void setViews(List<View> views) {
        this.views = views;
    }

    /**
     * targets must be at least as long as views; the two lists are matched by index.
     */
    public void setViewsWithTargets(List<View> views, List<View> targets) {
        this.views = views;
        this.targets = targets;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        frame = new FrameLayout(requireContext());
        frame.setOnClickListener(v -> {
            // With 3 views, taps move index to 1, then 2, then 3; the check fails at 3 and the
            // dialog dismisses.
            if (++index < views.size()) {
                showPage();
            } else {
                dismiss();
            }
        });
        showPage();
        return frame;
    }

    private void showPage() {
        View page = views.get(index);
        // The previous page is removed first, because a view can have only one parent.
        frame.removeAllViews();
        frame.addView(page);
        if (targets != null) {
            int[] location = new int[2];
            targets.get(index).getLocationOnScreen(location);
            // Only the vertical screen position is copied, taken from the target when the page is
            // shown.
            page.setY(location[1]);
        }
    }
}
