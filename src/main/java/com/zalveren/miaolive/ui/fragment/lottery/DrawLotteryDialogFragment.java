package com.zalveren.miaolive.ui.fragment.lottery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_draw_lottery, container, false);
        List<?> prizes = (List<?>) requireArguments().getSerializable("data");
        ((TextView) view.findViewById(R.id.tv_prizes)).setText(TextUtils.join(", ", prizes));
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
        return view;
    }
}
