package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * The broadcaster's beauty settings.
 */
public class BeautyFragment extends Fragment {
}
