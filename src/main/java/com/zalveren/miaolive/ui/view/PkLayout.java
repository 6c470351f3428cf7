/*
 * Drives the PK bar through a round. initAnim resets the bar and reports onPkStart; coin and
 * contribution refreshes then update it, and startPkCrit runs a countdown, one tick per second, on
 * this view's message queue. showPkResult or hide ends the round. pKing tells whether a round is
 * running. contributors holds the latest contribution list, so a tap can build one MultiGiftBean
 * per user for onMultiGift. The listener must be set before initAnim or any button tap.
 */
package com.zalveren.miaolive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.model.MultiGiftBean;
import com.zalveren.miaolive.model.PkCoin;
import com.zalveren.miaolive.model.PkContribution;
import com.zalveren.miaolive.model.PkCrit;
import com.zalveren.miaolive.model.PkEnd;
import com.zalveren.miaolive.model.PkInvite;
import com.zalveren.miaolive.model.RoomUser;
import com.zalveren.miaolive.ui.multiplayervideo.s.PkEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The PK bar: both sides' coins, the top contributors (a gift for all of them on tap), the crit
 * countdown, the result with its again view, and a close button.
 */
public class PkLayout extends LinearLayout {

    public interface PkListener extends PkEventListener {
        void onPkStart();

        void onStateChange(boolean close);
    }

    private PkListener listener;
    private boolean pKing;
    /**
     * Seconds left in the crit countdown; critTick shows this value and then decrements it.
     */
    private int critSeconds;
    private TextView coinText;
    private TextView contributionText;
    private TextView critText;
    private TextView resultText;
    private TextView againView;
    private final List<RoomUser> contributors = new ArrayList<>();

    /**
     * Posted on this view; showPkResult, hide and each new startPkCrit remove it, so only one
     * countdown runs at a time.
     */
    private final Runnable critTick = new Runnable() {
        @Override
        public void run() {
            critText.setText(getContext().getString(R.string.pk_crit, critSeconds));
            // The decrement comes after the check. A start of 3 shows 3, 2 and 1 a second apart,
            // and the tick after 1 clears the text. A start of 0 or less clears the text at once.
            if (critSeconds-- > 0) {
                postDelayed(this, 1000);
            } else {
                critText.setText("");
            }
        }
    };

    public PkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        coinText = findViewById(R.id.tv_pk_coin);
        contributionText = findViewById(R.id.tv_pk_contribution);
        critText = findViewById(R.id.tv_pk_crit);
        resultText = findViewById(R.id.tv_pk_result);
        againView = findViewById(R.id.tv_pk_again);
        contributionText.setOnClickListener(v -> {
            // Builds a fresh list on each tap from the latest contributors; an empty contribution
            // gives an empty list.
            List<MultiGiftBean> beans = new ArrayList<>();
            for (RoomUser user : contributors) {
                beans.add(new MultiGiftBean(user));
            }
            listener.onMultiGift(beans);
        });
        findViewById(R.id.btn_pk_close).setOnClickListener(v -> listener.onStateChange(true));
    }

    public void setPkListener(PkListener listener) {
        this.listener = listener;
    }

    public boolean ispKing() {
        return pKing;
    }

    /**
     * Starts a PK from its invite: the bar shows afresh.
     */
    public void initAnim(PkInvite invite) {
        pKing = true;
        setVisibility(VISIBLE);
        // Both sides start at zero coins.
        coinText.setText(getContext().getString(R.string.pk_coin, 0L, 0L));
        contributors.clear();
        contributionText.setText("");
        resultText.setText("");
        againView.setVisibility(GONE);
        // Reports the start only after the bar is reset.
        listener.onPkStart();
    }

    public void refreshPkCoin(Object data) {
        // data must be a PkCoin; the major side's coins come first in the text.
        PkCoin coin = (PkCoin) data;
        coinText.setText(getContext().getString(R.string.pk_coin, coin.getnMajorCoin(), coin.getnMinorCoin()));
    }

    public void refreshPkContributionUser(PkContribution data) {
        // Replaces rather than merges, so the list shown and sent on a tap is the last one
        // received, or empty after initAnim.
        contributors.clear();
        contributors.addAll(data.getUsers());
        StringBuilder names = new StringBuilder();
        for (RoomUser user : contributors) {
            names.append(names.length() > 0 ? ", " : "").append(user.getNickname());
        }
        contributionText.setText(names);
    }

    /**
     * Counts the crit down a second at a time; a new crit replaces the running one.
     */
    public void startPkCrit(PkCrit crit) {
        // Cancels any pending tick first; otherwise two countdowns would decrement the same
        // counter.
        removeCallbacks(critTick);
        critSeconds = crit.getSecond();
        // The first tick runs now, so the starting value shows at once.
        critTick.run();
    }

    public void showPkResult(PkEnd end) {
        pKing = false;
        removeCallbacks(critTick);
        critText.setText("");
        // A winner idx of 0 is shown as a draw; any other value is named in the winner text.
        resultText.setText(end.getWinnerIdx() == 0 ? getContext().getString(R.string.pk_draw)
                : getContext().getString(R.string.pk_winner, end.getWinnerIdx()));
        againView.setVisibility(VISIBLE);
    }

    public void hideAgainPkView(boolean isShow) {
        againView.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void hide(boolean anim) {
        // Ends the round and stops any countdown before hiding the bar.
        pKing = false;
        removeCallbacks(critTick);
        setVisibility(GONE);
    }
}
