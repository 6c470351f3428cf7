package com.zalveren.miaolive.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.model.PkVictor;

/**
 * The PK's winner; when it closes, its finish listener runs.
 */
public class PkSuccessDialogFragment extends BaseDialogFragment {
    private PkVictor victor;
    private Runnable onFinishListener;

    public static PkSuccessDialogFragment newInstance(PkVictor victor) {
        PkSuccessDialogFragment fragment = new PkSuccessDialogFragment();
        fragment.victor = victor;
        return fragment;
    }

    public void setOnFinishListener(Runnable listener) {
        onFinishListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pk_success, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getString(R.string.pk_victor, victor.getNickname()));
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onFinishListener != null) {
            onFinishListener.run();
        }
    }
}
