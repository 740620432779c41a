package oms.mmc.fortunetelling.cn.treasury;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Stands in for the treasury's servers (app list, icons, package addresses, APKs, stats), which can't be had here.
 * JDK HttpServer on 127.0.0.1, port 0, answering from the data files in stubs/server/treasury: {@code /<file>}
 * ({base} in .xml/.txt files becomes this server's address; {@code Range: bytes=N-} gets a 206 with the rest;
 * {@code ?stall=N} sends N bytes and then holds the connection). {@code /stats?...} is recorded and answered empty.
 * One per class loader; it sets {@code treasury.list.url} and {@code treasury.analytics.url}.
 */
public class TreasuryServer {
    private static TreasuryServer instance;

    public final String base;
    /** Each request as "path?query" plus " Range=..." when a Range header came. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The query of each /stats request. */
    public final List<String> stats = new CopyOnWriteArrayList<>();
    private final File dir = new File("stubs/server/treasury");

    public static synchronized TreasuryServer start() throws IOException {
        if (instance == null) {
            instance = new TreasuryServer();
        }
        System.setProperty("treasury.list.url", instance.base + "/list.xml");
        System.setProperty("treasury.analytics.url", instance.base + "/stats?");
        return instance;
    }

    private TreasuryServer() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "TreasuryServer");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void clear() {
        requests.clear();
        stats.clear();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getRawQuery();
        String range = ex.getRequestHeaders().getFirst("Range");
        requests.add(path + (query == null ? "" : "?" + query) + (range == null ? "" : " Range=" + range));
        try (OutputStream out = ex.getResponseBody()) {
            if (path.equals("/stats")) {
                stats.add(java.net.URLDecoder.decode(query == null ? "" : query, "UTF-8"));
                ex.sendResponseHeaders(200, 2);
                out.write("{}".getBytes());
                return;
            }
            File file = new File(dir, path.substring(1));
            if (path.length() < 2 || path.contains("..") || !file.isFile()) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] data = Files.readAllBytes(file.toPath());
            if (path.endsWith(".xml") || path.endsWith(".txt")) {
                data = new String(data, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            }
            int from = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6, range.indexOf('-'))) : 0;
            ex.sendResponseHeaders(from > 0 ? 206 : 200, data.length == from ? -1 : data.length - from);
            if (query != null && query.startsWith("stall=")) {
                int stall = Integer.parseInt(query.substring(6));
                out.write(data, from, stall - from);
                out.flush();
                from = stall;
                try {
                    Thread.sleep(15000);
                } catch (InterruptedException e) {
                    return;
                }
            }
            out.write(data, from, data.length - from);
        } catch (IOException e) {
            // the client went away
        }
    }
}
