/*
 * Reads a serialized list from the "data" argument and shows its items joined by commas in
 * tv_prizes.
 */
package com.zalveren.miaolive.ui.fragment.lottery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.ui.fragment.BaseDialogFragment;

import java.util.List;

/**
 * The lottery draw: the prizes in its "data" argument.
 */
public class DrawLotteryDialogFragment extends BaseDialogFragment {

    public DrawLotteryDialogFragment() {
        super(R.layout.dialog_draw_lottery);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument must be a List. For the items "A" and "B", the text reads "A, B".
        List<?> prizes = (List<?>) requireArguments().getSerializable("data");
        ((TextView) view.findViewById(R.id.tv_prizes)).setText(TextUtils.join(", ", prizes));
    }
}
