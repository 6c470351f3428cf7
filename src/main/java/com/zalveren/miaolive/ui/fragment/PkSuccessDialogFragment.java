/*
 * Shows the winner's nickname in the title. When the dialog is dismissed, the finish listener
 * runs, if one is set, after the base class's dismiss handling.
 */
package com.zalveren.miaolive.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.model.PkVictor;

/**
 * The PK's winner; when it closes, its finish listener runs.
 */
public class PkSuccessDialogFragment extends BaseDialogFragment {
    /**
     * Set only by newInstance; onViewCreated reads its nickname.
     */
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

    public PkSuccessDialogFragment() {
        super(R.layout.dialog_pk_success);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getString(R.string.pk_victor, victor.getNickname()));
    }

    /**
     * Runs on every dismissal, whether through btn_ok (wired by the base class) or otherwise, and
     * after the base dismiss listener has been told.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onFinishListener != null) {
            onFinishListener.run();
        }
    }
}
