// Stand-in for the hospital server, used for runs and tests: one request, with its parameters taken from the
// query string, a form-urlencoded body or a JSON-object body.
package hmis.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Req {
    private final String method, body;
    private final Map<String, String> params = new HashMap<>();
    private final com.sun.net.httpserver.Headers headers;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        headers = ex.getRequestHeaders();
        body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        form(ex.getRequestURI().getRawQuery());
        if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            form(body);
        }
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The named parameter, or null when the request does not carry it. */
    public String param(String name) { return params.get(name); }
    public String method() { return method; }
    /** The named request header, or null. */
    public String header(String name) { return headers.getFirst(name); }
    public String body() { return body; }
}
