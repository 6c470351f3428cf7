/*
 * Builds a WebView in code, applies WebViewUtil's setup to it and loads the "url" argument.
 */
package com.zalveren.miaolive.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveren.miaolive.util.WebViewUtil;

/**
 * A web page over the room.
 */
public class WebDialogFragment extends BaseDialogFragment {

    /**
     * Both values go into arguments, so they survive recreation of the fragment.
     */
    public static WebDialogFragment newInstance(String url, int type) {
        WebDialogFragment fragment = new WebDialogFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No layout is used and the WebView is the whole content, so the base class finds no
        // btn_ok.
        WebView webView = new WebView(requireContext());
        WebViewUtil.setup(webView);
        webView.loadUrl(requireArguments().getString("url"));
        return webView;
    }
}
