/*
 * Abstract base for the room's top layer. It takes the activity's shared RoomViewModel in
 * onCreate, inflates the chat list, bottom bar and buttons in onCreateView, and leaves refreshData
 * to subclasses. Subclasses reach the views and helpers through its protected fields, which stay
 * null until onCreateView has run. onDestroy marks the fragment destroyed and drops every message
 * still queued on its main-thread handler.
 */
package com.zalveren.miaolive.live;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.m.OnUserClickListener;
import com.zalveren.miaolive.ui.gift.AutoSender;
import com.zalveren.miaolive.ui.p0.PopupManager;
import com.zalveren.miaolive.ui.view.AudioRecordButton;
import com.zalveren.miaolive.ui.view.ChatAdapter;
import com.zalveren.miaolive.ui.view.ChatContentLayout;
import com.zalveren.miaolive.ui.view.ShareBottomDialogFragment;
import com.zalveren.miaolive.ui.view.ShowFullEnterView;
import com.zalveren.miaolive.ui.voiceroom.model.RoomViewModel;

/**
 * The room's top layer: the chat, the online count and the bottom bar over the room.
 */
public abstract class TopBaseFragment extends Fragment implements OnUserClickListener {
    protected RoomViewModel room;
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected boolean isDestroyed;
    protected View rootView;
    protected ChatContentLayout contentLayout;
    protected ChatAdapter chatAdapter;
    protected View floatingButton;
    protected View bottomBar;
    protected View giftButton;
    protected View gameButton;
    protected TextView onlineCountText;
    protected ShowFullEnterView showFullEnterView;
    protected PopupManager popupManager;
    protected AutoSender autoSender;
    protected AudioRecordButton audioRecordButton;
    protected ShareBottomDialogFragment shareDialog;
    // The tip sent to the room's chat (a message id) when the overlays close, if needTip is set.
    protected int tipText;
    protected boolean needTip;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so every fragment of the same activity gets the same
        // RoomViewModel. It must exist before onCreateView, which reads the room's user list.
        room = new ViewModelProvider(requireActivity()).get(RoomViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_room_top, container, false);
        contentLayout = rootView.findViewById(R.id.chat_content);
        // The adapter receives the room's user list and this fragment as its user-click listener.
        chatAdapter = new ChatAdapter(room.getRoomUserList(), this);
        RecyclerView chatList = rootView.findViewById(R.id.rv_chat);
        chatList.setLayoutManager(new LinearLayoutManager(getContext()));
        chatList.setAdapter(chatAdapter);
        floatingButton = rootView.findViewById(R.id.btn_lottery);
        bottomBar = rootView.findViewById(R.id.bottom_bar);
        giftButton = rootView.findViewById(R.id.btn_gift);
        gameButton = rootView.findViewById(R.id.btn_game);
        onlineCountText = rootView.findViewById(R.id.tv_online_count);
        showFullEnterView = rootView.findViewById(R.id.v_full_enter);
        audioRecordButton = rootView.findViewById(R.id.btn_record);
        // AutoSender receives this fragment's handler, whose queue onDestroy clears.
        autoSender = new AutoSender(handler);
        return rootView;
    }

    @Override
    public void onDestroy() {
        isDestroyed = true;
        // A null token matches every callback and message, so nothing queued on this handler runs
        // after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public RoomPage getRoomPage() {
        // Null when the fragment is detached (getActivity is null) or its activity does not
        // implement RoomPage, so callers must check.
        return getActivity() instanceof RoomPage ? (RoomPage) getActivity() : null;
    }

    protected void dismissKeyboard() {
        // requireContext throws if the fragment is not attached, and rootView must already be
        // inflated to supply the window token.
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    /**
     * Reloads what the layer shows from the room.
     */
    public abstract void refreshData();
}
