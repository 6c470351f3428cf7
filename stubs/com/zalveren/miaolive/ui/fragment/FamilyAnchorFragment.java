// Stands in for the FamilyAnchorFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.zalveren.miaolive.model.event.EventFamilyAnchor;

public class FamilyAnchorFragment extends Fragment {
    public void onEvent(BaseNode event) {
    }

    public void onEvent(EventFamilyAnchor event) {
    }
}
