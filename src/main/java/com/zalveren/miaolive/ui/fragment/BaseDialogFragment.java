/*
 * Subclasses pass a layout to the protected constructor, and onViewCreated wires btn_ok to
 * dismiss. A subclass that sets its own btn_ok listener after calling super replaces that wiring.
 * show(manager) uses the simple class name as the tag, so two dialogs of one class share a tag,
 * and that tag is what the dismiss listener receives.
 */
package com.zalveren.miaolive.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hudong.hongzhuang.R;

/**
 * A dialog fragment tagged with its simple class name, telling its tag when it is dismissed.
 */
public class BaseDialogFragment extends DialogFragment {

    public interface OnDismissListener {
        void onDismiss(String tag);
    }

    private OnDismissListener onDismissListener;

    /**
     * Gives no layout, so subclasses using this constructor inflate their own view in
     * onCreateView.
     */
    public BaseDialogFragment() {
    }

    /**
     * The dialog shows this layout; its btn_ok, where it has one, closes it.
     */
    protected BaseDialogFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View ok = view.findViewById(R.id.btn_ok);
        if (ok != null) {
            ok.setOnClickListener(v -> dismiss());
        }
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    /**
     * False before the dialog exists and after it is gone.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener runs after the framework's own dismiss handling.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(getTag());
        }
    }
}
