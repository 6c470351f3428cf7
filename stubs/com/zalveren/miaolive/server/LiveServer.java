// Stands in for the live server: hands each connection a fresh token, then prints the messages it gets.
package com.zalveren.miaolive.server;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Usage: LiveServer [port] (default 9301, the app's settings). Listens on loopback. A message is the
 * command and its arguments as 4-byte little-endian ints; the wire carries no length, so each read
 * is taken as one message.
 */
public class LiveServer {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9301;
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        System.out.println("live server on " + server.getLocalSocketAddress());
        while (true) {
            Socket socket = server.accept();
            new Thread(() -> serve(socket)).start();
        }
    }

    private static void serve(Socket socket) {
        try (Socket s = socket) {
            String token = UUID.randomUUID().toString();
            s.getOutputStream().write((token + "\n").getBytes(StandardCharsets.UTF_8));
            System.out.println("connected " + s.getRemoteSocketAddress() + " token " + token);
            InputStream in = s.getInputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                ByteBuffer msg = ByteBuffer.wrap(buf, 0, n).order(ByteOrder.LITTLE_ENDIAN);
                StringBuilder line = new StringBuilder("cmd " + msg.getInt() + " args");
                while (msg.remaining() >= 4) {
                    line.append(' ').append(msg.getInt());
                }
                System.out.println(line);
            }
        } catch (IOException e) {
            System.out.println("connection closed: " + e);
        }
    }
}
