// Stands in for the places web service: answers GET /nearby?kind=K&location=LAT,LNG&radius=METRES from places.tsv.
package places.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A loopback HTTP server over a data file of places, one a line: kind, name, lat, lng (tab-separated).
 * The answer lists the places of the kind within the radius, nearest first:
 * {"results":[{"name":"...","lat":28.5,"lng":77.2}, ...]}.
 */
public final class PlacesServer {
    private PlacesServer() {
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port); stop it with stop(0). */
    public static HttpServer start(int port, Path data) throws IOException {
        List<String[]> places = new ArrayList<>();
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                places.add(line.split("\t"));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/nearby", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String[] location = query.getOrDefault("location", "0,0").split(",");
            double lat = Double.parseDouble(location[0]);
            double lng = Double.parseDouble(location[1]);
            double radius = Double.parseDouble(query.getOrDefault("radius", "5000"));
            List<String[]> found = new ArrayList<>();
            for (String[] place : places) {
                if (place[0].equalsIgnoreCase(query.get("kind")) && distance(lat, lng, place) <= radius) {
                    found.add(place);
                }
            }
            found.sort(Comparator.comparingDouble(place -> distance(lat, lng, place)));
            StringBuilder json = new StringBuilder("{\"results\":[");
            for (int i = 0; i < found.size(); i++) {
                String[] place = found.get(i);
                json.append(i > 0 ? "," : "").append("{\"name\":\"")
                        .append(place[1].replace("\\", "\\\\").replace("\"", "\\\""))
                        .append("\",\"lat\":").append(place[2]).append(",\"lng\":").append(place[3]).append('}');
            }
            byte[] body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Metres between the point and the place, on a sphere of the earth's mean radius. */
    static double distance(double lat, double lng, String[] place) {
        double lat2 = Math.toRadians(Double.parseDouble(place[2]));
        double dLat = lat2 - Math.toRadians(lat);
        double dLng = Math.toRadians(Double.parseDouble(place[3]) - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** java stubs/places/server/PlacesServer.java [port] [data file] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/places/server/places.tsv");
        HttpServer server = start(port, data);
        System.out.println("places server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
