/*
 * Shows the anchor's photo, downloaded on a separate thread, and a gift line built from the lock's
 * gift id and count. The dialog registers on the default EventBus in onCreate and unregisters in
 * onDestroy. Its handler methods close the dialog for LockRoomUpStream or CancelLockRoom, and
 * redraw the gift line for a new LockRoomInfo. newInstance sets the fields directly, so they are
 * present only on instances it creates.
 */
package com.zalveren.miaolive.ui.fragment.giftroom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hudong.hongzhuang.R;
import com.tg.base.view.PhotoView;
import com.zalveren.miaolive.model.CancelLockRoom;
import com.zalveren.miaolive.model.LockRoomInfo;
import com.zalveren.miaolive.model.LockRoomUpStream;
import com.zalveren.miaolive.model.event.EventRoomMessage;
import com.zalveren.miaolive.ui.fragment.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * The locked room's gift dialog: the anchor's photo and the gift that opens the room. It takes the
 * lock's events from the default bus while it exists.
 */
public class GiftRoomUserDF extends BaseDialogFragment {
    private LockRoomInfo lockRoomInfo;
    /**
     * The photo's URL string, also used as the photo view's content description.
     */
    private String photo;
    private TextView giftText;

    public static GiftRoomUserDF newInstance(LockRoomInfo lockRoomInfo, String photo) {
        GiftRoomUserDF fragment = new GiftRoomUserDF();
        fragment.lockRoomInfo = lockRoomInfo;
        fragment.photo = photo;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life rather than only while its view exists;
        // onDestroy pairs with this.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gift_room_user, container, false);
        PhotoView photoView = view.findViewById(R.id.iv_photo);
        photoView.setContentDescription(photo);
        loadPhoto(photoView);
        giftText = view.findViewById(R.id.tv_lock_gift);
        // giftText must be assigned before showGift, which writes into it.
        showGift();
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Downloads the photo off the main thread and shows it.
     */
    private void loadPhoto(PhotoView photoView) {
        new Thread(() -> {
            // Each call starts a new thread, and try-with-resources closes the stream even when
            // decoding fails.
            try (InputStream in = new URL(photo).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // post runs the bitmap update on the UI thread, where views may be changed.
                photoView.post(() -> photoView.setImageBitmap(bitmap));
            } catch (IOException e) {
                // Download failures are only logged, and the photo view keeps whatever it was
                // showing.
                Log.w("GiftRoomUserDF", "photo " + photo, e);
            }
        }).start();
    }

    private void showGift() {
        // Formats the id and number from the current lockRoomInfo; it runs again whenever that
        // info is replaced.
        giftText.setText(getString(R.string.lock_room_gift, lockRoomInfo.getGiftId(), lockRoomInfo.getGiftNumber()));
    }

    /**
     * The lock's messages reach the dialog as their own events.
     */
    public void onEvent(EventRoomMessage event) {
    }

    /**
     * The stream is unlocked for this user: the dialog closes.
     */
    public void onLockRoomUpStream(LockRoomUpStream event) {
        // dismissAllowingStateLoss can close the dialog even after the host has saved its state.
        dismissAllowingStateLoss();
    }

    public void onCancelLockRoom(CancelLockRoom event) {
        dismissAllowingStateLoss();
    }

    public void onGiftChangeEvent(LockRoomInfo event) {
        // The whole info is replaced and then redrawn. giftText exists only once the view has been
        // created.
        lockRoomInfo = event;
        showGift();
    }
}
