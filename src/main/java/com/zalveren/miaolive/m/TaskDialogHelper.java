package com.zalveren.miaolive.m;

import com.zalveren.miaolive.ui.fragment.TaskTotalDialogFragment;

public final class TaskDialogHelper {
    /**
     * Dismisses the task dialog whose rows the listener answers.
     */
    public static void close(TaskTotalListener listener) {
        TaskTotalDialogFragment dialog = TaskTotalDialogFragment.of(listener);
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
