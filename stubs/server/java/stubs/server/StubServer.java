/*
 * Stand-in for the app's web API (stubs/, not part of the app). One process serving every host name
 * the app names (stubs/server/hosts points them at this machine) over HTTPS :443 and HTTP :80.
 * Requests are routed by controller + mode through stubs/server/data/routes.json to a generic
 * operation (save rows to a store, list or report over stored rows, file upload) or to the special
 * operations of start-up and login; master data is loaded from stubs/server/data/seed/<store>.json.
 * Written from the app's callers. Start alone: see main() and /work/notes/server.md.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    /** API base handed out by ApiURL/getApiURL; CallWebApi.url and Retrofit use it. */
    public static final String API_BASE = "https://app.attendance-service.example/api/";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static StubServer instance;

    private final Path dataDir;
    private final Path fileRoot;
    private HttpsServer https;
    private HttpServer http;

    private final Map<String, List<Map<String, Object>>> stores = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> routes = new HashMap<>();
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    private final Map<String, Object> tokens = new ConcurrentHashMap<>();
    private long nextId = 1;

    private StubServer(Path dataDir, Path fileRoot) {
        this.dataDir = dataDir;
        this.fileRoot = fileRoot;
    }

    // ------------------------------------------------------------------ public API

    /** Starts the stand-in once (HTTPS 443 and HTTP 80); later calls return the running one. */
    public static synchronized StubServer start() {
        if (instance != null) return instance;
        Path base = findBase();
        StubServer s = new StubServer(base.resolve("data"), Paths.get(System.getProperty("stub.files",
                base.getParent().getParent().resolve("target/stub-uploads").toString())));
        try {
            s.load();
            deleteTree(s.fileRoot); // stores live in memory, so uploads start empty too
            s.listen(base);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server failed to start: " + e, e);
        }
        instance = s;
        return s;
    }

    public static synchronized void stop() {
        if (instance == null) return;
        instance.https.stop(0);
        instance.http.stop(0);
        instance = null;
    }

    /** Empties every store, reloads the seed data and forgets OTPs, tokens and uploaded files. */
    public static synchronized void reset() {
        StubServer s = start();
        try {
            s.load();
            deleteTree(s.fileRoot);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of the rows of a store (seed rows included), for tests. */
    public static List<Map<String, Object>> rows(String store) {
        StubServer s = start();
        synchronized (s) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : s.store(store)) out.add(new LinkedHashMap<>(r));
            return out;
        }
    }

    /** The last OTP that SendOTP made for this mobile number, or null. */
    public static String otp(String mobile) {
        return start().otps.get(mobile);
    }

    public static Path fileRoot() {
        return start().fileRoot;
    }

    /** An uploaded file by its path under the upload folder (FileFor/FileName). */
    public static Path file(String relativePath) {
        return fileRoot().resolve(safePath(relativePath));
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in server up: https://<host>:443 and http://<host>:80, API base " + API_BASE
                + "; uploads in " + fileRoot() + ". Ctrl-C stops it.");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ set-up

    private static Path findBase() {
        String p = System.getProperty("stub.base");
        if (p != null) return Paths.get(p).toAbsolutePath();
        Path dir = Paths.get("").toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path c = d.resolve("stubs/server");
            if (Files.isDirectory(c.resolve("data"))) return c;
        }
        throw new IllegalStateException("stubs/server/data not found from " + dir + " (set -Dstub.base)");
    }

    private synchronized void load() throws IOException {
        stores.clear();
        otps.clear();
        tokens.clear();
        routes.clear();
        nextId = 1;
        List<Map<String, Object>> table = GSON.fromJson(read(dataDir.resolve("routes.json")),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
        Map<String, Map<String, Object>> templates = new HashMap<>();
        for (Map<String, Object> r : table) if (r.get("template") != null) templates.put(str(r.get("template")), r);
        for (Map<String, Object> r : table) {
            if (r.get("controller") == null) continue; // comment and template rows
            Map<String, Object> route = new LinkedHashMap<>();
            if (r.get("like") != null) { // the options of a template row, under the row's own
                if (!templates.containsKey(str(r.get("like")))) throw new IOException("no template " + r.get("like"));
                route.putAll(templates.get(str(r.get("like"))));
            }
            route.putAll(r);
            routes.put(key(str(r.get("controller")), str(r.get("mode"))), route);
        }
        Path seed = dataDir.resolve("seed");
        if (Files.isDirectory(seed)) {
            try (var files = Files.list(seed)) {
                for (Path f : (Iterable<Path>) files.sorted()::iterator) {
                    String name = f.getFileName().toString();
                    if (!name.endsWith(".json")) continue;
                    List<Map<String, Object>> rows = GSON.fromJson(read(f),
                            new TypeToken<List<Map<String, Object>>>() { }.getType());
                    store(name.substring(0, name.length() - 5)).addAll(rows);
                }
            }
        }
    }

    private void listen(Path base) throws Exception {
        InetAddress here = InetAddress.getLoopbackAddress();
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = Files.newInputStream(base.resolve("keystore.jks"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(here, Integer.getInteger("stub.httpsPort", 443)), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http = HttpServer.create(new InetSocketAddress(here, Integer.getInteger("stub.httpPort", 80)), 50);
        for (HttpServer s : new HttpServer[]{https, http}) {
            s.createContext("/", this::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
        }
    }

    // ------------------------------------------------------------------ request handling

    /** One request as the operations see it. */
    private static final class Req {
        HttpExchange ex;
        String method, path, controller = "", mode = "", body;
        byte[] raw;
        Map<String, String> query = new LinkedHashMap<>();
        JsonElement json;
        boolean form;

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String origin() {
            String host = header("Host");
            if (host == null) host = "api.attendance-service.example";
            return (ex instanceof com.sun.net.httpserver.HttpsExchange ? "https://" : "http://") + host;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req q = new Req();
            q.ex = ex;
            q.method = ex.getRequestMethod();
            q.path = ex.getRequestURI().getRawPath();
            q.raw = ex.getRequestBody().readAllBytes();
            q.body = new String(q.raw, StandardCharsets.UTF_8);
            parseForm(ex.getRequestURI().getRawQuery(), q.query);
            String ctype = q.header("Content-Type");
            String lead = q.body.trim();
            boolean jsonish = lead.startsWith("{") || lead.startsWith("[") || lead.startsWith("\"");
            if (ctype != null && ctype.contains("x-www-form-urlencoded") && !jsonish) {
                parseForm(q.body, q.query);
                q.form = true;
            }
            else if (!q.body.isBlank() && q.header("FileName") == null) {
                try {
                    JsonReader jr = new JsonReader(new StringReader(q.body));
                    jr.setLenient(true);
                    q.json = JsonParser.parseReader(jr);
                } catch (RuntimeException notJson) {
                    q.json = null;
                }
            }
            List<String> seg = new ArrayList<>();
            for (String s : q.path.split("/")) if (!s.isEmpty()) seg.add(decode(s));
            String last = seg.isEmpty() ? "" : seg.get(seg.size() - 1).toLowerCase(Locale.ROOT);

            // File transfer: the same on every host and under any prefix (fileupload/, api/Fileupload/...)
            if (q.header("FileName") != null && q.raw.length > 0 || last.startsWith("savefileforupload")) {
                fileSave(q);
                return;
            }
            if (last.startsWith("getfileupload")) {
                fileSize(q);
                return;
            }
            if (!seg.isEmpty() && seg.get(0).equalsIgnoreCase("upload") && (q.method.equals("GET") || q.method.equals("HEAD"))) {
                Path rel = safePath(String.join("/", seg.subList(1, seg.size())));
                Path f = fileRoot.resolve(rel);
                if (!Files.isRegularFile(f)) f = dataDir.resolve("files").resolve(rel); // files the stand-in ships (books...)
                if (Files.isRegularFile(f) && q.method.equals("HEAD")) { // the APK download asks the file's size first
                    ex.getResponseHeaders().set("Content-Length", String.valueOf(Files.size(f)));
                    ex.sendResponseHeaders(200, -1);
                } else if (Files.isRegularFile(f)) send(ex, 200, Files.readAllBytes(f), "application/octet-stream");
                else error(ex, 404, "no such file");
                return;
            }
            if (last.equals("connectivity")) { // R.string.googlehit: the app's internet probe wants a 200
                send(ex, 200, new byte[0], "text/plain");
                return;
            }
            if (last.equals("bandwidth")) { // R.string.bandwidthUrl: download test gets 1 MiB, upload is drained
                send(ex, 200, q.method.equals("GET") ? new byte[1048576] : new byte[0], "application/octet-stream");
                return;
            }

            if (!seg.isEmpty() && seg.get(0).equalsIgnoreCase("api")) seg.remove(0);
            q.controller = seg.isEmpty() ? "" : seg.get(0);
            String mode = q.query.get(findKey(q.query, "mode"));
            if (mode == null && q.json != null && q.json.isJsonObject() && q.json.getAsJsonObject().has("mode"))
                mode = q.json.getAsJsonObject().get("mode").getAsString();
            if (mode == null && seg.size() > 1) mode = seg.get(1);
            q.mode = mode == null ? "" : mode;

            Map<String, Object> route = routes.get(key(q.controller, q.mode));
            if (route == null) route = routes.get(key(q.controller, "*"));
            if (route == null) route = routes.get(key("*", q.mode));
            if (route == null) {
                error(ex, 404, "no route for controller '" + q.controller + "' mode '" + q.mode + "'");
                return;
            }
            if (Boolean.TRUE.equals(route.get("auth")) && personOfToken(q) == null) {
                error(ex, 401, "Unauthorized");
                return;
            }
            dispatch(route, q);
        } catch (Exception e) {
            e.printStackTrace();
            error(ex, 500, "stand-in error: " + e);
        } finally {
            ex.close();
        }
    }

    private void dispatch(Map<String, Object> route, Req q) throws IOException {
        String op = str(route.get("op"));
        switch (op) {
            case "save": reply(q, route, save(route, q)); break;
            case "list":
            case "report": reply(q, route, report(route, q)); break;
            case "value": sendJson(q.ex, 200, route.get("reply")); break;
            case "apiUrl": apiUrl(q); break;
            case "device": device(route, q); break;
            case "verifyDevice": verifyDevice(route, q); break;
            case "sendOtp": sendOtp(q); break;
            case "checkUserName": checkUserName(q); break;
            case "register": register(q); break;
            case "authenticate": authenticate(q); break;
            case "login": login(q); break;
            case "fileUrl": fileUrl(q); break;
            case "version": version(route, q); break;
            default: error(q.ex, 500, "route names unknown op '" + op + "'");
        }
    }

    // ------------------------------------------------------------------ generic operations

    /**
     * Stores the posted rows (JSON array, object, form or query fields) in route.store. Query fields
     * other than mode are added to each row. Answers the rows as posted (array or object), each
     * with route.set applied, unless route.reply gives a fixed answer.
     */
    private Object save(Map<String, Object> route, Req q) {
        List<Map<String, Object>> rows = new ArrayList<>();
        boolean single = true;
        JsonElement body = q.json;
        String unwrap = str(route.get("unwrap"));
        if (body != null && !unwrap.isEmpty() && body.isJsonObject() && body.getAsJsonObject().has(unwrap))
            body = body.getAsJsonObject().get(unwrap);
        if (body != null && body.isJsonArray()) {
            single = false;
            rows = GSON.fromJson(body, new TypeToken<List<Map<String, Object>>>() { }.getType());
        } else if (body != null && body.isJsonObject()) {
            rows.add(GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType()));
        } else {
            Map<String, Object> row = new LinkedHashMap<>();
            if (body == null && !q.form && !q.body.isBlank()) row.put("body", q.body); // plain-text body kept as is
            rows.add(row);
        }
        Map<String, Object> set = map(route.get("set"));
        List<Map<String, Object>> answer = new ArrayList<>();
        synchronized (this) {
            for (Map<String, Object> row : rows) {
                if (row == null) continue;
                for (Map.Entry<String, String> e : q.query.entrySet())
                    if (!e.getKey().equalsIgnoreCase("mode")) row.putIfAbsent(e.getKey(), e.getValue());
                String idField = findKeyOr(row, str(route.get("id"))); // a new id when absent, or when it holds idUnset (the app's "not yet saved")
                if (route.get("id") != null && (row.get(idField) == null || (route.get("idUnset") != null && str(row.get(idField)).equals(str(route.get("idUnset"))))))
                    row.put(idField, String.valueOf(nextId + (long) num(route.get("idBase")))); // idBase: above the seed's ids
                row.put("_id", nextId++);
                Object person = personOfToken(q);
                if (person != null) row.put("_person", person);
                row.putAll(set);
                map(route.get("fill")).forEach(row::putIfAbsent); // fields a reader of the same list needs, when the upload has none
                for (String f : names(route.get("decode"))) // fields the app sends base64-encoded are stored as text
                    if (row.get(findKeyOr(row, f)) instanceof String) row.put(findKeyOr(row, f), new String(Base64.getMimeDecoder().decode((String) row.get(findKeyOr(row, f))), StandardCharsets.UTF_8));
                for (Map.Entry<String, String> d : pairs(route.get("default")).entrySet()) // {field: from field} when blank
                    if (str(row.get(findKeyOr(row, d.getKey()))).isEmpty()) row.put(d.getKey(), row.get(findKeyOr(row, d.getValue())));
                for (Map.Entry<String, String> t : pairs(route.get("today")).entrySet()) // {field: pattern}: the day the row arrives, when blank
                    if (str(row.get(findKeyOr(row, t.getKey()))).isEmpty()) row.put(t.getKey(), LocalDate.now().format(DateTimeFormatter.ofPattern(t.getValue())));
                if (route.get("replace") != null) { // a later row with the same key replaces the earlier one
                    String k = str(route.get("replace")), v = str(row.get(findKeyOr(row, k)));
                    store(str(route.get("store"))).removeIf(r -> !v.isEmpty() && v.equals(str(r.get(findKeyOr(r, k)))));
                }
                store(str(route.get("store"))).add(row);
                answer.add(clean(row));
            }
        }
        if (route.containsKey("reply")) return route.get("reply");
        return single && answer.size() == 1 ? answer.get(0) : answer;
    }

    /**
     * The rows a list or report route reads: route.store's rows, each child row of the list field
     * route.unnest (with its parent's fields), route.join lookups and aggregates, route.dateFormat and
     * route.compute fields, kept when they match the query (filter, where, ignore, strict, dates, month, has).
     */
    private List<Map<String, Object>> select(Map<String, Object> route, Map<String, String> query) {
        List<Map<String, Object>> rows = rowsOf(str(route.get("store")));
        for (String st : names(route.get("alsoStore"))) rows.addAll(rowsOf(st)); // and a seed store's rows, kept apart from route.store (tests count its rows)
        if (route.get("unnest") != null) rows = unnest(rows, str(route.get("unnest")));
        join(rows, route.get("join"), query);
        derive(rows, route, "compute", query);
        Map<String, Object> rename = map(route.get("filter"));
        List<String> ignore = new ArrayList<>();
        ignore.add("mode");
        if (route.get("ignore") instanceof List) for (Object o : (List<?>) route.get("ignore")) ignore.add(str(o).toLowerCase(Locale.ROOT));
        for (String k : map(route.get("dates")).keySet()) ignore.add(k.toLowerCase(Locale.ROOT));
        for (Object v : map(route.get("month")).values()) ignore.add(str(v).toLowerCase(Locale.ROOT));
        List<Object[]> cond = new ArrayList<>();
        for (Map.Entry<String, String> e : query.entrySet()) {
            String k = e.getKey();
            if (ignore.contains(k.toLowerCase(Locale.ROOT))) continue;
            String r = findKey(rename, k);
            cond.add(new Object[]{r != null ? rename.get(r) : k, e.getValue()});
        }
        for (Map.Entry<String, Object> e : map(route.get("where")).entrySet()) cond.add(new Object[]{e.getKey(), str(e.getValue())});
        boolean strict = Boolean.TRUE.equals(route.get("strict"));
        List<Map<String, Object>> out = new ArrayList<>();
        List<String> has = names(route.get("has")); // fields a row must hold ("!field": must not)
        for (Map<String, Object> row : rows) {
            boolean ok = matches(row, cond, strict) && dated(row, route, query);
            for (String h : has) ok &= (findKey(row, h.replace("!", "")) != null) != h.startsWith("!");
            if (ok) out.add(row);
        }
        return out;
    }

    /** Each condition {field or [fields], value}: a field the row has must equal the value (any of a list). */
    private static boolean matches(Map<String, Object> row, List<Object[]> cond, boolean strict) {
        for (Object[] c : cond) {
            boolean seen = false, ok = false;
            for (String f : names(c[0])) {
                String k = findKey(row, f);
                if (k == null) continue;
                seen = true;
                ok |= same(str(row.get(k)), str(c[1]));
            }
            if (seen ? !ok : strict) return false;
        }
        return true;
    }

    /** spec.dates {queryParam: field}: the field's day is the param's day; spec.month {field, month, year, date}. */
    private static boolean dated(Map<String, Object> row, Map<String, Object> spec, Map<String, String> query) {
        for (Map.Entry<String, Object> e : map(spec.get("dates")).entrySet()) {
            LocalDate want = day(query.get(findKeyOr(query, e.getKey())));
            if (want != null && !want.equals(day(str(row.get(findKeyOr(row, str(e.getValue()))))))) return false;
        }
        Map<String, Object> m = map(spec.get("month"));
        if (m.isEmpty()) return true;
        LocalDate d = day(str(row.get(findKeyOr(row, str(m.get("field"))))));
        LocalDate ref = day(query.get(findKeyOr(query, str(m.get("date")))));
        int month = ref != null ? ref.getMonthValue() : monthOf(query.get(findKeyOr(query, str(m.get("month")))));
        int year = ref != null ? ref.getYear() : (int) num(query.get(findKeyOr(query, str(m.get("year")))));
        if (month <= 0 && year <= 0) return true;
        return d != null && (month <= 0 || d.getMonthValue() == month) && (year <= 0 || d.getYear() == year);
    }

    private List<Map<String, Object>> rowsOf(String store) {
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (this) {
            for (Map<String, Object> r : store(store)) rows.add(clean(r));
        }
        return rows;
    }

    /** One row per element of each row's list field, holding the parent's fields and the element's non-empty ones. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> unnest(List<Map<String, Object>> rows, String field) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Object l = row.get(findKeyOr(row, field));
            if (!(l instanceof List)) continue;
            for (Object child : (List<Object>) l) {
                Map<String, Object> m = new LinkedHashMap<>(row);
                m.remove(findKeyOr(row, field));
                for (Map.Entry<String, Object> e : map(child).entrySet())
                    if (!str(e.getValue()).isEmpty() || !m.containsKey(e.getKey())) m.put(e.getKey(), e.getValue());
                out.add(m);
            }
        }
        return out;
    }

    /**
     * Joins each row to the rows of another store (or the children of its list field unnest): {store, unnest, on {rowField or ?queryParam: storeField},
     * sameDay {rowField: storeField}, where {storeField: value or ?queryParam}, dates, month} and then
     * fields {storeField: name} (from the first match, "" when none), count name, sum / distinct {storeField: name}.
     */
    private void join(List<Map<String, Object>> rows, Object spec, Map<String, String> query) {
        if (!(spec instanceof List)) return;
        for (Object o : (List<?>) spec) {
            Map<String, Object> j = map(o);
            List<Map<String, Object>> other = new ArrayList<>();
            List<Object[]> cond = new ArrayList<>();
            for (Map.Entry<String, Object> e : map(j.get("where")).entrySet()) cond.add(new Object[]{e.getKey(), param(str(e.getValue()), query)});
            List<Map<String, Object>> src = rowsOf(str(j.get("store")));
            if (j.get("unnest") != null) src = unnest(src, str(j.get("unnest"))); // a seed master's list field
            for (Map<String, Object> r : src) if (matches(r, cond, true) && dated(r, j, query)) other.add(r);
            Map<String, Object> on = map(j.get("on"));
            Map<String, Object> sameDay = map(j.get("sameDay"));
            for (Map<String, Object> row : rows) {
                List<Map<String, Object>> hits = new ArrayList<>();
                for (Map<String, Object> r : other) {
                    boolean ok = true;
                    for (Map.Entry<String, Object> e : on.entrySet()) {
                        String mine = e.getKey().startsWith("?") ? param(e.getKey(), query) : str(row.get(findKeyOr(row, e.getKey())));
                        String k = findKey(r, str(e.getValue()));
                        ok &= k != null && same(mine, str(r.get(k)));
                    }
                    for (Map.Entry<String, Object> e : sameDay.entrySet()) {
                        LocalDate d = day(str(row.get(findKeyOr(row, e.getKey()))));
                        ok &= d != null && d.equals(day(str(r.get(findKeyOr(r, str(e.getValue()))))));
                    }
                    if (ok) hits.add(r);
                }
                for (Map.Entry<String, String> f : pairs(j.get("fields")).entrySet())
                    row.put(f.getValue(), hits.isEmpty() ? "" : hits.get(0).get(findKeyOr(hits.get(0), f.getKey())));
                if (j.get("count") != null) row.put(str(j.get("count")), (long) hits.size());
                for (Map.Entry<String, String> f : pairs(j.get("sum")).entrySet()) {
                    double t = 0;
                    for (Map<String, Object> h : hits) t += num(h.get(findKeyOr(h, f.getKey())));
                    row.put(f.getValue(), number(t, 2));
                }
                for (Map.Entry<String, String> f : pairs(j.get("distinct")).entrySet()) {
                    java.util.Set<String> seen = new java.util.HashSet<>();
                    for (Map<String, Object> h : hits) seen.add(str(h.get(findKeyOr(h, f.getKey()))));
                    row.put(f.getValue(), (long) seen.size());
                }
            }
        }
    }

    /** "?Name" stands for the query's Name parameter ("" when absent); other text is itself. */
    private static String param(String v, Map<String, String> query) {
        if (!v.startsWith("?")) return v;
        String k = findKey(query, v.substring(1));
        return k == null ? "" : query.get(k);
    }

    /** spec.dateFormat {name: [field, pattern]} then spec.<key> {name: expression} on each row, in order. */
    private static void derive(List<Map<String, Object>> rows, Map<String, Object> spec, String key, Map<String, String> query) {
        int decimals = spec.get("decimals") == null ? 2 : (int) num(spec.get("decimals"));
        for (Map<String, Object> row : rows) {
            if (key.equals("compute")) {
                for (Map.Entry<String, Object> e : map(spec.get("dateFormat")).entrySet()) {
                    List<String> a = names(e.getValue());
                    LocalDate d = day(str(row.get(findKeyOr(row, a.get(0)))));
                    row.put(e.getKey(), d == null ? "" : d.format(DateTimeFormatter.ofPattern(a.get(1))));
                }
            }
            for (Map.Entry<String, Object> e : map(spec.get(key)).entrySet()) {
                Object v = new Expr(str(e.getValue()), row, query).parse();
                row.put(e.getKey(), v instanceof Double ? number((Double) v, decimals) : v);
            }
        }
    }

    /**
     * A report: the selected rows grouped by route.groupBy (one total row when it is empty) with
     * count (name), sum / distinct / first {field: name} and days {date, value, names, default}
     * (one column a day of the month; dayTotal: a field summed over each day's rows instead); then
     * thenJoin and then (expressions over each group), lists {name: sub-report} added to each row,
     * as {field: newName}, fields [kept names]; total {keys replaced}: one more row over all groups.
     * Without any grouping option the selected rows themselves (a list).
     */
    private List<Map<String, Object>> report(Map<String, Object> route, Req q) {
        Map<String, String> query = params(route, q);
        List<Map<String, Object>> rows = route.get("eachDay") != null ? eachDay(str(route.get("eachDay")), query) : select(route, query);
        List<String> by = names(route.get("groupBy"));
        boolean grouping = !by.isEmpty();
        for (String o : new String[]{"count", "sum", "distinct", "first", "days"}) grouping |= route.containsKey(o);
        if (grouping) rows = group(rows, route, by);
        join(rows, route.get("thenJoin"), query);
        derive(rows, route, "then", query);
        for (Map.Entry<String, Object> e : map(route.get("lists")).entrySet()) {
            List<Map<String, Object>> sub = report(map(e.getValue()), q);
            for (Map<String, Object> row : rows) row.put(e.getKey(), sub);
        }
        Map<String, String> as = pairs(route.get("as"));
        List<String> keep = names(route.get("fields"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : row.entrySet()) {
                String k = as.getOrDefault(e.getKey(), e.getKey());
                if (keep.isEmpty() || keep.contains(k)) m.put(k, e.getValue());
            }
            out.add(m);
        }
        if (route.get("total") != null) { // one more row over all the groups, route.total's keys replacing the route's
            Map<String, Object> all = new LinkedHashMap<>(route);
            all.remove("groupBy");
            all.remove("total");
            all.putAll(map(route.get("total")));
            out.addAll(report(all, q));
        }
        return out;
    }

    /** eachDay names the field of one row {field: yyyy-MM-dd} a day of the query's Month and Year, up to today (a calendar to join stores to). */
    private static List<Map<String, Object>> eachDay(String field, Map<String, String> query) {
        List<Map<String, Object>> rows = new ArrayList<>();
        int month = monthOf(query.get(findKeyOr(query, "Month"))), year = (int) num(query.get(findKeyOr(query, "Year")));
        if (month < 1 || month > 12 || year < 1) return rows;
        for (LocalDate d = LocalDate.of(year, month, 1); d.getMonthValue() == month && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(field, d.toString());
            rows.add(row);
        }
        return rows;
    }

    private static List<Map<String, Object>> group(List<Map<String, Object>> rows, Map<String, Object> route, List<String> by) {
        String countName = route.containsKey("count") ? str(route.get("count")) : "Count";
        Map<String, String> sums = pairs(route.get("sum"));
        Map<String, String> distinct = pairs(route.get("distinct"));
        Map<String, String> first = pairs(route.get("first"));
        Map<String, Object> days = map(route.get("days"));
        List<String> dayNames = names(days.get("names"));
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        Map<String, Map<String, java.util.Set<String>>> seen = new HashMap<>();
        List<Map<String, Object>> all = rows;
        if (by.isEmpty() && all.isEmpty()) all = List.of(new LinkedHashMap<>()); // a total row even with nothing to count
        boolean none = rows.isEmpty();
        for (Map<String, Object> row : all) {
            StringBuilder key = new StringBuilder();
            for (String b : by) key.append(str(row.get(findKeyOr(row, b)))).append('\u0001');
            Map<String, Object> g = groups.computeIfAbsent(key.toString(), x -> {
                Map<String, Object> m = new LinkedHashMap<>();
                for (String b : by) m.put(b, row.get(findKeyOr(row, b)));
                m.put(countName, 0L);
                for (String s : sums.values()) m.put(s, 0.0);
                for (Map.Entry<String, String> f : first.entrySet()) m.put(f.getValue(), row.get(findKeyOr(row, f.getKey())));
                for (String d : dayNames) m.put(d, days.getOrDefault("default", ""));
                return m;
            });
            if (none) break;
            g.put(countName, (Long) g.get(countName) + 1);
            for (Map.Entry<String, String> s : sums.entrySet())
                g.put(s.getValue(), (Double) g.get(s.getValue()) + num(row.get(findKeyOr(row, s.getKey()))));
            for (Map.Entry<String, String> d : distinct.entrySet())
                seen.computeIfAbsent(key.toString(), x -> new HashMap<>()).computeIfAbsent(d.getValue(), x -> new java.util.HashSet<>())
                        .add(str(row.get(findKeyOr(row, d.getKey()))));
            LocalDate d = day(str(row.get(findKeyOr(row, str(days.get("date"))))));
            String dayTotal = str(route.get("dayTotal")), dn = d == null || d.getDayOfMonth() > dayNames.size() ? null : dayNames.get(d.getDayOfMonth() - 1);
            if (dn != null) // a day's value, or with dayTotal the sum of that field over the day's rows
                g.put(dn, dayTotal.isEmpty() ? row.get(findKeyOr(row, str(days.get("value")))) : number(num(g.get(dn)) + num(row.get(findKeyOr(row, dayTotal))), 2));
        }
        for (Map.Entry<String, Map<String, Object>> e : groups.entrySet()) {
            for (String s : sums.values()) e.getValue().put(s, number((Double) e.getValue().get(s), 2));
            for (String dn : distinct.values())
                e.getValue().put(dn, (long) seen.getOrDefault(e.getKey(), new HashMap<>()).getOrDefault(dn, new java.util.HashSet<>()).size());
        }
        return new ArrayList<>(groups.values());
    }

    /**
     * The query's parameters plus those route.params derives from a store: {param: {store, match,
     * take, as}} adds as = the take field of the row whose match field equals param (when as is absent).
     */
    private Map<String, String> params(Map<String, Object> route, Req q) {
        Map<String, String> query = new LinkedHashMap<>(q.query);
        for (Map.Entry<String, Object> e : map(route.get("params")).entrySet()) {
            Map<String, Object> p = map(e.getValue());
            String have = query.get(findKeyOr(query, e.getKey()));
            if (have == null || findKey(query, str(p.get("as"))) != null) continue;
            for (Map<String, Object> r : rowsOf(str(p.get("store"))))
                if (same(have, str(r.get(findKeyOr(r, str(p.get("match"))))))) {
                    query.put(str(p.get("as")), str(r.get(findKeyOr(r, str(p.get("take"))))));
                    break;
                }
        }
        return query;
    }

    /** Names in a route option: a string, or a list of them. */
    private static List<String> names(Object o) {
        List<String> l = new ArrayList<>();
        if (o instanceof List) for (Object x : (List<?>) o) l.add(str(x));
        else if (o != null && !str(o).isEmpty()) l.add(str(o));
        return l;
    }

    /** {field: name} of a route option; a list [field, ...] keeps each name. */
    private static Map<String, String> pairs(Object o) {
        Map<String, String> m = new LinkedHashMap<>();
        if (o instanceof Map) for (Map.Entry<String, Object> e : map(o).entrySet()) m.put(e.getKey(), str(e.getValue()));
        else for (String n : names(o)) m.put(n, n);
        return m;
    }

    /** Values are equal ignoring case, or as numbers ("9" and "09"). */
    private static boolean same(String a, String b) {
        if (a.equalsIgnoreCase(b)) return true;
        return a.matches("-?\\d+(\\.\\d+)?") && b.matches("-?\\d+(\\.\\d+)?") && Double.parseDouble(a) == Double.parseDouble(b);
    }

    /** A whole number as a long, else rounded to the given decimals. */
    private static Object number(double d, int decimals) {
        if (d == Math.rint(d) && !Double.isInfinite(d)) return (long) d;
        return java.math.BigDecimal.valueOf(d).setScale(decimals, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    private static final Pattern YMD = Pattern.compile("^(\\d{4})[-/.](\\d{1,2})[-/.](\\d{1,2})");
    private static final Pattern DMY = Pattern.compile("^(\\d{1,2})[-/. ](\\d{1,2}|[A-Za-z]{3,9})[-/. ](\\d{4})");

    /** The day of a date text: yyyy-MM-dd, dd-MM-yyyy, d/M/yyyy, dd-MMM-yyyy (a time after it is ignored); null if none. */
    private static LocalDate day(String s) {
        if (s == null) return null;
        s = s.trim();
        try {
            Matcher m = YMD.matcher(s);
            if (m.find()) return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
            m = DMY.matcher(s);
            if (m.find()) return LocalDate.of(Integer.parseInt(m.group(3)), monthOf(m.group(2)), Integer.parseInt(m.group(1)));
        } catch (java.time.DateTimeException e) {
            return null;
        }
        return null;
    }

    /** A month as a number 1-12 from "3", "03" or a name ("Mar", "March"); 0 when none. */
    private static int monthOf(String s) {
        if (s == null || s.isBlank()) return 0;
        s = s.trim();
        if (s.matches("\\d+")) return Integer.parseInt(s);
        for (java.time.Month m : java.time.Month.values())
            if (s.length() >= 3 && m.name().startsWith(s.toUpperCase(Locale.ROOT).substring(0, 3))) return m.getValue();
        return 0;
    }

    /**
     * A route expression over a row's fields (else the query's parameters): numbers, 'text', names,
     * + - * / (x/0 = 0), a & b (a's text then b's), comparisons == != > < >= <= (1 or 0; == compares text
     * ignoring case unless both sides are numbers), c ? a : b, parentheses. A lone name gives the field's value as it is.
     */
    private static final class Expr {
        private final String s;
        private final Map<String, Object> row;
        private final Map<String, String> query;
        private int i;

        Expr(String s, Map<String, Object> row, Map<String, String> query) {
            this.s = s;
            this.row = row;
            this.query = query;
        }

        Object parse() {
            Object v = ternary();
            skip();
            if (i < s.length()) throw new IllegalArgumentException("bad expression at " + i + ": " + s);
            return v;
        }

        private void skip() {
            while (i < s.length() && s.charAt(i) == ' ') i++;
        }

        private boolean eat(String t) {
            skip();
            if (s.startsWith(t, i)) {
                i += t.length();
                return true;
            }
            return false;
        }

        private Object ternary() {
            Object c = compare();
            if (!eat("?")) return c;
            Object a = ternary();
            if (!eat(":")) throw new IllegalArgumentException("':' expected: " + s);
            Object b = ternary();
            return num(c) != 0 ? a : b;
        }

        private Object compare() {
            Object a = add();
            for (String op : new String[]{"==", "!=", ">=", "<=", ">", "<"}) {
                if (!eat(op)) continue;
                Object b = add();
                String x = str(a), y = str(b);
                boolean numeric = x.matches("-?\\d+(\\.\\d+)?") && y.matches("-?\\d+(\\.\\d+)?");
                int c = numeric ? Double.compare(num(x), num(y)) : x.compareToIgnoreCase(y);
                boolean r = op.equals("==") ? (numeric ? c == 0 : same(x, y)) : op.equals("!=") ? !(numeric ? c == 0 : same(x, y))
                        : op.equals(">=") ? c >= 0 : op.equals("<=") ? c <= 0 : op.equals(">") ? c > 0 : c < 0;
                return r ? 1.0 : 0.0;
            }
            return a;
        }

        private Object add() {
            Object a = mul();
            while (true) {
                if (eat("+")) a = num(a) + num(mul());
                else if (eat("-")) a = num(a) - num(mul());
                else if (eat("&")) a = str(a) + str(mul());
                else return a;
            }
        }

        private Object mul() {
            Object a = unary();
            while (true) {
                if (eat("*")) a = num(a) * num(unary());
                else if (eat("/")) {
                    double b = num(unary());
                    a = b == 0 ? 0.0 : num(a) / b;
                } else return a;
            }
        }

        private Object unary() {
            if (eat("-")) return -num(unary());
            return primary();
        }

        private Object primary() {
            skip();
            if (eat("(")) {
                Object v = ternary();
                if (!eat(")")) throw new IllegalArgumentException("')' expected: " + s);
                return v;
            }
            int start = i;
            if (i < s.length() && s.charAt(i) == '\'') {
                int end = s.indexOf('\'', i + 1);
                i = end + 1;
                return s.substring(start + 1, end);
            }
            if (i < s.length() && Character.isDigit(s.charAt(i))) {
                while (i < s.length() && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.')) i++;
                return Double.parseDouble(s.substring(start, i));
            }
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
            if (start == i) throw new IllegalArgumentException("bad expression at " + i + ": " + s);
            String name = s.substring(start, i);
            String k = findKey(row, name);
            if (k != null) return row.get(k) == null ? "" : row.get(k);
            k = findKey(query, name);
            return k == null ? "" : query.get(k);
        }
    }

    /** Sends a list answer in the shape the route asks: list (default), first row, wrapped, count or format text. */
    private void reply(Req q, Map<String, Object> route, Object value) throws IOException {
        String shape = str(route.get("shape"));
        if (value instanceof List && ((List<?>) value).isEmpty() && route.containsKey("empty")) {
            sendJson(q.ex, 200, route.get("empty")); // as it stands, not shaped
            return;
        }
        if (value instanceof List && shape.equals("object")) {
            List<?> l = (List<?>) value;
            value = l.isEmpty() ? new LinkedHashMap<>() : l.get(0);
        } else if (value instanceof List && shape.startsWith("wrap:")) {
            Map<String, Object> m = new LinkedHashMap<>(map(route.get("with")));
            m.put(shape.substring(5), value);
            value = m;
        } else if (value instanceof List && shape.equals("count")) {
            value = ((List<?>) value).size();
        } else if (value instanceof List && shape.startsWith("format:")) { // text from the first row: "{A}#{B}"
            Map<String, Object> row = firstRow(value);
            Matcher m = Pattern.compile("\\{([A-Za-z0-9_]+)}").matcher(shape.substring(7));
            StringBuilder text = new StringBuilder();
            while (m.find()) m.appendReplacement(text, Matcher.quoteReplacement(str(row.get(findKeyOr(row, m.group(1))))));
            m.appendTail(text);
            value = text.toString();
        }
        sendJson(q.ex, 200, value);
    }

    // ------------------------------------------------------------------ start-up and login

    private void apiUrl(Req q) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Result", "success");
        m.put("APIURL", API_BASE);
        sendJson(q.ex, 200, m);
    }

    /** Device/ : stores the device's details and answers its new device id as a ResultInfo. */
    private void device(Map<String, Object> route, Req q) throws IOException {
        String id;
        synchronized (this) {
            save(route, q);
            List<Map<String, Object>> st = store(str(route.get("store")));
            Map<String, Object> row = st.get(st.size() - 1);
            id = String.valueOf(row.get("_id")); // numeric: the app also reads it with Integer.parseInt
            row.put("DeviceID", id);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ResultStatus", "true");
        m.put("Result", id);
        m.put("ResultDescription", "Device registered");
        m.put("deviceID", id);
        m.put("isVerified", true);
        sendJson(q.ex, 200, m);
    }

    /** isVerifiedDevice: verified when a device registered through Device/ has the same make, brand, model and SDK. */
    private void verifyDevice(Map<String, Object> route, Req q) throws IOException {
        Map<String, Object> mine = new LinkedHashMap<>();
        try {
            mine = firstRow(GSON.fromJson(str(q.query.get(findKeyOr(q.query, "androidDeviceInfoJSON"))), Object.class));
        } catch (RuntimeException notJson) {
            // not JSON: matches no device
        }
        Map<String, Object> found = null;
        synchronized (this) {
            for (Map<String, Object> d : store(str(route.get("store")))) {
                boolean same = !mine.isEmpty();
                for (String f : new String[]{"Manufacturer", "Brand", "Model", "SdkVersion"})
                    same &= str(d.get(findKeyOr(d, f))).equals(str(mine.get(f)));
                if (same) found = d;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isVerified", found != null);
        m.put("deviceID", found == null ? "" : str(found.get("DeviceID")));
        m.put("message", found == null ? "Device not registered" : "Device verified");
        sendJson(q.ex, 200, m);
    }

    private Map<String, Object> userByMobile(String mobile) {
        if (mobile == null) return null;
        for (Map<String, Object> u : store("users"))
            if (mobile.equals(str(u.get("Person_Mobile1"))) || mobile.equals(str(u.get("User_LoginName")))) return u;
        return null;
    }

    /** SendOTP/ : makes a 4-digit OTP for a seeded mobile number and remembers it. */
    private void sendOtp(Req q) throws IOException {
        Map<String, Object> in = firstRow(q.json == null ? null : GSON.fromJson(q.json, Object.class));
        String mobile = str(in.get("User_Mobile"));
        Map<String, Object> m = new LinkedHashMap<>(in);
        Map<String, Object> u;
        synchronized (this) {
            u = userByMobile(mobile);
        }
        if (u == null) {
            m.put("ResultString", "Invalid User");
            m.put("OTP_Number", "0");
        } else {
            String otp = String.format("%04d", 1000 + RANDOM.nextInt(9000));
            otps.put(mobile, otp);
            m.put("ResultString", "Valid User");
            m.put("OTP_Number", otp);
            m.put("User_Mobile", mobile);
            m.put("User_LoginName", str(u.get("User_LoginName")));
            m.put("Person_ServerId", str(u.get("Person_Id")));
            m.put("Designation_ServerId", str(u.get("UserType_Id")));
            m.put("Designation_Name", str(u.get("Designation_Name")));
            m.put("IsSankul", u.get("IsSankul") == null ? "0" : str(u.get("IsSankul")));
            m.put("SA10_UserType_Id", str(u.get("UserType_Id")));
            Map<String, Object> row = new LinkedHashMap<>(m);
            synchronized (this) {
                row.put("_id", nextId++);
                store("otp").add(row);
            }
        }
        sendJson(q.ex, 200, m);
    }

    /** SendOTP?mode=CA : whether a user name is taken. */
    private void checkUserName(Req q) throws IOException {
        String name = q.query.get(findKey(q.query, "User_Name"));
        boolean taken;
        synchronized (this) {
            taken = userByMobile(name) != null;
        }
        sendJson(q.ex, 200, taken ? "Exists" : "Available");
    }

    /** Register/ : stores the PIN of a mobile number that was sent an OTP. */
    private void register(Req q) throws IOException {
        Map<String, Object> in = firstRow(q.json == null ? null : GSON.fromJson(q.json, Object.class));
        String mobile = str(in.get("User_Mobile"));
        String pin = str(in.get("Pin"));
        Map<String, Object> m = new LinkedHashMap<>(in);
        synchronized (this) {
            Map<String, Object> u = userByMobile(mobile);
            if (u == null || otps.get(mobile) == null || pin.isEmpty()) {
                m.put("ResultString", "Failed");
            } else {
                u.put("_PIN", pin);
                Map<String, Object> row = new LinkedHashMap<>(in);
                row.put("_id", nextId++);
                store("registrations").add(row);
                m.put("ResultString", "Success");
                m.put("User_Password", pin);
                m.put("User_LoginName", str(u.get("User_LoginName")));
            }
        }
        sendJson(q.ex, 200, m);
    }

    /**
     * Authenticate/ : HTTP Basic mobile:PIN of a registered user gives a fresh token in the Token
     * header. Wrong credentials get 404, which the app's HttpURLConnection raises as the
     * FileNotFoundException that GetAccessTokenValue reports as a wrong user name or PIN.
     */
    private void authenticate(Req q) throws IOException {
        String auth = q.header("Authorization");
        Map<String, Object> user = null;
        if (auth != null && auth.startsWith("Basic ")) {
            String pair = new String(Base64.getMimeDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            int i = pair.indexOf(':');
            if (i > 0) {
                synchronized (this) {
                    Map<String, Object> u = userByMobile(pair.substring(0, i));
                    if (u != null && u.get("_PIN") != null && str(u.get("_PIN")).equals(pair.substring(i + 1))) user = u;
                }
            }
        }
        if (user == null) {
            error(q.ex, 404, "Unauthorized");
            return;
        }
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        tokens.put(token.toString(), user.get("Person_Id"));
        q.ex.getResponseHeaders().set("Token", token.toString());
        sendJson(q.ex, 200, "Authorized");
    }

    /** The person id of the request's Token header, or null when it is missing or unknown. */
    private Object personOfToken(Req q) {
        String t = q.header("Token");
        if (t == null || t.isEmpty()) t = q.query.get(findKey(q.query, "Token"));
        return t == null ? null : tokens.get(t);
    }

    /**
     * Login?mode=LogIn / ITRPLogIn : the User record of the token's person, with its school's
     * teachers (lstTeacher), its schools (lstSchool) and its district's AWCs (lstAWC).
     */
    private void login(Req q) throws IOException {
        Object person = personOfToken(q);
        if (person == null) {
            error(q.ex, 401, "Unauthorized");
            return;
        }
        Map<String, Object> user = null;
        synchronized (this) {
            for (Map<String, Object> u : store("users"))
                if (str(u.get("Person_Id")).equals(str(person))) user = clean(u);
            if (user == null) {
                error(q.ex, 404, "no such user");
                return;
            }
            String code = str(user.get("schoolcode"));
            List<Map<String, Object>> teachers = new ArrayList<>();
            for (Map<String, Object> t : store("teachers"))
                if (!code.isEmpty() && code.equals(str(t.get("SchoolCode")))) teachers.add(clean(t));
            user.put("lstTeacher", teachers);
            List<Map<String, Object>> schools = new ArrayList<>();
            String district = str(user.get("District_Id"));
            String block = str(user.get("Block_Code"));
            boolean officer = code.isEmpty();
            for (Map<String, Object> s : store("schools")) {
                boolean mine = officer
                        ? district.equals(str(s.get("District_Id"))) && (block.isEmpty() || block.equals(str(s.get("BlockCode"))))
                        : code.equals(str(s.get("SchoolCode")));
                if (mine) schools.add(clean(s));
            }
            user.put("lstSchool", schools);
            List<Map<String, Object>> awcs = new ArrayList<>();
            for (Map<String, Object> a : store("awc"))
                if (str(a.get("DistrictCode")).equals(str(user.get("District_Code")))) awcs.add(clean(a));
            user.put("lstAWC", awcs);
            Map<String, Object> row = new LinkedHashMap<>(q.query);
            row.put("Person_Id", person);
            row.put("_id", nextId++);
            store("logins").add(row);
        }
        sendJson(q.ex, 200, user);
    }

    // ------------------------------------------------------------------ files

    /** Upasthiti?mode=GetFileSizeAndUrl(forregister): the file domain of this host. */
    private void fileUrl(Req q) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resultString", "Sucess"); // the callers match this spelling
        m.put("Result", "success");
        m.put("ResultStatus", "true");
        m.put("URL", q.origin() + "/fileupload/");
        m.put("fileLength", "0");
        sendJson(q.ex, 200, m);
    }

    private static String relPath(Req q) {
        String name = q.header("FileName");
        String dir = q.header("FileFor");
        if (name == null) name = "";
        name = name.replace('\\', '/');
        if (dir != null && !dir.isEmpty() && !name.startsWith(dir)) name = dir + "/" + name.substring(name.lastIndexOf('/') + 1);
        return name;
    }

    /** GetFileUpload : how many bytes of the named file the stand-in holds, and where to send the rest. */
    private void fileSize(Req q) throws IOException {
        Path f = fileRoot.resolve(safePath(relPath(q)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Result", "success");
        m.put("resultString", "Sucess");
        m.put("URL", q.origin() + "/fileupload/SaveFileForUpload");
        m.put("fileLength", String.valueOf(Files.isRegularFile(f) ? Files.size(f) : 0));
        sendJson(q.ex, 200, m);
    }

    /** SaveFileForUpload (or any request with FileName and a body): writes or, with Resume: true, appends. */
    private void fileSave(Req q) throws IOException {
        String rel = relPath(q);
        if (rel.isEmpty()) {
            error(q.ex, 400, "FileName header missing");
            return;
        }
        Path f = fileRoot.resolve(safePath(rel));
        Files.createDirectories(f.getParent());
        boolean resume = "true".equalsIgnoreCase(q.header("Resume"));
        synchronized (this) {
            Files.write(f, q.raw, StandardOpenOption.CREATE, StandardOpenOption.WRITE,
                    resume ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("path", fileRoot.relativize(f).toString().replace('\\', '/'));
            row.put("UserName", str(q.header("UserName")));
            row.put("size", Files.size(f));
            row.put("_id", nextId++);
            store("files").add(row);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Result", "success");
        m.put("URL", q.origin() + "/upload/" + fileRoot.relativize(f).toString().replace('\\', '/'));
        m.put("fileLength", String.valueOf(Files.size(f)));
        sendJson(q.ex, 200, m);
    }

    // ------------------------------------------------------------------ app version

    /**
     * checkAppsUpdate / CheckRequestForAppsUpdate : compares the versionCode in appsInfo (an object
     * or a list of them) with the stand-in's seed/appversion.json and answers an AppsUpdateInfo.
     */
    private void version(Map<String, Object> route, Req q) throws IOException {
        Map<String, Object> latest;
        synchronized (this) {
            List<Map<String, Object>> v = store("appversion");
            latest = v.isEmpty() ? new LinkedHashMap<>() : clean(v.get(0));
        }
        long mine = -1;
        String info = q.query.get(findKey(q.query, "appsInfo"));
        if (info != null) {
            try {
                JsonReader jr = new JsonReader(new StringReader(info));
                jr.setLenient(true);
                Map<String, Object> app = firstRow(GSON.fromJson(JsonParser.parseReader(jr), Object.class));
                mine = (long) num(app.get(findKeyOr(app, "versionCode")));
            } catch (RuntimeException e) {
                mine = -1;
            }
        }
        long theirs = (long) num(latest.get("versionCode"));
        Map<String, Object> m = new LinkedHashMap<>(latest);
        m.put("isUpdateAvailable", mine >= 0 && mine < theirs ? "yes" : "no");
        m.put("updateInfo", new LinkedHashMap<>(m)); // the notification threads read it nested
        Map<String, Object> row = new LinkedHashMap<>(q.query);
        synchronized (this) {
            row.put("_id", nextId++);
            store(route.get("store") == null ? "updatechecks" : str(route.get("store"))).add(row);
        }
        sendJson(q.ex, 200, m);
    }

    // ------------------------------------------------------------------ helpers

    private List<Map<String, Object>> store(String name) {
        return stores.computeIfAbsent(name.toLowerCase(Locale.ROOT), k -> new ArrayList<>());
    }

    private static String key(String controller, String mode) {
        return (controller + "|" + mode).toLowerCase(Locale.ROOT);
    }

    /** A row without the stand-in's own bookkeeping fields (names starting with "_"). */
    private static Map<String, Object> clean(Map<String, Object> row) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : row.entrySet()) if (!e.getKey().startsWith("_")) m.put(e.getKey(), e.getValue());
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> firstRow(Object o) {
        if (o instanceof List && !((List<?>) o).isEmpty()) o = ((List<?>) o).get(0);
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    private static String findKey(Map<String, ?> m, String name) {
        for (String k : m.keySet()) if (k.equalsIgnoreCase(name)) return k;
        return null;
    }

    private static String findKeyOr(Map<String, ?> m, String name) {
        String k = findKey(m, name);
        return k == null ? name : k;
    }

    /** Text of a value as the app sends it: whole numbers without ".0". */
    private static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o) && !((Double) o).isInfinite())
            return String.valueOf(((Double) o).longValue());
        return o.toString();
    }

    private static double num(Object o) {
        try {
            return Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Path safePath(String rel) {
        List<String> parts = new ArrayList<>();
        for (String p : rel.replace('\\', '/').split("/")) if (!p.isEmpty() && !p.equals(".") && !p.equals("..")) parts.add(p);
        return Paths.get(parts.isEmpty() ? "_" : String.join("/", parts));
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            into.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
    }

    private static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    private static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var walk = Files.walk(p)) {
            for (Path x : (Iterable<Path>) walk.sorted((a, b) -> b.getNameCount() - a.getNameCount())::iterator)
                Files.deleteIfExists(x);
        }
    }

    private static void sendJson(HttpExchange ex, int status, Object value) throws IOException {
        send(ex, status, GSON.toJson(value).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void error(HttpExchange ex, int status, String message) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Message", message);
        sendJson(ex, status, m);
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
