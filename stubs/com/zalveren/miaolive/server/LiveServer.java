// Stands in for the live server: hands each connection a fresh token and the messages of a file, then
// prints the messages it gets.
package com.zalveren.miaolive.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;

/**
 * Usage: LiveServer [port] [file] (default 9301, the app's settings). Listens on loopback. After the
 * token it sends the file's messages, one a line: the command, then the body as hex bytes (spaces
 * allowed; blank lines and lines starting with # are skipped), on the wire as the command and the
 * body's length as 4-byte little-endian ints, then the body. A message from the app is the command
 * and its arguments as 4-byte little-endian ints; that wire carries no length, so each read is taken
 * as one message.
 */
public class LiveServer {
    private static final List<byte[]> messages = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9301;
        for (String line : args.length > 1 ? Files.readAllLines(Paths.get(args[1])) : List.<String>of()) {
            String[] parts = line.trim().split("\\s+", 2);
            if (parts[0].isEmpty() || parts[0].startsWith("#")) {
                continue;
            }
            byte[] body = HexFormat.of().parseHex(parts.length > 1 ? parts[1].replaceAll("\\s", "") : "");
            messages.add(ByteBuffer.allocate(8 + body.length).order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(Integer.parseInt(parts[0])).putInt(body.length).put(body).array());
        }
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
            OutputStream out = s.getOutputStream();
            out.write((token + "\n").getBytes(StandardCharsets.UTF_8));
            System.out.println("connected " + s.getRemoteSocketAddress() + " token " + token);
            for (byte[] message : messages) {
                out.write(message);
            }
            System.out.println("sent " + messages.size() + " messages");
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
