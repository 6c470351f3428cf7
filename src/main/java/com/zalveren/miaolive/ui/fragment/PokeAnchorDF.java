/*
 * Keeps the anchor idx in its arguments and sends a poke for it when btn_ok is tapped.
 */
package com.zalveren.miaolive.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.util.RoomUtil;

/**
 * Invites a new user to poke the anchor; its button sends the poke into the room.
 */
public class PokeAnchorDF extends BaseDialogFragment {

    /**
     * The idx goes into arguments, so it survives recreation of the fragment, unlike data kept
     * only in fields.
     */
    public static PokeAnchorDF newInstance(int anchorIdx) {
        PokeAnchorDF fragment = new PokeAnchorDF();
        Bundle args = new Bundle();
        args.putInt("anchorIdx", anchorIdx);
        fragment.setArguments(args);
        return fragment;
    }

    public PokeAnchorDF() {
        super(R.layout.dialog_poke_anchor);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the base dismiss-only listener on btn_ok: the poke is sent first, then the
        // dialog closes.
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            RoomUtil.sendPoke(requireArguments().getInt("anchorIdx"));
            dismiss();
        });
    }
}
