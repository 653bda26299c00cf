/*
 * Serves track.getInfo from a catalogue file but never checks api_key, while Last.fm rejects a
 * missing or invalid key; any other method gets error 6 here, where Last.fm answers error 3.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Last.fm's API, on 127.0.0.1. It answers method=track.getInfo (format json) from a
 * catalogue file, a line per track: artist, track, album and cover file (beside the catalogue),
 * tab-separated. The album's image address is on this server, which serves the cover file. A
 * track not in the catalogue gets Last.fm's error 6, "Track not found".
 * By hand: java stubs/LastFm.java PORT CATALOGUE_FILE
 */
public class LastFm implements AutoCloseable {

    private final HttpServer server;

    public LastFm(int port, Path catalogue) throws Exception {
        List<String> tracks = Files.readAllLines(catalogue, StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/2.0/", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] field = pair.split("=", 2);
                query.put(field[0], URLDecoder.decode(field[1], StandardCharsets.UTF_8));
            }
            String body = "{\"error\":6,\"message\":\"Track not found\"}";
            for (String line : tracks) {
                String[] track = line.split("\t");
                if ("track.getInfo".equals(query.get("method")) && track[0].equalsIgnoreCase(query.get("artist"))
                        && track[1].equalsIgnoreCase(query.get("track"))) {
                    String image = "http://127.0.0.1:" + server.getAddress().getPort() + "/image/" + track[3];
                    body = "{\"track\":{\"name\":\"" + track[1] + "\",\"artist\":{\"name\":\"" + track[0]
                            + "\"},\"album\":{\"artist\":\"" + track[0] + "\",\"title\":\"" + track[2]
                            + "\",\"image\":[{\"#text\":\"\",\"size\":\"small\"},{\"#text\":\"" + image
                            + "\",\"size\":\"extralarge\"}]}}}";
                }
            }
            send(exchange, "application/json", body.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/image/", exchange -> send(exchange, "image/png",
                Files.readAllBytes(catalogue.resolveSibling(exchange.getRequestURI().getPath().substring(7)))));
        server.start();
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/2.0/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(new LastFm(Integer.parseInt(args[0]), Path.of(args[1])).url());
    }
}
