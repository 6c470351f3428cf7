package com.zalveren.miaolive.ui.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.model.RoomUser;
import com.zalveren.miaolive.ui.voiceroom.model.RoomViewModel;

/**
 * The room's tools at the bottom: the star anchor's section, then the tabs (gift, font size, share,
 * sticker). The gift tab opens the gift panel through the listener.
 */
public class BottomPanelView extends PopupWindow {

    public interface Listener {
        void openGiftPanel();
    }

    private final View panel;
    private final ViewGroup tabs;
    private Listener listener;

    public BottomPanelView(Activity activity, RoomViewModel room) {
        super(LayoutInflater.from(activity).inflate(R.layout.view_bottom_panel, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        panel = getContentView().findViewById(R.id.ll_star_panel);
        tabs = getContentView().findViewById(R.id.ll_tabs);
        RoomUser anchor = room.findAnchorById(room.getWatchAnchorId());
        if (anchor != null) {
            ((TextView) getContentView().findViewById(R.id.tv_star_level))
                    .setText(activity.getString(R.string.star_level, anchor.getStarLevel()));
        }
        getContentView().findViewById(R.id.tv_tab_gift).setOnClickListener(v -> {
            hidePanel();
            listener.openGiftPanel();
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPanelVisibility(int visibility) {
        panel.setVisibility(visibility);
    }

    public void showAtLocation(View parent, int gravity) {
        showAtLocation(parent, gravity, 0, 0);
    }

    public void hidePanel() {
        dismiss();
    }

    /**
     * Marks the tab at this position (1 is the first) as the current one.
     */
    public void setTab(int tab) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == tab - 1);
        }
    }
}
