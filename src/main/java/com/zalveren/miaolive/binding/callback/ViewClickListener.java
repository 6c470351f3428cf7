package com.zalveren.miaolive.binding.callback;

import android.view.View;

/**
 * Forwards a click to its handler together with the id of the view's source.
 */
public final class ViewClickListener implements View.OnClickListener {
    private final ClickHandler mHandler;
    private final int mSourceId;

    public ViewClickListener(ClickHandler handler, int sourceId) {
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mHandler.onViewClick(mSourceId, view);
    }

    public interface ClickHandler {
        void onViewClick(int sourceId, View view);
    }
}
