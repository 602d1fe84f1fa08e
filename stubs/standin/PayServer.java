// Stand-in for the maker's pay server (a billing service, not rebuilt here), on 127.0.0.1 only:
// lists the products in pay/products.json beside this file and answers every pay order unpaid.
// Start it with `main` or `start`, and point the app at it with the system property pay.server
// (RequestInfoModel.SERVER_PROPERTY).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class PayServer {

    /** Starts the server on the given port (0 picks a free one). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/product/list", exchange ->
                answer(exchange, PayServer.class.getResourceAsStream("pay/products.json").readAllBytes()));
        server.createContext("/api/pay/order", exchange -> answer(exchange, "{\"status\":10000,\"msg\":\"ok\",\"data\":\"trade_status=WAIT_BUYER_PAY\"}".getBytes(StandardCharsets.UTF_8)));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8766);
        System.out.println("pay.server=http://127.0.0.1:" + server.getAddress().getPort());
    }
}
