// Stand-in for the licence server: refuses every check, and counts them.
package licenseserver;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.*;
import java.util.concurrent.atomic.AtomicInteger;
public class LicenseServer {
    public final AtomicInteger checks = new AtomicInteger();
    public final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    public LicenseServer() throws IOException {
        server.createContext("/", exchange -> {
            checks.incrementAndGet();
            exchange.sendResponseHeaders(200, 15);
            exchange.getResponseBody().write("{\"valid\":false}".getBytes());
            exchange.close();
        });
        server.start();
    }
    public String address() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/check"; }
}
