/*
 * Serves the same looped audio on every path at a fixed 50 ms per METAINT bytes and repeats the
 * full title block each interval. A live ICY server serves only its mount points, paces by bitrate
 * and may send a zero length byte when the title is unchanged.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Stand-in for the station's Icecast/SHOUTcast server, on 127.0.0.1. It serves an audio file's
 * bytes in a loop, with the Content-Type of its kind (.aac or .mp3). A client that asks with
 * Icy-MetaData: 1 gets icy-metaint and, every METAINT bytes, a StreamTitle='Artist - Track';
 * block, the titles taken from the playlist in turn, each for TITLE_BYTES bytes of audio; an
 * empty playlist sends no metadata.
 * By hand: java stubs/RadioStream.java PORT AUDIO_FILE PLAYLIST_FILE
 */
public class RadioStream implements AutoCloseable {

    static final int METAINT = 8192;
    static final int TITLE_BYTES = 4 * METAINT;

    private final HttpServer server;

    public RadioStream(int port, Path audioFile, Path playlist) throws Exception {
        byte[] audio = Files.readAllBytes(audioFile);
        List<String> titles = Files.readAllLines(playlist, StandardCharsets.UTF_8);
        String type = audioFile.toString().endsWith(".aac") ? "audio/aac" : "audio/mpeg";
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            boolean icy = !titles.isEmpty() && "1".equals(exchange.getRequestHeaders().getFirst("Icy-MetaData"));
            exchange.getResponseHeaders().set("Content-Type", type);
            if (icy) {
                exchange.getResponseHeaders().set("icy-metaint", String.valueOf(METAINT));
            }
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = new BufferedOutputStream(exchange.getResponseBody())) {
                for (long sent = 1; ; sent++) {
                    out.write(audio[(int) ((sent - 1) % audio.length)]);
                    if (sent % METAINT == 0) {
                        if (icy) {
                            String title = titles.get((int) ((sent - 1) / TITLE_BYTES % titles.size()));
                            byte[] text = ("StreamTitle='" + title + "';").getBytes(StandardCharsets.UTF_8);
                            byte[] block = new byte[(text.length + 15) / 16 * 16 + 1];
                            block[0] = (byte) ((block.length - 1) / 16);
                            System.arraycopy(text, 0, block, 1, text.length);
                            out.write(block);
                        }
                        out.flush();
                        Thread.sleep(50);
                    }
                }
            } catch (Exception e) {
                // el cliente corto
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/stream";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(new RadioStream(Integer.parseInt(args[0]), Path.of(args[1]), Path.of(args[2])).url());
    }
}
