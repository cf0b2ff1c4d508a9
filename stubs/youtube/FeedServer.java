package youtube;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for YouTube, which can't be reached from here: a small HTTP server on this machine that
 * serves a channel's feed, /feeds/videos.xml?channel_id=ID, from the file feeds/ID.xml of its folder,
 * and any other path, such as a thumbnail the feeds point at, from the file at that path.
 */
public final class FeedServer {

    private final HttpServer server;

    public FeedServer(int port, final File folder) throws IOException {
        // Plain HTTP on localhost only, whereas YouTube serves its feeds over HTTPS.
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/feeds/videos.xml")) {
                String query = String.valueOf(exchange.getRequestURI().getQuery());
                path = "/feeds/" + query.replaceFirst("^(.*&)?channel_id=([^&]*).*$", "$2") + ".xml";
            }
            File file = new File(folder, path);
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
