// Stand-in for the static file server the app names (https://static.example), which can't be
// reached here: serves the wallpaper list and its pictures from the data beside this file, on
// 127.0.0.1 only. Start it with `main` or `start`, and point the app at it with the system
// property static.server (ApiBaseWrapper.SERVER_PROPERTY).
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class StaticServer {

    /**
     * Starts the server on the given port (0 picks a free one); the wallpaper rows' picture URLs
     * name this server.
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String resource = path.equals("/moban/touxiang_wallpaper_data.json") ? "wallpaper/data.json"
                    : path.matches("/wallpaper/\\w+\\.png") ? path.substring(1) : null;
            InputStream in = resource == null ? null : StaticServer.class.getResourceAsStream(resource);
            if (in == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = in.readAllBytes();
            if (resource.endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{server}", base).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", resource.endsWith(".json") ? "application/json" : "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("static.server=http://127.0.0.1:" + server.getAddress().getPort());
    }
}
