// Stands in for the WanfengHotAnchorFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.majia.wanfeng;

import androidx.fragment.app.Fragment;

import com.zalveren.miaolive.model.HomeBarrageData;

public class WanfengHotAnchorFragment extends Fragment {
    public void onEvent(HomeBarrageData event) {
    }
}
