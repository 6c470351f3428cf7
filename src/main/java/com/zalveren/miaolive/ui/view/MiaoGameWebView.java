/*
 * Sets up the game WebView once the view is inflated and wires its close button to a confirmation
 * dialog, where only the positive answer reaches onCloseGame. show loads the url before making the
 * view visible, and hide runs the hide listener after hiding the view.
 */
package com.zalveren.miaolive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.ui.multiplayervideo.MultiplayerListener;
import com.zalveren.miaolive.util.WebViewUtil;

/**
 * The room's game page over the room; its close button asks first, then closes the game.
 */
public class MiaoGameWebView extends FrameLayout {
    private MultiplayerListener listener;
    private Runnable onHideListener;

    public MiaoGameWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        WebViewUtil.setup(findViewById(R.id.wv_game));
        // setListener must have been called before the close button is tapped.
        findViewById(R.id.btn_game_close).setOnClickListener(v -> listener.showConfirm(
                getContext().getString(R.string.game_close_confirm), (dialog, which) -> listener.onCloseGame()));
    }

    public void setListener(MultiplayerListener listener) {
        this.listener = listener;
    }

    public void setOnHideListener(Runnable listener) {
        onHideListener = listener;
    }

    public void show(String url) {
        ((WebView) findViewById(R.id.wv_game)).loadUrl(url);
        setVisibility(VISIBLE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void hide() {
        setVisibility(GONE);
        // setOnHideListener must have been called before hide runs.
        onHideListener.run();
    }
}
