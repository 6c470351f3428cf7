/*
 * Inflates the task list and routes each row's tap, and the close button, to the listener.
 * setTaskListener sets that listener and also records this dialog in a static map keyed by it, so
 * of(listener) can find the dialog again.
 */
package com.zalveren.miaolive.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.m.TaskTotalListener;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The user's tasks: each row calls its TaskTotalListener method.
 */
public class TaskTotalDialogFragment extends BaseDialogFragment {
    /**
     * The keys are weak, so an entry drops out once its listener is no longer strongly held
     * elsewhere. The dialog values are held strongly for as long as their key lives.
     */
    private static final Map<TaskTotalListener, TaskTotalDialogFragment> DIALOGS = new WeakHashMap<>();

    private TaskTotalListener listener;

    /**
     * The dialog whose rows the listener answers.
     */
    public static TaskTotalDialogFragment of(TaskTotalListener listener) {
        // Null when no dialog has registered this listener.
        return DIALOGS.get(listener);
    }

    public void setTaskListener(TaskTotalListener listener) {
        this.listener = listener;
        // Setting the same listener on a second dialog replaces the first dialog's entry.
        DIALOGS.put(listener, this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_task_total, container, false);
        view.findViewById(R.id.tv_task_profile).setOnClickListener(v -> listener.onEditProfile());
        view.findViewById(R.id.tv_task_phone).setOnClickListener(v -> listener.onBindPhone());
        view.findViewById(R.id.tv_task_gift).setOnClickListener(v -> listener.onOpenGift());
        view.findViewById(R.id.tv_task_real_name).setOnClickListener(v -> listener.onRealName());
        view.findViewById(R.id.tv_task_card).setOnClickListener(v -> listener.onShowCard());
        // Close goes to the listener rather than dismissing; whether the dialog closes is up to
        // the listener.
        view.findViewById(R.id.btn_close).setOnClickListener(v -> listener.close());
        return view;
    }
}
