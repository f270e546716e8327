/*
 * ApiStandIn: a small working stand-in for the app's API server
 * (https://listings.example/api/mobile/v1/ and the refresh URL
 * https://backend.example/api/mobile/v1/auth/refresh), which can't be had. It is not the real
 * server and not part of the app: runs and tests start it, and point the app's base-URL setting
 * (System properties ellezo.api.base and ellezo.api.refresh) at it.
 *
 * The JDK's HttpServer on 127.0.0.1 with an ephemeral port; everything is kept in memory and
 * lost when the JVM ends. It answers the endpoints of network/dto/ApiService.java that the app's
 * jobs call, inside the envelope the client reads ({"ok","data","error","code","meta"}), with
 * the snake_case wire names of the DTO serializers in network/dto. It does the work itself:
 * users register and sign in with phone + password or a one-time code that it makes and prints
 * to stdout; it checks the bearer token of every other call (HTTP 401 otherwise, so the app's
 * refresh path runs); what calls create, change and delete is kept per user. Business refusals
 * (wrong password, bad code, invalid input) come as HTTP 200 with ok=false and a code, the way
 * the client's `if (!env.ok)` paths read them; unknown ids and paths are 404. The licence status always refuses (ok=true, valid=false);
 * shop orders stay unpaid unless a test calls markOrderPaid. Files (avatars, images, documents,
 * attachments) are served back from files/{id}; contracts/{id}/pdf is a small PDF made here.
 *
 * Start: ApiStandIn.start() returns the base URL, e.g. http://127.0.0.1:PORT/api/mobile/v1/
 * (and sets ellezo.api.base / ellezo.api.refresh); main() does the same and keeps running.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ApiStandIn {
    public static final String ROOT = "/api/mobile/v1/";
    private static ApiStandIn running;

    /** Starts the stand-in (once per JVM), points ellezo.api.base/refresh at it on each call, returns the base URL. */
    public static synchronized String start() {
        // Only the first call builds the server. Later calls reuse it, so every caller in one JVM
        // shares the same users, tokens and records until stop() is called.
        if (running == null) {
            try {
                running = new ApiStandIn();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty("ellezo.api.base", running.base);
        System.setProperty("ellezo.api.refresh", running.base + "auth/refresh");
        return running.base;
    }

    public static synchronized void stop() {
        if (running != null) running.http.stop(0);
        running = null;
    }

    public static void main(String[] args) {
        System.out.println("ApiStandIn listening at " + start());
    }

    // ---- calls for tests and runs (not HTTP endpoints) ----------------------------------------

    /** The last one-time code made for this phone (also printed to stdout). */
    public static String lastCode(String phone) {
        synchronized (it()) { return it().lastCodes.get(phone); }
    }

    /** Marks a shop order paid; only a test's own call does this. */
    public static boolean markOrderPaid(String orderId) {
        synchronized (it()) {
            Map<String, Object> o = it().orders.get(orderId);
            if (o == null) return false;
            o.put("status", "paid");
            return true;
        }
    }

    /** Publishes a team announcement to every user (the web panel does this on the real server). */
    public static void announce(String title, String body, boolean important) {
        synchronized (it()) {
            ApiStandIn s = it();
            // Announcements live in the shared table kept under user id 0, not per user. The
            // preview is the first 80 characters of the body. Only users known at this moment get
            // a notification; users who register later see the announcement only through the
            // announcements list.
            s.add(s.t(0, "announcements"), m("title", title, "body", body,
                    "body_preview", body.length() > 80 ? body.substring(0, 80) : body,
                    "importance", important ? "important" : "normal", "is_pinned", false,
                    "status", "published", "published_at", now(), "created_by", "admin",
                    "attachment_url", ""));
            for (long uid : s.users.keySet()) s.notify(uid, "announcement", title, body, "team/announcements");
        }
    }

    /** Forgets every access token, so the next call gets 401 and the app's refresh path runs. */
    public static void expireAccessTokens() {
        // Refresh tokens are kept, so the next auth/refresh still succeeds and hands out a new
        // access token.
        synchronized (it()) { it().access.clear(); }
    }

    /** The devices that the user of this access token registered (devices/register, devices/me), oldest first. */
    public static List<Map<String, Object>> devices(String accessToken) {
        synchronized (it()) {
            Long uid = it().access.get(accessToken);
            // An unknown or forgotten access token gives an empty list rather than an error.
            return uid == null ? List.of() : new ArrayList<>(it().t(uid, "devices").values());
        }
    }

    private static ApiStandIn it() {
        if (running == null) start();
        return running;
    }

    // ---- state ---------------------------------------------------------------------------------

    final HttpServer http;
    final String base;
    final SecureRandom rnd = new SecureRandom();
    long seq = 1000;
    final List<Route> routes = new ArrayList<>();
    final Map<Long, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, Long> byPhone = new HashMap<>();
    final Map<Long, String> passwords = new HashMap<>();
    final Map<String, Long> access = new HashMap<>();
    final Map<String, Long> refresh = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();       // phone|purpose -> code
    final Map<String, String> lastCodes = new HashMap<>();   // phone -> code
    final Map<String, String> challenges = new HashMap<>();  // token -> phone|purpose
    final Map<String, Map<Long, Map<String, Object>>> tables = new HashMap<>();
    final Map<String, Map<String, Object>> orders = new HashMap<>();
    final Map<String, Object[]> files = new HashMap<>();     // id -> {content type, bytes}

    private ApiStandIn() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", ex -> {
            synchronized (this) { serve(ex); }
        });
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
        authRoutes();
        crmRoutes();
        dealRoutes();
        propertyRoutes();
        filingRoutes();
        teamRoutes();
        accountRoutes();
        moreRoutes();
    }

    // ---- routing and HTTP ----------------------------------------------------------------------

    interface H { Object handle(Req r) throws Exception; }

    record Route(String method, Pattern path, int params, boolean open, H h) {}

    record Out(int status, Object envelope, byte[] raw, String type) {}

    static final class Fail extends RuntimeException {
        final int status;
        final String code;
        Fail(int status, String code, String message) { super(message); this.status = status; this.code = code; }
    }

    static final class Part {
        String name, filename, type;
        byte[] data;
    }

    final class Req {
        String method;
        List<String> p = new ArrayList<>();
        Map<String, String> q = new HashMap<>();
        Map<String, Object> body = new LinkedHashMap<>();
        Map<String, Part> parts = new LinkedHashMap<>();
        long uid;
        Map<String, Object> user;

        String p(int i) { return p.get(i); }
        long id(int i) {
            try { return Long.parseLong(p.get(i)); } catch (NumberFormatException e) { throw notFound(); }
        }
        String q(String k) { String v = q.get(k); return v == null || v.isEmpty() ? null : v; }
        int qi(String k, int def) { String v = q(k); return v == null ? def : Integer.parseInt(v); }
        Object o(String k) { return body.get(k); }
        String s(String k) { Object v = body.get(k); return v == null ? null : String.valueOf(v); }
        String need(String k) {
            String v = s(k);
            if (v == null || v.isBlank()) throw bad("VALIDATION_ERROR", "فیلد " + k + " لازم است");
            return v.trim();
        }
        Long l(String k) { return num(body.get(k)); }
        Boolean b(String k) { Object v = body.get(k); return v == null ? null : Boolean.valueOf(String.valueOf(v)); }
        String text(String part) {
            Part pt = parts.get(part);
            return pt == null ? null : new String(pt.data, StandardCharsets.UTF_8);
        }
        Part file() {
            for (Part pt : parts.values()) if (pt.filename != null) return pt;
            return null;
        }
    }

    void on(String method, String path, H h) { route(method, path, false, h); }

    void pub(String method, String path, H h) { route(method, path, true, h); }

    void route(String method, String path, boolean open, H h) {
        Matcher mm = Pattern.compile("\\{[^/]+}").matcher(path);
        int n = 0;
        while (mm.find()) n++;
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{[^/]+}", "([^/]+)")), n, open, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Out out;
        try {
            String path = ex.getRequestURI().getRawPath();
            if (!path.startsWith(ROOT)) throw notFound();
            String rel = path.substring(ROOT.length());
            String method = ex.getRequestMethod().equals("PUT") ? "PATCH" : ex.getRequestMethod();
            Route best = null;
            Matcher found = null;
            for (Route rt : routes) {
                Matcher mm = rt.path.matcher(rel);
                // Among matching routes, the one with the fewest path parameters wins. A fixed
                // path such as crm/deals/stages is therefore chosen over crm/deals/{id}. Between
                // equal counts, the route registered first stays, because the test is strict.
                if (rt.method.equals(method) && mm.matches() && (best == null || rt.params < best.params)) {
                    best = rt;
                    found = mm;
                }
            }
            if (best == null) throw notFound();
            Req r = new Req();
            r.method = method;
            for (int i = 1; i <= found.groupCount(); i++) r.p.add(URLDecoder.decode(found.group(i), StandardCharsets.UTF_8));
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) r.q.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
            byte[] in = ex.getRequestBody().readAllBytes();
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ctype.startsWith("multipart/")) r.parts = multipart(in, ctype);
            else if (in.length > 0 && fromJson(Json.Default.parseToJsonElement(new String(in, StandardCharsets.UTF_8))) instanceof Map<?, ?> mb) r.body = cast(mb);
            if (!best.open) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                // Access tokens carry no time limit here. One stays valid until
                // expireAccessTokens, a password reset or a logout removes it, whatever expires_in
                // reported.
                Long uid = auth != null && auth.startsWith("Bearer ") ? access.get(auth.substring(7).trim()) : null;
                if (uid == null) throw new Fail(401, "AUTH_REQUIRED", "نشست منقضی شده است؛ دوباره وارد شوید");
                r.uid = uid;
                r.user = users.get(uid);
            }
            Object res = best.h.handle(r);
            out = res instanceof Out o ? o : ok(res, null);
        } catch (Fail f) {
            out = new Out(f.status, m("ok", false, "error", f.getMessage(), "code", f.code), null, null);
        } catch (Exception e) {
            e.printStackTrace();
            // Any other exception becomes HTTP 500 with the exception's text as the error. This
            // includes a NumberFormatException from a non-numeric query value read through qi.
            out = new Out(500, m("ok", false, "error", String.valueOf(e), "code", "SERVER_ERROR"), null, null);
        }
        byte[] bytes = out.raw != null ? out.raw : toJson(out.envelope).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out.raw != null ? out.type : "application/json; charset=utf-8");
        // A length of -1 tells HttpServer that the response has no body; it is used when the
        // handler produced zero bytes.
        ex.sendResponseHeaders(out.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    static Out ok(Object data, Map<String, Object> meta) {
        Map<String, Object> env = m("ok", true, "data", data);
        if (meta != null) env.put("meta", meta);
        return new Out(200, env, null, null);
    }

    static Fail bad(String code, String message) { return new Fail(200, code, message); }

    static Fail notFound() { return new Fail(404, "NOT_FOUND", "یافت نشد"); }

    /** shop/plans' renewable licence: the one standin.renewable_license names, or none. */
    static Map<String, Object> renewable() {
        Long id = Long.getLong("standin.renewable_license");
        // The offered licence always carries a fixed plan name, a fixed expiry date and is_expired
        // true. Only its id comes from the system property.
        return id == null ? null : m("license_id", id, "plan", "پلن ماهانه", "expires_at", "2026-12-01T00:00:00Z", "is_expired", true);
    }

    static Map<String, Part> multipart(byte[] in, String ctype) {
        Map<String, Part> parts = new LinkedHashMap<>();
        // The boundary is cut out of the Content-Type by a regex. The body is decoded as
        // ISO-8859-1 so that each byte maps to one char and file bytes survive the split
        // unchanged.
        String boundary = "--" + ctype.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(in, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(Pattern.quote(boundary))) {
            int sep = chunk.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            Part pt = new Part();
            for (String h : chunk.substring(0, sep).split("\r\n")) {
                String lh = h.toLowerCase();
                if (lh.startsWith("content-disposition")) {
                    // The [^e] in front of name= keeps this match off filename=, which also ends
                    // in name=.
                    Matcher n = Pattern.compile("[^e]name=\"([^\"]*)\"").matcher(h);
                    if (n.find()) pt.name = n.group(1);
                    Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(h);
                    // The filename is turned back into bytes and re-read as UTF-8, since the whole
                    // body was decoded as ISO-8859-1.
                    if (f.find()) pt.filename = new String(f.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                } else if (lh.startsWith("content-type")) pt.type = h.substring(h.indexOf(':') + 1).trim();
            }
            String data = chunk.substring(sep + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            pt.data = data.getBytes(StandardCharsets.ISO_8859_1);
            // Parts without a name are dropped. A repeated name keeps only the last part.
            if (pt.name != null) parts.put(pt.name, pt);
        }
        return parts;
    }

    // ---- JSON (kotlinx.serialization.json) <-> plain Java maps and lists -----------------------

    static Object fromJson(JsonElement e) {
        if (e instanceof JsonObject o) {
            Map<String, Object> mm = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : o.entrySet()) mm.put(en.getKey(), fromJson(en.getValue()));
            return mm;
        }
        if (e instanceof JsonArray a) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : a) l.add(fromJson(x));
            return l;
        }
        if (e instanceof JsonNull || e == null) return null;
        JsonPrimitive pr = (JsonPrimitive) e;
        String c = pr.getContent();
        if (pr.isString()) return c;
        if (c.equals("true") || c.equals("false")) return Boolean.valueOf(c);
        // A number becomes Long when it has no fraction or exponent, and Double otherwise. This is
        // why handlers compare ids through num() or as text.
        try { return Long.parseLong(c); } catch (NumberFormatException x) { return Double.parseDouble(c); }
    }

    /**
     * Maps become objects. Keys starting with "_" are the stand-in's own and stay out, and so do null
     * values: the DTOs give absent fields their defaults, while an explicit null would break a
     * non-null field that has a default.
     */
    static JsonElement toJson(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement j) return j;
        if (o instanceof String s) return JsonElementKt.JsonPrimitive(s);
        if (o instanceof Boolean b) return JsonElementKt.JsonPrimitive(b);
        if (o instanceof Number n) return JsonElementKt.JsonPrimitive(n);
        if (o instanceof Map<?, ?> mm) {
            Map<String, JsonElement> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> en : mm.entrySet()) {
                String k = String.valueOf(en.getKey());
                if (!k.startsWith("_") && en.getValue() != null) out.put(k, toJson(en.getValue()));
            }
            return new JsonObject(out);
        }
        if (o instanceof Collection<?> c) {
            List<JsonElement> out = new ArrayList<>();
            for (Object x : c) out.add(toJson(x));
            return new JsonArray(out);
        }
        return JsonElementKt.JsonPrimitive(String.valueOf(o));
    }

    // ---- small helpers -------------------------------------------------------------------------

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> mm = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) mm.put((String) kv[i], kv[i + 1]);
        return mm;
    }

    @SuppressWarnings("unchecked")
    static <T> T cast(Object o) { return (T) o; }

    static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

    static Long num(Object v) {
        if (v == null) return null;
        if (v instanceof Number n) return n.longValue();
        // Text is parsed as a double and then cut to long, so "12.9" gives 12. Text that is not a
        // number gives null.
        try { return (long) Double.parseDouble(String.valueOf(v).trim()); } catch (NumberFormatException e) { return null; }
    }

    static double dbl(Object v) {
        if (v instanceof Number n) return n.doubleValue();
        try { return v == null ? 0 : Double.parseDouble(String.valueOf(v).trim()); } catch (NumberFormatException e) { return 0; }
    }

    static Instant when(Object v) {
        if (v == null || String.valueOf(v).isBlank()) return null;
        String s = String.valueOf(v).trim();
        try { return Instant.parse(s); } catch (Exception ignored) { }
        try { return OffsetDateTime.parse(s).toInstant(); } catch (Exception ignored) { }
        // A time without an offset is read in the JVM's default zone, and a space between date and
        // time is accepted. The same stored text can therefore name different instants on hosts in
        // different zones.
        try { return LocalDateTime.parse(s.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant(); } catch (Exception ignored) { }
        try { return LocalDate.parse(s).atStartOfDay(ZoneId.systemDefault()).toInstant(); } catch (Exception ignored) { }
        return null;
    }

    /**
     * Only true, "1" and "true" count as truthy. A Double 1.0 prints as "1.0", so it does not.
     */
    static boolean truthy(Object v) { return v != null && (v.equals(true) || "1".equals(String.valueOf(v)) || "true".equals(String.valueOf(v))); }

    String token() {
        byte[] b = new byte[24];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    long nextId() { return ++seq; }

    Map<Long, Map<String, Object>> t(long uid, String name) {
        return tables.computeIfAbsent(uid + "/" + name, k -> new LinkedHashMap<>());
    }

    Map<Long, Map<String, Object>> t(Req r, String name) { return t(r.uid, name); }

    Map<String, Object> add(Map<Long, Map<String, Object>> table, Map<String, Object> rec) {
        // A record that already holds a numeric id is stored under that id, replacing any record
        // with the same id. Otherwise it takes the next number from the one counter shared by
        // every table, user, file and order, so ids never repeat across tables.
        long id = rec.get("id") instanceof Number n ? n.longValue() : nextId();
        rec.put("id", id);
        rec.putIfAbsent("created_at", now());
        rec.put("updated_at", now());
        table.put(id, rec);
        return rec;
    }

    static Map<String, Object> one(Map<Long, Map<String, Object>> table, long id) {
        Map<String, Object> rec = table.get(id);
        if (rec == null) throw notFound();
        return rec;
    }

    /** Copies the given keys (all keys when none given) that the body carries onto rec. */
    static Map<String, Object> merge(Map<String, Object> rec, Map<String, Object> body, String... keys) {
        for (Map.Entry<String, Object> en : body.entrySet()) {
            if (en.getKey().equals("id") || en.getKey().startsWith("_")) continue;
            if (keys.length == 0 || List.of(keys).contains(en.getKey())) rec.put(en.getKey(), en.getValue());
        }
        rec.put("updated_at", now());
        return rec;
    }

    static List<Map<String, Object>> where(Collection<Map<String, Object>> rows, Predicate<Map<String, Object>> p) {
        return rows.stream().filter(p).collect(Collectors.toCollection(ArrayList::new));
    }

    static Predicate<Map<String, Object>> eq(String field, Object value) {
        // A null filter value matches every record, which is how an absent query parameter
        // switches a filter off. Values are compared as text, so 5 and "5" match.
        return rec -> value == null || String.valueOf(value).equals(String.valueOf(rec.get(field)));
    }

    static Predicate<Map<String, Object>> text(String q, String... fields) {
        return rec -> {
            if (q == null || q.isBlank()) return true;
            for (String f : fields) if (rec.get(f) != null && String.valueOf(rec.get(f)).contains(q.trim())) return true;
            return false;
        };
    }

    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        // Rows are sorted by the updated_at text, newest first. The second-resolution ISO text of
        // now() sorts correctly as a string. Rows written in the same second fall back to the
        // higher id first.
        rows.sort(Comparator.comparing((Map<String, Object> x) -> String.valueOf(x.get("updated_at"))).reversed()
                .thenComparing(x -> -num(x.get("id"))));
        return rows;
    }

    /** A page of rows by the page/page_size query (or limit/offset), with meta page/total/page_size. */
    static Out page(List<?> rows, Req r) {
        // page_size falls back to limit and then to 20, and offset, when sent, wins over page. For
        // example, page=3&page_size=10 gives rows 20 to 29. meta still reports the page parameter
        // even when an offset was used.
        int size = Math.max(1, r.qi("page_size", r.qi("limit", 20)));
        int page = Math.max(1, r.qi("page", 1));
        int from = r.q("offset") != null ? r.qi("offset", 0) : (page - 1) * size;
        List<?> items = rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
        return ok(new ArrayList<>(items), m("page", page, "total", rows.size(), "page_size", size));
    }

    static Map<String, Object> deleted(Object id) { return m("deleted", true, "id", id); }

    String phoneDisplay(String phone) {
        // A phone of eight or more characters shows its first four and last four characters around
        // ***: 09120000000 gives 0912***0000. A shorter phone is shown whole.
        return phone.length() > 7 ? phone.substring(0, 4) + "***" + phone.substring(phone.length() - 4) : phone;
    }

    String storeFile(Part pt) {
        String id = "f" + nextId();
        // The filename is kept in the third slot, but files/{id} serves only the bytes (slot 1)
        // and the type (slot 0).
        files.put(id, new Object[] {pt.type == null ? "application/octet-stream" : pt.type, pt.data, pt.filename});
        return id;
    }

    String fileUrl(String id) { return base + "files/" + id; }

    void notify(long uid, String type, String title, String body, String link) {
        add(t(uid, "notifications"), m("type", type, "title", title, "body", body, "deep_link", link, "is_read", false));
    }

    // ---- auth ------------------------------------------------------------------------------------

    Map<String, Object> loginData(long uid) {
        String a = token(), rf = token();
        access.put(a, uid);
        refresh.put(rf, uid);
        return m("access", a, "refresh", rf, "expires_in", 3600, "user", users.get(uid));
    }

    Map<String, Object> challenge(String phone, String purpose, boolean withToken) {
        Map<String, Object> d = m("phone", phone, "phone_display", phoneDisplay(phone), "purpose", purpose,
                "expires_in", 120, "resend_in", 60);
        if (withToken) {
            String tk = token();
            challenges.put(tk, phone + "|" + purpose);
            d.put("challenge_token", tk);
        }
        return d;
    }

    String sendCode(String phone, String purpose) {
        // Codes are five digits with leading zeros, so a draw of 42 gives 00042. A new code for
        // the same phone and purpose replaces the old one. lastCodes keeps only the newest code
        // per phone, across all purposes.
        String code = String.format("%05d", rnd.nextInt(100000));
        codes.put(phone + "|" + purpose, code);
        lastCodes.put(phone, code);
        System.out.println("[ApiStandIn] one-time code for " + phone + " (" + purpose + "): " + code);
        return code;
    }

    Object otpRequest(Req r) {
        String phone = r.need("phone"), purpose = r.s("purpose") == null ? "login" : r.s("purpose");
        boolean known = byPhone.containsKey(phone);
        if (purpose.equals("register") && known) throw bad("PHONE_EXISTS", "این شماره قبلاً ثبت شده است");
        // Any purpose other than register, including an unknown one, needs an existing account.
        if (!purpose.equals("register") && !known) throw bad("USER_NOT_FOUND", "حسابی با این شماره نیست");
        sendCode(phone, purpose);
        return challenge(phone, purpose, false);
    }

    long challengeUser(Req r, String purpose) {
        String phone = r.need("phone"), tk = r.need("challenge_token");
        // The challenge token is removed whether or not it matches, so each challenge allows one
        // attempt. The password checks that follow also fail with the token already spent.
        if (!(phone + "|" + purpose).equals(challenges.remove(tk))) throw bad("CHALLENGE_INVALID", "تأیید شماره منقضی شده است");
        String pw = r.need("password");
        if (!pw.equals(r.s("password_confirm"))) throw bad("PASSWORD_MISMATCH", "رمز عبور و تکرار آن یکسان نیستند");
        if (pw.length() < 8) throw bad("PASSWORD_TOO_SHORT", "رمز عبور باید حداقل ۸ کاراکتر باشد");
        Long uid = byPhone.get(phone);
        if (uid == null) {
            uid = nextId();
            // A new account gets its phone as its name, no agency and the refused licence. It also
            // gets three starter message templates, with the name slot filled by the phone.
            users.put(uid, m("id", uid, "full_name", phone, "phone", phone, "agency_name", null,
                    "phone_verified", true, "avatar_url", null, "license", REFUSED_LICENSE));
            byPhone.put(phone, uid);
            for (String[] tpl : new String[][] {
                    {"سلام و آشنایی", "سلام، {name} هستم. خوشحال می‌شوم در پیدا کردن ملک مناسب کمکتان کنم.", "greeting"},
                    {"پیگیری", "سلام، برای پیگیری درخواست ملکتان تماس می‌گیرم. چه زمانی مناسب است؟", "follow_up"},
                    {"ارسال فایل", "این فایل با شرایط شما همخوانی دارد: {listing}", "listing"}})
                add(t(uid, "templates"), m("title", tpl[0], "body", tpl[1].replace("{name}", phone), "category", tpl[2]));
        }
        passwords.put(uid, pw);
        return uid;
    }

    void authRoutes() {
        pub("POST", "auth/otp/request", this::otpRequest);
        // resend runs the same handler as request. It makes a new code that replaces the previous
        // one, and resend_in does not limit it.
        pub("POST", "auth/otp/resend", this::otpRequest);
        pub("POST", "auth/otp/verify", r -> {
            String phone = r.need("phone"), purpose = r.s("purpose") == null ? "login" : r.s("purpose");
            String code = r.need("code");
            if (!code.equals(codes.get(phone + "|" + purpose))) throw bad("OTP_INVALID", "کد تأیید نادرست است");
            codes.remove(phone + "|" + purpose);
            Map<String, Object> d = challenge(phone, purpose, true);
            // For login, the verify answer also carries the access and refresh tokens, so a code
            // sign-in needs no password. For register and password_reset it carries only the
            // challenge token that the next call spends.
            if (purpose.equals("login")) d.putAll(loginData(byPhone.get(phone)));
            return d;
        });
        pub("POST", "auth/register", r -> loginData(challengeUser(r, "register")));
        pub("POST", "auth/password-reset", r -> {
            long uid = challengeUser(r, "password_reset");
            // A reset signs the user out everywhere by dropping every access and refresh token of
            // theirs.
            access.values().removeIf(v -> v == uid);
            refresh.values().removeIf(v -> v == uid);
            return m("phone", r.s("phone"), "reset", true);
        });
        pub("POST", "auth/login", r -> {
            Long uid = byPhone.get(r.need("username"));
            // The phone arrives in username. An unknown phone and a wrong password get the same
            // refusal.
            if (uid == null || !Objects.equals(passwords.get(uid), r.s("password")))
                throw bad("INVALID_CREDENTIALS", "شماره یا رمز عبور نادرست است");
            return loginData(uid);
        });
        pub("POST", "auth/refresh", r -> {
            Long uid = refresh.get(r.need("refresh"));
            if (uid == null) throw new Fail(401, "AUTH_EXPIRED", "نشست منقضی شده است");
            String a = token();
            access.put(a, uid);
            // The refresh token is not rotated. The same one comes back and stays usable until a
            // logout or a password reset.
            return m("access", a, "refresh", r.s("refresh"), "expires_in", 3600);
        });
        pub("POST", "auth/logout", r -> {
            // An absent refresh becomes the text "null", which matches no token, so the answer is
            // still logged_out true. A matching refresh drops all of that user's access tokens,
            // not only the one in use.
            Long uid = refresh.remove(String.valueOf(r.s("refresh")));
            if (uid != null) access.values().removeIf(v -> v.equals(uid));
            return m("logged_out", true);
        });
        pub("GET", "files/{id}", r -> {
            Object[] f = files.get(r.p(0));
            if (f == null) throw notFound();
            return new Out(200, null, (byte[]) f[1], (String) f[0]);
        });
        pub("GET", "workspace/open", r -> {
            // The page ignores the token query and shows any path it is given, with < escaped.
            // workspace/bridge stores none of the tokens it hands out.
            String html = "<!doctype html><meta charset=utf-8><title>ElleZo workspace</title><p>Workspace bridge (stand-in): "
                    + String.valueOf(r.q("path")).replace("<", "&lt;") + "</p>";
            return new Out(200, null, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });
    }

    // ---- contacts, reminders, today, saved filters, templates, dashboard -------------------------

    static final Map<String, String> ACTIVITY_LABELS = Map.of("call", "تماس", "visit", "بازدید", "note", "یادداشت",
            "sms", "پیامک", "meeting", "جلسه", "whatsapp", "واتساپ", "created", "ثبت مخاطب", "listing", "ارسال فایل");

    Map<String, Object> activity(long uid, Map<String, Object> c, String type, String title, String content) {
        return add(t(uid, "activities"), m("activity_type", type, "activity_type_label", ACTIVITY_LABELS.getOrDefault(type, type),
                "title", title, "content", content, "token", null, "customer_id", c.get("id"), "customer_name", c.get("full_name")));
    }

    static Instant dayStart(int plusDays) {
        ZoneId z = ZoneId.systemDefault();
        return LocalDate.now(z).plusDays(plusDays).atStartOfDay(z).toInstant();
    }

    static boolean dueIs(Object at, String due) {
        Instant i = when(at);
        return switch (due) {
            case "none" -> i == null;
            case "overdue" -> i != null && i.isBefore(dayStart(0));
            case "today" -> i != null && !i.isBefore(dayStart(0)) && i.isBefore(dayStart(1));
            case "week", "upcoming" -> i != null && !i.isBefore(dayStart(0)) && i.isBefore(dayStart(7));
            default -> true;
        };
    }

    Map<String, Object> contactOf(Req r, Object id) {
        Long cid = num(id);
        return cid == null ? null : t(r, "contacts").get(cid);
    }

    Map<String, Object> newReminder(Req r, Map<String, Object> b, Long contactId) {
        String title = r.need("title");
        if (when(b.get("due_at")) == null) throw bad("VALIDATION_ERROR", "زمان یادآور نامعتبر است");
        Long cid = contactId != null ? contactId : num(b.get("contact_id"));
        Map<String, Object> c = contactOf(r, cid);
        return add(t(r, "reminders"), m("title", title, "note", b.getOrDefault("note", ""), "contact_id", cid,
                "contact_name", c == null ? "" : c.get("full_name"), "due_at", b.get("due_at"), "done", false,
                "token", b.getOrDefault("token", ""), "recurrence", b.getOrDefault("recurrence", ""), "series_id", null));
    }

    Map<String, Object> finishReminder(Req r, Map<String, Object> rem) {
        rem.put("done", true);
        rem.put("updated_at", now());
        String rec = String.valueOf(rem.get("recurrence"));
        Instant due = when(rem.get("due_at"));
        // The monthly repeat is a fixed 30 days, not a calendar month. Finishing a repeating
        // reminder adds the next occurrence as a new record whose series_id is the first
        // reminder's id.
        long days = switch (rec) { case "daily" -> 1; case "weekly" -> 7; case "monthly" -> 30; default -> 0; };
        if (days > 0 && due != null) {
            Map<String, Object> next = new LinkedHashMap<>(rem);
            next.remove("id");
            next.remove("created_at");
            next.put("done", false);
            next.put("due_at", due.plus(days, ChronoUnit.DAYS).toString());
            next.put("series_id", rem.get("series_id") == null ? rem.get("id") : rem.get("series_id"));
            add(t(r, "reminders"), next);
        }
        return rem;
    }

    static void shift(Map<String, Object> rec, String field, long days, long hours) {
        Instant at = when(rec.get(field));
        // A snooze starts from now when the due time is past or absent. An overdue reminder
        // snoozed by one day therefore lands a day from now, not a day after its old time.
        Instant from = at == null || at.isBefore(Instant.now()) ? Instant.now().truncatedTo(ChronoUnit.SECONDS) : at;
        rec.put(field, from.plus(days, ChronoUnit.DAYS).plus(hours, ChronoUnit.HOURS).toString());
        rec.put("updated_at", now());
    }

    Map<String, Object> today(Req r) {
        List<Map<String, Object>> overdue = new ArrayList<>(), today = new ArrayList<>(), done = new ArrayList<>();
        List<Map<String, Object>> rems = new ArrayList<>(t(r, "reminders").values());
        rems.sort(Comparator.comparing(x -> String.valueOf(x.get("due_at"))));
        for (Map<String, Object> rem : rems) {
            Map<String, Object> item = m("type", "reminder", "reminder", rem, "contact", contactOf(r, rem.get("contact_id")));
            // A done reminder is listed only on the day it was last updated. Follow-ups come from
            // the contacts' next_follow_up_at, not from reminders.
            if (truthy(rem.get("done"))) { if (dueIs(rem.get("updated_at"), "today")) done.add(item); }
            else if (dueIs(rem.get("due_at"), "overdue")) overdue.add(item);
            else if (dueIs(rem.get("due_at"), "today")) today.add(item);
        }
        for (Map<String, Object> c : t(r, "contacts").values()) {
            Map<String, Object> item = m("type", "follow_up", "contact", c, "reminder", null);
            if (dueIs(c.get("next_follow_up_at"), "overdue")) overdue.add(item);
            else if (dueIs(c.get("next_follow_up_at"), "today")) today.add(item);
        }
        return m("date", LocalDate.now().toString(), "overdue", overdue, "today", today, "done", done,
                "stats", m("total", overdue.size() + today.size() + done.size(), "done", done.size()));
    }

    Map<String, Object> savedFilter(Req r, Map<String, Object> f) {
        String entity = String.valueOf(f.get("entity"));
        Instant since = when(f.get("updated_at"));
        // new_count counts the records created after the filter's own updated_at. Any entity other
        // than properties or deals is counted against contacts.
        f.put("new_count", (int) t(r, entity.equals("properties") ? "properties" : entity.equals("deals") ? "deals" : "contacts")
                .values().stream().filter(x -> since != null && when(x.get("created_at")) != null && when(x.get("created_at")).isAfter(since)).count());
        return f;
    }

    Map<String, Object> dashboard(Req r) {
        Map<String, Object> td = today(r);
        List<Map<String, Object>> contacts = new ArrayList<>(t(r, "contacts").values());
        List<Map<String, Object>> notes = newestFirst(new ArrayList<>(t(r, "notifications").values()));
        List<Map<String, Object>> datasets = newestFirst(new ArrayList<>(t(r, "datasets").values()));
        int todayTotal = ((List<?>) td.get("today")).size() + ((List<?>) td.get("done")).size();
        return m("stats", m("contacts", contacts.size(),
                        "contacts_new", where(contacts, eq("status", "new")).size(),
                        "contacts_in_progress", where(contacts, eq("status", "in_progress")).size(),
                        "deals", t(r, "deals").size(), "properties", t(r, "properties").size(),
                        "new_files_today", where(t(r, "listings").values(), x -> dueIs(x.get("created_at"), "today")).size(),
                        "today_tasks_total", todayTotal, "today_tasks_done", ((List<?>) td.get("done")).size(),
                        "overdue_count", ((List<?>) td.get("overdue")).size(),
                        "active_reminders", where(t(r, "reminders").values(), x -> !truthy(x.get("done"))).size(),
                        "overdue_followups", where(contacts, x -> dueIs(x.get("next_follow_up_at"), "overdue")).size()),
                "today_preview", ((List<?>) td.get("today")).stream().limit(5).collect(Collectors.toList()),
                "notifications", notes.subList(0, Math.min(5, notes.size())),
                "notifications_unread", where(notes, x -> !truthy(x.get("is_read"))).size(),
                "latest_datasets", datasets.subList(0, Math.min(5, datasets.size())).stream().map(this::dataset).collect(Collectors.toList()),
                "license", REFUSED_LICENSE_STATUS);
    }

    void crmRoutes() {
        on("GET", "dashboard", this::dashboard);
        // The user's own neighbourhoods (ApiService.getNeighborhoods): those of the properties (neighbourhood, district) and the
        // areas the contacts asked for (a comma-separated text), once each, sorted.
        on("GET", "crm/neighborhoods", r -> {
            java.util.TreeSet<String> names = new java.util.TreeSet<>();
            for (Map<String, Object> p : t(r, "properties").values())
                for (String k : List.of("neighborhood", "district")) if (p.get(k) != null && !String.valueOf(p.get(k)).isBlank()) names.add(String.valueOf(p.get(k)).trim());
            for (Map<String, Object> c : t(r, "contacts").values())
                if (c.get("areas") != null) for (String a : String.valueOf(c.get("areas")).split("[,،]")) if (!a.isBlank()) names.add(a.trim());
            return m("neighborhoods", new ArrayList<>(names));
        });
        // The global search (ApiService.searchGlobal): the user's contacts, properties and deals whose text holds q, in groups of
        // at most `limit` (5 when not sent); under min_query_length characters nothing is searched.
        on("GET", "search/global", r -> {
            String q = r.q("q") == null ? "" : r.q("q").trim();
            int limit = r.q("limit") == null ? 5 : Integer.parseInt(r.q("limit"));
            List<Object> groups = new ArrayList<>();
            if (q.length() >= 2) {
                Object[][] kinds = {{"contacts", "مخاطبین", "contact", "contact_id", new String[]{"full_name", "phone", "notes"}},
                        {"properties", "املاک", "property", "property_id", new String[]{"title", "address", "neighborhood", "district", "owner_name"}},
                        {"deals", "معاملات", "deal", "deal_id", new String[]{"title", "notes"}}};
                for (Object[] k : kinds) {
                    List<Object> items = new ArrayList<>();
                    for (Map<String, Object> x : newestFirst(where(t(r, (String) k[0]).values(), text(q, (String[]) k[4])))) {
                        if (items.size() >= limit) break;
                        boolean contact = "contact".equals(k[2]);
                        items.add(m("type", k[2], "id", String.valueOf(x.get("id")), "title", Objects.toString(contact ? x.get("full_name") : x.get("title"), ""),
                                "subtitle", Objects.toString(contact ? x.get("phone") : "deal".equals(k[2]) ? x.get("stage") : x.get("district"), ""),
                                "meta", m(), "destination", m("kind", k[2], k[3], x.get("id"))));
                    }
                    if (!items.isEmpty()) groups.add(m("key", k[0], "label", k[1], "items", items));
                }
            }
            return m("query", q, "groups", groups, "min_query_length", 2);
        });
        on("GET", "crm/contacts", r -> {
            String due = r.q("due"), tag = r.q("tag");
            List<Map<String, Object>> rows = where(t(r, "contacts").values(), text(r.q("q"), "full_name", "phone", "notes", "areas")
                    .and(eq("customer_type", r.q("customer_type"))).and(eq("status", r.q("status"))).and(eq("priority", r.q("priority")))
                    .and(c -> tag == null || String.valueOf(c.get("tags")).contains(tag))
                    .and(c -> due == null || dueIs(c.get("next_follow_up_at"), due)));
            if ("name".equals(r.q("sort"))) rows.sort(Comparator.comparing(c -> String.valueOf(c.get("full_name"))));
            else newestFirst(rows);
            return page(rows, r);
        });
        // The user's contacts under the list's search and type as a CSV file (the app names the file by the format it asked for).
        on("GET", "crm/contacts/export", r -> {
            StringBuilder csv = new StringBuilder("id,full_name,phone,customer_type,status,priority\n");
            for (Map<String, Object> c : newestFirst(where(t(r, "contacts").values(), text(r.q("q"), "full_name", "phone", "notes", "areas")
                    .and(eq("customer_type", r.q("customer_type"))).and(eq("status", r.q("status"))))))
                for (String k : List.of("id", "full_name", "phone", "customer_type", "status", "priority"))
                    csv.append(Objects.toString(c.get(k), "").replace(',', ' ')).append(k.equals("priority") ? "\n" : ",");
            return new Out(200, null, csv.toString().getBytes(StandardCharsets.UTF_8), "text/csv; charset=utf-8");
        });
        on("POST", "crm/contacts/quick-lead", r -> {
            String phone = r.need("phone");
            if (!where(t(r, "contacts").values(), eq("phone", phone)).isEmpty()) throw bad("DUPLICATE_CONTACT", "مخاطبی با این شماره وجود دارد");
            Map<String, Object> c = add(t(r, "contacts"), m("full_name", r.need("full_name"), "phone", phone,
                    "source", r.s("source") == null ? "quick_lead" : r.s("source"), "customer_type", "خریدار", "status", "new",
                    "priority", "normal", "match_eligible", false, "is_builder", false, "active_channels", List.of()));
            activity(r.uid, c, "created", "ثبت مخاطب", "مخاطب با ثبت سریع اضافه شد");
            if ("team".equals(r.s("source"))) add(t(0, "leads"), m("name", c.get("full_name"), "phone", phone, "source", "team",
                    "need_summary", "", "assigned_to", null, "status", "new", "_agency", agencyOf(r.uid)));
            return c;
        });
        on("GET", "crm/contacts/{id}", r -> {
            long id = r.id(0);
            Map<String, Object> c = one(t(r, "contacts"), id);
            return m("contact", c,
                    "activities", newestFirst(where(t(r, "activities").values(), eq("customer_id", id))),
                    "reminders", where(t(r, "reminders").values(), eq("contact_id", id)),
                    "linked_listings", c.getOrDefault("_linked", List.of()),
                    "deals", where(t(r, "deals").values(), eq("customer_id", id)).stream().map(d -> deal(r, d)).collect(Collectors.toList()),
                    // The contact's properties: its own, and those it is linked to (crm/properties/{id}/contacts, e.g. as owner).
                    "properties", where(t(r, "properties").values(), eq("contact_id", id).or(p -> where(t(r, "property_contacts").values(),
                            eq("customer_id", id).and(eq("property_id", p.get("id")))).size() > 0)),
                    "documents", where(t(r, "documents").values(), eq("contact_id", id)));
        });
        on("DELETE", "crm/contacts/{id}", r -> {
            one(t(r, "contacts"), r.id(0));
            drop(r, "contacts", r.id(0));
            return deleted(r.id(0));
        });
        on("PATCH", "crm/contacts/{id}", r -> {
            Map<String, Object> c = merge(one(t(r, "contacts"), r.id(0)), r.body);
            c.put("match_eligible", c.get("budget") != null || c.get("budget_max") != null || c.get("deposit_max") != null || c.get("property_type") != null);
            return c;
        });
        on("POST", "crm/contacts/{id}/assign", r -> {
            Map<String, Object> c = one(t(r, "contacts"), r.id(0));
            long member = Objects.requireNonNull(r.l("member_id"));
            if (!teamOf(r.uid).contains(member)) throw bad("MEMBER_NOT_FOUND", "این عضو در تیم شما نیست");
            Map<String, Object> copy = new LinkedHashMap<>(c);
            copy.remove("id");
            copy.remove("created_at");
            add(t(member, "contacts"), copy);
            c.put("assigned_to", member);
            c.put("updated_at", now());
            notify(member, "lead_assigned", "مخاطب جدید به شما سپرده شد", String.valueOf(c.get("full_name")), "crm/contacts/" + copy.get("id"));
            return c;
        });
        on("POST", "crm/contacts/{id}/notes", r -> activity(r.uid, one(t(r, "contacts"), r.id(0)), "note",
                r.s("title") == null || r.s("title").isBlank() ? "یادداشت" : r.s("title"), r.need("content")));
        on("POST", "crm/contacts/{id}/reminders", r -> {
            one(t(r, "contacts"), r.id(0));
            return newReminder(r, r.body, r.id(0));
        });
        on("GET", "crm/contacts/{id}/matches", r -> matches(r, one(t(r, "contacts"), r.id(0))));

        on("GET", "crm/reminders", r -> {
            Instant from = when(r.q("due_from")), to = when(r.q("due_to"));
            String done = r.q("done");
            List<Map<String, Object>> rows = where(t(r, "reminders").values(), x -> {
                Instant due = when(x.get("due_at"));
                return (from == null || (due != null && !due.isBefore(from))) && (to == null || (due != null && !due.isAfter(to)))
                        && (done == null || truthy(x.get("done")) == truthy(done));
            });
            rows.sort(Comparator.comparing(x -> String.valueOf(x.get("due_at"))));
            return rows;
        });
        on("POST", "crm/reminders", r -> newReminder(r, r.body, null));
        on("PATCH", "crm/reminders/{id}", r -> {
            Map<String, Object> rem = one(t(r, "reminders"), r.id(0));
            String action = r.s("action") == null ? "" : r.s("action");
            switch (action) {
                case "done", "complete" -> finishReminder(r, rem);
                case "undo", "reopen", "undone" -> rem.put("done", false);
                // With neither days nor hours the snooze is one day. Hours alone snooze by hours
                // only.
                case "snooze", "postpone" -> shift(rem, "due_at", r.l("days") == null ? (r.l("hours") == null ? 1 : 0) : r.l("days"),
                        r.l("hours") == null ? 0 : r.l("hours"));
                default -> {
                    if (r.o("due_at") != null && when(r.o("due_at")) == null) throw bad("VALIDATION_ERROR", "زمان یادآور نامعتبر است");
                    merge(rem, r.body, "title", "note", "due_at", "recurrence");
                }
            }
            rem.put("updated_at", now());
            return rem;
        });
        on("DELETE", "crm/reminders/{id}", r -> {
            one(t(r, "reminders"), r.id(0));
            drop(r, "reminders", r.id(0));
            return deleted(r.id(0));
        });
        on("GET", "crm/today", this::today);
        on("POST", "crm/today/actions", r -> {
            String action = r.s("action") == null ? "complete" : r.s("action");
            long days = r.l("days") == null ? 1 : r.l("days");
            Map<String, Object> rem = r.l("reminder_id") == null ? null : one(t(r, "reminders"), r.l("reminder_id"));
            Map<String, Object> c = r.l("contact_id") == null ? null : one(t(r, "contacts"), r.l("contact_id"));
            switch (action) {
                case "complete", "done" -> {
                    if (rem != null) finishReminder(r, rem);
                    if (c != null) { c.put("next_follow_up_at", null); activity(r.uid, c, "call", "پیگیری انجام شد", r.s("note")); }
                }
                case "snooze", "postpone" -> {
                    if (rem != null) shift(rem, "due_at", days, 0);
                    if (c != null) shift(c, "next_follow_up_at", days, 0);
                }
                case "follow_up", "schedule" -> {
                    if (c == null) throw bad("VALIDATION_ERROR", "مخاطب لازم است");
                    shift(c, "next_follow_up_at", days, 0);
                }
                default -> throw bad("VALIDATION_ERROR", "عملیات نامعتبر است");
            }
            return today(r);
        });

        on("GET", "crm/saved-filters", r -> where(t(r, "saved_filters").values(), eq("entity", r.q("entity"))).stream()
                .map(f -> r.q("include_new_count") != null ? savedFilter(r, f) : f).collect(Collectors.toList()));
        on("POST", "crm/saved-filters", r -> {
            Object params = r.o("params") == null ? Map.of() : r.o("params");
            return add(t(r, "saved_filters"), m("name", r.need("name"), "scope", r.need("scope"), "entity", r.s("scope"),
                    "is_pinned", truthy(r.o("is_pinned")), "param_count", params instanceof Map<?, ?> pm ? pm.size() : 0,
                    "new_count", 0, "params", params));
        });
        on("POST", "crm/saved-filters/{id}/pin", r -> {
            Map<String, Object> f = one(t(r, "saved_filters"), r.id(0));
            f.put("is_pinned", !truthy(f.get("is_pinned")));
            f.put("updated_at", now());
            return f;
        });
        on("DELETE", "crm/saved-filters/{id}", r -> {
            one(t(r, "saved_filters"), r.id(0));
            t(r, "saved_filters").remove(r.id(0));
            return deleted(r.id(0));
        });
        on("GET", "crm/templates", r -> new ArrayList<>(t(r, "templates").values()));
    }

    /** Properties of the user and listings of the user's datasets scored against the contact's needs. */
    Map<String, Object> matches(Req r, Map<String, Object> c) {
        boolean rent = List.of("tenant", "renter", "مستاجر", "متقاضی اجاره").contains(String.valueOf(c.get("customer_type")));
        Long min = num(c.get(rent ? "deposit_min" : "budget_min")), max = num(c.get(rent ? "deposit_max" : "budget_max"));
        Long budget = num(c.get("budget"));
        double tol = c.get("matching_tolerance_percent") == null ? 15 : dbl(c.get("matching_tolerance_percent"));
        // With only a budget, the range is the budget plus or minus the tolerance, 15% by default.
        // A budget of 1,000,000 gives 850,000 to 1,150,000.
        if (max == null && budget != null) { max = (long) (budget * (1 + tol / 100)); min = (long) (budget * (1 - tol / 100)); }
        String type = (String) c.get("property_type"), areas = String.valueOf(c.getOrDefault("areas", ""));
        boolean eligible = max != null || type != null || !areas.isBlank() && !areas.equals("null");
        List<Map<String, Object>> crm = new ArrayList<>(), divar = new ArrayList<>();
        if (eligible) {
            for (Map<String, Object> p : t(r, "properties").values()) {
                Map<String, Object> mt = scoreMatch(p, "crm", rent, min, max, type, areas, c);
                if (mt != null) crm.add(mt);
            }
            for (Map<String, Object> l : t(r, "listings").values()) {
                Map<String, Object> mt = scoreMatch(l, "divar", rent, min, max, type, areas, c);
                if (mt != null) divar.add(mt);
            }
        }
        Comparator<Map<String, Object>> byScore = Comparator.comparing(x -> -num(x.get("score")));
        crm.sort(byScore);
        divar.sort(byScore);
        return m("eligible", eligible, "message", eligible ? null : "برای یافتن ملک مناسب، بودجه، نوع ملک یا مناطق را وارد کنید",
                "is_builder", truthy(c.get("is_builder")), "divar_locked", false, "match_groups", List.of(),
                "crm_matches", crm, "divar_matches", divar, "total_count", crm.size() + divar.size());
    }

    static Map<String, Object> scoreMatch(Map<String, Object> p, String source, boolean rent, Long min, Long max, String type,
                                          String areas, Map<String, Object> c) {
        String mode = String.valueOf(p.getOrDefault("deal_mode", p.getOrDefault("transaction_type", "")));
        // A renting contact is matched only against records whose deal_mode or transaction_type
        // contains rent, and a buying contact only against the others.
        if (rent != mode.contains("rent")) return null;
        Long price = num(p.get(rent ? "deposit" : p.containsKey("sale_price") ? "sale_price" : "price"));
        List<String> reasons = new ArrayList<>();
        int score = 0;
        if (type != null && type.equals(p.get("property_type"))) { score += 30; reasons.add("نوع ملک"); }
        if (price != null && max != null && price <= max && (min == null || price >= min)) { score += 40; reasons.add("بودجه"); }
        for (String f : new String[] {"neighborhood", "district", "city"})
            if (p.get(f) != null && !String.valueOf(p.get(f)).isBlank() && areas.contains(String.valueOf(p.get(f)))) { score += 20; reasons.add("منطقه"); break; }
        double area = dbl(p.get("area"));
        if (area > 0 && c.get("min_area") != null && area >= dbl(c.get("min_area")) && (c.get("max_area") == null || area <= dbl(c.get("max_area")))) {
            score += 10;
            reasons.add("متراژ");
        }
        if (score < 40) return null;
        return m("source", source, "score", score, "title", p.get("title"), "price_label", price == null ? null : String.format("%,d", price),
                "neighborhood", p.get("neighborhood"), "city", p.get("city"), "area", area == 0 ? null : area,
                "rooms", p.get("rooms") == null ? null : String.valueOf(p.get("rooms")), "link", p.get("link"), "token", p.get("token"),
                "property_id", source.equals("crm") ? p.get("id") : null, "listing_id", source.equals("divar") ? p.get("id") : null,
                "property_type", p.get("property_type"), "match_intent", rent ? "rent" : "sale", "intent_label", rent ? "اجاره" : "خرید",
                "reasons", reasons);
    }

    // ---- deals: stages, checklist, finance, timeline ----------------------------------------------

    static final Object[][] DEFAULT_STAGES = {
            {"سرنخ", "#64748b", "#f1f5f9", "fa-user-plus", 10, "open"},
            {"بازدید", "#0ea5e9", "#e0f2fe", "fa-eye", 30, "open"},
            {"مذاکره", "#f59e0b", "#fef3c7", "fa-comments", 50, "open"},
            {"قرارداد", "#8b5cf6", "#ede9fe", "fa-file-signature", 80, "open"},
            {"موفق", "#22c55e", "#dcfce7", "fa-trophy", 100, "won"},
            {"ناموفق", "#ef4444", "#fee2e2", "fa-times", 0, "lost"}};
    static final Map<String, String> ACTION_LABELS = Map.of("call", "تماس", "visit", "بازدید", "meeting", "جلسه",
            "follow_up", "پیگیری", "message", "پیام", "contract", "قرارداد");
    static final Map<String, String> PAYOUT_LABELS = Map.of("pending", "در انتظار", "partial", "بخشی دریافت شده",
            "paid", "تسویه شده");
    final Map<Long, List<Map<String, Object>>> stages = new HashMap<>();

    List<Map<String, Object>> stageDefs(long uid) {
        return stages.computeIfAbsent(uid, k -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Object[] st : DEFAULT_STAGES) l.add(stageDef((String) st[0], (String) st[1], (String) st[2], (String) st[3], (Integer) st[4], (String) st[5]));
            return l;
        });
    }

    static Map<String, Object> stageDef(String name, String color, String bg, String icon, int probability, String kind) {
        return m("id", name, "name", name, "color", color, "bg", bg, "icon", icon, "probability", probability, "rot_days", 14,
                "kind", kind, "description", "", "locked", !kind.equals("open"));
    }

    Map<String, Object> stageOf(long uid, Object name) {
        for (Map<String, Object> d : stageDefs(uid)) if (d.get("name").equals(name)) return d;
        return null;
    }

    String stageKind(long uid, String kind) {
        for (Map<String, Object> d : stageDefs(uid)) if (d.get("kind").equals(kind)) return (String) d.get("name");
        return null;
    }

    Map<String, Object> stagesData(Req r) {
        List<Map<String, Object>> defs = stageDefs(r.uid);
        Map<String, Object> counts = new LinkedHashMap<>();
        for (Map<String, Object> d : defs) counts.put((String) d.get("name"), where(t(r, "deals").values(), eq("stage", d.get("name"))).size());
        return m("stages", defs.stream().map(d -> d.get("name")).collect(Collectors.toList()), "definitions", defs, "presets", List.of(),
                "won_stage", stageKind(r.uid, "won"), "lost_stage", stageKind(r.uid, "lost"), "counts", counts,
                "icons", List.of("fa-user-plus", "fa-eye", "fa-comments", "fa-file-signature", "fa-trophy", "fa-times", "fa-handshake", "fa-key"),
                "colors", List.of("#64748b", "#0ea5e9", "#f59e0b", "#8b5cf6", "#22c55e", "#ef4444", "#ec4899", "#14b8a6"),
                "max_stages", 10, "min_stages", 3);
    }

    static void timeline(Map<String, Object> d, String kind, String title, String body, String icon) {
        List<Map<String, Object>> tl = cast(d.computeIfAbsent("_timeline", k -> new ArrayList<>()));
        LocalDateTime at = LocalDateTime.now(ZoneId.systemDefault()).truncatedTo(ChronoUnit.MINUTES);
        tl.add(0, m("kind", kind, "at", now(), "day_label", at.toLocalDate().toString(), "time_label", at.toLocalTime().toString(),
                "datetime_label", at.toLocalDate() + " " + at.toLocalTime(), "title", title, "body", body, "icon", icon,
                "type_label", ACTION_LABELS.getOrDefault(kind, title)));
    }

    static Map<String, Object> nextAction(Object type, Object at, Object note) {
        String label = ACTION_LABELS.getOrDefault(String.valueOf(type), String.valueOf(type));
        Instant when = when(at);
        return m("type", type, "label", label, "at", at, "note", note, "is_overdue", when != null && when.isBefore(Instant.now()),
                "schedule_label", at == null ? "" : String.valueOf(at).replace('T', ' '), "compact_label", label, "icon", "fa-bell", "at_input", at);
    }

    Map<String, Object> deal(Req r, Map<String, Object> d) {
        Map<String, Object> v = new LinkedHashMap<>(d);
        Map<String, Object> c = contactOf(r, d.get("customer_id"));
        Map<String, Object> p = d.get("property_id") == null ? null : t(r, "properties").get(num(d.get("property_id")));
        Map<String, Object> st = stageOf(r.uid, d.get("stage"));
        v.put("customer_name", c == null ? null : c.get("full_name"));
        v.put("property_title", p == null ? null : p.get("title"));
        // Days in stage are the whole days since _stage_at, and a deal without that field counts
        // 0. is_stale is set only for open stages past rot_days, which is 14 by default.
        long days = ChronoUnit.DAYS.between(Objects.requireNonNullElse(when(d.get("_stage_at")), Instant.now()), Instant.now());
        int rot = st == null ? 14 : ((Number) st.get("rot_days")).intValue();
        v.put("days_in_stage", (int) days);
        v.put("rot_days", rot);
        v.put("is_stale", st != null && "open".equals(st.get("kind")) && days > rot);
        if (st != null) { v.put("stage_color", st.get("color")); v.put("stage_bg", st.get("bg")); v.put("stage_icon", st.get("icon")); v.put("stage_description", st.get("description")); }
        double amount = dbl(d.get("amount"));
        long buyer = d.get("buyer_commission_amount") != null ? num(d.get("buyer_commission_amount")) : Math.round(amount * dbl(d.get("buyer_commission_rate")) / 100);
        long seller = d.get("seller_commission_amount") != null ? num(d.get("seller_commission_amount")) : Math.round(amount * dbl(d.get("seller_commission_rate")) / 100);
        // Buyer and seller amounts, when given, win over their rates. When both sides come to 0,
        // commission_rate applied to the amount is used instead. For example, 10,000,000 at 1% and
        // 1% gives 200,000, and the default 50% advisor share gives 100,000 each to the advisor
        // and the agency.
        long total = buyer + seller == 0 ? Math.round(amount * dbl(d.get("commission_rate")) / 100) : buyer + seller;
        double advShare = d.get("advisor_share_percent") == null ? 50 : dbl(d.get("advisor_share_percent"));
        long advisor = Math.round(total * advShare / 100);
        v.put("buyer_commission_amount", buyer);
        v.put("seller_commission_amount", seller);
        v.put("commission_amount", total);
        v.put("advisor_share_percent", advShare);
        v.put("agency_share_percent", d.get("agency_share_percent") == null ? 100 - advShare : dbl(d.get("agency_share_percent")));
        v.put("advisor_commission", advisor);
        v.put("agency_commission", total - advisor);
        v.put("net_advisor", advisor - Math.round(dbl(d.get("deal_costs"))));
        v.put("outstanding", total - Math.round(dbl(d.get("received_amount"))));
        String payout = String.valueOf(d.getOrDefault("payout_status", "pending"));
        v.put("payout_status", payout);
        v.put("payout_status_label", PAYOUT_LABELS.getOrDefault(payout, payout));
        v.put("deal_kind_label", "rent".equals(d.get("deal_kind")) ? "اجاره" : "فروش");
        List<Map<String, Object>> tl = cast(d.getOrDefault("_timeline", List.of()));
        v.put("timeline_preview", tl.subList(0, Math.min(3, tl.size())));
        return v;
    }

    /** The deal's commission split: the deal's commission, the saved shares (at first the user's own 100%), the agency's members. */
    Map<String, Object> splits(Req r, Map<String, Object> d) {
        long total = num(deal(r, d).get("commission_amount"));
        // Until splits are saved, the whole commission goes to the calling user at 100%.
        List<Map<String, Object>> saved = cast(d.getOrDefault("_splits", List.of(m("member_id", r.uid, "percent", 100.0))));
        List<Map<String, Object>> rows = new ArrayList<>();
        double sum = 0;
        for (Map<String, Object> x : saved) {
            long id = num(x.get("member_id"));
            double pct = dbl(x.get("percent"));
            sum += pct;
            rows.add(m("member_id", id, "name", users.get(id).get("full_name"), "role", role(id), "percent", pct, "amount", Math.round(total * pct / 100)));
        }
        List<Map<String, Object>> members = new ArrayList<>();
        for (long id : teamOf(r.uid)) members.add(m("member_id", id, "name", users.get(id).get("full_name"), "role", role(id)));
        return m("deal_id", d.get("id"), "total_commission", total, "allocated_percent", sum, "is_complete", Math.abs(sum - 100) <= 0.01,
                "can_edit", true, "splits", rows, "available_members", members);
    }

    Map<String, Object> progress(List<Map<String, Object>> items) {
        int done = 0, req = 0, reqDone = 0;
        for (Map<String, Object> it : items) {
            boolean dn = truthy(it.get("done")), rq = truthy(it.get("required"));
            if (dn) done++;
            if (rq) req++;
            if (rq && dn) reqDone++;
        }
        // pct uses integer division, so 3 done of 4 gives 75. complete needs every required item
        // done and is true when no item is required.
        return m("total", items.size(), "done", done, "required_total", req, "required_done", reqDone,
                "pct", items.isEmpty() ? 0 : done * 100 / items.size(), "complete", reqDone == req);
    }

    Map<String, Object> financeData(Req r) {
        String period = r.q("period") == null ? "month" : r.q("period");
        Instant from = switch (period) {
            case "month" -> dayStart(-30);
            case "quarter" -> dayStart(-90);
            case "year" -> dayStart(-365);
            default -> Instant.EPOCH;
        };
        List<Map<String, Object>> all = t(r, "deals").values().stream().map(d -> deal(r, d)).collect(Collectors.toList());
        String won = stageKind(r.uid, "won"), lost = stageKind(r.uid, "lost");
        // Closed means the deal is in the won stage and was last updated since the start of the
        // period. For month, that start is midnight 30 days back in the JVM's zone.
        List<Map<String, Object>> closed = where(all, d -> won != null && won.equals(d.get("stage")) && !when(d.get("updated_at")).isBefore(from));
        List<Map<String, Object>> open = where(all, d -> !Objects.equals(d.get("stage"), won) && !Objects.equals(d.get("stage"), lost));
        long volume = 0, commission = 0, advisor = 0, agency = 0, costs = 0, received = 0, outstanding = 0;
        for (Map<String, Object> d : closed) {
            volume += Math.round(dbl(d.get("amount")));
            commission += num(d.get("commission_amount"));
            advisor += num(d.get("advisor_commission"));
            agency += num(d.get("agency_commission"));
            costs += Math.round(dbl(d.get("deal_costs")));
            received += Math.round(dbl(d.get("received_amount")));
            outstanding += num(d.get("outstanding"));
        }
        int n = Math.max(1, closed.size());
        List<Map<String, Object>> payout = new ArrayList<>();
        for (String st : List.of("pending", "partial", "paid")) {
            List<Map<String, Object>> g = where(closed, eq("payout_status", st));
            payout.add(m("status", st, "label", PAYOUT_LABELS.get(st), "count", g.size(),
                    "amount", g.stream().mapToLong(d -> num(d.get("commission_amount"))).sum(),
                    "received", g.stream().mapToLong(d -> Math.round(dbl(d.get("received_amount")))).sum()));
        }
        double wv = 0, wc = 0, wa = 0;
        for (Map<String, Object> d : open) {
            Map<String, Object> st = stageOf(r.uid, d.get("stage"));
            // A deal's own probability wins over its stage's. At 50%, an amount of 2,000,000 adds
            // 1,000,000 to the weighted volume.
            double pr = (d.get("probability") != null ? dbl(d.get("probability")) : st == null ? 0 : dbl(st.get("probability"))) / 100;
            wv += pr * dbl(d.get("amount"));
            wc += pr * dbl(d.get("commission_amount"));
            wa += pr * dbl(d.get("advisor_commission"));
        }
        return m("period", period, "period_label", Map.of("month", "۳۰ روز اخیر", "quarter", "۹۰ روز اخیر", "year", "یک سال اخیر").getOrDefault(period, "همه"),
                "periods", List.of(m("id", "month", "label", "۳۰ روز اخیر"), m("id", "quarter", "label", "۹۰ روز اخیر"),
                        m("id", "year", "label", "یک سال اخیر"), m("id", "all", "label", "همه")),
                "kpis", m("closed_count", closed.size(), "volume", volume, "commission_total", commission, "advisor_income", advisor,
                        "agency_income", agency, "costs", costs, "net_income", advisor - costs, "received", received,
                        "outstanding", outstanding, "avg_deal", volume / n, "avg_commission", commission / n, "avg_advisor", advisor / n),
                "split", m("advisor", advisor, "agency", agency, "advisor_percent", commission == 0 ? 0 : advisor * 100 / commission,
                        "agency_percent", commission == 0 ? 0 : agency * 100 / commission),
                "payout", payout, "monthly", List.of(),
                "deals", closed.stream().map(d -> m("id", d.get("id"), "title", d.get("title"), "customer_name", d.get("customer_name"),
                        "stage", d.get("stage"), "value", Math.round(dbl(d.get("amount"))), "commission_amount", d.get("commission_amount"),
                        "advisor_commission", d.get("advisor_commission"), "agency_commission", d.get("agency_commission"),
                        "payout_status", d.get("payout_status"), "payout_status_label", d.get("payout_status_label"),
                        "deal_kind_label", d.get("deal_kind_label"))).collect(Collectors.toList()),
                "forecast", m("active_count", open.size(), "weighted_volume", Math.round(wv), "weighted_commission", Math.round(wc),
                        "weighted_advisor", Math.round(wa)),
                "defaults", financeDefaults.getOrDefault(r.uid, m()));
    }

    void dealRoutes() {
        on("GET", "crm/deals", r -> {
            List<Map<String, Object>> rows = newestFirst(where(t(r, "deals").values(), text(r.q("q"), "title", "notes")
                    .and(eq("stage", r.q("stage"))).and(eq("customer_id", r.q("customer_id")))));
            return page(rows.stream().map(d -> deal(r, d)).collect(Collectors.toList()), r);
        });
        on("POST", "crm/deals", r -> {
            Map<String, Object> c = one(t(r, "contacts"), Objects.requireNonNull(num(r.o("customer_id")), "customer_id"));
            String stage = r.s("stage") == null || r.s("stage").isBlank() ? (String) stageDefs(r.uid).get(0).get("name") : r.s("stage");
            if (stageOf(r.uid, stage) == null) throw bad("VALIDATION_ERROR", "مرحله نامعتبر است");
            Map<String, Object> d = merge(m(), r.body, "customer_id", "amount", "property_id", "listing_token", "notes",
                    "commission_rate", "expected_close_date", "probability");
            d.put("title", r.s("title") == null || r.s("title").isBlank() ? "معامله " + c.get("full_name") : r.s("title"));
            d.put("stage", stage);
            d.put("_stage_at", now());
            d.put("checklist", new ArrayList<>(List.of(
                    m("id", "documents", "label", "دریافت مدارک طرفین", "required", true, "done", false),
                    m("id", "visit", "label", "بازدید ملک", "required", true, "done", false),
                    m("id", "deposit", "label", "دریافت بیعانه", "required", false, "done", false),
                    m("id", "contract", "label", "تنظیم قرارداد", "required", true, "done", false))));
            if (r.o("next_action_type") != null) d.put("next_action", nextAction(r.o("next_action_type"), r.o("next_action_at"), r.o("next_action_note")));
            timeline(d, "created", "ثبت معامله", String.valueOf(d.get("title")), "fa-plus");
            add(t(r, "deals"), d);
            return deal(r, d);
        });
        on("GET", "crm/deals/stages", this::stagesData);
        on("POST", "crm/deals/stages", r -> {
            if (truthy(r.o("reset"))) stages.remove(r.uid);
            else if (r.o("definitions") instanceof List<?> defs && !defs.isEmpty()) {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Object o : defs) {
                    Map<String, Object> d = cast(o);
                    // The app leaves out a field at its default (probability 50, an empty name): read them as such.
                    String name = String.valueOf(d.getOrDefault("name", ""));
                    if (name.isBlank()) throw bad("VALIDATION_ERROR", "فیلد name لازم است");
                    Map<String, Object> st = stageDef(name, String.valueOf(d.getOrDefault("color", "#6366f1")), String.valueOf(d.getOrDefault("bg", "#eef2ff")),
                            String.valueOf(d.getOrDefault("icon", "fa-circle")), (int) dbl(d.getOrDefault("probability", 50)), String.valueOf(d.getOrDefault("kind", "open")));
                    merge(st, d, "rot_days", "description");
                    st.remove("updated_at");
                    l.add(st);
                }
                // A saved set of definitions must hold 3 to 10 stages. The list of plain names at
                // the else branch has no such bound.
                if (l.size() < 3 || l.size() > 10) throw bad("VALIDATION_ERROR", "تعداد مراحل باید بین ۳ و ۱۰ باشد");
                stages.put(r.uid, l);
            } else if (r.o("stages") instanceof List<?> names && !names.isEmpty()) {
                List<Map<String, Object>> l = new ArrayList<>();
                for (int i = 0; i < names.size(); i++) {
                    Map<String, Object> old = stageOf(r.uid, names.get(i));
                    l.add(old != null ? old : stageDef(String.valueOf(names.get(i)), "#6366f1", "#eef2ff", "fa-circle", 50, "open"));
                }
                stages.put(r.uid, l);
            }
            return stagesData(r);
        });
        on("GET", "crm/deals/finance", this::financeData);
        on("GET", "crm/deals/{id}/journey", r -> {
            // Where the deal stands: its stage, and the next step (the contract once the deal is at a contract or won stage,
            // else a follow-up); the contract's web path opens through the workspace bridge.
            Map<String, Object> d = one(t(r, "deals"), r.id(0));
            Map<String, Object> st = stageOf(r.uid, d.get("stage"));
            String kind = st == null ? "open" : (String) st.get("kind");
            String path = "/crm/deals/" + d.get("id") + "/contracts/new";
            // The contract step is offered for a won-kind stage or for a stage named exactly like
            // the default contract stage. A renamed contract stage falls back to the follow-up
            // step.
            boolean contract = "won".equals(kind) || "قرارداد".equals(d.get("stage"));
            Map<String, Object> primary = contract
                    ? m("label", "تنظیم قرارداد", "description", "قرارداد این معامله را در فضای کار بسازید", "kind", "primary", "action", "contract", "web_path", path)
                    : m("label", "ثبت پیگیری", "description", "گام بعدی این معامله را ثبت کنید", "kind", "primary", "action", "follow_up", "web_path", "");
            return m("headline", d.get("title"), "subline", "مرحله: " + d.get("stage"), "stage_kind", kind,
                    "is_stale", false, "primary", primary,
                    "secondary", List.of(m("label", "قراردادها", "action", "contracts", "web_path", "/crm/deals/" + d.get("id") + "/contracts", "warn", false)),
                    "create_contract_path", path);
        });
        on("GET", "crm/deals/{id}/export", r -> {
            // One deal as a CSV row (the deal screen's export; the file is the same whatever format is asked).
            Map<String, Object> d = one(t(r, "deals"), r.id(0));
            StringBuilder csv = new StringBuilder("id,title,stage,amount,customer_id,property_id,expected_close_date,notes\n");
            for (String k : List.of("id", "title", "stage", "amount", "customer_id", "property_id", "expected_close_date", "notes"))
                csv.append(Objects.toString(d.get(k), "").replace(',', ' ').replace('\n', ' ')).append(k.equals("notes") ? "\n" : ",");
            return new Out(200, null, csv.toString().getBytes(StandardCharsets.UTF_8), "text/csv; charset=utf-8");
        });
        on("GET", "crm/deals/{id}/commission-splits", r -> splits(r, one(t(r, "deals"), r.id(0))));
        on("POST", "crm/deals/{id}/commission-splits", r -> {
            Map<String, Object> d = one(t(r, "deals"), r.id(0));
            List<Map<String, Object>> rows = r.o("splits") instanceof List<?> l ? cast(l) : List.of();
            if (rows.isEmpty()) throw bad("VALIDATION_ERROR", "دست‌کم یک سهم وارد کنید");
            double sum = 0;
            List<Long> team = teamOf(r.uid);
            for (Map<String, Object> x : rows) {
                if (!team.contains(num(x.get("member_id")))) throw bad("MEMBER_NOT_FOUND", "این عضو در تیم شما نیست");
                if (dbl(x.get("percent")) < 0) throw bad("VALIDATION_ERROR", "سهم منفی مجاز نیست");
                sum += dbl(x.get("percent"));
            }
            // Shares may add up to less than 100%. Only a sum above 100.01 is refused, and the
            // split then reports is_complete false.
            if (sum > 100.01) throw bad("VALIDATION_ERROR", "جمع سهم‌ها از ۱۰۰٪ بیشتر است");
            d.put("_splits", rows);
            return splits(r, d);
        });
        on("GET", "crm/deals/{id}", r -> deal(r, one(t(r, "deals"), r.id(0))));
        on("PATCH", "crm/deals/{id}", r -> {
            Map<String, Object> d = one(t(r, "deals"), r.id(0));
            if (r.s("stage") != null && !r.s("stage").equals(d.get("stage"))) {
                if (stageOf(r.uid, r.s("stage")) == null) throw bad("VALIDATION_ERROR", "مرحله نامعتبر است");
                d.put("_stage_at", now());
                timeline(d, "stage", "تغییر مرحله", r.s("stage"), "fa-exchange");
            }
            return deal(r, merge(d, r.body, "title", "stage", "amount", "notes", "probability", "commission_rate", "property_id",
                    "expected_close_date", "listing_token", "contract_number", "contract_amount", "contract_date"));
        });
        on("DELETE", "crm/deals/{id}", r -> {
            one(t(r, "deals"), r.id(0));
            drop(r, "deals", r.id(0));
            return deleted(r.id(0));
        });
        on("POST", "crm/deals/{id}/stage", r -> {
            Map<String, Object> d = one(t(r, "deals"), r.id(0));
            String stage = r.need("stage");
            Map<String, Object> st = stageOf(r.uid, stage);
            if (st == null) throw bad("VALIDATION_ERROR", "مرحله نامعتبر است");
            if ("lost".equals(st.get("kind")) && (r.s("lost_reason") == null || r.s("lost_reason").isBlank()))
                throw bad("LOST_REASON_REQUIRED", "دلیل از دست رفتن معامله را وارد کنید");
            d.put("stage", stage);
            d.put("lost_reason", r.s("lost_reason"));
            d.put("_stage_at", now());
            d.put("updated_at", now());
            timeline(d, "stage", "تغییر مرحله به " + stage, r.s("lost_reason"), String.valueOf(st.get("icon")));
            return deal(r, d);
        });
        on("PATCH", "crm/deals/{id}/next-action", r -> {
            Map<String, Object> d = one(t(r, "deals"), r.id(0));
            if (truthy(r.o("clear_next_action"))) d.put("next_action", null);
            else {
                if (when(r.o("at")) == null) throw bad("VALIDATION_ERROR", "زمان اقدام بعدی نامعتبر است");
                d.put("next_action", nextAction(r.o("type") == null ? "follow_up" : r.o("type"), r.o("at"), r.o("note")));
                timeline(d, "next_action", "اقدام بعدی تنظیم شد", String.valueOf(r.o("note")), "fa-bell");
            }
            d.put("updated_at", now());
            return deal(r, d);
        });
        on("POST", "crm/deals/{id}/next-action/complete", r -> {
            Map<String, Object> d = one(t(r, "deals"), r.id(0));
            Map<String, Object> na = cast(d.get("next_action"));
            if (na == null) throw bad("NO_NEXT_ACTION", "اقدام بعدی ثبت نشده است");
            d.put("last_follow_up", m("type", na.get("type"), "label", na.get("label"), "note", r.s("note"), "at", now()));
            d.put("next_action", null);
            d.put("updated_at", now());
            timeline(d, String.valueOf(na.get("type")), "انجام شد: " + na.get("label"), r.s("note"), "fa-check");
            return deal(r, d);
        });
        on("POST", "crm/deals/{id}/follow-ups", r -> {
            Map<String, Object> d = one(t(r, "deals"), r.id(0));
            String type = r.need("type");
            d.put("last_follow_up", m("type", type, "label", ACTION_LABELS.getOrDefault(type, type), "note", r.s("note"), "at", now()));
            timeline(d, type, "پیگیری: " + ACTION_LABELS.getOrDefault(type, type), r.s("note"), "fa-phone");
            if (r.o("next_action_type") != null) d.put("next_action", nextAction(r.o("next_action_type"), r.o("next_action_at"), r.o("next_action_note")));
            d.put("updated_at", now());
            Map<String, Object> v = deal(r, d);
            return m("next_action", v.get("next_action"), "timeline_preview", v.get("timeline_preview"));
        });
        on("POST", "crm/deals/{id}/checklist", r -> {
            Map<String, Object> d = one(t(r, "deals"), r.id(0));
            List<Map<String, Object>> items = cast(d.get("checklist"));
            Map<String, Object> item = items.stream().filter(x -> x.get("id").equals(r.s("item_id"))).findFirst().orElseThrow(ApiStandIn::notFound);
            item.put("done", r.b("done") == null ? !truthy(item.get("done")) : r.b("done"));
            timeline(d, "checklist", (truthy(item.get("done")) ? "انجام شد: " : "بازگشت: ") + item.get("label"), null, "fa-check-square");
            d.put("updated_at", now());
            return m("checklist", items, "progress", progress(items));
        });
        on("PATCH", "crm/deals/{id}/finance", r -> {
            Map<String, Object> d = merge(one(t(r, "deals"), r.id(0)), r.body, "deal_kind", "commission_mode", "buyer_commission_rate",
                    "seller_commission_rate", "buyer_commission_amount", "seller_commission_amount", "advisor_share_percent",
                    "agency_share_percent", "deal_costs", "received_amount", "payout_status", "payout_notes");
            timeline(d, "finance", "به‌روزرسانی مالی", null, "fa-coins");
            return deal(r, d);
        });
        on("GET", "crm/deals/{id}/timeline", r -> {
            List<Map<String, Object>> tl = cast(one(t(r, "deals"), r.id(0)).getOrDefault("_timeline", List.of()));
            return page(tl, r);
        });
    }

    // ---- properties (+images, documents, share), cabinets and folders, contracts ------------------

    Map<String, Object> property(Req r, Map<String, Object> p) {
        Map<String, Object> v = new LinkedHashMap<>(p);
        List<Object> images = cast(p.getOrDefault("images", List.of()));
        v.put("images", images);
        v.put("thumbnail_url", images.isEmpty() ? null : images.get(0));
        v.put("feature_data", p.getOrDefault("feature_data", Map.of()));
        v.put("folders", where(t(r, "folders").values(), f -> folderProps(f).contains(p.get("id"))).stream()
                .map(f -> f.get("name")).collect(Collectors.toList()));
        v.put("property_id", p.get("id"));
        return v;
    }

    static List<Object> folderProps(Map<String, Object> f) { return cast(f.computeIfAbsent("_props", k -> new ArrayList<>())); }

    Map<String, Object> cabinet(Req r, Map<String, Object> c) {
        List<Map<String, Object>> fs = where(t(r, "folders").values(), eq("cabinet_id", c.get("id")));
        c.put("folder_count", fs.size());
        c.put("property_count", (int) fs.stream().flatMap(f -> folderProps(f).stream()).distinct().count());
        return c;
    }

    Map<String, Object> folder(Req r, Map<String, Object> f) {
        Map<String, Object> c = f.get("cabinet_id") == null ? null : t(r, "cabinets").get(num(f.get("cabinet_id")));
        // Folder membership is pruned here of property ids that no longer exist, so counts stay
        // right after a property is deleted.
        folderProps(f).removeIf(pid -> !t(r, "properties").containsKey(num(pid)));
        f.put("property_count", folderProps(f).size());
        f.put("cabinet", c == null ? null : m("id", c.get("id"), "name", c.get("name"), "color", c.get("color"), "icon", c.get("icon")));
        return f;
    }

    static List<Map<String, Object>> ordered(Collection<Map<String, Object>> rows) {
        List<Map<String, Object>> l = new ArrayList<>(rows);
        l.sort(Comparator.comparing((Map<String, Object> x) -> !truthy(x.get("is_pinned"))).thenComparing(x -> dbl(x.get("sort_order"))));
        return l;
    }

    final Map<String, Map<String, Object>> shares = new HashMap<>();

    Map<String, Object> share(Req r, Map<String, Object> rec, Map<String, Object> body) {
        Map<String, Object> sh = cast(rec.get("_share"));
        if (sh == null) {
            // Each record gets one share: a 12-hex-character token made on first use. Later calls
            // merge their body into that same share.
            String tk = token().substring(0, 12);
            sh = m("share_url", base + "share/" + tk, "share_token", tk, "view_count", 0, "is_active", true,
                    "consultant_name", r.user.get("full_name"), "consultant_phone", r.user.get("phone"), "welcome_message", "",
                    "show_divar_link", false, "show_full_address", false, "show_internal_notes", false,
                    "default_share_message", "", "share_message_rendered", "", "approximate_location", true,
                    "approximate_location_radius_m", 300, "show_nearby_pois", false, "welcome_is_custom", false);
            rec.put("_share", sh);
            shares.put(tk, rec);
        }
        merge(sh, body);
        sh.remove("updated_at");
        sh.put("welcome_is_custom", !String.valueOf(sh.get("welcome_message")).isBlank());
        sh.put("share_message_rendered", (String.valueOf(sh.get("default_share_message")).isBlank() ? String.valueOf(rec.get("title"))
                : String.valueOf(sh.get("default_share_message"))) + "\n" + sh.get("share_url"));
        return sh;
    }

    static final Map<String, String> CONTRACT_TYPES = Map.of("sale", "مبایعه‌نامه", "rent", "اجاره‌نامه",
            "pre_sale", "قولنامه", "partnership", "مشارکت در ساخت");
    static final Map<String, String> CONTRACT_STATUS = Map.of("draft", "پیش‌نویس", "awaiting_acceptance", "در انتظار تأیید",
            "finalized", "نهایی شده", "cancelled", "لغو شده");

    static void contractEvent(Map<String, Object> k, String type, String label, String detail, long id) {
        List<Map<String, Object>> tl = cast(k.computeIfAbsent("_timeline", x -> new ArrayList<>()));
        tl.add(0, m("id", id, "event_type", type, "label", label, "detail", detail, "created_at", now()));
    }

    Map<String, Object> contractDetail(Req r, Map<String, Object> k) {
        Map<String, Object> d = k.get("deal_id") == null ? null : t(r, "deals").get(num(k.get("deal_id")));
        Map<String, Object> p = d == null || d.get("property_id") == null ? null : t(r, "properties").get(num(d.get("property_id")));
        Map<String, Object> v = new LinkedHashMap<>(k);
        v.put("summary", m("parties", ((List<?>) k.get("parties")).size(), "attachments", ((List<?>) k.getOrDefault("_attachments", List.of())).size()));
        v.put("parties_detail", k.get("parties"));
        v.put("property", p == null ? m() : m("title", p.get("title"), "address", p.get("address"), "area", p.get("area")));
        v.put("financial", d == null ? m() : m("amount", d.get("amount"), "commission_rate", d.get("commission_rate")));
        v.put("clauses", List.of());
        v.put("clauses_edit_path", "/contracts/" + k.get("id") + "/clauses");
        v.put("signatures", List.of());
        v.put("handover", m("exists", false, "status", "none", "summary", ""));
        v.put("attachments_meta", m("max_size_bytes", 10 * 1024 * 1024, "allowed_extensions", List.of("pdf", "jpg", "jpeg", "png")));
        v.put("can_edit_clauses", "draft".equals(k.get("status")));
        return v;
    }

    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 790 Td 20 TL\n");
        // Characters outside printable ASCII, which include all Persian text, become '?' in this
        // one-page PDF set in Helvetica.
        for (String l : lines) text.append('(').append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\")
                .replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        // The offsets are char counts, which equal byte counts here because the whole text is
        // ASCII written as ISO-8859-1.
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    void propertyRoutes() {
        on("GET", "crm/properties", r -> {
            Long folder = num(r.q("folder_id"));
            Long cab = num(r.q("cabinet_id"));
            List<Map<String, Object>> rows = newestFirst(where(t(r, "properties").values(),
                    text(r.q("q"), "title", "address", "neighborhood", "district", "notes", "owner_name")
                            .and(eq("deal_mode", r.q("deal_mode"))).and(eq("property_type", r.q("property_type")))
                            .and(eq("city", r.q("city"))).and(eq("transaction_status", r.q("transaction_status")))
                            .and(p -> folder == null || folderProps(one(t(r, "folders"), folder)).contains(p.get("id")))
                            .and(p -> cab == null || where(t(r, "folders").values(), eq("cabinet_id", cab)).stream()
                                    .anyMatch(f -> folderProps(f).contains(p.get("id"))))));
            return page(rows.stream().map(p -> property(r, p)).collect(Collectors.toList()), r);
        });
        // The user's properties under the list's filters as a CSV file (the app names the file by the format it asked for).
        on("GET", "crm/properties/export", r -> {
            StringBuilder csv = new StringBuilder("id,title,deal_mode,property_type,transaction_status,city,sale_price,rent,deposit,area\n");
            for (Map<String, Object> p : newestFirst(where(t(r, "properties").values(),
                    text(r.q("q"), "title", "address", "neighborhood", "district", "notes", "owner_name")
                            .and(eq("deal_mode", r.q("deal_mode"))).and(eq("property_type", r.q("property_type")))
                            .and(eq("city", r.q("city"))).and(eq("transaction_status", r.q("transaction_status"))))))
                for (String k : List.of("id", "title", "deal_mode", "property_type", "transaction_status", "city", "sale_price", "rent", "deposit", "area"))
                    csv.append(Objects.toString(p.get(k), "").replace(',', ' ')).append(k.equals("area") ? "\n" : ",");
            return new Out(200, null, csv.toString().getBytes(StandardCharsets.UTF_8), "text/csv; charset=utf-8");
        });
        on("GET", "crm/properties/map", r -> {
            // The properties with coordinates inside the north/south/east/west bounds that are given.
            List<Map<String, Object>> mk = new ArrayList<>();
            for (Map<String, Object> p : newestFirst(new ArrayList<>(t(r, "properties").values()))) {
                if (p.get("latitude") == null || p.get("longitude") == null) continue;
                double lat = dbl(p.get("latitude")), lng = dbl(p.get("longitude"));
                if ((r.q("north") != null && lat > dbl(r.q("north"))) || (r.q("south") != null && lat < dbl(r.q("south")))
                        || (r.q("east") != null && lng > dbl(r.q("east"))) || (r.q("west") != null && lng < dbl(r.q("west")))) continue;
                mk.add(m("lat", lat, "lng", lng, "token", String.valueOf(p.get("id")), "title", p.get("title"), "price", p.get("price"),
                        "area", p.get("area") == null ? null : dbl(p.get("area")), "neighborhood", p.get("neighborhood"), "city", p.get("city")));
            }
            return m("markers", mk, "geo_count", mk.size(), "markers_shown", mk.size(), "markers_truncated", false, "config", null);
        });
        on("POST", "crm/properties", r -> {
            String tk = r.s("token");
            if (tk != null && !tk.isBlank()) for (Map<String, Object> p : t(r, "properties").values())
                if (tk.equals(p.get("token"))) {
                    Map<String, Object> v = property(r, p);
                    v.put("already_added", true);
                    v.put("created", false);
                    return v;
                }
            r.need("title");
            Map<String, Object> p = merge(m("deal_mode", "sale", "transaction_status", "available", "publish_status", "draft",
                    "images", new ArrayList<>(), "token", tk == null || tk.isBlank() ? "p" + token().substring(0, 10) : tk), r.body);
            add(t(r, "properties"), p);
            for (Map<String, Object> l : t(r, "listings").values())
                if (Objects.equals(l.get("token"), tk)) { l.put("is_added_to_personal", true); l.put("personal_property_id", p.get("id")); }
            Map<String, Object> v = property(r, p);
            v.put("already_added", false);
            v.put("created", true);
            return v;
        });
        on("GET", "crm/properties/{id}", r -> {
            Map<String, Object> p = one(t(r, "properties"), r.id(0));
            return m("property", property(r, p), "contacts", where(t(r, "property_contacts").values(), eq("property_id", p.get("id"))), "activities", List.of(),
                    "documents", where(t(r, "documents").values(), eq("property_id", p.get("id"))), "feature_profile", null,
                    "listing_highlights", List.of(), "can_edit", true, "mask_sensitive", false, "contact_count", 0,
                    "public_share", p.get("_share"), "available_folders", ordered(t(r, "folders").values()).stream().map(f -> folder(r, f)).collect(Collectors.toList()),
                    "map_navigation", null, "nearby_pois_ctx", null);
        });
        on("PATCH", "crm/properties/{id}", r -> property(r, merge(one(t(r, "properties"), r.id(0)), r.body)));
        // The user's contacts whose needs (budget or deposit, type, areas, size) the property meets, scored as crm/contacts/{id}/matches scores.
        on("GET", "crm/properties/{id}/contact-matches", r -> {
            Map<String, Object> p = one(t(r, "properties"), r.id(0));
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> c : t(r, "contacts").values()) {
                boolean rent = List.of("tenant", "renter", "مستاجر", "متقاضی اجاره").contains(String.valueOf(c.get("customer_type")));
                Long min = num(c.get(rent ? "deposit_min" : "budget_min")), max = num(c.get(rent ? "deposit_max" : "budget_max"));
                Long budget = num(c.get("budget"));
                double tol = c.get("matching_tolerance_percent") == null ? 15 : dbl(c.get("matching_tolerance_percent"));
                if (max == null && budget != null) { max = (long) (budget * (1 + tol / 100)); min = (long) (budget * (1 - tol / 100)); }
                String type = (String) c.get("property_type"), areas = String.valueOf(c.getOrDefault("areas", ""));
                if (max == null && type == null && (areas.isBlank() || areas.equals("null"))) continue;
                Map<String, Object> mt = scoreMatch(p, "crm", rent, min, max, type, areas, c);
                if (mt == null) continue;
                items.add(m("customer_id", c.get("id"), "score", mt.get("score"), "full_name", c.get("full_name"), "phone", c.get("phone"),
                        "customer_type", c.get("customer_type"), "reasons", mt.get("reasons"), "areas", c.get("areas"),
                        "property_type", c.get("property_type"), "intent_label", mt.get("intent_label"), "status", c.get("status")));
            }
            items.sort(Comparator.comparing(x -> -num(x.get("score"))));
            return m("eligible", true, "forbidden", false, "message", items.isEmpty() ? "مخاطبی با نیاز این ملک پیدا نشد" : null,
                    "matches", items, "total_count", items.size());
        });
        on("DELETE", "crm/properties/{id}", r -> {
            one(t(r, "properties"), r.id(0));
            drop(r, "properties", r.id(0));
            for (Map<String, Object> f : t(r, "folders").values()) folderProps(f).remove(Long.valueOf(r.id(0)));
            return deleted(r.id(0));
        });
        on("POST", "crm/properties/{id}/location", r -> {
            if (r.o("latitude") == null || r.o("longitude") == null) throw bad("VALIDATION_ERROR", "مختصات لازم است");
            return property(r, merge(one(t(r, "properties"), r.id(0)), r.body, "latitude", "longitude"));
        });
        on("POST", "crm/properties/{id}/duplicate", r -> {
            Map<String, Object> copy = new LinkedHashMap<>(one(t(r, "properties"), r.id(0)));
            for (String k : List.of("id", "created_at", "_share")) copy.remove(k);
            copy.put("title", copy.get("title") + " (کپی)");
            copy.put("token", "p" + token().substring(0, 10));
            copy.put("images", new ArrayList<>((List<?>) copy.getOrDefault("images", List.of())));
            return property(r, add(t(r, "properties"), copy));
        });
        on("POST", "crm/properties/{id}/images", r -> {
            Map<String, Object> p = one(t(r, "properties"), r.id(0));
            Part f = r.file();
            if (f == null) throw bad("VALIDATION_ERROR", "تصویر لازم است");
            List<Object> images = new ArrayList<>(cast(p.getOrDefault("images", List.of())));
            images.add(fileUrl(storeFile(f)));
            p.put("images", images);
            p.put("updated_at", now());
            return property(r, p);
        });
        on("POST", "crm/properties/{id}/documents", r -> {
            Map<String, Object> p = one(t(r, "properties"), r.id(0));
            Part f = r.file();
            if (f == null) throw bad("VALIDATION_ERROR", "فایل لازم است");
            return add(t(r, "documents"), m("title", r.text("title") == null ? f.filename : r.text("title"),
                    "doc_type", r.text("doc_type"), "note", r.text("note"), "file_url", fileUrl(storeFile(f)),
                    "uploaded_at", now(), "property_id", p.get("id")));
        });
        pub("GET", "share/{token}", r -> {
            Map<String, Object> rec = shares.get(r.p(0));
            Map<String, Object> sh = rec == null ? null : cast(rec.get("_share"));
            if (sh == null || !truthy(sh.get("is_active"))) throw notFound();
            sh.put("view_count", num(sh.get("view_count")) + 1);
            String html = "<!doctype html><meta charset=utf-8><h1>" + String.valueOf(rec.get("title")).replace("<", "&lt;") + "</h1><p>"
                    + String.valueOf(sh.get("welcome_message")).replace("<", "&lt;") + "</p><p>" + sh.get("consultant_name") + " " + sh.get("consultant_phone") + "</p>";
            return new Out(200, null, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });

        on("GET", "crm/property-cabinets", r -> ordered(t(r, "cabinets").values()).stream().map(c -> cabinet(r, c)).collect(Collectors.toList()));
        on("POST", "crm/property-cabinets", r -> cabinet(r, add(t(r, "cabinets"), merge(m("name", r.need("name"), "description", "",
                "color", "#6366f1", "icon", "fa-archive", "is_pinned", false, "sort_order", t(r, "cabinets").size()), r.body,
                "description", "color", "icon", "is_pinned"))));
        on("PATCH", "crm/property-cabinets/{id}", r -> cabinet(r, merge(one(t(r, "cabinets"), r.id(0)), r.body, "name", "description", "color", "icon", "is_pinned")));
        on("DELETE", "crm/property-cabinets/{id}", r -> {
            one(t(r, "cabinets"), r.id(0));
            t(r, "cabinets").remove(r.id(0));
            for (Map<String, Object> f : where(t(r, "folders").values(), eq("cabinet_id", r.id(0)))) f.put("cabinet_id", null);
            return deleted(r.id(0));
        });
        // cabinet_id=none: the folders in no cabinet.
        on("GET", "crm/property-folders", r -> ordered(where(t(r, "folders").values(), "none".equals(r.q("cabinet_id"))
                ? f -> f.get("cabinet_id") == null : eq("cabinet_id", r.q("cabinet_id"))))
                .stream().map(f -> folder(r, f)).collect(Collectors.toList()));
        on("POST", "crm/property-folders", r -> {
            if (r.l("cabinet_id") != null) one(t(r, "cabinets"), r.l("cabinet_id"));
            return folder(r, add(t(r, "folders"), merge(m("name", r.need("name"), "description", "", "color", "#6366f1",
                    "icon", "fa-folder", "is_pinned", false, "cabinet_id", null, "sort_order", t(r, "folders").size()), r.body,
                    "description", "color", "icon", "is_pinned", "cabinet_id")));
        });
        on("PATCH", "crm/property-folders/{id}", r -> {
            if (r.l("cabinet_id") != null) one(t(r, "cabinets"), r.l("cabinet_id"));
            return folder(r, merge(one(t(r, "folders"), r.id(0)), r.body, "name", "description", "color", "icon", "is_pinned", "cabinet_id"));
        });
        on("DELETE", "crm/property-folders/{id}", r -> {
            one(t(r, "folders"), r.id(0));
            t(r, "folders").remove(r.id(0));
            return deleted(r.id(0));
        });
        on("POST", "crm/property-folders/{id}/properties/{pid}", r -> {
            Map<String, Object> f = one(t(r, "folders"), r.id(0));
            one(t(r, "properties"), r.id(1));
            if (!folderProps(f).contains(r.id(1))) folderProps(f).add(r.id(1));
            return folder(r, f);
        });
        on("DELETE", "crm/property-folders/{id}/properties/{pid}", r -> {
            Map<String, Object> f = one(t(r, "folders"), r.id(0));
            folderProps(f).remove(Long.valueOf(r.id(1)));
            return folder(r, f);
        });
        on("POST", "crm/property-folders/reorder", r -> {
            List<?> ids = cast(r.o("folder_ids"));
            for (int i = 0; i < ids.size(); i++) one(t(r, "folders"), num(ids.get(i))).put("sort_order", i);
            return ordered(t(r, "folders").values()).stream().map(f -> folder(r, f)).collect(Collectors.toList());
        });

        // The contracts list is guarded by the contracts licence; the licence the stand-in reports
        // is always refused, so the list answers the refusal the app reads (CONTRACTS_LICENSE_REQUIRED).
        on("GET", "contracts", r -> {
            if (!Boolean.TRUE.equals(REFUSED_LICENSE.get("valid")))
                throw bad("CONTRACTS_LICENSE_REQUIRED", "ماژول قراردادها به لایسنس فعال نیاز دارد");
            Instant from = when(r.q("date_from")), to = when(r.q("date_to"));
            String linked = r.q("deal_linked");
            List<Map<String, Object>> all = new ArrayList<>(t(r, "contracts").values());
            List<Map<String, Object>> rows = newestFirst(where(all, text(r.q("q"), "title", "internal_number", "deal_title")
                    .and(eq("status", r.q("status"))).and(eq("contract_type", r.q("type")))
                    .and(k -> linked == null || truthy(linked) == (k.get("deal_id") != null))
                    .and(k -> r.q("needs_action") == null || !truthy(r.q("needs_action")) || "draft".equals(k.get("status")))
                    .and(k -> from == null || !when(k.get("created_at")).isBefore(from))
                    .and(k -> to == null || !when(k.get("created_at")).isAfter(to))));
            Out pg = page(rows, r);
            Map<String, Object> env = cast(pg.envelope());
            env.put("data", m("items", env.get("data"), "stats", m("all", all.size(), "draft", where(all, eq("status", "draft")).size(),
                    "needs_action", where(all, eq("status", "draft")).size(),
                    "awaiting_acceptance", where(all, eq("status", "awaiting_acceptance")).size(),
                    "finalized", where(all, eq("status", "finalized")).size())));
            return pg;
        });
        on("POST", "contracts", r -> {
            String type = r.need("contract_type");
            if (!CONTRACT_TYPES.containsKey(type)) throw bad("VALIDATION_ERROR", "نوع قرارداد نامعتبر است");
            Map<String, Object> d = r.l("deal_id") == null ? null : one(t(r, "deals"), r.l("deal_id"));
            Map<String, Object> c = d == null ? null : contactOf(r, d.get("customer_id"));
            Map<String, Object> p = d == null || d.get("property_id") == null ? null : t(r, "properties").get(num(d.get("property_id")));
            long id = nextId();
            List<String> parties = new ArrayList<>();
            parties.add(String.valueOf(r.user.get("full_name")));
            if (c != null) parties.add(String.valueOf(c.get("full_name")));
            Map<String, Object> k = m("id", id, "title", CONTRACT_TYPES.get(type) + (d == null ? "" : " - " + d.get("title")),
                    "contract_type", type, "contract_type_label", CONTRACT_TYPES.get(type),
                    "internal_number", "EZ-" + LocalDate.now().getYear() + "-" + id, "status", "draft", "status_label", CONTRACT_STATUS.get("draft"),
                    "parties", parties, "primary_party", parties.get(parties.size() - 1), "signature_status", "unsigned",
                    "handover_status", "none", "deal_id", d == null ? null : d.get("id"), "deal_title", d == null ? "" : d.get("title"),
                    "property_title", p == null ? "" : p.get("title"), "cta", "تکمیل قرارداد",
                    "workspace_paths", m("wizard", "/contracts/" + id + "/wizard", "manage", "/contracts/" + id),
                    "next_action", m("label", "تکمیل بندها", "action", "complete", "web_path", "/contracts/" + id + "/wizard", "native_target", null));
            contractEvent(k, "created", "ایجاد قرارداد", String.valueOf(k.get("title")), nextId());
            if (d != null) timeline(d, "contract", "ایجاد قرارداد", String.valueOf(k.get("internal_number")), "fa-file-signature");
            return add(t(r, "contracts"), k);
        });
        on("GET", "contracts/{id}", r -> contractDetail(r, one(t(r, "contracts"), r.id(0))));
        // A deal's contracts; "locked" while the contracts licence is refused (always, in the stand-in).
        on("GET", "crm/deals/{id}/contracts", r -> {
            Map<String, Object> d = one(t(r, "deals"), r.id(0));
            List<Map<String, Object>> ks = newestFirst(where(t(r, "contracts").values(), eq("deal_id", d.get("id"))));
            return m("deal_id", d.get("id"), "locked", !Boolean.TRUE.equals(REFUSED_LICENSE.get("valid")), "recommended_type", "sale",
                    "count", ks.size(), "has_finalized_digital", ks.stream().anyMatch(k -> "finalized".equals(k.get("status"))),
                    "contract_metadata_locked", false, "items", ks);
        });
        on("GET", "contracts/{id}/timeline", r -> m("items", one(t(r, "contracts"), r.id(0)).getOrDefault("_timeline", List.of())));
        on("GET", "contracts/{id}/attachments", r -> m("items", one(t(r, "contracts"), r.id(0)).getOrDefault("_attachments", List.of())));
        on("POST", "contracts/{id}/attachments", r -> {
            Map<String, Object> k = one(t(r, "contracts"), r.id(0));
            Part f = r.file();
            if (f == null) throw bad("VALIDATION_ERROR", "فایل لازم است");
            if (f.data.length > 10 * 1024 * 1024) throw bad("FILE_TOO_LARGE", "حجم فایل بیش از حد مجاز است");
            Map<String, Object> a = m("id", nextId(), "title", r.text("title") == null ? f.filename : r.text("title"), "attachment_type", "file",
                    "mime_type", f.type, "file_size", f.data.length, "created_at", now(), "can_delete", true, "url", fileUrl(storeFile(f)));
            List<Map<String, Object>> atts = cast(k.computeIfAbsent("_attachments", x -> new ArrayList<>()));
            atts.add(a);
            contractEvent(k, "attachment", "افزودن پیوست", String.valueOf(a.get("title")), nextId());
            return a;
        });
        on("GET", "contracts/{id}/attachments/{aid}", r -> {
            List<Map<String, Object>> atts = cast(one(t(r, "contracts"), r.id(0)).getOrDefault("_attachments", List.of()));
            Map<String, Object> a = atts.stream().filter(eq("id", r.id(1))).findFirst().orElseThrow(ApiStandIn::notFound);
            Object[] f = files.get(String.valueOf(a.get("url")).substring((base + "files/").length()));
            if (f == null) throw notFound();
            return new Out(200, null, (byte[]) f[1], (String) f[0]);
        });
        on("GET", "contracts/{id}/pdf", r -> {
            Map<String, Object> k = one(t(r, "contracts"), r.id(0));
            return new Out(200, null, pdf(List.of("ElleZo contract " + k.get("internal_number"), "Type: " + k.get("contract_type"),
                    "Status: " + k.get("status"), "Created: " + k.get("created_at"), "Parties: " + ((List<?>) k.get("parties")).size(),
                    "Deal: " + (k.get("deal_id") == null ? "-" : k.get("deal_id")))), "application/pdf");
        });
    }

    // ---- datasets and listings (filing), extraction uploads, cloud jobs, schedules, sync ----------

    static final Map<String, String> SIGNAL_LABELS = Map.of("genuine_personal", "شخصی", "consultant", "مشاور املاک",
            "disguised_consultant", "مشاور پنهان");
    final Map<String, Long> tombstones = new HashMap<>();  // uid/table/id -> when deleted (for sync)

    void drop(Req r, String table, long id) {
        t(r, table).remove(id);
        tombstones.put(r.uid + "/" + table + "/" + id, System.currentTimeMillis());
    }

    /** First value of any of the keys found anywhere in a JSON tree (the raw Divar post). */
    static Object find(Object tree, String... keys) {
        if (tree instanceof Map<?, ?> mm) {
            for (String k : keys) if (mm.get(k) != null && !(mm.get(k) instanceof Map) && !(mm.get(k) instanceof List)) return mm.get(k);
            for (Object v : mm.values()) { Object f = find(v, keys); if (f != null) return f; }
        } else if (tree instanceof List<?> l) for (Object v : l) { Object f = find(v, keys); if (f != null) return f; }
        return null;
    }

    static Long digits(Object v) {
        if (v == null) return null;
        if (v instanceof Number n) return n.longValue();
        StringBuilder sb = new StringBuilder();
        for (char ch : String.valueOf(v).toCharArray()) {
            if (ch >= '0' && ch <= '9') sb.append(ch);
            else if (ch >= '۰' && ch <= '۹') sb.append((char) ('0' + ch - '۰'));
        }
        // Persian digits count like Latin ones and every other character is skipped, so "۱۲۰ متر"
        // gives 120. More than 15 digits give null rather than overflow.
        return sb.length() == 0 || sb.length() > 15 ? null : Long.parseLong(sb.toString());
    }

    static Double coord(Object v) { return v == null || dbl(v) == 0 ? null : dbl(v); }

    Map<String, Object> ds(Req r, String id) {
        Long k = digits(id);
        Map<String, Object> d = k == null ? null : t(r, "datasets").get(k);
        if (d == null) throw notFound();
        return d;
    }

    List<Map<String, Object>> listingsOf(Req r, Object datasetId) {
        return where(t(r, "listings").values(), eq("dataset_id", datasetId));
    }

    Map<String, Object> dataset(Map<String, Object> d) {
        List<Map<String, Object>> ls = where(t((Long) d.get("_uid"), "listings").values(), eq("dataset_id", d.get("id")));
        List<Object> thumbs = ls.stream().map(l -> l.get("thumbnail_url")).filter(Objects::nonNull).limit(4).collect(Collectors.toList());
        d.put("item_count", ls.size());
        d.put("thumbnail_urls", thumbs);
        d.put("thumbnail_url", thumbs.isEmpty() ? null : thumbs.get(0));
        d.put("genuine_personal_count", where(ls, eq("advertiser_signal", "genuine_personal")).size());
        d.put("disguised_consultant_count", where(ls, eq("advertiser_signal", "disguised_consultant")).size());
        d.put("consultant_count", where(ls, eq("advertiser_signal", "consultant")).size());
        d.put("personal_other_count", 0);
        return d;
    }

    Map<String, Object> newDataset(Req r, String name, Map<String, Object> filters, String source) {
        long k = nextId();
        String category = String.valueOf(filters.getOrDefault("category", ""));
        Map<String, Object> d = m("id", String.valueOf(k), "name", name, "source", source,
                "transaction_type", category.contains("rent") ? "rent" : "sale", "sub_category", category, "category", category,
                "city", filters.get("city"), "district", filters.get("district"), "created_at", now(), "updated_at", now(),
                "last_opened_at", null, "original_filename", null, "file_format", null, "_uid", r.uid, "_filters", filters);
        t(r, "datasets").put(k, d);
        return d;
    }

    Map<String, Object> listing(Req r, Map<String, Object> l) {
        Map<String, Object> v = new LinkedHashMap<>(l);
        Long price = num("rent".equals(l.get("transaction_type")) ? l.get("deposit") : l.get("price"));
        double area = dbl(l.get("area"));
        v.put("price_per_sqm", price == null || area <= 0 ? null : Math.round(price / area));
        v.put("retention", retention(l));
        return v;
    }

    /**
     * The stand-in's own retention rule (the server's is not known): a listing a user favoured or
     * added to the personal files is protected; a consultant's listing (the ones the consultant
     * purge removes) is kept 7 days from its extraction, and is in "warning" for all of them; any
     * other is kept 90 days, in "warning" for its last 14.
     */
    static Map<String, Object> retention(Map<String, Object> l) {
        Map<String, Object> meta = cast(l.getOrDefault("_meta", m()));
        Instant created = when(l.get("created_at"));
        boolean prot = truthy(meta.get("is_favorite")) || truthy(l.get("is_added_to_personal"));
        int days = "genuine_personal".equals(l.get("advertiser_signal")) || l.get("advertiser_signal") == null ? 90 : 7;
        long left = days - ChronoUnit.DAYS.between(created, Instant.now());
        return m("status", prot ? "protected" : left <= 14 ? "warning" : "active", "last_activity_at", l.get("updated_at"),
                "scheduled_deletion_at", prot ? null : created.plus(days, ChronoUnit.DAYS).toString(),
                "days_remaining", prot ? null : left, "retention_days", days,
                "is_protected", prot, "protection_reason", prot ? "علاقه‌مندی یا افزوده به فایل‌های شخصی" : null);
    }

    Map<String, Object> listingDetail(Req r, Map<String, Object> l) {
        Map<String, Object> v = listing(r, l);
        List<Map<String, Object>> peers = listingsOf(r, l.get("dataset_id")).stream().map(x -> listing(r, x))
                .filter(x -> x.get("price_per_sqm") != null).collect(Collectors.toList());
        List<Long> pps = peers.stream().map(x -> num(x.get("price_per_sqm"))).sorted().collect(Collectors.toList());
        // For an even count the median is the upper middle value: 10, 20, 30 and 40 give 30.
        Long median = pps.isEmpty() ? null : pps.get(pps.size() / 2);
        Long mine = num(v.get("price_per_sqm"));
        Double diff = median == null || mine == null || median == 0 ? null : (mine - median) * 100.0 / median;
        String tier = diff == null ? null : diff < -10 ? "below" : diff > 10 ? "above" : "fair";
        String verdict = tier == null ? "داده کافی نیست" : switch (tier) { case "below" -> "زیر قیمت بازار"; case "above" -> "بالاتر از بازار"; default -> "هم‌قیمت بازار"; };
        // value_score is 50 minus the percentage difference, kept between 0 and 100. A price per
        // square metre 20% above the median scores 30.
        v.put("market", m("value_score", diff == null ? null : Math.max(0, Math.min(100, 50 - diff)), "market_tier", tier,
                "short_verdict", verdict, "verdict", verdict, "label", "قیمت هر متر", "metric", "price_per_sqm",
                "listing_metric", mine, "listing_metric_fmt", mine == null ? "" : String.format("%,d", mine),
                "market_median", median, "market_median_fmt", median == null ? "" : String.format("%,d", median),
                "diff_pct", diff, "diff_amount", diff == null ? null : (double) (mine - median),
                "diff_amount_fmt", diff == null ? "" : String.format("%,d", mine - median), "sample_count", pps.size(), "note", ""));
        v.put("value_score", diff == null ? null : Math.max(0, Math.min(100, 50 - diff)));
        v.put("market_tier", tier);
        v.put("verdict", verdict);
        Map<String, Object> meta = cast(l.getOrDefault("_meta", m("note", null, "tag", null, "is_favorite", false, "updated_at", null)));
        meta.put("tag_options", List.of("پیگیری", "مناسب", "نامناسب", "تماس گرفته شد"));
        v.put("meta", meta);
        v.put("public_share", l.get("_share"));
        v.put("linked_contacts", l.getOrDefault("_linked", List.of()));
        // The feature profile, from the listing's own facts (the server's grouping is not known): its size, rooms, floor and
        // build year as the core facts, its known amenities as one group.
        List<Map<String, Object>> core = new ArrayList<>();
        for (String[] f : new String[][] {{"area", "متراژ"}, {"rooms", "اتاق"}, {"floor", "طبقه"}, {"year_built", "سال ساخت"}})
            if (l.get(f[0]) != null) core.add(m("key", f[0], "label", f[1], "value", String.valueOf(l.get(f[0])), "state", "known"));
        List<Map<String, Object>> amenities = new ArrayList<>();
        for (String[] f : new String[][] {{"has_parking", "پارکینگ"}, {"has_storage", "انباری"}, {"has_elevator", "آسانسور"}, {"has_balcony", "بالکن"},
                {"has_lobby", "لابی"}, {"has_pool", "استخر"}, {"has_roof_garden", "روف گاردن"}, {"has_jacuzzi", "جکوزی"}, {"has_gym", "سالن ورزش"}})
            if (l.get(f[0]) != null) amenities.add(m("key", f[0], "label", f[1], "value", truthy(l.get(f[0])) ? "دارد" : "ندارد", "state", "known"));
        v.put("feature_profile", core.isEmpty() && amenities.isEmpty() ? null : m("core", core,
                "groups", amenities.isEmpty() ? List.of() : List.of(m("id", "amenities", "title", "امکانات", "items", amenities)),
                "has_details", !amenities.isEmpty(), "detail_count", amenities.size()));
        // The advertiser analysis: the listing's own signal, and the feedback the user gave on it.
        Map<String, Object> fb = cast(l.get("_feedback"));
        v.put("advertiser_analysis", m("classification", Objects.toString(l.get("advertiser_signal"), ""),
                "classification_label", Objects.toString(l.get("advertiser_signal_label"), ""),
                "feedback", fb == null ? null : m("submitted", fb.get("feedback"), "user_correction", Objects.toString(fb.get("user_correction"), ""))));
        return v;
    }

    Map<String, Object> listingByToken(Req r, String tk) {
        for (Map<String, Object> l : t(r, "listings").values()) if (tk.equals(l.get("token"))) return l;
        throw notFound();
    }

    /** Listing filters of the filing screens (the QueryMap), then the sort. */
    static List<Map<String, Object>> filterListings(List<Map<String, Object>> rows, Req r) {
        Long minP = num(r.q("min_price")), maxP = num(r.q("max_price")), minA = num(r.q("min_area")), maxA = num(r.q("max_area"));
        String seller = r.q("seller_type") != null ? r.q("seller_type") : r.q("advertiser");
        Long rooms = num(r.q("rooms")), minY = num(r.q("min_year")), maxY = num(r.q("max_year"));
        List<Map<String, Object>> out = where(rows, text(r.q("q"), "title", "description", "neighborhood", "district")
                .and(eq("neighborhood", r.q("neighborhood"))).and(eq("advertiser_signal", r.q("advertiser_signal")))
                .and(l -> seller == null || seller.equals(l.get("advertiser_type")))
                .and(l -> minP == null || dbl(l.get("price")) >= minP).and(l -> maxP == null || dbl(l.get("price")) <= maxP)
                .and(l -> minA == null || dbl(l.get("area")) >= minA).and(l -> maxA == null || dbl(l.get("area")) <= maxA)
                .and(l -> rooms == null || (l.get("rooms") != null && dbl(l.get("rooms")) == rooms))
                .and(l -> minY == null || (l.get("year_built") != null && dbl(l.get("year_built")) >= minY))
                .and(l -> maxY == null || (l.get("year_built") != null && dbl(l.get("year_built")) <= maxY))
                // The amenities asked for (has_parking, has_storage, has_elevator = 1) and the value against the market
                // (market_tier: the tier the listing's detail reports, among its own data set's listings).
                .and(l -> Stream.of("has_parking", "has_storage", "has_elevator").allMatch(f -> !"1".equals(r.q(f)) || truthy(l.get(f))))
                .and(l -> r.q("market_tier") == null || r.q("market_tier").equals(marketTier(l, rows))));
        String sort = r.q("sort") == null ? "newest" : r.q("sort");
        if (sort.equals("price_asc")) out.sort(Comparator.comparing(l -> dbl(l.get("price"))));
        else if (sort.equals("price_desc")) out.sort(Comparator.comparing(l -> -dbl(l.get("price"))));
        else newestFirst(out);
        return out;
    }

    /** A listing's price per square metre (of the deposit for a rent), as listing() reports it; null without price or area. */
    static Long pricePerSqm(Map<String, Object> l) {
        Long price = num("rent".equals(l.get("transaction_type")) ? l.get("deposit") : l.get("price"));
        double area = dbl(l.get("area"));
        return price == null || area <= 0 ? null : Math.round(price / area);
    }

    /** The market tier listingDetail reports (below / fair / above the median price per square metre of its data set), or null. */
    static String marketTier(Map<String, Object> l, List<Map<String, Object>> rows) {
        List<Long> pps = rows.stream().filter(x -> Objects.equals(x.get("dataset_id"), l.get("dataset_id"))).map(ApiStandIn::pricePerSqm)
                .filter(Objects::nonNull).sorted().collect(Collectors.toList());
        Long median = pps.isEmpty() ? null : pps.get(pps.size() / 2), mine = pricePerSqm(l);
        if (median == null || mine == null || median == 0) return null;
        double diff = (mine - median) * 100.0 / median;
        return diff < -10 ? "below" : diff > 10 ? "above" : "fair";
    }

    Out listingPage(Req r, List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = filterListings(rows, r).stream().map(l -> listing(r, l)).collect(Collectors.toList());
        Out pg = page(out, r);
        Map<String, Object> env = cast(pg.envelope());
        Map<String, Object> meta = cast(env.get("meta"));
        meta.put("neighborhoods", rows.stream().map(l -> l.get("neighborhood")).filter(Objects::nonNull).distinct().sorted(Comparator.comparing(String::valueOf)).collect(Collectors.toList()));
        meta.put("sort", r.q("sort") == null ? "newest" : r.q("sort"));
        return pg;
    }

    static Map<Object, Object> map(Object o) { return cast(o); }

    /** The category a dataset was extracted with (its filters), or null. */
    Object categoryOf(Req r, Object datasetId) {
        Map<String, Object> d = datasetId == null ? null : t(r, "datasets").get(num(datasetId));
        Map<String, Object> f = d == null ? null : cast(d.get("_filters"));
        return f == null ? null : f.get("category");
    }

    List<Map<String, Object>> markers(Req r, List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : rows) {
            if (l.get("latitude") == null || l.get("longitude") == null) continue;
            Map<String, Object> v = listing(r, l);
            out.add(m("lat", dbl(l.get("latitude")), "lng", dbl(l.get("longitude")), "token", l.get("token"), "title", l.get("title"),
                    "price", l.get("price"), "price_label", l.get("price") == null ? null : String.format("%,d", num(l.get("price"))),
                    "area", l.get("area") == null ? null : dbl(l.get("area")), "area_label", l.get("area") == null ? null : l.get("area") + " متر",
                    "rooms", l.get("rooms") == null ? null : String.valueOf(l.get("rooms")), "neighborhood", l.get("neighborhood"),
                    "city", l.get("city"), "thumb", l.get("thumbnail_url"), "is_consultant", "consultant".equals(l.get("advertiser_type")),
                    "is_disguised", "disguised_consultant".equals(l.get("advertiser_signal")), "seller_type", l.get("advertiser_type"),
                    "advertiser_signal", l.get("advertiser_signal"), "filter_value", v.get("price_per_sqm"),
                    "dataset_id", l.get("dataset_id"), "dataset_name", l.get("dataset_name"),
                    // The marker card's other lines: deposit and rent, the year built and the dataset's category as the type.
                    "deposit_label", l.get("deposit") == null ? null : String.format("%,d", num(l.get("deposit"))),
                    "rent_label", l.get("rent") == null ? null : String.format("%,d", num(l.get("rent"))),
                    "year", l.get("year_built"), "property_type", categoryOf(r, l.get("dataset_id"))));
        }
        return out;
    }

    Map<String, Object> insights(Req r, Map<String, Object> d) {
        List<Map<String, Object>> ls = listingsOf(r, d.get("id")).stream().map(l -> listing(r, l)).collect(Collectors.toList());
        boolean rent = "rent".equals(d.get("transaction_type"));
        List<Map<String, Object>> priced = where(ls, l -> l.get("price_per_sqm") != null);
        List<Long> pps = priced.stream().map(l -> num(l.get("price_per_sqm"))).sorted().collect(Collectors.toList());
        Long median = pps.isEmpty() ? null : pps.get(pps.size() / 2);
        Map<String, List<Map<String, Object>>> byHood = priced.stream().filter(l -> l.get("neighborhood") != null)
                .collect(Collectors.groupingBy(l -> String.valueOf(l.get("neighborhood")), LinkedHashMap::new, Collectors.toList()));
        List<Object> hoods = new ArrayList<>();
        byHood.forEach((h, g) -> {
            List<Long> hp = g.stream().map(l -> num(l.get("price_per_sqm"))).sorted().collect(Collectors.toList());
            hoods.add(m("name", h, "count", g.size(), "median_price_per_sqm", hp.get(hp.size() / 2)));
        });
        List<Object> opps = new ArrayList<>();
        // A listing counts as an opportunity when its price per square metre is under 85% of the
        // data set's median.
        if (median != null) for (Map<String, Object> l : priced)
            if (num(l.get("price_per_sqm")) < median * 0.85) opps.add(l.get("title") + " — " + String.format("%,d", num(l.get("price_per_sqm"))) + " برای هر متر");
        long consultants = where(ls, eq("advertiser_type", "consultant")).size();
        return m("dataset", dataset(d),
                "meta", m("row_count", ls.size(), "clean_count", priced.size(), "geo_count", where(ls, l -> l.get("latitude") != null).size(),
                        "transaction_type", d.get("transaction_type"), "is_rent", rent, "filter_value_label", rent ? "ودیعه" : "قیمت"),
                "confidence", priced.size() >= 20 ? "high" : priced.size() >= 5 ? "medium" : "low",
                "header", m("title", d.get("name"), "subtitle", ls.size() + " آگهی"),
                "quick_snapshot", m("listings", ls.size(), "priced", priced.size(),
                        "median_price_per_sqm", median == null ? "—" : String.format("%,d", median),
                        "consultant_share", ls.isEmpty() ? "—" : (consultants * 100 / ls.size()) + "%"),
                "neighborhoods", hoods, "opportunities", opps,
                "insights", ls.isEmpty() ? List.of() : List.of(priced.size() + " آگهی از " + ls.size() + " قیمت و متراژ دارند"),
                "negotiation", median == null ? List.of() : List.of("میانهٔ قیمت هر متر در این مجموعه " + String.format("%,d", median) + " است"));
    }

    Map<String, Object> limits(Req r) {
        long today = where(t(r, "uploads").values(), x -> dueIs(x.get("created_at"), "today")).size()
                + where(t(r, "cloud_jobs").values(), x -> dueIs(x.get("created_at"), "today")).size();
        return m("max_items", 500, "max_concurrent_hint", 1, "extractions_today", today, "extractions_daily_limit", 20,
                "can_extract_now", today < 20, "remaining_today", Math.max(0, 20 - today));
    }

    Map<String, Object> upload(Req r) {
        Map<String, Object> filters = r.o("filters") instanceof Map<?, ?> f ? cast(f) : m();
        List<Object> items = r.o("items") instanceof List<?> l ? cast(l) : List.of();
        if (items.isEmpty()) throw bad("VALIDATION_ERROR", "آگهی‌ای برای ثبت نیست");
        Map<String, Object> run = r.l("run_id") == null ? null : one(t(r, "runs"), r.l("run_id"));
        Map<String, Object> sched = r.l("schedule_id") == null ? null : t(r, "schedules").get(r.l("schedule_id"));
        Map<String, Object> d = null;
        // An upload joins the schedule's last data set when that still exists. Otherwise it joins
        // the first data set with equal filters, and only then is a new one made.
        if (sched != null && sched.get("last_dataset_id") != null) d = t(r, "datasets").get(digits(sched.get("last_dataset_id")));
        for (Map<String, Object> x : t(r, "datasets").values()) if (d == null && filters.equals(x.get("_filters"))) d = x;
        boolean merged = d != null;
        if (d == null) {
            String name = (filters.get("category") == null ? "استخراج" : String.valueOf(filters.get("category")))
                    + (filters.get("city") == null ? "" : " - " + filters.get("city")) + " " + LocalDate.now();
            d = newDataset(r, name, filters, "mobile");
        }
        int created = 0, updated = 0, dup = 0, skipped = 0;
        for (Object o : items) {
            Map<String, Object> it = cast(o);
            String tk = String.valueOf(it.get("token"));
            Object raw = it.get("raw");
            if (it.get("token") == null || tk.isBlank()) { skipped++; continue; }
            Map<String, Object> l = null;
            for (Map<String, Object> x : t(r, "listings").values()) if (tk.equals(x.get("token"))) l = x;
            // A token already stored in another data set is counted as a duplicate and left
            // untouched. In the same data set it is updated.
            if (l != null && !Objects.equals(l.get("dataset_id"), d.get("id"))) { dup++; continue; }
            String business = String.valueOf(find(raw, "business_type", "advertiser_type", "user_type"));
            String desc = String.valueOf(Objects.requireNonNullElse(find(raw, "description", "body"), ""));
            boolean consultant = business.contains("real") || business.contains("consult") || business.contains("agent") || business.contains("premium");
            String signal = consultant ? "consultant" : desc.contains("مشاور") || desc.contains("املاک") ? "disguised_consultant" : "genuine_personal";
            List<Object> images = it.get("image_urls") instanceof List<?> im ? cast(im) : List.of();
            Map<String, Object> fields = m("token", tk, "title", Objects.requireNonNullElse(find(raw, "title"), tk), "description", desc,
                    "price", digits(find(raw, "price", "total_price", "credit")), "deposit", digits(find(raw, "deposit", "credit")),
                    "rent", digits(find(raw, "rent")), "area", digits(find(raw, "size", "area", "meterage")),
                    "rooms", digits(find(raw, "rooms", "room_count")), "district", find(raw, "district"),
                    "neighborhood", find(raw, "neighborhood", "district"), "city", Objects.requireNonNullElse(find(raw, "city"), filters.get("city")),
                    "latitude", coord(find(raw, "latitude", "lat")), "longitude", coord(find(raw, "longitude", "lng", "lon")),
                    "images", images, "thumbnail_url", it.get("thumbnail_url") != null ? it.get("thumbnail_url") : images.isEmpty() ? null : images.get(0),
                    "share_link", "https://divar.ir/v/" + tk, "link", "https://divar.ir/v/" + tk,
                    "advertiser_type", consultant ? "consultant" : "personal", "advertiser_signal", signal,
                    "advertiser_signal_label", SIGNAL_LABELS.get(signal), "business_type", business.equals("null") ? null : business,
                    "dataset_id", d.get("id"), "dataset_name", d.get("name"),
                    "year_built", find(raw, "year", "build_year", "year_built") == null ? null : String.valueOf(find(raw, "year", "build_year", "year_built")),
                    "floor", find(raw, "floor") == null ? null : String.valueOf(find(raw, "floor")),
                    "transaction_type", d.get("transaction_type"), "scraped_at", now(), "unit_status", null,
                    "feature_highlights", List.of(), "is_added_to_personal", false, "personal_property_id", null,
                    // The amenities the ad states (the advanced filter's has_* keys), when it sent them.
                    "has_parking", find(raw, "has_parking", "parking"), "has_storage", find(raw, "has_storage", "warehouse"),
                    "has_elevator", find(raw, "has_elevator", "elevator"),
                    // The extraction's own highlight lines of the ad, when it sent them.
                    "listing_highlights", it.get("highlights") instanceof List<?> hl ? cast(hl) : List.of());
            if (l != null) { merge(l, fields); updated++; }
            else { add(t(r, "listings"), fields); created++; }
        }
        d.put("updated_at", now());
        dataset(d);
        add(t(r, "uploads"), m("dataset_id", d.get("id"), "count", created + updated));
        if (run != null) merge(run, m("status", "success", "dataset_id", d.get("id"), "ingested_count", created + updated,
                "created_count", created, "updated_count", updated, "skipped_count", skipped + dup, "finished_at", now()));
        if (sched != null) merge(sched, m("last_status", "success", "last_error", null, "last_dataset_id", d.get("id"), "consecutive_failures", 0));
        notify(r.uid, "extract_complete", "استخراج کامل شد", (created + updated) + " آگهی در " + d.get("name"), "filing/datasets/" + d.get("id"));
        return m("dataset_id", d.get("id"), "dataset_name", d.get("name"), "ingested_count", created + updated, "skipped_count", skipped,
                "created_count", created, "updated_count", updated, "duplicate_count", dup,
                "genuine_personal_count", d.get("genuine_personal_count"), "disguised_consultant_count", d.get("disguised_consultant_count"),
                "dataset_merged", merged, "total_in_dataset", d.get("item_count"));
    }

    /** A cloud job moves queued -> running -> done as it is read; the stand-in has no Divar access, so its dataset is empty. */
    Map<String, Object> cloudJob(Req r, Map<String, Object> j) {
        switch (String.valueOf(j.get("status"))) {
            case "queued" -> j.put("status", "running");
            case "running" -> {
                Map<String, Object> f = cast(j.get("filters"));
                Map<String, Object> d = newDataset(r, f.getOrDefault("category_label", "استخراج ابری") + " - " + f.getOrDefault("city_name", ""),
                        m("category", f.get("category"), "city", f.get("city_name")), "cloud");
                merge(j, m("status", "success", "dataset_id", d.get("id"), "ingested_count", 0, "finished_at", now()));
                notify(r.uid, "extract_complete", "استخراج ابری تمام شد", String.valueOf(d.get("name")), "filing/datasets/" + d.get("id"));
            }
            default -> { }
        }
        return j;
    }

    Map<String, Object> schedule(Map<String, Object> s, boolean ran) {
        double hours = dbl(s.getOrDefault("interval_hours", 24));
        Instant base = ran || s.get("last_run_at") == null ? Instant.now() : when(s.get("last_run_at"));
        // Only next_run_at is computed; nothing here runs a schedule. A device starts a run
        // through runs/start and reports it by upload or fail.
        s.put("next_run_at", truthy(s.get("is_enabled")) ? base.plusSeconds((long) (hours * 3600)).truncatedTo(ChronoUnit.SECONDS).toString() : null);
        return s;
    }

    void filingRoutes() {
        on("GET", "filing/datasets", r -> page(newestFirst(new ArrayList<>(t(r, "datasets").values())).stream().map(this::dataset).collect(Collectors.toList()), r));
        on("GET", "filing/datasets/{id}", r -> {
            Map<String, Object> d = ds(r, r.p(0));
            d.put("last_opened_at", now());
            return dataset(d);
        });
        on("PATCH", "filing/datasets/{id}", r -> {
            Map<String, Object> d = merge(ds(r, r.p(0)), r.body, "name");
            for (Map<String, Object> l : listingsOf(r, d.get("id"))) l.put("dataset_name", d.get("name"));
            return dataset(d);
        });
        on("DELETE", "filing/datasets/{id}", r -> {
            Map<String, Object> d = ds(r, r.p(0));
            t(r, "listings").values().removeIf(l -> d.get("id").equals(l.get("dataset_id")));
            t(r, "datasets").remove(digits(d.get("id")));
            return deleted(d.get("id"));
        });
        on("GET", "filing/datasets/{id}/map", r -> {
            Map<String, Object> d = ds(r, r.p(0));
            List<Map<String, Object>> ls = listingsOf(r, d.get("id"));
            List<Map<String, Object>> mk = markers(r, ls);
            return m("dataset", dataset(d), "markers", mk, "geo_count", mk.size(), "markers_shown", mk.size(),
                    "consultant_count", where(ls, eq("advertiser_type", "consultant")).size(),
                    "personal_count", where(ls, eq("advertiser_type", "personal")).size(),
                    "config", m("dataset_name", d.get("name"), "dataset_city", d.get("city"), "is_rent", "rent".equals(d.get("transaction_type")),
                            "filter_value_label", "قیمت هر متر"));
        });
        on("GET", "filing/datasets/{id}/insights", r -> insights(r, ds(r, r.p(0))));
        on("GET", "filing/datasets/{id}/export", r -> {
            StringBuilder csv = new StringBuilder("token,title,price,city\n");
            for (Map<String, Object> l : listingsOf(r, ds(r, r.p(0)).get("id")))
                csv.append(l.get("token")).append(',').append(l.get("title")).append(',').append(l.get("price")).append(',').append(l.get("city")).append('\n');
            return new Out(200, null, csv.toString().getBytes(StandardCharsets.UTF_8), "text/csv; charset=utf-8");
        });
        on("GET", "filing/datasets/{id}/listings", r -> listingPage(r, listingsOf(r, ds(r, r.p(0)).get("id"))));
        on("POST", "filing/datasets/{id}/delete-consultants", r -> {
            Map<String, Object> d = ds(r, r.p(0));
            int before = t(r, "listings").size();
            t(r, "listings").values().removeIf(l -> d.get("id").equals(l.get("dataset_id")) && "consultant".equals(l.get("advertiser_type")));
            return m("dataset", dataset(d), "deleted_count", before - t(r, "listings").size());
        });
        on("POST", "filing/datasets/{id}/delete-disguised-consultants", r -> {
            Map<String, Object> d = ds(r, r.p(0));
            int before = t(r, "listings").size();
            t(r, "listings").values().removeIf(l -> d.get("id").equals(l.get("dataset_id")) && "disguised_consultant".equals(l.get("advertiser_signal")));
            return m("dataset", dataset(d), "deleted_count", before - t(r, "listings").size());
        });
        on("GET", "filing/search", r -> {
            List<String> ids = new ArrayList<>();
            if (r.q("dataset_id") != null) ids.add(r.q("dataset_id"));
            if (r.q("dataset_ids") != null) ids.addAll(List.of(r.q("dataset_ids").split(",")));
            return listingPage(r, where(t(r, "listings").values(), l -> ids.isEmpty() || ids.contains(String.valueOf(l.get("dataset_id")))));
        });
        on("GET", "filing/listings/map", r -> {
            List<Map<String, Object>> mk = markers(r, filterListings(where(t(r, "listings").values(), eq("dataset_id", r.q("dataset_id"))), r));
            // The visible map's bounds (north, south, east, west), when the map sends them, keep the markers inside.
            if (r.q("north") != null && r.q("south") != null && r.q("east") != null && r.q("west") != null) {
                double n = Double.parseDouble(r.q("north")), so = Double.parseDouble(r.q("south")), e = Double.parseDouble(r.q("east")), w = Double.parseDouble(r.q("west"));
                mk = mk.stream().filter(x -> x.get("lat") instanceof Number la && x.get("lng") instanceof Number lo
                        && la.doubleValue() <= n && la.doubleValue() >= so && lo.doubleValue() <= e && lo.doubleValue() >= w).collect(Collectors.toList());
            }
            return m("markers", mk, "geo_count", mk.size(), "markers_shown", mk.size(), "markers_truncated", false, "config", null);
        });
        on("GET", "filing/listings/{token}", r -> listingDetail(r, listingByToken(r, r.p(0))));
        on("PATCH", "filing/listings/{token}", r -> {
            Map<String, Object> l = listingByToken(r, r.p(0));
            Map<String, Object> b = new LinkedHashMap<>(r.body);
            for (String f : List.of("elevator", "parking", "storage", "balcony", "lobby", "pool", "roof_garden", "jacuzzi", "gym"))
                if (b.containsKey(f)) { Object v = b.remove(f); b.put("has_" + f, v instanceof String ? (Object) Boolean.valueOf((String) v) : v); }
            if (b.containsKey("build_year")) b.put("year_built", b.get("build_year") == null ? null : String.valueOf(b.remove("build_year")));
            // The editor sends the area as a decimal and the rooms as text; the listing keeps whole numbers.
            if (b.get("area") instanceof Number n) b.put("area", Math.round(n.doubleValue()));
            if (b.get("rooms") instanceof String rs) b.put("rooms", rs.isBlank() ? null : rs.matches("\\d+") ? (Object) Long.parseLong(rs) : rs);
            return listingDetail(r, merge(l, b));
        });
        on("PATCH", "filing/listings/{token}/meta", r -> {
            Map<String, Object> l = listingByToken(r, r.p(0));
            Map<String, Object> meta = cast(l.computeIfAbsent("_meta", k -> m("note", null, "tag", null, "is_favorite", false)));
            merge(meta, r.body, "note", "tag", "is_favorite");
            return listingDetail(r, l);
        });
        on("PATCH", "filing/listings/{token}/public-share", r -> share(r, listingByToken(r, r.p(0)), r.body));
        on("POST", "filing/listings/{token}/favorite", r -> {
            Map<String, Object> l = listingByToken(r, r.p(0));
            Map<String, Object> meta = cast(l.computeIfAbsent("_meta", k -> m("note", null, "tag", null, "is_favorite", false)));
            meta.put("is_favorite", !truthy(meta.get("is_favorite")));
            meta.put("updated_at", now());
            return listingDetail(r, l);
        });
        on("POST", "filing/listings/{token}/advertiser-feedback", r -> {
            Map<String, Object> l = listingByToken(r, r.p(0));
            Map<String, Object> fb = m("feedback", r.need("feedback"), "user_correction", r.s("user_correction"));
            l.put("_feedback", fb);
            if (r.s("user_correction") != null && SIGNAL_LABELS.containsKey(r.s("user_correction"))) {
                l.put("advertiser_signal", r.s("user_correction"));
                l.put("advertiser_signal_label", SIGNAL_LABELS.get(r.s("user_correction")));
            }
            return fb;
        });
        on("DELETE", "filing/listings/{token}", r -> {
            Map<String, Object> l = listingByToken(r, r.p(0));
            t(r, "listings").remove(num(l.get("id")));
            return deleted(l.get("token"));
        });
        on("DELETE", "filing/listings/{token}/contacts/{link}", r -> {
            Map<String, Object> l = listingByToken(r, r.p(0));
            List<Map<String, Object>> links = cast(l.getOrDefault("_linked", new ArrayList<>()));
            if (!links.removeIf(x -> Objects.equals(num(x.get("id")), r.id(1)))) throw notFound();
            return listingDetail(r, l);
        });

        on("POST", "extractions/upload", this::upload);
        on("GET", "extractions/limits", this::limits);
        on("POST", "extractions/cloud", r -> {
            if (!truthy(limits(r).get("can_extract_now"))) throw bad("DAILY_LIMIT", "سقف استخراج روزانه تکمیل شده است");
            Map<String, Object> f = m("city_id", r.need("city_id"), "category", r.need("category"), "city_name", r.s("city_name"),
                    "category_label", r.s("category_label"), "search_query", r.s("search_query"), "advertiser_filter", r.s("advertiser_filter"),
                    "district_ids", r.o("district_ids") == null ? "" : String.join(",", ((List<?>) r.o("district_ids")).stream().map(String::valueOf).toList()));
            f.values().removeIf(Objects::isNull);
            return add(t(r, "cloud_jobs"), m("status", "queued", "max_items", r.l("max_items") == null ? 200 : r.l("max_items"),
                    "ingested_count", 0, "dataset_id", null, "error", null, "finished_at", null, "filters", f));
        });
        on("GET", "extractions/cloud", r -> newestFirst(new ArrayList<>(t(r, "cloud_jobs").values())).stream().map(j -> cloudJob(r, j)).collect(Collectors.toList()));
        on("GET", "extractions/cloud/{id}", r -> cloudJob(r, one(t(r, "cloud_jobs"), r.id(0))));
        on("GET", "extractions/schedules", r -> new ArrayList<>(t(r, "schedules").values()));
        on("GET", "extractions/schedules/due", r -> where(t(r, "schedules").values(), s -> truthy(s.get("is_enabled"))
                && s.get("next_run_at") != null && !when(s.get("next_run_at")).isAfter(Instant.now())));
        on("POST", "extractions/schedules", r -> {
            if (!(r.o("filters") instanceof Map)) throw bad("VALIDATION_ERROR", "فیلترها لازم است");
            // Interval hours default to 6 on create, while schedule() falls back to 24 for a
            // record that lacks the field.
            double hours = r.o("interval_hours") == null ? 6 : dbl(r.o("interval_hours")); // the request's default (ExtractionScheduleCreateRequest)
            if (hours < 1) throw bad("VALIDATION_ERROR", "فاصلهٔ اجرا باید دست‌کم یک ساعت باشد");
            return add(t(r, "schedules"), schedule(m("title", r.need("title"), "is_enabled", r.b("is_enabled") == null || r.b("is_enabled"),
                    "interval_hours", hours, "filters", r.o("filters"), "max_items", r.l("max_items") == null ? 50 : r.l("max_items"),
                    "last_run_at", null, "last_status", null, "last_error", null, "last_dataset_id", null, "run_count", 0,
                    "consecutive_failures", 0, "primary_device_id", null), true));
        });
        on("POST", "extractions/schedules/{id}/toggle", r -> {
            Map<String, Object> s = one(t(r, "schedules"), r.id(0));
            s.put("is_enabled", !truthy(s.get("is_enabled")));
            s.put("updated_at", now());
            return schedule(s, false);
        });
        on("DELETE", "extractions/schedules/{id}", r -> {
            one(t(r, "schedules"), r.id(0));
            t(r, "schedules").remove(r.id(0));
            return deleted(r.id(0));
        });
        on("POST", "extractions/schedules/{id}/runs/start", r -> {
            Map<String, Object> s = one(t(r, "schedules"), r.id(0));
            Map<String, Object> run = add(t(r, "runs"), m("schedule_id", s.get("id"), "status", "running", "trigger", "device",
                    "filters", s.get("filters"), "dataset_id", null, "ingested_count", 0, "created_count", 0, "updated_count", 0,
                    "skipped_count", 0, "error", null, "started_at", now(), "finished_at", null));
            merge(s, m("last_run_at", now(), "last_status", "running", "run_count", num(s.get("run_count")) + 1));
            schedule(s, true);
            return m("run", run, "schedule", s, "filters", s.get("filters"));
        });
        on("GET", "extractions/schedules/{id}/runs", r -> {
            one(t(r, "schedules"), r.id(0));
            return page(newestFirst(where(t(r, "runs").values(), eq("schedule_id", r.id(0)))), r);
        });
        on("POST", "extractions/runs/{id}/fail", r -> {
            Map<String, Object> run = merge(one(t(r, "runs"), r.id(0)), m("status", "failed", "error", r.s("error"), "finished_at", now()));
            Map<String, Object> s = t(r, "schedules").get(num(run.get("schedule_id")));
            if (s != null) merge(s, m("last_status", "failed", "last_error", r.s("error"), "consecutive_failures", num(s.get("consecutive_failures")) + 1));
            return run;
        });

        on("GET", "sync", r -> {
            Instant since = when(r.q("since"));
            long sinceMs = since == null ? 0 : since.toEpochMilli();
            List<String> entities = r.q("entities") == null ? List.of("contacts", "deals", "properties", "reminders", "activities")
                    : List.of(r.q("entities").split(","));
            Map<String, Object> out = m("server_time", now(), "entities", entities);
            for (String e : entities) {
                List<Object> deletedIds = new ArrayList<>();
                String prefix = r.uid + "/" + e + "/";
                // Tombstones are never cleared, so a sync without since lists every deletion ever
                // made for that user and entity.
                tombstones.forEach((k, at) -> { if (k.startsWith(prefix) && at >= sinceMs) deletedIds.add(Long.parseLong(k.substring(prefix.length()))); });
                List<Map<String, Object>> up = where(t(r, e).values(), x -> since == null || !when(x.get("updated_at")).isBefore(since));
                out.put(e, m("upserted", e.equals("deals") ? up.stream().map(d -> deal(r, d)).collect(Collectors.toList())
                        : e.equals("properties") ? up.stream().map(p -> property(r, p)).collect(Collectors.toList()) : up, "deleted_ids", deletedIds));
            }
            return out;
        });
        on("POST", "sync/push", r -> {
            List<Object> mapped = new ArrayList<>(), conflicts = new ArrayList<>();
            for (Object o : r.o("operations") instanceof List<?> l ? l : List.of()) {
                Map<String, Object> op = cast(o);
                String e = String.valueOf(op.get("entity"));
                // Entity names ending in s are used as table names as they stand, property maps to
                // properties, and anything else gets an s.
                String table = e.endsWith("s") ? e : e.equals("property") ? "properties" : e + "s";
                Map<String, Object> payload = op.get("payload") instanceof Map<?, ?> pm ? new LinkedHashMap<>(cast(pm)) : m();
                Long id = num(payload.containsKey("server_id") ? payload.get("server_id") : payload.get("id"));
                Map<String, Object> rec = id == null ? null : t(r, table).get(id);
                switch (String.valueOf(op.get("action"))) {
                    case "create" -> {
                        payload.remove("id");
                        payload.remove("server_id");
                        // A create never conflicts. The client's id and server_id are dropped and
                        // the new server id is reported against op_id.
                        mapped.add(m("op_id", op.get("op_id"), "server_id", add(t(r, table), payload).get("id")));
                    }
                    case "update" -> {
                        if (rec == null) { conflicts.add(m("op_id", op.get("op_id"), "reason", "not_found")); continue; }
                        payload.remove("server_id");
                        merge(rec, payload);
                        mapped.add(m("op_id", op.get("op_id"), "server_id", id));
                    }
                    case "delete" -> {
                        if (rec != null) drop(r, table, id);
                        mapped.add(m("op_id", op.get("op_id"), "server_id", id == null ? 0 : id));
                    }
                    default -> conflicts.add(m("op_id", op.get("op_id"), "reason", "unknown_action"));
                }
            }
            return m("mapped", mapped, "conflicts", conflicts);
        });
    }

    // ---- further endpoints the jobs call: contact documents, suggestions and sent listings, property
    // contacts, status, team shares, public page, places nearby, deal duplicates and pipeline, finance
    // defaults, cloud-extraction checklist ----------------------------------------------------------

    final Map<Long, Map<String, Object>> financeDefaults = new HashMap<>();
    static final String[][] POI_KINDS = {{"school", "مدرسه", "fa-school"}, {"hospital", "بیمارستان", "fa-hospital"},
            {"park", "پارک", "fa-tree"}, {"metro", "مترو", "fa-subway"}, {"market", "فروشگاه", "fa-shopping-cart"}};
    static final String[][] CLOUD_STEPS = {{"listings", "دریافت آگهی‌ها"}, {"contacts", "ثبت مخاطبان"}, {"deals", "ساخت معامله"}};

    void moreRoutes() {
        on("POST", "crm/contacts/{id}/documents", r -> {
            Map<String, Object> c = one(t(r, "contacts"), r.id(0));
            Part f = r.file();
            if (f == null) throw bad("VALIDATION_ERROR", "فایل لازم است");
            return add(t(r, "documents"), m("title", r.text("title") == null ? f.filename : r.text("title"),
                    "doc_type", r.text("doc_type"), "note", r.text("note"), "file_url", fileUrl(storeFile(f)),
                    "uploaded_at", now(), "contact_id", c.get("id")));
        });
        on("DELETE", "crm/contacts/{id}/documents/{documentId}", r -> {
            Map<String, Object> doc = one(t(r, "documents"), r.id(1));
            if (!eq("contact_id", r.id(0)).test(doc)) throw notFound();
            drop(r, "documents", r.id(1));
            return deleted(r.id(1));
        });
        on("DELETE", "crm/properties/{id}/documents/{documentId}", r -> {
            Map<String, Object> doc = one(t(r, "documents"), r.id(1));
            if (!eq("property_id", r.id(0)).test(doc)) throw notFound();
            drop(r, "documents", r.id(1));
            return deleted(r.id(1));
        });
        on("POST", "crm/contacts/{id}/send-listing", r -> {
            Map<String, Object> c = one(t(r, "contacts"), r.id(0));
            Map<String, Object> link = m("id", nextId(), "token", r.need("token"), "title", r.s("title"), "price", r.s("price"),
                    "area", r.s("area"), "link", r.s("link"), "role", r.s("role"), "notes", r.s("note"), "created_at", now());
            List<Map<String, Object>> linked = new ArrayList<>(cast(c.getOrDefault("_linked", List.of())));
            linked.add(0, link);
            c.put("_linked", linked);
            // The listing, when it is one of the user's, lists the contact among its linked contacts.
            for (Map<String, Object> l : t(r, "listings").values()) if (Objects.equals(l.get("token"), link.get("token"))) {
                List<Map<String, Object>> contacts = new ArrayList<>(cast(l.getOrDefault("_linked", List.of())));
                contacts.add(0, m("id", link.get("id"), "customer_id", c.get("id"), "full_name", Objects.toString(c.get("full_name"), ""),
                        "phone", Objects.toString(c.get("phone"), ""), "role", Objects.toString(r.s("role"), ""), "notes", Objects.toString(r.s("note"), ""),
                        "updated_at", link.get("created_at")));
                l.put("_linked", contacts);
            }
            activity(r.uid, c, "listing", "ارسال فایل: " + Objects.toString(r.s("title"), r.s("token")), r.s("share_message"));
            return link;
        });
        on("POST", "crm/contacts/{id}/suggest", r -> {
            Map<String, Object> c = one(t(r, "contacts"), r.id(0));
            List<Map<String, Object>> picked = r.o("matches") instanceof List<?> l ? cast(l) : List.of();
            if (picked.isEmpty()) throw bad("VALIDATION_ERROR", "دست‌کم یک مورد را انتخاب کنید");
            StringBuilder text = new StringBuilder("سلام " + c.get("full_name") + "، چند فایل مناسب شما:");
            for (Map<String, Object> x : picked) text.append("\n- ").append(Objects.toString(x.get("title"), "")).append(x.get("link") == null ? "" : " " + x.get("link"));
            if (r.s("note") != null) text.append("\n").append(r.s("note"));
            Map<String, Object> page = m("title", "پیشنهاد برای " + c.get("full_name"));
            String url = String.valueOf(share(r, page, m("welcome_message", Objects.toString(r.s("note"), ""))).get("share_url"));
            add(t(r, "suggestions"), m("customer_id", c.get("id"), "matches", picked, "note", r.s("note"), "public_url", url));
            activity(r.uid, c, "listing", "پیشنهاد " + picked.size() + " فایل", text.toString());
            String phone = String.valueOf(c.getOrDefault("phone", "")).replaceAll("\\D", "");
            return m("suggested_count", picked.size(), "whatsapp_text", text.toString(), "public_url", url,
                    "suggestions", List.of(m("customer_id", c.get("id"), "name", c.get("full_name"), "phone", c.get("phone"),
                            "whatsapp_text", text.toString(), "whatsapp_url", "https://wa.me/" + phone, "active_channels", List.of("whatsapp"),
                            "social_links", m())));
        });
        on("POST", "crm/properties/{id}/suggest-contacts", r -> {
            Map<String, Object> p = one(t(r, "properties"), r.id(0));
            List<Object> ids = r.o("customer_ids") instanceof List<?> l ? cast(l) : List.of();
            if (ids.isEmpty()) throw bad("VALIDATION_ERROR", "دست‌کم یک مخاطب را انتخاب کنید");
            List<Map<String, Object>> out = new ArrayList<>();
            String first = null;
            for (Object id : ids) {
                Map<String, Object> c = one(t(r, "contacts"), num(id));
                String text = "سلام " + c.get("full_name") + "، فایل مناسب شما:\n- " + Objects.toString(p.get("title"), "");
                if (r.s("note") != null) text += "\n" + r.s("note");
                if (first == null) first = text;
                add(t(r, "suggestions"), m("customer_id", c.get("id"), "matches", List.of(m("source", "crm", "property_id", p.get("id"), "title", p.get("title"))), "note", r.s("note")));
                activity(r.uid, c, "listing", "پیشنهاد فایل " + p.get("title"), text);
                String phone = String.valueOf(c.getOrDefault("phone", "")).replaceAll("\\D", "");
                out.add(m("customer_id", c.get("id"), "name", c.get("full_name"), "phone", c.get("phone"), "whatsapp_text", text,
                        "whatsapp_url", "https://wa.me/" + phone, "active_channels", List.of("whatsapp"), "social_links", m()));
            }
            return m("suggested_count", out.size(), "whatsapp_text", first, "suggestions", out);
        });
        on("POST", "crm/properties/{id}/contacts", r -> {
            Map<String, Object> p = one(t(r, "properties"), r.id(0));
            Map<String, Object> c = r.l("customer_id") != null ? one(t(r, "contacts"), r.l("customer_id"))
                    : add(t(r, "contacts"), m("full_name", r.need("full_name"), "phone", r.s("phone"), "status", "new", "customer_type", "buyer"));
            t(r, "property_contacts").values().removeIf(x -> eq("property_id", p.get("id")).and(eq("customer_id", c.get("id"))).test(x));
            return add(t(r, "property_contacts"), m("property_id", p.get("id"), "customer_id", c.get("id"), "customer_name", c.get("full_name"),
                    "phone", c.get("phone"), "status", c.get("status"), "role", r.s("role"), "deal_type", r.s("deal_type"),
                    "interest_level", r.s("interest_level"), "is_primary", truthy(r.o("is_primary")), "notes", r.s("notes")));
        });
        on("POST", "crm/properties/{id}/status", r -> {
            String status = r.need("transaction_status");
            if (!List.of("available", "reserved", "sold", "rented", "archived").contains(status)) throw bad("VALIDATION_ERROR", "وضعیت نامعتبر است");
            return property(r, merge(one(t(r, "properties"), r.id(0)), r.body, "transaction_status"));
        });
        on("POST", "crm/properties/{id}/team-shares", r -> {
            Map<String, Object> p = one(t(r, "properties"), r.id(0));
            long member = Objects.requireNonNull(r.l("member_id"));
            if (!teamOf(r.uid).contains(member)) throw bad("MEMBER_NOT_FOUND", "این عضو در تیم شما نیست");
            String mode = r.s("share_mode") == null ? "view" : r.s("share_mode");
            t(r, "team_shares").values().removeIf(x -> eq("property_id", p.get("id")).and(eq("user_id", member)).test(x));
            return add(t(r, "team_shares"), m("property_id", p.get("id"), "user_id", member, "name", users.get(member).get("full_name"),
                    "share_mode", mode, "share_mode_label", "edit".equals(mode) ? "ویرایش" : "مشاهده", "note", ""));
        });
        on("GET", "crm/properties/{id}/team-shares", r -> {
            Map<String, Object> p = one(t(r, "properties"), r.id(0));
            List<Map<String, Object>> shares = t(r, "team_shares").values().stream().filter(eq("property_id", p.get("id"))).collect(Collectors.toList());
            String q = r.q("q");
            List<Map<String, Object>> members = r.q("members") == null ? List.of() : teamOf(r.uid).stream().filter(u -> u != r.uid)
                    .map(this::member).filter(mb -> q == null || String.valueOf(mb.get("name")).contains(q)).collect(Collectors.toList());
            return m("property_id", p.get("id"), "is_owner", true, "can_share", true, "shares", shares,
                    "share_modes", List.of(m("value", "view", "label", "مشاهده"), m("value", "edit", "label", "ویرایش")), "members", members);
        });
        on("DELETE", "crm/properties/{id}/team-shares", r -> {
            Map<String, Object> p = one(t(r, "properties"), r.id(0));
            Long shareId = r.q("share_id") == null ? null : Long.valueOf(r.q("share_id"));
            Map<String, Object> share = shareId == null ? null : t(r, "team_shares").get(shareId);
            if (share == null || !Objects.equals(share.get("property_id"), p.get("id"))) throw notFound();
            drop(r, "team_shares", shareId);
            return deleted(shareId);
        });
        on("PATCH", "crm/properties/{id}/public-share", r -> share(r, one(t(r, "properties"), r.id(0)), r.body));
        on("POST", "crm/properties/{id}/nearby-pois", r -> {
            Map<String, Object> p = one(t(r, "properties"), r.id(0));
            if (p.get("latitude") == null || p.get("longitude") == null) throw bad("LOCATION_REQUIRED", "ابتدا موقعیت ملک را ثبت کنید");
            boolean cached = p.get("_pois_at") != null && !truthy(r.o("refresh"));
            if (!cached) p.put("_pois_at", now());
            // The stand-in holds no map data: every kind is looked up and none is found.
            List<Map<String, Object>> groups = new ArrayList<>(), highlights = new ArrayList<>();
            for (String[] k : POI_KINDS) {
                groups.add(m("key", k[0], "label", k[1], "found_count", 0, "items", List.of()));
                highlights.add(m("key", k[0], "label", k[1], "icon", k[2], "color", "#64748b", "found", false, "name", "",
                        "distance_label", "", "walk_label", "", "empty_label", k[1] + " در این محدوده پیدا نشد"));
            }
            return m("ok", true, "cached", cached, "fetched_at", p.get("_pois_at"), "fetched_at_label", String.valueOf(p.get("_pois_at")).replace('T', ' '),
                    "radius_m", 1000, "found_count", 0, "total_count", POI_KINDS.length, "missing_count", POI_KINDS.length,
                    "groups", groups, "highlights", highlights);
        });
        on("POST", "crm/property-cabinets/reorder", r -> {
            List<?> ids = r.o("cabinet_ids") instanceof List<?> l ? l : List.of();
            for (int i = 0; i < ids.size(); i++) one(t(r, "cabinets"), num(ids.get(i))).put("sort_order", i);
            return ordered(t(r, "cabinets").values()).stream().map(c -> cabinet(r, c)).collect(Collectors.toList());
        });
        on("GET", "crm/deals/duplicate-check", r -> {
            String won = stageKind(r.uid, "won"), lost = stageKind(r.uid, "lost");
            Map<String, Object> d = where(t(r, "deals").values(), eq("property_id", r.q("property_id")).and(eq("customer_id", r.q("customer_id")))
                    .and(x -> !Objects.equals(x.get("stage"), won) && !Objects.equals(x.get("stage"), lost))).stream().findFirst().orElse(null);
            return m("duplicate", d != null, "deal", d == null ? null : deal(r, d));
        });
        on("GET", "crm/deals/pipeline", r -> {
            List<Map<String, Object>> defs = stageDefs(r.uid), columns = new ArrayList<>();
            for (Map<String, Object> st : defs) {
                List<Map<String, Object>> ds = where(t(r, "deals").values(), eq("stage", st.get("name"))).stream().map(d -> deal(r, d)).collect(Collectors.toList());
                columns.add(m("stage", st.get("name"), "count", ds.size(), "stale_count", where(ds, x -> truthy(x.get("is_stale"))).size(),
                        "total_value", ds.stream().mapToLong(x -> Math.round(dbl(x.get("amount")))).sum(), "color", st.get("color"),
                        "bg", st.get("bg"), "icon", st.get("icon"), "probability", st.get("probability"), "deals", ds));
            }
            return m("stages", defs.stream().map(d -> d.get("name")).collect(Collectors.toList()), "columns", columns, "definitions", defs);
        });
        on("POST", "crm/deals/finance/settings", r -> {
            Map<String, Object> d = merge(new LinkedHashMap<>(financeDefaults.getOrDefault(r.uid, m())), r.body, "sale_buyer_rate",
                    "sale_seller_rate", "rent_buyer_rate", "rent_seller_rate", "advisor_share_percent", "agency_share_percent");
            d.remove("updated_at");
            if (dbl(d.getOrDefault("advisor_share_percent", 0)) + dbl(d.getOrDefault("agency_share_percent", 0)) > 100)
                throw bad("VALIDATION_ERROR", "جمع سهم مشاور و آژانس بیش از ۱۰۰ است");
            financeDefaults.put(r.uid, d);
            return m("defaults", d);
        });
        on("POST", "extractions/cloud/checklist/{step}", r -> {
            // Checklist state is kept on the user's own record, so it is shared by every device of
            // that user.
            Map<String, Object> done = cast(r.user.computeIfAbsent("_cloud_checklist", k -> new LinkedHashMap<>()));
            if (Arrays.stream(CLOUD_STEPS).noneMatch(st -> st[0].equals(r.p(0)))) throw notFound();
            done.put(r.p(0), r.b("done") == null || r.b("done"));
            return Arrays.stream(CLOUD_STEPS).map(st -> m("id", st[0], "label", st[1], "required", false, "done", truthy(done.get(st[0]))))
                    .collect(Collectors.toList());
        });
    }

    // ---- team (members, messages, leads, notifications, announcements), agency and advisors -------

    static final Map<String, String> ROLE_LABELS = Map.of("owner", "مدیر آژانس", "manager", "مدیر تیم", "advisor", "مشاور");
    final Map<Long, Long> memberOf = new HashMap<>();      // uid -> agency (owner uid) once an invitation is accepted
    final Map<Long, String> roles = new HashMap<>();
    final Map<Long, Boolean> suspended = new HashMap<>();

    long agencyOf(long uid) { return memberOf.getOrDefault(uid, uid); }

    List<Long> teamOf(long uid) {
        long ag = agencyOf(uid);
        List<Long> l = new ArrayList<>(List.of(ag));
        memberOf.forEach((u, a) -> { if (a == ag && !l.contains(u)) l.add(u); });
        return l;
    }

    String role(long uid) { return agencyOf(uid) == uid ? "owner" : roles.getOrDefault(uid, "advisor"); }

    Map<String, Object> member(long uid) {
        Map<String, Object> u = users.get(uid);
        return m("id", uid, "user_id", uid, "name", u.get("full_name"), "phone", u.get("phone"), "role", role(uid),
                "role_label", ROLE_LABELS.get(role(uid)), "title", "", "is_active", !suspended.getOrDefault(uid, false));
    }

    List<String> openStages(long uid) {
        return stageDefs(uid).stream().filter(d -> "open".equals(d.get("kind"))).map(d -> (String) d.get("name")).collect(Collectors.toList());
    }

    Map<String, Object> advisor(long uid) {
        Map<String, Object> a = member(uid);
        a.putAll(m("has_seat", false, "license_id", null, "sequence", null, "plan", "",
                "active_leads", where(t(uid, "contacts").values(), c -> !"closed".equals(c.get("status"))).size(),
                "active_deals", where(t(uid, "deals").values(), d -> openStages(uid).contains(d.get("stage"))).size(),
                "membership_status", suspended.getOrDefault(uid, false) ? "suspended" : "active"));
        return a;
    }

    Map<String, Object> performance(long uid, int days) {
        Instant from = dayStart(-days);
        Predicate<Map<String, Object>> recent = x -> !when(x.get("created_at")).isBefore(from);
        List<Map<String, Object>> acts = where(t(uid, "activities").values(), recent);
        String won = stageKind(uid, "won");
        int contacts = where(t(uid, "contacts").values(), recent).size(), calls = where(acts, eq("activity_type", "call")).size(),
                visits = where(acts, eq("activity_type", "visit")).size(),
                closed = where(t(uid, "deals").values(), d -> Objects.equals(won, d.get("stage")) && !when(d.get("updated_at")).isBefore(from)).size();
        return m("member_id", uid, "user_id", uid, "name", users.get(uid).get("full_name"), "role", role(uid), "contacts", contacts,
                "calls", calls, "visits", visits, "active_deals", advisor(uid).get("active_deals"), "deals_closed", closed,
                "score_pct", Math.min(100, contacts * 5 + calls * 5 + visits * 10 + closed * 25), "rank", null);
    }

    Map<String, Object> thread(long uid, Map<String, Object> th) {
        List<Map<String, Object>> msgs = cast(th.get("_messages"));
        Map<String, Object> st = cast(map(th.get("_state")).get(uid));
        String readAt = String.valueOf(st.getOrDefault("read_at", ""));
        List<Long> parts = cast(th.get("_participants"));
        return m("id", th.get("id"), "kind", th.get("kind"), "subject", th.get("subject"),
                "participants_label", parts.stream().filter(p -> p != uid).map(p -> String.valueOf(users.get(p).get("full_name"))).collect(Collectors.joining("، ")),
                "is_starred", truthy(st.get("starred")), "is_archived", truthy(st.get("archived")),
                "unread_count", where(msgs, x -> !Objects.equals(x.get("sender_id"), uid) && String.valueOf(x.get("created_at")).compareTo(readAt) > 0).size(),
                "updated_at", th.get("updated_at"), "last_message", msgs.isEmpty() ? null : chat(uid, msgs.get(msgs.size() - 1)));
    }

    static Map<String, Object> chat(long uid, Map<String, Object> msg) {
        Map<String, Object> v = new LinkedHashMap<>(msg);
        v.put("is_mine", Objects.equals(msg.get("sender_id"), uid));
        v.put("can_delete", Objects.equals(msg.get("sender_id"), uid));
        return v;
    }

    Map<String, Object> threadDetail(long uid, Map<String, Object> th) {
        Map<String, Object> v = m("thread", thread(uid, th), "messages",
                ((List<Map<String, Object>>) cast(th.get("_messages"))).stream().map(x -> chat(uid, x)).collect(Collectors.toList()));
        Map<String, Object> st = cast(map(th.get("_state")).get(uid));
        st.put("read_at", now() + "~");
        return v;
    }

    Map<String, Object> threadOf(Req r, long id) {
        Map<String, Object> th = one(t(0, "threads"), id);
        if (!((List<?>) th.get("_participants")).contains(r.uid)) throw notFound();
        return th;
    }

    void post(Map<String, Object> th, long uid, String body) {
        List<Map<String, Object>> msgs = cast(th.get("_messages"));
        msgs.add(m("id", nextId(), "body", body, "sender_id", uid, "sender_name", users.get(uid).get("full_name"),
                "created_at", now(), "attachments", List.of()));
        th.put("updated_at", now());
        for (Long p : (List<Long>) cast(th.get("_participants")))
            if (p != uid) notify(p, "team_message", "پیام تیمی از " + users.get(uid).get("full_name"), body, "team/messages/" + th.get("id"));
    }

    Map<String, Object> unread(Req r) {
        int msgs = t(0, "threads").values().stream().filter(th -> ((List<?>) th.get("_participants")).contains(r.uid))
                .mapToInt(th -> (Integer) thread(r.uid, th).get("unread_count")).sum();
        int notes = where(t(r, "notifications").values(), x -> !truthy(x.get("is_read"))).size();
        int ann = where(t(0, "announcements").values(), a -> !((List<?>) a.getOrDefault("_read", List.of())).contains(r.uid)).size();
        return m("messages", msgs, "notifications", notes, "announcements", ann, "total", msgs + notes + ann);
    }

    Map<String, Object> announcement(Req r, Map<String, Object> a) {
        Map<String, Object> v = new LinkedHashMap<>(a);
        v.put("is_read", ((List<?>) a.getOrDefault("_read", List.of())).contains(r.uid));
        return v;
    }

    Map<String, Object> panelNotes(Req r, boolean unreadOnly) {
        List<Map<String, Object>> all = newestFirst(new ArrayList<>(t(r, "notifications").values()));
        return m("notifications", where(all, x -> !unreadOnly || !truthy(x.get("is_read"))).stream().map(x -> m("id", x.get("id"),
                        "kind", x.get("type"), "title", x.get("title"), "body", x.get("body"), "link", x.get("deep_link"),
                        "is_read", x.get("is_read"), "created_at", x.get("created_at"))).collect(Collectors.toList()),
                "unread", where(all, x -> !truthy(x.get("is_read"))).size());
    }

    Map<String, Object> lead(Req r, long id) {
        Map<String, Object> l = one(t(0, "leads"), id);
        if (!Objects.equals(l.get("_agency"), agencyOf(r.uid))) throw notFound();
        return l;
    }

    Map<String, Object> giveLead(Req r, Map<String, Object> l, long member, String note) {
        if (!teamOf(r.uid).contains(member)) throw bad("MEMBER_NOT_FOUND", "این عضو در تیم شما نیست");
        l.put("assigned_to", member);
        l.put("status", "assigned");
        l.put("updated_at", now());
        add(t(member, "contacts"), m("full_name", l.get("name"), "phone", l.get("phone"), "source", "team", "customer_type", "buyer",
                "status", "new", "priority", "normal", "notes", note, "match_eligible", false, "is_builder", false, "active_channels", List.of()));
        notify(member, "lead_assigned", "سرنخ جدید", String.valueOf(l.get("name")), "team/inbox");
        return l;
    }

    Map<String, Object> advisorDetail(Req r, long uid) {
        if (!teamOf(r.uid).contains(uid)) throw notFound();
        List<Map<String, Object>> acts = newestFirst(new ArrayList<>(t(uid, "activities").values()));
        return m("member", member(uid), "membership_status", advisor(uid).get("membership_status"), "email", "",
                "seat", m("has_seat", false, "license_id", null, "sequence", null, "plan", "", "status", "none", "expires_at", ""),
                "performance", performance(uid, 30),
                "recent_activity", acts.stream().limit(10).map(a -> m("id", a.get("id"), "event_type", a.get("activity_type"),
                        "title", a.get("title"), "created_at", a.get("created_at"), "actor_name", users.get(uid).get("full_name"))).collect(Collectors.toList()),
                "permissions", m("can_manage_member", role(r.uid).equals("owner") && uid != r.uid, "can_manage_seat", false,
                        "can_transfer_leads", !role(r.uid).equals("advisor")));
    }

    Map<String, Object> invitation(Req r, long id) {
        Map<String, Object> inv = one(t(0, "invitations"), id);
        if (!Objects.equals(inv.get("_agency"), agencyOf(r.uid))) throw notFound();
        return inv;
    }

    void teamRoutes() {
        on("GET", "crm/team/members", r -> {
            List<Map<String, Object>> ms = teamOf(r.uid).stream().filter(u -> !(truthy(r.q("exclude_self")) && u == r.uid))
                    .map(this::member).collect(Collectors.toList());
            return m("members", ms, "count", ms.size());
        });
        on("GET", "crm/team/messages", r -> {
            String folder = r.q("folder") == null ? "inbox" : r.q("folder");
            List<Map<String, Object>> ths = t(0, "threads").values().stream().filter(th -> ((List<?>) th.get("_participants")).contains(r.uid))
                    .map(th -> thread(r.uid, th)).filter(v -> switch (folder) {
                        case "starred" -> truthy(v.get("is_starred"));
                        case "archived" -> truthy(v.get("is_archived"));
                        case "sent" -> Objects.equals(((Map<?, ?>) ((List<?>) t(0, "threads").get(num(v.get("id"))).get("_messages")).get(0)).get("sender_id"), r.uid);
                        default -> !truthy(v.get("is_archived"));
                    }).sorted(Comparator.comparing((Map<String, Object> v) -> String.valueOf(v.get("updated_at"))).reversed()).collect(Collectors.toList());
            int page = r.qi("page", 1);
            return m("threads", ths.subList(Math.min((page - 1) * 20, ths.size()), Math.min(page * 20, ths.size())), "total", ths.size(),
                    "page", page, "folder", folder);
        });
        on("GET", "crm/team/messages/{id}", r -> threadDetail(r.uid, threadOf(r, r.id(0))));
        on("POST", "crm/team/messages", r -> {
            String body = r.need("body");
            List<Long> parts = new ArrayList<>(List.of(r.uid));
            Long to = r.l("recipient_member_id");
            List<?> targetRoles = r.o("target_roles") instanceof List<?> l ? l : List.of();
            if (to != null) {
                if (!teamOf(r.uid).contains(to) || to == r.uid) throw bad("MEMBER_NOT_FOUND", "این عضو در تیم شما نیست");
                parts.add(to);
            } else for (long u : teamOf(r.uid)) if (u != r.uid && (targetRoles.isEmpty() || targetRoles.contains(role(u)))) parts.add(u);
            if (parts.size() < 2) throw bad("NO_RECIPIENTS", "گیرنده‌ای در تیم نیست");
            Map<Long, Map<String, Object>> st = new HashMap<>();
            for (long p : parts) st.put(p, new HashMap<>());
            Map<String, Object> th = add(t(0, "threads"), m("kind", r.s("kind") == null ? (to != null ? "direct" : "broadcast") : r.s("kind"),
                    "subject", r.s("subject") == null ? "" : r.s("subject"), "_participants", parts, "_state", st, "_messages", new ArrayList<>()));
            post(th, r.uid, body);
            return threadDetail(r.uid, th);
        });
        on("POST", "crm/team/messages/{id}", r -> {
            Map<String, Object> th = threadOf(r, r.id(0));
            post(th, r.uid, r.need("body"));
            return threadDetail(r.uid, th);
        });
        on("PATCH", "crm/team/messages/{id}", r -> {
            Map<String, Object> th = threadOf(r, r.id(0));
            Map<String, Object> st = cast(map(th.get("_state")).get(r.uid));
            if (r.b("is_starred") != null) st.put("starred", r.b("is_starred"));
            if (r.b("is_archived") != null) st.put("archived", r.b("is_archived"));
            return thread(r.uid, th);
        });
        on("GET", "crm/team/unread", this::unread);
        on("GET", "crm/team/inbox", r -> {
            // set:standin.team_lead=NAME,PHONE: a lead reaches the agency from its outside sources (a site form), once, before this read.
            String incoming = System.getProperty("standin.team_lead");
            if (incoming != null && incoming.contains(",")) {
                System.clearProperty("standin.team_lead");
                String[] lead = incoming.split(",", 2);
                add(t(0, "leads"), m("name", lead[0], "phone", lead[1], "source", "team", "need_summary", "", "assigned_to", null, "status", "new", "_agency", agencyOf(r.uid)));
            }
            String filter = r.q("filter") == null ? "unassigned" : r.q("filter");
            List<Map<String, Object>> leads = newestFirst(where(t(0, "leads").values(), l -> Objects.equals(l.get("_agency"), agencyOf(r.uid))
                    && switch (filter) {
                        case "mine" -> Objects.equals(l.get("assigned_to"), r.uid);
                        case "assigned" -> l.get("assigned_to") != null;
                        case "all" -> true;
                        default -> l.get("assigned_to") == null;
                    }));
            return m("leads", leads, "count", leads.size());
        });
        on("POST", "crm/team/leads/{id}/assign", r -> giveLead(r, lead(r, r.id(0)), Objects.requireNonNull(r.l("member_id")), null));
        on("POST", "crm/team/leads/{id}/transfer", r -> {
            Map<String, Object> l = lead(r, r.id(0));
            if (l.get("assigned_to") == null) throw bad("NOT_ASSIGNED", "این سرنخ هنوز به کسی سپرده نشده است");
            return giveLead(r, l, Objects.requireNonNull(r.l("member_id")), r.s("note"));
        });
        on("GET", "crm/team/notifications", r -> panelNotes(r, truthy(r.q("unread"))));
        on("POST", "crm/team/notifications", r -> {
            String action = r.s("action") == null ? "read" : r.s("action");
            if (action.equals("read_all") || action.equals("mark_all_read")) t(r, "notifications").values().forEach(x -> x.put("is_read", true));
            else one(t(r, "notifications"), Objects.requireNonNull(r.l("notification_id"))).put("is_read", !action.equals("unread"));
            return panelNotes(r, false);
        });
        on("GET", "crm/team/announcements", r -> {
            // set:standin.announcement=TITLE,BODY: the web panel publishes an announcement, once, before this read.
            String published = System.getProperty("standin.announcement");
            if (published != null && published.contains(",")) {
                System.clearProperty("standin.announcement");
                String[] a = published.split(",", 2);
                announce(a[0], a[1], false);
            }
            List<Map<String, Object>> all = newestFirst(new ArrayList<>(t(0, "announcements").values())).stream().map(a -> announcement(r, a)).collect(Collectors.toList());
            List<Map<String, Object>> rows = where(all, a -> (!truthy(r.q("unread")) || !truthy(a.get("is_read")))
                    && (!truthy(r.q("important")) || "important".equals(a.get("importance"))));
            return m("announcements", rows, "total", rows.size(), "unread", where(all, a -> !truthy(a.get("is_read"))).size());
        });
        on("GET", "crm/team/announcements/{id}", r -> {
            Map<String, Object> a = one(t(0, "announcements"), r.id(0));
            List<Long> read = cast(a.computeIfAbsent("_read", k -> new ArrayList<>()));
            if (!read.contains(r.uid)) read.add(r.uid);
            return m("announcement", announcement(r, a));
        });

        on("GET", "agency/home", r -> {
            long ag = agencyOf(r.uid);
            Map<String, Object> owner = users.get(ag);
            List<Long> team = teamOf(r.uid);
            boolean mgr = !role(r.uid).equals("advisor");
            long unassigned = where(t(0, "leads").values(), l -> Objects.equals(l.get("_agency"), ag) && l.get("assigned_to") == null).size();
            return m("has_agency", true,
                    "agency", m("id", ag, "name", owner.get("agency_name") == null ? "آژانس " + owner.get("full_name") : owner.get("agency_name"), "slug", "agency-" + ag),
                    "membership", m("id", r.uid, "role", role(r.uid), "role_label", ROLE_LABELS.get(role(r.uid)), "title", ""),
                    "permissions", m("can_manage", mgr, "can_operate_inbox", mgr, "can_broadcast", mgr, "messages_enabled", true,
                            "announcements_enabled", true, "can_manage_agency", role(r.uid).equals("owner"), "can_invite", mgr, "can_manage_seats", role(r.uid).equals("owner")),
                    "unread", unread(r), "members_count", team.size(), "inbox_leads_count", unassigned,
                    "kpis", m("active_members", team.stream().filter(u -> !suspended.getOrDefault(u, false)).count(), "unassigned_leads", unassigned,
                            "team_followups_today", team.stream().mapToLong(u -> where(t(u, "reminders").values(), x -> !truthy(x.get("done")) && dueIs(x.get("due_at"), "today")).size()).sum(),
                            "active_deals", team.stream().mapToLong(u -> num(advisor(u).get("active_deals"))).sum()),
                    "attention", unassigned == 0 ? List.of() : List.of(m("kind", "leads", "title", "سرنخ‌های بی‌مسئول", "subtitle", unassigned + " سرنخ", "count", unassigned, "level", "warning")),
                    "seats", m("total", 0, "assigned", 0, "available", 0, "purchased", 0, "expires_at", "", "status", "none"));
        });
        on("GET", "agency/seats", r -> m("seats", m("total", 0, "assigned", 0, "available", 0, "purchased", 0, "expires_at", "", "status", "none"),
                "members", teamOf(r.uid).stream().map(this::advisor).collect(Collectors.toList()), "available_licenses", List.of()));
        on("POST", "agency/seats", r -> { throw bad("LICENSE_NOT_FOUND", "لایسنس آزادی برای تخصیص صندلی نیست"); });
        on("GET", "agency/advisors", r -> {
            List<Map<String, Object>> adv = where(teamOf(r.uid).stream().map(this::advisor).collect(Collectors.toList()),
                    text(r.q("q"), "name", "phone").and(eq("membership_status", r.q("status"))));
            List<Map<String, Object>> inv = newestFirst(where(t(0, "invitations").values(), i -> Objects.equals(i.get("_agency"), agencyOf(r.uid)) && "pending".equals(i.get("status"))));
            return m("advisors", adv, "invitations", inv, "count", adv.size());
        });
        on("GET", "agency/advisors/{id}", r -> advisorDetail(r, r.id(0)));
        on("POST", "agency/advisors/{id}/actions", r -> {
            long uid = r.id(0);
            if (!teamOf(r.uid).contains(uid)) throw notFound();
            if (!role(r.uid).equals("owner") || uid == r.uid) throw bad("FORBIDDEN", "اجازهٔ این کار را ندارید");
            switch (r.need("action")) {
                case "suspend", "deactivate" -> suspended.put(uid, true);
                case "activate" -> suspended.remove(uid);
                case "set_role", "change_role" -> roles.put(uid, ROLE_LABELS.containsKey(r.s("role")) && !"owner".equals(r.s("role")) ? r.s("role") : "advisor");
                case "remove" -> { memberOf.remove(uid); return m("removed", true, "id", uid); }
                default -> throw bad("VALIDATION_ERROR", "عملیات نامعتبر است");
            }
            return advisorDetail(r, uid);
        });
        on("GET", "agency/performance", r -> {
            int days = r.qi("days", 30);
            List<Map<String, Object>> ms = teamOf(r.uid).stream().map(u -> performance(u, days))
                    .sorted(Comparator.comparing(x -> -num(x.get("score_pct")))).collect(Collectors.toList());
            for (int i = 0; i < ms.size(); i++) ms.get(i).put("rank", i + 1);
            return m("days", days, "members", ms, "goals", List.of());
        });
        on("POST", "agency/invitations", r -> {
            if (role(r.uid).equals("advisor")) throw bad("FORBIDDEN", "اجازهٔ دعوت ندارید");
            String phone = r.need("phone"), rl = r.s("role") == null || !ROLE_LABELS.containsKey(r.s("role")) || "owner".equals(r.s("role")) ? "advisor" : r.s("role");
            if (teamOf(r.uid).stream().anyMatch(u -> phone.equals(users.get(u).get("phone")))) throw bad("ALREADY_MEMBER", "این شماره عضو تیم است");
            return add(t(0, "invitations"), m("phone", phone, "role", rl, "role_label", ROLE_LABELS.get(rl), "status", "pending",
                    "expires_at", Instant.now().plus(7, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString(), "_agency", agencyOf(r.uid)));
        });
        on("POST", "agency/invitations/{id}", r -> {
            Map<String, Object> inv = invitation(r, r.id(0));
            switch (r.need("action")) {
                case "cancel", "revoke" -> inv.put("status", "cancelled");
                case "resend" -> inv.put("expires_at", Instant.now().plus(7, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString());
                case "accept" -> {
                    Long uid = byPhone.get(String.valueOf(inv.get("phone")));
                    if (uid == null) throw bad("USER_NOT_FOUND", "کاربری با این شماره ثبت‌نام نکرده است");
                    memberOf.put(uid, (Long) inv.get("_agency"));
                    roles.put(uid, String.valueOf(inv.get("role")));
                    inv.put("status", "accepted");
                    notify(uid, "team", "به تیم پیوستید", String.valueOf(users.get((Long) inv.get("_agency")).get("full_name")), "team");
                }
                default -> throw bad("VALIDATION_ERROR", "عملیات نامعتبر است");
            }
            inv.put("updated_at", now());
            return inv;
        });
    }

    // ---- account: profile, settings, notifications, device, licence, version, AI, bridge, shop, support

    static final Map<String, Object> REFUSED_FEATURES = m("crm_mobile", false, "filing_view", false, "light_extract", false, "map", false, "push", false);
    /** The licence refusal: an ok envelope whose status says not valid (an error envelope LICENSE_REQUIRED would end the session). */
    static final Map<String, Object> REFUSED_LICENSE_STATUS = m("valid", false, "plan", null, "features", REFUSED_FEATURES,
            "expires_at", null, "days_remaining", 0, "expiring_soon", false, "license_id", null, "status", "none",
            "can_renew", false, "started_at", null, "purchased_at", null);
    static final Map<String, Object> REFUSED_LICENSE = m("valid", false, "plan", null, "mobile_extract_enabled", false,
            "expires_at", null, "features", REFUSED_FEATURES);
    static final List<Map<String, Object>> PLANS = List.of(
            m("id", 1L, "name", "پلن ماهانه", "duration_days", 30, "duration_label", "۳۰ روز", "price", 990_000L, "bulk", false),
            m("id", 2L, "name", "پلن سالانه", "duration_days", 365, "duration_label", "۳۶۵ روز", "price", 9_900_000L, "bulk", true));
    final Map<String, Map<String, Object>> exportChallenges = new HashMap<>();

    Map<String, Object> plan(Map<String, Object> p, int qty) {
        long unit = (Long) p.get("price");
        int bulk = qty >= 5 ? 10 : 0;
        long eff = unit * (100 - bulk) / 100;
        return m("id", p.get("id"), "name", p.get("name"), "plan_type", "subscription", "duration_days", p.get("duration_days"),
                "duration_label", p.get("duration_label"), "tagline", "", "features", List.of(m("text", "CRM و فایلینگ", "icon", "fa-check")),
                "original_price", unit * qty, "final_price", eff * qty, "discount_amount", (unit - eff) * qty, "has_discount", bulk > 0,
                "is_featured", p.get("id").equals(2L), "offer_badge", null, "allow_bulk_purchase", p.get("bulk"), "min_quantity", 1, "max_quantity", 50,
                "unit_original_price", unit, "unit_final_price", eff, "base_unit_price", unit, "effective_unit_price", eff,
                "bulk_discount_percent", bulk, "repeat_discount_percent", 0, "applied_discount_percent", bulk,
                "applied_discount_reason", bulk > 0 ? "خرید عمده" : null, "licenses_count", qty, "total_activation_slots", qty,
                "purchase_blocked", false, "purchase_block_message", null, "purchase_block_reason", null);
    }

    Map<String, Object> ticketMessage(Req r, Map<String, Object> tk, String body, Part file) {
        List<Object> atts = new ArrayList<>();
        if (file != null) atts.add(m("id", nextId(), "original_filename", file.filename, "file_size", file.data.length, "url", fileUrl(storeFile(file))));
        Map<String, Object> msg = m("id", nextId(), "body", body, "is_staff_reply", false, "created_at", now(),
                "author_name", r.user.get("full_name"), "attachments", atts);
        ((List<Object>) cast(tk.get("messages"))).add(msg);
        tk.put("last_message_at", now());
        tk.put("updated_at", now());
        return msg;
    }

    Map<String, Object> aiText(Req r, String text, Map<String, Object> detail) {
        Map<String, Object> q = r.user;
        // The AI quota is 20 uses per user for the life of the JVM. Nothing resets _ai_used,
        // although the refusal speaks of today.
        int left = q.get("_ai_used") == null ? 20 : 20 - ((Number) q.get("_ai_used")).intValue();
        if (left <= 0) throw bad("AI_QUOTA_EXCEEDED", "سهمیهٔ دستیار هوشمند امروز تمام شده است");
        q.put("_ai_used", 20 - left + 1);
        return m("text", text, "quota_remaining", left - 1, "is_fallback", true, "source", "stand-in", "provider", "stand-in",
                "model", "rules", "model_label", "پیش‌نویس خودکار", "summary", detail);
    }

    static String money(Object v) { return v == null ? "نامشخص" : String.format("%,d", num(v)) + " تومان"; }

    void accountRoutes() {
        on("GET", "settings/profile", r -> r.user);
        on("PATCH", "settings/profile", r -> {
            String phone = r.s("phone");
            if (phone != null && !phone.equals(r.user.get("phone"))) {
                if (byPhone.containsKey(phone)) throw bad("PHONE_EXISTS", "این شماره قبلاً ثبت شده است");
                byPhone.remove(String.valueOf(r.user.get("phone")));
                byPhone.put(phone, r.uid);
            }
            if (r.s("full_name") != null && r.s("full_name").isBlank()) throw bad("VALIDATION_ERROR", "نام نمی‌تواند خالی باشد");
            merge(r.user, r.body, "full_name", "phone").remove("updated_at");
            return r.user;
        });
        on("POST", "settings/profile/avatar", r -> {
            Part f = r.file() != null ? r.file() : r.parts.values().stream().findFirst().orElse(null);
            if (f == null || f.data.length == 0) throw bad("VALIDATION_ERROR", "تصویر لازم است");
            r.user.put("avatar_url", fileUrl(storeFile(f)));
            return r.user;
        });
        on("DELETE", "settings/profile/avatar", r -> {
            r.user.put("avatar_url", null);
            return r.user;
        });
        on("GET", "settings/notifications", r -> r.user.getOrDefault("_prefs", m("crm_reminders", true, "today_digest", true,
                "customer_match", true, "extract_complete", true, "extract_schedule_due", true, "overdue_followup", true,
                "license_alerts", true, "announcements", true, "digest_hour", 8)));
        on("PATCH", "settings/notifications", r -> {
            Map<String, Object> prefs = cast(r.user.computeIfAbsent("_prefs", k -> m("crm_reminders", true, "today_digest", true,
                    "customer_match", true, "extract_complete", true, "extract_schedule_due", true, "overdue_followup", true,
                    "license_alerts", true, "announcements", true, "digest_hour", 8)));
            if (r.l("digest_hour") != null && (r.l("digest_hour") < 0 || r.l("digest_hour") > 23)) throw bad("VALIDATION_ERROR", "ساعت نامعتبر است");
            merge(prefs, r.body).remove("updated_at");
            return prefs;
        });
        on("GET", "notifications", r -> page(newestFirst(new ArrayList<>(t(r, "notifications").values())), r));
        on("GET", "notifications/unread-count", r -> m("count", where(t(r, "notifications").values(), x -> !truthy(x.get("is_read"))).size()));
        on("POST", "notifications/{id}/read", r -> {
            Map<String, Object> n = one(t(r, "notifications"), r.id(0));
            n.put("is_read", true);
            return n;
        });
        on("POST", "notifications/read-all", r -> {
            int c = 0;
            for (Map<String, Object> n : t(r, "notifications").values()) if (!truthy(n.get("is_read"))) { n.put("is_read", true); c++; }
            return m("count", c);
        });
        on("POST", "notifications/local-delivered", r -> add(t(r, "local_deliveries"), merge(m(), r.body)));
        on("POST", "devices/register", r -> {
            String device = r.need("device_id");
            // A record with the same device_id is removed before the new one is added, so a
            // re-registered device becomes the newest that devices/me picks.
            t(r, "devices").values().removeIf(d -> device.equals(d.get("device_id")));
            add(t(r, "devices"), merge(m(), r.body));
            return m("device_id", device, "license", REFUSED_LICENSE);
        });
        // "me": the device this user registered last (the app sends no device header).
        on("PATCH", "devices/me", r -> {
            String token = r.need("fcm_token");
            Map<String, Object> d = t(r, "devices").values().stream().reduce((a, b) -> b).orElseThrow(ApiStandIn::notFound);
            d.put("fcm_token", token);
            return m("device_id", d.get("device_id"), "fcm_token", token);
        });
        on("GET", "license/status", r -> REFUSED_LICENSE_STATUS);
        pub("GET", "app/version", r -> {
            int current = r.qi("current_build", 0);
            int latest = Integer.getInteger("standin.latest_build", current);
            // A newer build comes with its package, and the package's SHA-256 (standin.apk_sha256 overrides it).
            String sha = "";
            if (latest > current) {
                // The package is a short UTF-8 text, not an installable file, and apk_size_bytes
                // is always 0.
                byte[] apk = ("ElleZo stand-in package, build " + latest).getBytes(StandardCharsets.UTF_8);
                files.put("apk", new Object[] {"application/vnd.android.package-archive", apk, "ellezo.apk"});
                try {
                    StringBuilder hex = new StringBuilder();
                    for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(apk)) hex.append(String.format("%02x", b));
                    sha = System.getProperty("standin.apk_sha256", hex.toString());
                } catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
            }
            return m("package_id", "ir.ellezo.mobile", "version_name", System.getProperty("standin.latest_version", "2.6.7"),
                    "version_code", latest, "min_supported_version_code", Integer.getInteger("standin.min_build", 1),
                    "force_update", current < Integer.getInteger("standin.min_build", 1), "available", latest > current,
                    "update_available", latest > current, "apk_url", latest > current ? base + "files/apk" : "", "apk_filename", "ellezo.apk",
                    "apk_size_bytes", 0, "apk_size_label", "", "apk_sha256", sha, "release_notes", "", "min_android", "7.0",
                    "store_url", "", "website_url", "");
        });

        on("GET", "ai/quota", r -> m("remaining", 20 - (r.user.get("_ai_used") == null ? 0 : ((Number) r.user.get("_ai_used")).intValue()),
                "limit", 20, "plan_label", "رایگان", "enabled", true));
        on("POST", "ai/draft-message", r -> {
            Map<String, Object> c = contactOf(r, r.o("contact_id"));
            Map<String, Object> l = null;
            if (r.s("listing_token") != null) for (Map<String, Object> x : t(r, "listings").values()) if (r.s("listing_token").equals(x.get("token"))) l = x;
            if (l == null && r.s("listing_token") != null) for (Map<String, Object> x : t(r, "properties").values()) if (r.s("listing_token").equals(x.get("token"))) l = x;
            String tone = r.s("tone") == null || r.s("tone").equals("رسمی") ? "formal" : "friendly";
            StringBuilder sb = new StringBuilder(tone.equals("formal") ? "با سلام و احترام" : "سلام");
            if (c != null) sb.append(" ").append(c.get("full_name")).append(tone.equals("formal") ? " گرامی" : " عزیز");
            sb.append("،\n");
            if (l != null) sb.append("فایل «").append(l.get("title")).append("» ").append(l.get("area") == null ? "" : l.get("area") + " متری ")
                    .append(l.get("neighborhood") == null ? "" : "در " + l.get("neighborhood") + " ").append("با قیمت ")
                    .append(money(l.containsKey("sale_price") ? l.get("sale_price") : l.get("price"))).append(" را برایتان پیدا کرده‌ام.\n");
            if (r.s("intent") != null) sb.append("موضوع: ").append(r.s("intent")).append("\n");
            if (r.s("notes") != null && !r.s("notes").isBlank()) sb.append(r.s("notes").trim()).append("\n");
            sb.append(tone.equals("formal") ? "در صورت تمایل برای هماهنگی بازدید در خدمتم.\n" : "اگر دوست داشتید برای بازدید هماهنگ کنیم.\n")
                    .append(r.user.get("full_name"));
            return aiText(r, sb.toString(), null);
        });
        on("POST", "ai/summarize-property", r -> {
            Map<String, Object> p = one(t(r, "properties"), Objects.requireNonNull(r.l("property_id")));
            List<String> hl = new ArrayList<>();
            if (p.get("area") != null) hl.add(p.get("area") + " متر");
            if (p.get("rooms") != null) hl.add(p.get("rooms") + " خواب");
            for (String f : List.of("has_parking", "has_storage", "has_elevator")) if (truthy(p.get(f))) hl.add(Map.of("has_parking", "پارکینگ", "has_storage", "انباری", "has_elevator", "آسانسور").get(f));
            String price = money(p.get("sale_price") != null ? p.get("sale_price") : p.get("deposit"));
            String summary = p.get("title") + (p.get("neighborhood") == null ? "" : " در " + p.get("neighborhood")) + "، " + String.join("، ", hl) + "؛ قیمت " + price;
            return aiText(r, summary, m("summary", summary, "highlights", hl, "negotiation_tip", "قیمت را با فایل‌های هم‌محله مقایسه کنید"));
        });
        on("POST", "ai/summarize-listing", r -> {
            Map<String, Object> l = listingDetail(r, listingByToken(r, r.need("listing_token")));
            Map<String, Object> mk = cast(l.get("market"));
            List<String> hl = new ArrayList<>();
            if (l.get("area") != null) hl.add(l.get("area") + " متر");
            if (l.get("rooms") != null) hl.add(l.get("rooms") + " خواب");
            hl.add(String.valueOf(l.get("advertiser_signal_label")));
            String summary = l.get("title") + "، " + String.join("، ", hl) + "؛ " + mk.get("short_verdict");
            return aiText(r, summary, m("summary", summary, "highlights", hl, "negotiation_tip",
                    mk.get("market_median_fmt").toString().isEmpty() ? "داده کافی برای مقایسه نیست" : "میانهٔ هر متر در این مجموعه " + mk.get("market_median_fmt") + " است"));
        });
        on("POST", "workspace/bridge", r -> {
            String path = r.need("path");
            String tk = token();
            return m("bridge_url", base + "workspace/open?token=" + tk + "&path=" + java.net.URLEncoder.encode(path, StandardCharsets.UTF_8),
                    "path", path, "expires_in", 300);
        });

        on("GET", "shop/plans", r -> m("product_slug", "ellezo-mobile", "product_name", "الزو", "plans",
                PLANS.stream().map(p -> plan(p, 1)).collect(Collectors.toList()), "renewable_license", renewable(), "phone_verified", true));
        // standin.renewable_license=ID: the user has licence ID to renew (an expired one the web shop sold).
        on("POST", "shop/discount", r -> {
            Map<String, Object> p = PLANS.stream().filter(x -> x.get("id").equals(r.l("plan_id"))).findFirst().orElseThrow(ApiStandIn::notFound);
            // Any non-blank discount code is refused. Only the 10% bulk discount for 5 or more
            // licences applies.
            if (r.s("discount_code") != null && !r.s("discount_code").isBlank()) throw bad("DISCOUNT_INVALID", "کد تخفیف معتبر نیست");
            int qty = r.l("quantity") == null ? 1 : r.l("quantity").intValue();
            Map<String, Object> pl = plan(p, qty);
            return m("plan_id", p.get("id"), "quantity", qty, "code", null, "unit_original_price", pl.get("unit_original_price"),
                    "unit_final_price", pl.get("unit_final_price"), "base_unit_price", pl.get("base_unit_price"),
                    "effective_unit_price", pl.get("effective_unit_price"), "original_price", pl.get("original_price"),
                    "base_final_price", pl.get("final_price"), "discount_amount", pl.get("discount_amount"), "code_discount_amount", 0,
                    "final_price", pl.get("final_price"), "total_price", pl.get("final_price"), "bulk_discount_percent", pl.get("bulk_discount_percent"),
                    "repeat_discount_percent", 0, "applied_discount_percent", pl.get("applied_discount_percent"),
                    "applied_discount_reason", pl.get("applied_discount_reason"), "licenses_count", qty, "total_activation_slots", qty,
                    "has_discount", pl.get("has_discount"));
        });
        on("POST", "shop/checkout", r -> {
            Map<String, Object> p = PLANS.stream().filter(x -> x.get("id").equals(r.l("plan_id"))).findFirst().orElseThrow(ApiStandIn::notFound);
            if (r.s("discount_code") != null && !r.s("discount_code").isBlank()) throw bad("DISCOUNT_INVALID", "کد تخفیف معتبر نیست");
            int qty = r.l("quantity") == null ? 1 : r.l("quantity").intValue();
            // A pending order of the same user, plan and quantity is handed back with reused true.
            // Since orders stay pending unless markOrderPaid is called, repeated checkouts return
            // that same order.
            for (Map<String, Object> o : orders.values())
                if (o.get("_uid").equals(r.uid) && "pending".equals(o.get("status")) && o.get("_plan").equals(p.get("id")) && o.get("quantity").equals(qty)) {
                    o.put("reused", true);
                    return o;
                }
            String id = "ord-" + nextId();
            Map<String, Object> o = m("order_id", id, "status", "pending", "amount", plan(p, qty).get("final_price"), "quantity", qty,
                    "plan_name", p.get("name"), "pay_url", base + "shop/pay/" + id, "reused", false, "return_scheme", "ellezo",
                    "_uid", r.uid, "_plan", p.get("id"));
            o.put("_renew", r.l("renew_license_id"));
            orders.put(id, o);
            return o;
        });
        on("POST", "shop/orders/{id}", r -> {
            Map<String, Object> o = orders.get(r.p(0));
            if (o == null || !o.get("_uid").equals(r.uid)) throw notFound();
            return o;
        });
        pub("GET", "shop/pay/{id}", r -> {
            String html = "<!doctype html><meta charset=utf-8><p>Payment gateway stand-in: order " + r.p(0).replace("<", "&lt;")
                    + " stays unpaid.</p>";
            return new Out(200, null, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });

        on("GET", "support/tickets", r -> {
            List<Map<String, Object>> all = newestFirst(new ArrayList<>(t(r, "tickets").values()));
            List<Map<String, Object>> rows = where(all, eq("status", r.q("status")).and(eq("priority", r.q("priority")))
                    .and(text(r.q("q"), "subject", "description", "ticket_number")));
            return ok(rows, m("total", rows.size(), "stats", m("total", all.size(), "open", where(all, eq("status", "open")).size(),
                    "waiting_user", where(all, eq("status", "waiting_user")).size(), "closed", where(all, eq("status", "closed")).size(),
                    "unread_replies", where(all, x -> truthy(x.get("user_has_unread"))).size())));
        });
        on("POST", "support/tickets", r -> {
            Map<String, Object> tk = add(t(r, "tickets"), m("subject", r.need("subject"), "status", "open",
                    "priority", r.s("priority") == null ? "normal" : r.s("priority"), "category", r.s("category") == null ? "general" : r.s("category"),
                    "user_has_unread", false, "closed_at", null, "description", r.need("body"), "messages", new ArrayList<>()));
            tk.put("ticket_number", "T-" + tk.get("id"));
            ticketMessage(r, tk, r.s("body"), null);
            return tk;
        });
        on("GET", "support/tickets/{id}", r -> {
            Map<String, Object> tk = one(t(r, "tickets"), r.id(0));
            tk.put("user_has_unread", false);
            return tk;
        });
        on("POST", "support/tickets/{id}/reply", r -> {
            Map<String, Object> tk = one(t(r, "tickets"), r.id(0));
            String body = r.text("body");
            Part f = r.file();
            if ((body == null || body.isBlank()) && f == null) throw bad("VALIDATION_ERROR", "متن پاسخ لازم است");
            if ("closed".equals(tk.get("status"))) throw bad("TICKET_CLOSED", "این تیکت بسته شده است");
            Map<String, Object> msg = ticketMessage(r, tk, body == null ? "" : body, f);
            tk.put("status", "open");
            return m("ticket", tk, "message", msg);
        });
        on("POST", "support/tickets/{id}/close", r -> merge(one(t(r, "tickets"), r.id(0)), m("status", "closed", "closed_at", now())));
        on("POST", "support/tickets/{id}/reopen", r -> merge(one(t(r, "tickets"), r.id(0)), m("status", "open", "closed_at", null)));

        on("POST", "export-security/verify-password", r -> {
            if (!Objects.equals(passwords.get(r.uid), r.s("password"))) throw bad("INVALID_PASSWORD", "رمز عبور نادرست است");
            String ch = token();
            // The export code comes from sendCode, so it is also printed to stdout and becomes
            // that phone's lastCode.
            exportChallenges.put(ch, m("uid", r.uid, "code", sendCode(String.valueOf(r.user.get("phone")), "export")));
            return m("phone_display", phoneDisplay(String.valueOf(r.user.get("phone"))), "expires_in", 120, "resend_in", 60, "password_challenge", ch);
        });
        on("POST", "export-security/resend-otp", r -> {
            Map<String, Object> ch = exportChallenges.get(r.need("password_challenge"));
            if (ch == null || !ch.get("uid").equals(r.uid)) throw bad("CHALLENGE_INVALID", "درخواست منقضی شده است");
            ch.put("code", sendCode(String.valueOf(r.user.get("phone")), "export"));
            return m("phone_display", phoneDisplay(String.valueOf(r.user.get("phone"))), "expires_in", 120, "resend_in", 60, "password_challenge", r.s("password_challenge"));
        });
        on("POST", "export-security/verify-otp", r -> {
            Map<String, Object> ch = exportChallenges.get(r.need("password_challenge"));
            if (ch == null || !ch.get("uid").equals(r.uid)) throw bad("CHALLENGE_INVALID", "درخواست منقضی شده است");
            // A wrong code leaves the challenge in place for another try. Only a correct code
            // removes it.
            if (!ch.get("code").equals(r.s("code"))) throw bad("OTP_INVALID", "کد تأیید نادرست است");
            exportChallenges.remove(r.s("password_challenge"));
            return m("export_token", token(), "expires_in", 300, "phone_display", phoneDisplay(String.valueOf(r.user.get("phone"))));
        });
    }
}
