package com.zalveren.miaolive.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the web game binding. It holds the web view as a public final.
 */
public abstract class LayoutVsWebBinding extends ViewDataBinding {
    protected LayoutVsWebBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
    // views
    @NonNull
    public final WebView webView;
}
