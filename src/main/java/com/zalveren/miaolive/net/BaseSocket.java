package com.zalveren.miaolive.net;

import android.util.Log;

import com.zalveren.miaolive.manager.AppConfigManager;
import com.zalveren.miaolive.model.event.EventRoomMessage;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * TCP client of the live server (host and port from the app's settings). On connect the server sends
 * the token as one line; a message is the command then each argument, as 4-byte little-endian ints.
 * All writes run on one background thread, in order; the server's messages are read on another.
 */
public class BaseSocket {
    private static final String TAG = "BaseSocket";
    private static final BaseSocket INSTANCE = new BaseSocket();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Socket socket;
    private volatile String token;

    public static BaseSocket getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    /**
     * Connects (again) to the live server and reads the token it hands out.
     */
    public void connect() {
        AppConfigManager config = AppConfigManager.getInstance();
        executor.execute(() -> {
            try {
                if (socket != null) {
                    socket.close();
                }
                socket = new Socket(config.getLiveHost(), config.getLivePort());
                InputStream in = socket.getInputStream();
                token = readLine(in);
                new Thread(() -> read(in)).start();
            } catch (IOException e) {
                Log.w(TAG, "connect", e);
            }
        });
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != '\n' && b != -1; ) {
            line.write(b);
        }
        return line.toString(StandardCharsets.UTF_8.name());
    }

    /**
     * Posts each of the server's messages (the command and the body's length as 4-byte little-endian
     * ints, then the body) on the default bus until the socket closes.
     */
    private static void read(InputStream stream) {
        DataInputStream in = new DataInputStream(stream);
        try {
            while (true) {
                int cmd = Integer.reverseBytes(in.readInt());
                byte[] body = new byte[Integer.reverseBytes(in.readInt())];
                in.readFully(body);
                EventBus.getDefault().post(new EventRoomMessage(cmd, body));
            }
        } catch (IOException e) {
            Log.i(TAG, "closed: " + e);
        }
    }

    public void sendMsg(int cmd, int... args) {
        ByteBuffer msg = ByteBuffer.allocate(4 * (1 + args.length)).order(ByteOrder.LITTLE_ENDIAN);
        msg.putInt(cmd);
        for (int arg : args) {
            msg.putInt(arg);
        }
        executor.execute(() -> {
            try {
                socket.getOutputStream().write(msg.array());
            } catch (IOException e) {
                Log.w(TAG, "sendMsg " + cmd, e);
            }
        });
    }
}
