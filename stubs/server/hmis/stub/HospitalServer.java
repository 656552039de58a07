// Stand-in for the hospital server (the ServiceUrl addresses), used for runs and tests. It keeps its data in
// memory, loaded at start from one JSON file, changes it through the calls and computes every reply from it.
package hmis.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class HospitalServer {
    public interface Route { Object handle(Req r) throws Exception; }

    /** Thrown by a route to answer with an HTTP error status instead of a reply. */
    public static class Fail extends RuntimeException {
        final int status;
        public Fail(int status, String message) { super(message); this.status = status; }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static volatile HospitalServer current;
    public final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;

    private HospitalServer(HttpServer http, JsonObject data) { this.http = http; this.data = data; }

    public static HospitalServer start(int port) throws IOException {
        Path file = Path.of(System.getProperty("hmis.stub.data", "stubs/server/hospital-data.json"));
        JsonObject data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        HospitalServer s = new HospitalServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), data);
        PatientApi.register(s);
        EnquiryApi.register(s);
        AppointmentApi.register(s);
        LabApi.register(s);
        RxApi.register(s);
        StaffApi.register(s);
        AbhaApi.register(s);
        s.http.createContext("/", s::serve);
        s.http.start();
        return current = s;
    }

    public static HospitalServer current() { return current; }
    public int port() { return http.getAddress().getPort(); }
    public String base() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { http.stop(0); }

    /** Adds a route; method null accepts any method. */
    public void route(String method, String path, Route r) {
        routes.put(path, q -> {
            if (method != null && !method.equals(q.method())) throw new Fail(405, q.method() + " not allowed on " + path);
            return r.handle(q);
        });
    }

    public JsonArray arr(String key) { return data.getAsJsonArray(key); }

    /** The first object of the top-level array {@code key} whose {@code field} equals {@code value}, or null. */
    public JsonObject find(String key, String field, String value) {
        for (JsonElement e : arr(key)) if (str(e, field).equals(value)) return e.getAsJsonObject();
        return null;
    }

    /** A field of an object as a string, "" when absent. */
    public static String str(JsonElement o, String field) {
        JsonElement v = o.getAsJsonObject().get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String text;
        try {
            Route r = routes.get(ex.getRequestURI().getPath());
            if (r == null) throw new Fail(404, "no route " + ex.getRequestURI().getPath());
            Object o = r.handle(new Req(ex));
            text = o instanceof String ? (String) o : GSON.toJson(o);
        } catch (Fail f) {
            status = f.status;
            text = f.getMessage();
        } catch (Exception e) {
            status = 500;
            text = String.valueOf(e);
        }
        // No charset is named: Volley then reads the body as ISO-8859-1 and the app re-decodes it as UTF-8.
        boolean json = status == 200 && (text.startsWith("{") || text.startsWith("["));
        ex.getResponseHeaders().set("Content-Type", json ? "application/json" : "text/plain");
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).base());
    }
}
