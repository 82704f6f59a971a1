/*
 * Stand-in for the app's remote HTTP API (zalsaza.simenheadmaster.api.HeadApiService, base URL
 * Config.BASE_URL). A small JDK HttpServer on 127.0.0.1 that keeps its data in memory, loaded
 * afresh from stubs/stubserver/seed.json on every start, and serves the endpoints that the app's
 * jobs call with real reads and writes. Codes are strings: "0" is success, any other code comes
 * with a message.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ApiStubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final JsonObject db;
    private int lastId = 1000;
    /** Endpoints answered with HTTP 500 and no work done, so that the app's error paths can be reached. */
    public final Set<String> failing = ConcurrentHashMap.newKeySet();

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
        JsonObject body = new JsonObject();
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), "UTF-8")) {
            JsonElement parsed = GSON.fromJson(reader, JsonElement.class);
            body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : body;
        }
        JsonObject answer;
        synchronized (this) {
            answer = failing.contains(path) ? fail("Erreur du serveur") : route(path, q, body);
        }
        int status = failing.contains(path) ? 500 : 200;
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
                int at = pair.indexOf('=');
                if (at > 0) {
                    q.put(URLDecoder.decode(pair.substring(0, at), "UTF-8"),
                            URLDecoder.decode(pair.substring(at + 1), "UTF-8"));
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

    /** The stored record (not a copy) whose fields equal the given key/value pairs, or null. */
    private JsonObject find(String name, String... keyValues) {
        for (JsonElement e : col(name)) {
            boolean match = true;
            for (int i = 0; i < keyValues.length; i += 2) {
                match &= eq(s(e.getAsJsonObject(), keyValues[i]), keyValues[i + 1]);
            }
            if (match) {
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
        JsonObject record = find(name, key, value);
        return record != null && col(name).remove(record);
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
                return login(q.containsKey("ien") ? q.get("ien") : s(body, "ien"));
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
            case "list_section_par_code_cycle.php":
                return list("sections", where("sections", "idcycle", q.get("code_cycle")));
            case "list_serie.php":
                return list("series", col("series").deepCopy());
            case "classe_peda_par_etab.php":
                return list("classes", where("classes_pedagogiques", "code_str", q.get("code_str")));
            case "classe_peda.php":
                return saveClassePeda(body, true);
            case "update_classe_peda.php":
                return saveClassePeda(body, false);
            case "delete.php":
                return remove("classes_pedagogiques", "id", q.get("id"))
                        ? ok("Classe supprimee") : fail("Classe inconnue: " + q.get("id"));
            case "eleve_etablissement.php":
                return list("eleves", where("eleves", "code_str", q.get("code_str")));
            case "affectation_eleves.php":
                return placeStudents(body);
            case "post_eleves.php":
                return registerStudent(body);
            case "enseignants_par_etab.php":
                return list("enseignants", where("enseignants", "code_str", q.get("code_str")));
            case "enseignant_affecter_par_etablissement.php":
                return list("enseignants", where("enseignants_affectes", "code_str", q.get("code_str")));
            case "enseignant_par_ien.php":
                return importTeacher(q.get("ien"));
            case "prise_service.php":
                return priseDeService(body);
            case "create.php":
                return saveTeacherClass(body, true);
            case "update.php":
                return saveTeacherClass(body, false);
            case "disciplines.php":
                return list("disciplines", col("disciplines").deepCopy());
            case "disciplines_programmes.php":
                return programmes(q.get("code_cycle"), q.get("code_str"));
            case "option_idprogramme.php":
                return options(q.get("id_programme"));
            case "contenu_programme_structure.php":
                return contenu(q.get("id_programme"), q.get("code_str"));
            case "post_dis_programmes.php":
                return saveContenu(body);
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
        if (find("types_batiments", "id_type_batiments", s(body, "id_type_batiments")) == null) {
            return fail("Type de batiment inconnu: " + s(body, "id_type_batiments"));
        }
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

    /** A teaching class stores its level and series as labels and its fixed room as the room's id. */
    private JsonObject saveClassePeda(JsonObject body, boolean create) {
        JsonObject section = find("sections", "id", s(body, "id_niveau"));
        JsonObject serie = find("series", "id", s(body, "id_serie"));
        String roomId = s(body, "id_classe_physique");
        boolean noRoom = roomId == null || roomId.isEmpty();
        JsonObject room = noRoom ? null : find("classes_physiques", "id", roomId);
        if (section == null || serie == null || (!noRoom && room == null)) {
            return fail("Section, serie ou salle inconnue");
        }
        JsonObject classe;
        if (create) {
            classe = new JsonObject();
            classe.addProperty("id", newId());
            col("classes_pedagogiques").add(classe);
        } else {
            classe = find("classes_pedagogiques", "id", s(body, "id"));
            if (classe == null) {
                return fail("Classe inconnue: " + s(body, "id"));
            }
        }
        copy(body, classe, "code_str", "libelle");
        classe.addProperty("niveau", s(section, "libelle"));
        classe.addProperty("serie", s(serie, "libelle"));
        classe.addProperty("salle_fixe", room == null ? "" : s(room, "id"));
        classe.addProperty("libelle_salle_fixe", room == null ? "" : s(room, "libelle"));
        return ok(create ? "Classe creee" : "Classe mise a jour");
    }

    /** Places each posted student (rows posted as null are skipped) in the chosen teaching class. */
    private JsonObject placeStudents(JsonObject body) {
        JsonArray rows = array(body, "affectationeleves");
        for (JsonElement e : rows) {
            if (e.isJsonObject() && (find("eleves", "id", s(e.getAsJsonObject(), "id")) == null
                    || find("classes_pedagogiques", "id", s(e.getAsJsonObject(), "code_classe")) == null)) {
                return fail("Eleve ou classe inconnu: eleve " + s(e.getAsJsonObject(), "id")
                        + ", classe " + s(e.getAsJsonObject(), "code_classe"));
            }
        }
        int placed = 0;
        for (JsonElement e : rows) {
            if (e.isJsonObject()) {
                JsonObject classe = find("classes_pedagogiques", "id", s(e.getAsJsonObject(), "code_classe"));
                JsonObject eleve = find("eleves", "id", s(e.getAsJsonObject(), "id"));
                eleve.addProperty("code_classe", s(classe, "id"));
                eleve.addProperty("libelleclasse", s(classe, "libelle"));
                placed++;
            }
        }
        return placed == 0 ? fail("Aucun eleve a affecter") : ok(placed + " eleve(s) affecte(s)");
    }

    private JsonObject registerStudent(JsonObject body) {
        JsonObject eleve = find("eleves", "id", s(body, "id_eleve"));
        if (eleve == null) {
            return fail("Eleve inconnu: " + s(body, "id_eleve"));
        }
        copy(body, eleve, "numresu", "date_inscription");
        eleve.addProperty("statut", "INSCRIT");
        return ok("Eleve " + s(eleve, "ien") + " inscrit");
    }

    /** The IEN import finds importable teachers, and also those already known (telephone read as tel). */
    private JsonObject importTeacher(String ien) {
        JsonObject found = null;
        for (String name : new String[] {"enseignants_import", "enseignants_affectes", "enseignants"}) {
            found = found != null ? found : find(name, "ien", ien);
        }
        if (found == null) {
            return fail("Aucun enseignant pour l'IEN " + ien);
        }
        JsonObject o = found.deepCopy();
        if (o.has("telephone")) {
            o.add("tel", o.remove("telephone"));
        }
        o.addProperty("code", "0");
        o.addProperty("message", "Enseignant trouve");
        return o;
    }

    /** The teacher leaves the assigned list and joins the school's teachers, in service. */
    private JsonObject priseDeService(JsonObject body) {
        String codeStr = s(body, "code_str");
        JsonObject teacher = find("enseignants_affectes", "ien", s(body, "ien"), "code_str", codeStr);
        if (teacher == null) {
            return fail("Aucun enseignant affecte avec l'IEN " + s(body, "ien"));
        }
        col("enseignants_affectes").remove(teacher);
        teacher.add("telephone", teacher.remove("tel"));
        teacher.addProperty("etat", "En service");
        teacher.addProperty("date_priseservice", s(body, "date_priseservice"));
        teacher.addProperty("date_affectation", s(body, "date_affectation_enseignement"));
        teacher.addProperty("numero_affectation", s(body, "numero_affectation"));
        if (!teacher.has("disciplines")) {
            teacher.add("disciplines", new JsonArray());
        }
        teacher.add("classes", new JsonArray());
        JsonObject etab = new JsonObject();
        etab.addProperty("code_etablissement", codeStr);
        etab.addProperty("libelle_etablissement", s(find("schools", "code_str", codeStr), "libelle"));
        etab.addProperty("date_entree", s(body, "date_priseservice"));
        etab.addProperty("date_sortie", "");
        JsonArray etabs = new JsonArray();
        etabs.add(etab);
        teacher.add("etablissements", etabs);
        col("enseignants").add(teacher);
        return ok("Prise de service enregistree pour " + s(teacher, "ien"));
    }

    /** create.php / update.php: a teaching class and discipline given to a teacher (id_enseignant is the IEN). */
    private JsonObject saveTeacherClass(JsonObject body, boolean create) {
        JsonObject teacher = find("enseignants", "ien", s(body, "id_enseignant"));
        JsonObject classe = find("classes_pedagogiques", "id", s(body, "id_classe_pedagogique"));
        JsonObject discipline = find("disciplines", "id", s(body, "id_discipline"));
        if (teacher == null || classe == null || discipline == null) {
            return fail("Enseignant, classe ou discipline inconnu");
        }
        JsonObject row = null;
        if (create) {
            row = new JsonObject();
            row.addProperty("id", newId());
            teacher.getAsJsonArray("classes").add(row);
        } else {
            for (JsonElement e : teacher.getAsJsonArray("classes")) {
                row = eq(s(e.getAsJsonObject(), "id"), s(body, "id")) ? e.getAsJsonObject() : row;
            }
            if (row == null) {
                return fail("Classe de l'enseignant inconnue: " + s(body, "id"));
            }
        }
        row.addProperty("id_classe_pedagogique", s(classe, "id"));
        row.addProperty("libelle_classe_pedagogique", s(classe, "libelle"));
        row.addProperty("id_discipline", s(discipline, "id"));
        row.addProperty("libelle_discipline", s(discipline, "libelle"));
        return ok(create ? "Classe attribuee" : "Classe mise a jour");
    }

    /** Programmes of the cycle (their section's cycle), with labels and disciplines spelled out. */
    private JsonObject programmes(String codeCycle, String codeStr) {
        JsonArray out = new JsonArray();
        for (JsonElement e : col("programmes")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject section = find("sections", "id", s(p, "id_niveau"));
            if (eq(s(section, "idcycle"), codeCycle)) {
                JsonObject o = p.deepCopy();
                o.remove("options");
                o.addProperty("code_str", codeStr);
                o.addProperty("libelle_niveau", s(section, "libelle"));
                o.addProperty("libelle_serie", s(find("series", "id", s(p, "id_serie")), "libelle"));
                JsonArray disciplines = new JsonArray();
                for (JsonElement id : p.getAsJsonArray("disciplines")) {
                    JsonObject d = new JsonObject();
                    d.addProperty("id", id.getAsString());
                    d.addProperty("discipline", s(find("disciplines", "id", id.getAsString()), "libelle"));
                    disciplines.add(d);
                }
                o.add("disciplines", disciplines);
                out.add(o);
            }
        }
        return list("programmes", out);
    }

    /** The optional disciplines of a programme: {id, options (label)}. */
    private JsonObject options(String idProgramme) {
        JsonObject p = find("programmes", "id", idProgramme);
        if (p == null) {
            return fail("Programme inconnu: " + idProgramme);
        }
        JsonArray out = new JsonArray();
        for (JsonElement id : p.getAsJsonArray("options")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id.getAsString());
            o.addProperty("options", s(find("disciplines", "id", id.getAsString()), "libelle"));
            out.add(o);
        }
        return list("disciplines", out);
    }

    /**
     * A programme's content structure: each of its disciplines and options, with the coefficient and
     * hours the school has posted so far, empty where none yet; a row's id is its discipline's id.
     */
    private JsonObject contenu(String idProgramme, String codeStr) {
        JsonObject p = find("programmes", "id", idProgramme);
        if (p == null) {
            return fail("Programme inconnu: " + idProgramme);
        }
        JsonArray disciplines = new JsonArray();
        JsonArray options = new JsonArray();
        for (String kind : new String[] {"disciplines", "options"}) {
            for (JsonElement id : p.getAsJsonArray(kind)) {
                JsonObject c = find("contenus", "id_programme", idProgramme, "id", id.getAsString(), "code_str", codeStr);
                JsonObject d = find("disciplines", "id", id.getAsString());
                boolean option = kind.equals("options");
                JsonObject row = new JsonObject();
                row.addProperty("id", id.getAsString());
                row.addProperty("code", s(d, "code"));
                row.addProperty("libelle", s(d, "libelle"));
                row.addProperty("coefficient", Objects.toString(s(c, "coefficient"), ""));
                row.addProperty("credit_horaire", Objects.toString(s(c, "credit_horaire"), ""));
                row.addProperty("isoption", option ? "yes" : "no");
                (option ? options : disciplines).add(row);
            }
        }
        JsonObject o = ok(disciplines.size() + options.size() + " element(s)");
        o.add("contenu_discipline", disciplines);
        o.add("contenu_options", options);
        return o;
    }

    /** Sets coefficient and hours of disciplines or options of a programme (null rows skipped). */
    private JsonObject saveContenu(JsonObject body) {
        JsonArray rows = array(body, "disciplinesprog");
        for (JsonElement e : rows) {
            if (e.isJsonObject()) {
                JsonObject r = e.getAsJsonObject();
                JsonObject p = find("programmes", "id", s(r, "id_programme"));
                if (p == null || !(p.getAsJsonArray("disciplines").contains(r.get("id"))
                        || p.getAsJsonArray("options").contains(r.get("id")))) {
                    return fail("Programme ou discipline inconnu: programme " + s(r, "id_programme")
                            + ", discipline " + s(r, "id"));
                }
            }
        }
        int saved = 0;
        for (JsonElement e : rows) {
            if (e.isJsonObject()) {
                JsonObject r = e.getAsJsonObject();
                JsonObject c = find("contenus", "id_programme", s(r, "id_programme"), "id", s(r, "id"),
                        "code_str", s(r, "code_str"));
                if (c == null) {
                    c = new JsonObject();
                    copy(r, c, "code_str", "id_programme", "id");
                    col("contenus").add(c);
                }
                copy(r, c, "coefficient", "credit_horaire");
                saved++;
            }
        }
        return saved == 0 ? fail("Aucune discipline a enregistrer") : ok(saved + " discipline(s) enregistree(s)");
    }
}
