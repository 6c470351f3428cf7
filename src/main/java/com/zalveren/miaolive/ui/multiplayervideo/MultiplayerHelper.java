/*
 * Static helpers that the multiplayer room calls on behalf of its fragments: the entry guide,
 * closing the user card, an OK/Cancel confirmation, and dispatching gift-panel events.
 */
package com.zalveren.miaolive.ui.multiplayervideo;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.zalveren.miaolive.live.TopPopupFragment;
import com.zalveren.miaolive.manager.GiftUserManager;
import com.zalveren.miaolive.model.Gift;
import com.zalveren.miaolive.model.RoomUser;
import com.zalveren.miaolive.ui.fragment.UserCardDF;
import com.zalveren.miaolive.util.RoomUtil;

public final class MultiplayerHelper {
    public static final int GIFT_SEND = 1;

    public static void onRoomEnter(TopPopupFragment fragment) {
        fragment.showGuide(2);
    }

    public static void onCloseCard(Fragment fragment) {
        // The card is found under the simple name of UserCardDF, so it must have been added to
        // this fragment's child manager with that tag.
        Fragment card = fragment.getChildFragmentManager().findFragmentByTag(UserCardDF.class.getSimpleName());
        if (card != null) {
            ((UserCardDF) card).dismissAllowingStateLoss();
        }
    }

    public static void showConfirm(Fragment fragment, String message, DialogInterface.OnClickListener listener) {
        // Cancel has no listener and only closes the dialog; the given listener runs only on OK.
        new AlertDialog.Builder(fragment.requireContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * A gift event of the panel: GIFT_SEND sends the gift (data) to each chosen recipient.
     */
    public static void dispatchGift(Fragment fragment, int type, Object data) {
        // Any other type is ignored. data must be a Gift, and one sendGift call is made per
        // recipient in GiftUserManager: two chosen users mean two sends, and no users mean none.
        if (type == GIFT_SEND) {
            for (RoomUser user : GiftUserManager.getInstance().getUsers()) {
                RoomUtil.sendGift(((Gift) data).getGiftId(), user.getIdx());
            }
        }
    }
}
