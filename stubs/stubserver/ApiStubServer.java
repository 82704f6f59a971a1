/*
 * Stand-in for the app's remote HTTP API (zalsaza.simenheadmaster.api.HeadApiService, base URL
 * Config.BASE_URL). A small JDK HttpServer on 127.0.0.1 that keeps its data in memory, loaded
 * afresh from stubs/stubserver/seed.json on every start, and serves the endpoints that the app's
 * jobs call with real reads and writes. Codes are strings: "0" is success, any other code comes
 * with a message.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ApiStubServer {
    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final JsonObject db;
    private int lastId = 1000;

    private ApiStubServer(HttpServer http, JsonObject db) {
        this.http = http;
        this.db = db;
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port) with a fresh copy of the seed. */
    public static ApiStubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            final ApiStubServer server = new ApiStubServer(http, loadSeed());
            http.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    server.serve(exchange);
                }
            });
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        ApiStubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    private static JsonObject loadSeed() throws IOException {
        File file = new File("stubs/stubserver/seed.json");
        InputStream in = file.exists() ? new FileInputStream(file)
                : ApiStubServer.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) {
            throw new IOException("seed.json not found");
        }
        try (Reader reader = new InputStreamReader(in, "UTF-8")) {
            return GSON.fromJson(reader, JsonObject.class);
        }
    }

    // ---------------------------------------------------------------- plumbing

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        JsonObject body = null;
        if ("POST".equals(exchange.getRequestMethod())) {
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), "UTF-8")) {
                JsonElement parsed = GSON.fromJson(reader, JsonElement.class);
                body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            }
        }
        JsonObject answer;
        synchronized (this) {
            answer = route(path, q, body);
        }
        int status = 200;
        if (answer == null) {
            status = 404;
            answer = fail("Unknown endpoint " + path);
        }
        byte[] bytes = GSON.toJson(answer).getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return q;
    }

    private JsonArray col(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    private JsonObject find(String name, String key, String value) {
        for (JsonElement e : col(name)) {
            if (eq(s(e.getAsJsonObject(), key), value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray where(String name, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : col(name)) {
            if (eq(s(e.getAsJsonObject(), key), value)) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    private boolean remove(String name, String key, String value) {
        for (Iterator<JsonElement> it = col(name).iterator(); it.hasNext(); ) {
            if (eq(s(it.next().getAsJsonObject(), key), value)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** Copies the given fields of the posted body onto the record (only those the body holds). */
    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key).deepCopy());
            }
        }
    }

    private String newId() {
        return String.valueOf(++lastId);
    }

    private static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "1");
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject list(String key, JsonArray items) {
        JsonObject o = ok(items.size() + " element(s)");
        o.add(key, items);
        return o;
    }

    private static JsonArray array(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---------------------------------------------------------------- endpoints

    private JsonObject route(String path, Map<String, String> q, JsonObject body) {
        switch (path) {
            case "loginData_infos_etab.php":
                return login(q.get("ien"));
            case "batiment/batiment_etab.php":
                return list("records", where("batiments", "code_str", q.get("code_str")));
            case "batiment/create.php":
                return saveBatiment(body, true);
            case "batiment/update.php":
                return saveBatiment(body, false);
            case "batiment/delete.php":
                return deleteBatiment(q.get("id"));
            case "types_batiments/read.php":
                return list("records", col("types_batiments").deepCopy());
            case "list_classes_physique_par_batiment.php":
                return list("classes", where("classes_physiques", "id_batiment", q.get("id_batiments")));
            case "classes_physiques/read.php":
                return list("classes", roomsOfSchool(q.get("code_str")));
            case "list_equipements_par_salle.php":
                return list("types_classe_phy", col("types_salles").deepCopy());
            case "classes_physiques/create.php":
                return createRoom(body);
            case "classes_physiques/delete.php":
                return remove("classes_physiques", "id", q.get("id"))
                        ? ok("Salle supprimee") : fail("Salle inconnue: " + q.get("id"));
            default:
                return null;
        }
    }

    private JsonObject login(String ien) {
        JsonObject school = find("schools", "ien", ien);
        if (school == null) {
            return fail("IEN inconnu: " + ien);
        }
        JsonObject o = school.deepCopy();
        o.addProperty("code", "0");
        o.addProperty("message", "Bienvenue " + s(school, "nomcomplet"));
        return o;
    }

    private JsonObject saveBatiment(JsonObject body, boolean create) {
        JsonObject record;
        if (create) {
            record = new JsonObject();
            String id = newId();
            record.addProperty("id_batiments", id);
            record.addProperty("code_batiments", "BAT-" + id);
            col("batiments").add(record);
        } else {
            record = find("batiments", "id_batiments", s(body, "id_batiments"));
            if (record == null) {
                return fail("Batiment inconnu: " + s(body, "id_batiments"));
            }
        }
        copy(body, record, "libelle_batiments", "code_str", "id_type_batiments", "etat_batiments",
                "lat_batiments", "long_batiments");
        return ok(create ? "Batiment cree" : "Batiment mis a jour");
    }

    private JsonObject deleteBatiment(String id) {
        if (!remove("batiments", "id_batiments", id)) {
            return fail("Batiment inconnu: " + id);
        }
        while (remove("classes_physiques", "id_batiment", id)) {
            // its rooms go with it
        }
        return ok("Batiment supprime");
    }

    private JsonArray roomsOfSchool(String codeStr) {
        JsonArray out = new JsonArray();
        for (JsonElement b : where("batiments", "code_str", codeStr)) {
            out.addAll(where("classes_physiques", "id_batiment", s(b.getAsJsonObject(), "id_batiments")));
        }
        return out;
    }

    private JsonObject createRoom(JsonObject body) {
        if (find("batiments", "id_batiments", s(body, "id_batiment")) == null) {
            return fail("Batiment inconnu: " + s(body, "id_batiment"));
        }
        JsonObject type = find("types_salles", "id_type_classe_physique", s(body, "id_type_classe_physique"));
        if (type == null) {
            return fail("Type de salle inconnu: " + s(body, "id_type_classe_physique"));
        }
        JsonObject room = new JsonObject();
        room.addProperty("id", newId());
        copy(body, room, "id_batiment", "libelle", "longueur", "largeur", "capacite");
        room.addProperty("id_type_salle", s(type, "id_type_classe_physique"));
        room.addProperty("libelle_type_salle", s(type, "libelle_type_classe_physique"));
        JsonArray equipements = new JsonArray();
        for (JsonElement e : array(body, "equipement")) {
            if (e.isJsonObject()) {
                JsonObject eq = new JsonObject();
                copy(e.getAsJsonObject(), eq, "id", "libelle", "quantite");
                equipements.add(eq);
            }
        }
        room.add("equipements", equipements);
        col("classes_physiques").add(room);
        return ok("Salle creee");
    }
}
