// Stand-in for the Face++ style face detection service the beauty screen calls, which can't be
// reached here: on 127.0.0.1 only, it decodes the uploaded picture and answers one face whose
// rectangle and eye centres are placed from the picture's own size. Start it with `main` or
// `start`, and point the app at it with the system property face.server
// (CommonOperate.SERVER_PROPERTY).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class FaceServer {

    /** Starts the server on the given port (0 picks a free one). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/facepp/v3/detect", exchange -> {
            Map<String, String> parts = parts(exchange);
            String image = parts.get("image_file");
            BufferedImage picture = image == null ? null
                    : ImageIO.read(new ByteArrayInputStream(image.getBytes(StandardCharsets.ISO_8859_1)));
            if (parts.get("api_key") == null || parts.get("api_secret") == null) {
                answer(exchange, 401, "{\"error_message\":\"MISSING_ARGUMENTS: api_key\"}");
            } else if (picture == null) {
                answer(exchange, 400, "{\"error_message\":\"IMAGE_ERROR_UNSUPPORTED_FORMAT: image_file\"}");
            } else {
                int w = picture.getWidth(), h = picture.getHeight();
                // Only the two eye centres; Face++ returns its full landmark set when
                // return_landmark is 1.
                String landmark = !"1".equals(parts.get("return_landmark")) ? "" : String.format(
                        ",\"landmark\":{\"left_eye_center\":{\"x\":%d,\"y\":%d},\"right_eye_center\":{\"x\":%d,\"y\":%d}}",
                        w * 2 / 5, h * 9 / 20, w * 3 / 5, h * 9 / 20);
                // Always one face placed from the picture's size, whatever it shows; Face++
                // detects the real ones.
                answer(exchange, 200, String.format("{\"image_id\":\"%08x\",\"face_num\":1,\"faces\":[{"
                        + "\"face_rectangle\":{\"top\":%d,\"left\":%d,\"width\":%d,\"height\":%d}%s}]}",
                        image.hashCode(), h / 4, w / 4, w / 2, h / 2, landmark));
            }
        });
        server.start();
        return server;
    }

    /** The form fields of a multipart body, each as ISO-8859-1 text so binary parts keep their bytes. */
    private static Map<String, String> parts(HttpExchange exchange) throws IOException {
        Map<String, String> parts = new HashMap<>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        for (String part : body.split("\r\n--" + type.substring(at + 9))) {
            int name = part.indexOf("name=\""), end = part.indexOf("\r\n\r\n");
            if (name >= 0 && end > name) {
                parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), part.substring(end + 4));
            }
        }
        return parts;
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8767);
        System.out.println("face.server=http://127.0.0.1:" + server.getAddress().getPort());
    }
}
