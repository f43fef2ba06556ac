// Stand-in for the company's ERP server (which can't be had), used by tests and the start command.
// Routes (routes.txt and routes/*.txt, one file an area: METHOD PATH ACTION COLLECTION) map each endpoint to a generic action over stored records.
package com.gartanor.erpstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ErpServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final List<String> PAGING = Arrays.asList("pageindex", "pagesize", "ordercolumn", "orderdir");
    static final List<String> KEYWORDS = Arrays.asList("keyword", "key", "searchkey", "fkeyword");
    static final String[] ID_FIELDS = {"id", "fid", "guid", "fguid"};

    /** An action over one collection; returns the envelope's FObject or throws Fail. */
    public interface Action {
        JsonElement run(String collection, Req req);
    }

    /** The request: merged fields, the JSON body as sent (or null), uploaded file records, its route, the logged-in user's record. */
    public static class Req {
        public final JsonObject fields = new JsonObject();
        public JsonObject user = new JsonObject();
        public JsonElement json;
        public final List<JsonObject> files = new ArrayList<>();
        public Route route = new Route();
    }

    /**
     * PATH?Param=v1,v2 makes a line that serves only the requests whose Param is one of the values; the
     * other requests go to the line of the plain PATH.
     * A route's optional columns after COLLECTION: a shape (see shape()), field rules and options.
     * Rules (a token with = ~ < or >) name how a request field meets a record field:
     *   Param=Field!v1,v2  equal (the values after ! mean "all": no filter; Param= alone: the request
 *   field is ignored), Param~F1|F2  text contained
     *   in any of the fields, Param>Field  record's Field on or after the value, Param<Field  on or before
     *   (dates compared on the value's length); a JSON array sent for Param selects by any of its values.
     *   On save, Param=Field renames the sent field to Field.
     * Options (a token with :): body:PARAM  save the JSON object sent as text in PARAM;
     *   reply:X  answer X (the saved record's field X, or the text X) instead of the record;
     *   fill:COLL:IDPARAM[:VIEWPARAM]  form settings (FFieldName) get FCommitValue / FValues from the
     *   record of COLL whose id is the request's IDPARAM (FValues from FieldName / Field minus ID plus
     *   Name); with VIEWPARAM=1 the name (where the record keeps one, empty for none) goes to FCommitValue and the value to FValues;
     *   set:F=v[,G=w]  (action update) the fields given to every record the request selects; (action
     *   save) to the saved record;
     *   mark:PARAM:F=v[,G=w]  (action save) also gives those fields to the record, in any collection,
     *   whose FGUID is the request's PARAM (a bill submitted into an approval flow; with push: too, a bill approved);
     *   flow:COLL:FLOW,GUID,NO,TYPE,ID  (action save) the saved record's fields so named give a bill submitted into
     *   the flow FLOW of workflows; its run goes to COLL as the approvals are kept: a record for the flow's
     *   approver (FApproverID, FType 1) and one for the logged-in user (FType 3), 审核中, both with the flow's FApproverID
     *   and FNodeName (the user and node the run waits on), ApproveName the bill
     *   type's name (bill_types), FContent the bill's FTitle (the bill found by its FGUID; flow:...:CONTENT, see routes.txt), List the user's step 提交;
     *   all:  (action delete) every record the request's fields and rules select, not one by id;
     *   match:P1,P2  (action save) the sent fields go to the first record whose fields (named by the rules
     *   P1=F1, P2=F2) equal the request's P1, P2, if there is one;
     *   tally:P1,P2  (action save) answers the number of records whose fields (named by the rules P1=F1, P2=F2)
     *   equal the request's P1, P2, after the save (a cart's lines);
     *   none:MESSAGE  (with match:) when no record matches, the call fails with MESSAGE instead of adding one;
     *   number:F=PREFIX  (action save) a new record without F gets PREFIX, the date and its FID as F;
     *   sum:KEY=F1*F2[,KEY2=F3]  (answer shaped into an object) KEY: the sum over its rows of F1 times F2, as text;
     *   push:ARRAY[:IDFIELD,NAMEFIELD[:F,..]]  (action save) the sent fields, a new FGUID, FCreateDate, the
     *   logged-in user's FUserID and name (under IDFIELD, NAMEFIELD; FUserID, FUserName when not given) and the record's F
     *   added to ARRAY of the first record the rules select (Param=Field equal); answers that record;
     *   pull:ARRAY[:PARAM]  (action save) removes from ARRAY the element whose FGUID is the request's
     *   PARAM (without PARAM: whose FUserID is the logged-in user's); answers the record. Both take set:.
     *   others:F=v[,G=w]  (with push:) every other record the rules select (an approval run's other copies)
     *   gets the element too, and those fields;
     *   note:COLL:OWNER>TO:F=G[,..]  (with push:) when the logged-in user isn't the record's OWNER, COLL gets a
     *   copy of the element with the record's OWNER as TO and each F the element's G (the text G when it has none);
     *   item:ARRAY:FIELD  (action save) the sent fields but the rules' go to the element of ARRAY, in the
     *   record the rules select, whose FIELD equals the sent FIELD; answers the record (with set:, calc:);
     *   calc:F=EXPR[,...]  (action save) the saved record's F (with ARRAY/F: each ARRAY element's F) is
     *   EXPR: fields, numbers, ARRAY[G] (the sum of G over ARRAY) and ARRAY[] (its size) joined left to
     *   right by + - * /, or two such sides compared by >= (1 or 0);
     *   lift:OBJ:F=G[,..]  (action save) the sent object OBJ's F is the record's G (before the rules rename);
     *   user:IDFIELD,NAMEFIELD  (action save) a record without IDFIELD gets the logged-in user's id and name;
     *   join:COLL:IDFIELD[=CFIELD]:F=G[,H=I][;...]  (action save) the saved record's F, where it has none, is G
     *   of the record of COLL whose id (or CFIELD) is the saved record's IDFIELD (or, when it has none, the
     *   request's IDFIELD); G written G>PARENT: G of that record after G of the ones above it by PARENT (a region's 省市区);
     *   look:ARRAY:COLL:F=G:H=I[,..]  (action one) a copy of the record whose every ARRAY element has H: I of the
     *   record of COLL whose G equals the element's F (what is now so of the record it points to);
     *   take:COLL:PARAM:ARRAY[:F=G,..]  (action save) the records of COLL whose ids are in the request's comma
     *   list PARAM move into the saved ARRAY (F renamed G); sum: then adds its KEY to the record;
     *   out:ARRAY:QTY:COLL:SQTY:F=G[,..]  (action save) each element of ARRAY lowers SQTY of the record of
     *   COLL whose G equals its F by its QTY; when one has too little, nothing is saved (库存不足);
     *   total:F=ARRAY[:F1*F2][;...]  (action save) F: the number of the saved record's ARRAY elements, or
     *   each element's F1 times F2 as its F and their sum as the record's F (as text);
     *   set: also gives its fields to the saved record.
     *   lines:ARRAY:COLL:KEY[=CFIELD]:F=G[,..]  (action save, and an answer that is a record, in a copy) join: for
     *   each element of the ARRAY (by its KEY): a bill line's goods' fields;
     *   from:COLL:F=G:ARRAY:KEY:QTY[:CALC]  (action save) a bill made from the COLL record whose G is its F: see from();
     *   to:COLL:F=V  (action save) the saved record takes the fields of the COLL record whose F is the request's V
     *   (the text V when the request has none): the state, its name and the buttons an action leads to.
     *   when:PARAM=V1[,V2] or when:PARAM@COLL  the route serves a request only when its PARAM has one of
     *   those values, or names (by id) a record of COLL; several routes of one path are tried in the order read,
     *   the one without when: last.
     *   each:ARRAY  (action save) every element of the request's ARRAY saved as a request of its own
     *   (rules, match:, reply: apply to it); with set:, the records the request's fields and rules
     *   select get those fields first (the list sent is the whole choice);
     *   group:KEY=F1|F2[|R=A/B]  (lists) the selected rows with the same KEY merged, F1, F2 summed, biggest
     *   F1 first, R the rate A per hundred of B.
     *   today:FIELD  (action save) a saved record without FIELD gets today's date (yyyy-MM-dd) as FIELD.
     *   totals:KEY=F1*F2[,..]  (action page) as sum:, over all the records the request selects, not only the page's.
     *   add:COLL:F1,F2  (an answer that is an object) a copy with F1, F2 of COLL's first record (settings).
     *   A set: value may hold commas (FButtons=submit,delete): a comma starts a new field only before NAME=.
     *   form:COLL:FIELD=CFIELD:ARRAY  (action one) answers the COLL record whose CFIELD equals the record's
     *   FIELD (a form: its ARRAY lists the form's items), the record's fields over it and each item given FValue:
     *   the record's values of the item's FName (names and values comma-separated), taken from its fields or
     *   from its arrays of {FFieldName, FValue} (where it has none, the form's own FValue: a label's text);
     *   items:F>G[|F2>G2] answers the items alone, each with F's value under G. With form:,
     *   names:TARGET:TYPE=COLL:ID>NAME[,...] gives an item of FType TYPE, as TARGET, its values by name: the
     *   NAME of the record (or of an object nested in it) of COLL whose ID is each value (COLL .F: the options
     *   listed as JSON in the item's own F); TYPE=@F gives an item of that type without a value the record's F
     *   as FValue; table:ARRAY gives a table item (Items[0].List its line's items) Items[0].RecordList: the
     *   items with their FValue, a line for each element of the record's ARRAY; selected:TYPE[,TYPE2] gives the
     *   options listed as JSON in the FValues of an item of those types FSelected: true where their FValue is one of
     *   the item's values; copy:TYPE=F1|F2 gives an item of FType TYPE the record's F1, F2 (a place's FLat, FLng).
     *   where:F=v  (list, page, count) only records whose F is v; reply:X  (action one) answers the record's
     *   field X.
     *   self:PARAM  (list, page, one, count) a request whose PARAM is missing, empty or 0 asks for the
     *   logged-in user's FUserID in it.
     *   with:KEY=COLL  (answer shaped into an object) KEY added: the records of COLL that the request and the
     *   rules select.
     *   last:FIELD  (list, page) only the last of the selected records for each value of FIELD.
     *   now:FIELD  (an answer that is an object) a copy with the server's current time as FIELD.
     *   distance:FIELD  (list, page) copies of the records with FIELD, metres from the request's lat, lng to
     *   the record's FLat, FLng ("" when either is unknown), before the rules and the order apply.
     *   mine:PARAM  the request's PARAM is the logged-in user's FUserID (a user's own record: select, update);
     *   plain:  served without the login token and answered bare (the answer, not the envelope): files
     *   that the app fetches from (or puts to) other hosts through the proxy setting (the update check's
     *   version files, the object store's uploads). A route's PATH ending in * serves every path it begins.
     *   tally:FIELD=COLL[|COLL2],F=G[!v][,...]  (list) copies of the records with FIELD, the number of records
     *   of COLL whose F equals the record's G (or the text G when the record has no G; left out for a record
     *   whose G is v): counts kept by the stored records, such as a kind's unread messages.
     *   date:F1,F2  (action save) the saved record's fields sent as a date in another form (yyyy年M月d日 HH:mm:ss)
     *   kept as yyyy-MM-dd HH:mm:ss.
     *   clock:F=COLL:ARRAY:KEY=PARAM:BEGIN-END:B,I,A  (action save) the saved record's F is B, I or A as the time
     *   (HH:mm) of its FCreateTime is before, within or after BEGIN..END of the ARRAY element, in COLL's first
     *   record, whose KEY is the request's PARAM (a clock-in's state by the attendance rule's times).
     *   regions:ID=NAME>PARENT:P1,P2[,..]:PERFECT  (action list) answers an object: each request field Pi (an address's
     *   province, city ...) as the ID of the row whose NAME it is and whose PARENT is the level before's (0 at the top), 0
     *   where none matches; PERFECT 1 when every level the request names matched, else 0.
     * A {PARAM} in COLLECTION is replaced by the request's PARAM (one collection per value). A COLLECTION
     * may name several (a|b): action one looks in each in turn.
     * The action html answers the page web/COLLECTION as it is (a web page of the ERP, opened by a web
     * view with the login token as ?token= in its address).
     */
    public static class Route {
        public String action = "", collection = "", shape = "";
        public final List<String[]> rules = new ArrayList<>();
        public final Map<String, String> options = new HashMap<>();
    }

    /** A failed call: HTTP status and FErrorMsg. */
    public static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        public Fail(String msg) { this(200, msg); }
        Fail(int status, String msg) { super(msg); this.status = status; }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final File uploadDir, webDir;
    private final Map<String, List<Route>> routes = new HashMap<>();
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, Action> actions = new HashMap<>();

    public static ErpServer start(int port) {
        try {
            return new ErpServer(port, new File(System.getProperty("erp.dir", "stubs/erp-server")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        ErpServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    private ErpServer(int port, File dir) throws IOException {
        store = Store.load(new File(dir, "data"));
        webDir = new File(dir, "web");
        List<File> routeFiles = new ArrayList<>(Arrays.asList(new File(dir, "routes.txt")));
        File[] areaRoutes = new File(dir, "routes").listFiles((d, n) -> n.endsWith(".txt"));
        if (areaRoutes != null) {
            Arrays.sort(areaRoutes);
            routeFiles.addAll(Arrays.asList(areaRoutes));
        }
        for (File routeFile : routeFiles) {
            for (String line : Files.readAllLines(routeFile.toPath(), StandardCharsets.UTF_8)) {
                String l = line.replaceAll("#.*", "").trim();
                if (l.isEmpty()) continue;
                String[] p = l.split("\\s+");
                if (p.length < 4) throw new IOException(routeFile.getName() + ": bad line: " + line);
                Route r = new Route();
                r.action = p[2];
                r.collection = p[3];
                for (int i = 4; i < p.length; i++) {
                    Matcher m = Pattern.compile("([^=~<>!:]+)([=~<>])([^!]*)(?:!(.*))?").matcher(p[i]);
                    if (p[i].contains(":")) r.options.put(p[i].substring(0, p[i].indexOf(':')), p[i].substring(p[i].indexOf(':') + 1));
                    else if (m.matches()) r.rules.add(new String[]{m.group(1), m.group(2), m.group(3), m.group(4) == null ? "" : m.group(4)});
                    else if (r.shape.isEmpty()) r.shape = p[i];
                    else throw new IOException(routeFile.getName() + ": bad line: " + line);
                }
                List<Route> same = routes.computeIfAbsent(p[0].toUpperCase() + " " + strip(p[1]).toLowerCase(), k -> new ArrayList<>());
                if (!r.options.containsKey("when")) same.removeIf(o -> !o.options.containsKey("when"));
                same.add(r);
            }
        }
        actions.put("login", (c, r) -> login(r));
        actions.put("list", this::list);
        actions.put("page", this::page);
        actions.put("one", this::one);
        actions.put("save", this::save);
        actions.put("delete", this::delete);
        actions.put("update", this::update);
        actions.put("link", this::link);
        actions.put("count", (c, r) -> new JsonPrimitive(filter(c, r).size()));
        actions.put("html", (c, r) -> new JsonPrimitive(readPage(c)));
        actions.put("upload", (c, r) -> {
            for (JsonObject f : r.files) store.add(c, f);
            return GSON.toJsonTree(r.files);
        });
        uploadDir = Files.createTempDirectory("erp-upload").toFile();
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "erp-stub"); t.setDaemon(true); return t; });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(pool);
        http.createContext("/", ex -> {
            try { handle(ex); } finally { ex.close(); }
        });
        http.start();
    }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public int port() { return http.getAddress().getPort(); }
    public Store store() { return store; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        File[] files = uploadDir.listFiles();
        if (files != null) for (File f : files) f.delete();
        uploadDir.delete();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        boolean ok = true, plain = false;
        String msg = "操作成功";
        JsonElement obj = JsonNull.INSTANCE;
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = strip(ex.getRequestURI().getPath());
            Req req = parse(ex, body);
            Route route = pick(find(ex.getRequestMethod().toUpperCase(), path.toLowerCase()), req);
            if (route == null) throw new Fail(404, "接口不存在: " + path);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
            Matcher query = Pattern.compile("(?:^|&)token=([^&]*)").matcher(String.valueOf(ex.getRequestURI().getRawQuery()));
            if (auth == null && query.find()) auth = query.group(1); // a web page opened with its token in the address
            plain = route.options.containsKey("plain");
            if (!"login".equals(route.action) && !plain && (auth == null || !tokens.containsKey(auth.trim())))
                throw new Fail(401, "登录已失效,请重新登录");
            req.route = route;
            if (auth != null && tokens.containsKey(auth.trim())) req.user = tokens.get(auth.trim());
            if (route.options.containsKey("mine")) req.fields.addProperty(route.options.get("mine"), get(req.user, "FUserID"));
            Action a = actions.get(route.action);
            if (a == null) throw new Fail(500, "未知的动作: " + route.action);
            synchronized (store) {
                Matcher c = Pattern.compile("\\{(\\w+)}").matcher(route.collection);
                String coll = c.find() ? route.collection.replace(c.group(), get(req.fields, c.group(1))) : route.collection;
                if (coll.isEmpty()) throw new Fail("缺少参数: " + c.group(1));
                obj = now(sum(shape(a.run(coll, req), route.shape), route.options.get("sum"), req.fields), route.options.get("now"));
                String with = route.options.get("with");
                if (with != null && obj.isJsonObject()) obj.getAsJsonObject().add(with.split("=")[0], GSON.toJsonTree(filter(with.split("=", 2)[1], req)));
                obj = answer(obj, route.options);
            }
            if ("html".equals(route.action)) {
                send(ex, 200, "text/html; charset=utf-8", obj.getAsString().getBytes(StandardCharsets.UTF_8));
                return;
            }
        } catch (Fail f) {
            ok = false;
            status = f.status;
            msg = f.getMessage();
        } catch (Exception e) {
            ok = false;
            status = 500;
            msg = "服务器错误: " + e;
        }
        JsonObject env = new JsonObject();
        env.addProperty("FIsSuccess", ok);
        env.addProperty("FErrorMsg", msg);
        env.add("FObject", obj == null ? JsonNull.INSTANCE : obj);
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(plain && ok ? env.get("FObject") : env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** A web page of web/ (action html: the COLLECTION column names the file). */
    private String readPage(String name) {
        try {
            return new String(Files.readAllBytes(new File(webDir, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new Fail(404, "页面不存在: " + name);
        }
    }

    /** The first of the path's routes whose when: holds for the request, else the one without when:. */
    private Route pick(List<Route> same, Req req) {
        if (same == null) return null;
        Route plain = null;
        for (Route r : same) {
            String when = r.options.get("when");
            if (when == null) plain = r;
            else if (holds(when, req)) return r;
        }
        return plain;
    }

    private boolean holds(String when, Req req) {
        String[] p = when.split("[=@]", 2);
        String v = get(req.fields, p[0]);
        if (!when.contains("@")) return Arrays.asList(p[1].split(",")).contains(v);
        return !v.isEmpty() && store.records(p[1]).stream().anyMatch(r -> matchesId(r, v));
    }

    /** The routes of METHOD PATH, else of ANY PATH; a route's path ending in * serves the paths it begins. */
    private List<Route> find(String method, String path) {
        for (String key : new String[]{method + " " + path, "ANY " + path}) {
            if (routes.containsKey(key)) return routes.get(key);
            for (Map.Entry<String, List<Route>> e : routes.entrySet())
                if (e.getKey().endsWith("*") && key.startsWith(e.getKey().substring(0, e.getKey().length() - 1))) return e.getValue();
        }
        return null;
    }

    // ---- request parsing ----

    private Req parse(HttpExchange ex, byte[] body) throws IOException {
        Req req = new Req();
        form(req.fields, ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            multipart(req, body, type);
            return req;
        }
        if (type != null && type.toLowerCase().startsWith("application/octet-stream")) { // a file put as it is
            String path = ex.getRequestURI().getPath();
            req.files.add(file(path.substring(path.lastIndexOf('/') + 1), body));
            return req;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") || text.startsWith("[")) {
            try {
                req.json = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new Fail("请求格式错误: " + e.getMessage());
            }
            if (req.json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : req.json.getAsJsonObject().entrySet()) req.fields.add(e.getKey(), e.getValue());
            } else {
                req.fields.add("list", req.json);
            }
        } else {
            form(req.fields, text);
        }
        return req;
    }

    private static void form(JsonObject fields, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            fields.addProperty(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private void multipart(Req req, byte[] body, String type) throws IOException {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!m.find()) throw new Fail("请求格式错误: 缺少 boundary");
        byte[] bound = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, bound, 0);
        while (pos >= 0) {
            int start = pos + bound.length + 2; // skip boundary and CRLF
            int next = indexOf(body, bound, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) {
                req.files.add(file(filename, content));
            } else if (name != null) {
                req.fields.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    /** An uploaded file, kept in the upload folder: its record (FName, FUrl, FSize). */
    private JsonObject file(String filename, byte[] content) throws IOException {
        int dot = filename.lastIndexOf('.');
        String saved = UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? filename.substring(dot) : "");
        Files.write(new File(uploadDir, saved).toPath(), content);
        JsonObject f = new JsonObject();
        f.addProperty("FName", filename);
        f.addProperty("FUrl", "upload/" + saved);
        f.addProperty("FRelativeUrl", "upload/" + saved);
        f.addProperty("FSize", content.length);
        return f;
    }

    private static String attr(String head, String name) {
        Matcher m = Pattern.compile("[;\\s]" + name + "=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String strip(String path) {
        while (path.startsWith("/")) path = path.substring(1);
        return path;
    }

    // ---- record helpers ----

    /** The record's key equal (ignoring case) to name, or null. */
    static String key(JsonObject o, String name) {
        for (String k : o.keySet()) if (k.equalsIgnoreCase(name)) return k;
        return null;
    }

    /** The first non-empty value among the given field names (ignoring case), or "". */
    static String get(JsonObject o, String... names) {
        for (String n : names) {
            String k = key(o, n);
            if (k != null && !str(o.get(k)).isEmpty()) return str(o.get(k));
        }
        return "";
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean matchesId(JsonObject r, String id) {
        return id.equals(get(r, "FID")) || id.equals(get(r, "FGUID")) || id.equals(get(r, "id"));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- actions ----

    private JsonElement login(Req req) {
        String user = get(req.fields, "userName"), pwd = get(req.fields, "pwd");
        String company = get(req.fields, "company", "companyCode");
        List<JsonObject> users = store.records("users");
        if (!company.isEmpty() && users.stream().noneMatch(u -> company.equalsIgnoreCase(get(u, "company"))))
            throw new Fail("公司代码不存在");
        JsonObject found = null;
        for (JsonObject u : users)
            if (user.equals(get(u, "userName")) && (company.isEmpty() || company.equalsIgnoreCase(get(u, "company")))) found = u;
        if (found == null || !pwd.equals(get(found, "pwd"))) throw new Fail("用户名或密码错误");
        if (found.has("disabled") && found.get("disabled").getAsBoolean()) throw new Fail("用户账号被禁用,无法登录");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, found);
        JsonObject info = found.has("TokenInfo") ? found.getAsJsonObject("TokenInfo").deepCopy() : new JsonObject();
        for (String k : new ArrayList<>(info.keySet())) if (found.has(k)) info.add(k, found.get(k)); // saved since (a new name, phone)
        info.addProperty("token", token);
        info.addProperty("userName", get(found, "userName"));
        info.addProperty("expires_in", "86400");
        JsonObject out = new JsonObject();
        out.add("TokenInfo", info);
        out.add("RolesPrivileges", found.has("RolesPrivileges") ? found.get("RolesPrivileges").deepCopy() : new JsonArray());
        return out;
    }

    private List<JsonObject> filter(String c, Req req) {
        JsonObject fields = req.fields;
        String self = req.route.options.get("self");
        if (self != null && get(fields, self).replaceAll("^0$", "").isEmpty()) fields.addProperty(key(fields, self) != null ? key(fields, self) : self, get(req.user, "FUserID"));
        List<JsonObject> all = store.records(c);
        if (req.route.options.containsKey("distance")) all = distances(all, fields, req.route.options.get("distance"));
        List<JsonObject> out = new ArrayList<>(all);
        List<String> ruled = new ArrayList<>();
        String[] where = req.route.options.containsKey("where") ? req.route.options.get("where").split("=", 2) : null;
        if (where != null) out.removeIf(r -> !get(r, where[0]).equals(where[1]));
        for (String[] rule : req.route.rules) {
            ruled.add(rule[0].toLowerCase());
            List<String> vals = new ArrayList<>();
            JsonElement sent = key(fields, rule[0]) == null ? null : fields.get(key(fields, rule[0]));
            if (sent != null && sent.isJsonArray()) for (JsonElement e : sent.getAsJsonArray()) vals.add(str(e));
            else vals.add(get(fields, rule[0]));
            vals.removeIf(String::isEmpty);
            if (vals.isEmpty() || rule[2].isEmpty() || vals.stream().anyMatch(Arrays.asList(rule[3].split(","))::contains)) continue;
            String[] names = rule[2].split("\\|");
            out.removeIf(r -> {
                for (String n : names) {
                    String rv = get(r, n);
                    for (String val : vals) {
                        int cmp = rv.substring(0, Math.min(rv.length(), val.length())).compareTo(val);
                        boolean keep = rule[1].equals("~") ? rv.contains(val) : rule[1].equals("=") ? rv.equals(val)
                                : !rv.isEmpty() && (rule[1].equals(">") ? cmp >= 0 : cmp <= 0);
                        if (keep) return false;
                    }
                }
                return true;
            });
        }
        String order = get(fields, "orderColumn");
        if (!order.isEmpty()) {
            out.sort((a, b) -> {
                String x = get(a, order), y = get(b, order);
                if (x.isEmpty() || y.isEmpty()) return x.isEmpty() ? (y.isEmpty() ? 0 : 1) : -1;
                try { return Double.compare(Double.parseDouble(x), Double.parseDouble(y)); } catch (NumberFormatException e) { return x.compareTo(y); }
            });
            if ("desc".equalsIgnoreCase(get(fields, "orderDir"))) {
                List<JsonObject> withValue = new ArrayList<>(out);
                withValue.removeIf(r -> get(r, order).isEmpty());
                java.util.Collections.reverse(withValue);
                for (JsonObject r : out) if (get(r, order).isEmpty()) withValue.add(r);
                out = withValue;
            }
        }
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            String name = f.getKey(), lname = name.toLowerCase(), val = str(f.getValue());
            if (val.isEmpty() || !f.getValue().isJsonPrimitive() || PAGING.contains(lname) || ruled.contains(lname)) continue;
            if (KEYWORDS.contains(lname)) {
                out.removeIf(r -> r.entrySet().stream().noneMatch(e -> e.getValue().isJsonPrimitive() && e.getValue().getAsString().contains(val)));
            } else if (all.stream().anyMatch(r -> key(r, name) != null)) {
                out.removeIf(r -> key(r, name) == null || !val.equals(str(r.get(key(r, name)))));
            }
        }
        String last = req.route.options.get("last");
        if (last == null) return req.route.options.containsKey("group") ? group(out, req.route.options.get("group")) : out;
        Map<String, JsonObject> byValue = new java.util.LinkedHashMap<>();
        for (JsonObject r : out) {
            byValue.remove(get(r, last));
            byValue.put(get(r, last), r);
        }
        return new ArrayList<>(byValue.values());
    }

    /**
     * The optional 5th route column names the keys the app reads instead of the plain answer:
     * "Total,Data" renames a page's total and data; "Table1" wraps a list (or any answer) in an object
     * under that key ("A,B": under each key).
     */
    static JsonElement shape(JsonElement obj, String keys) {
        if (keys.isEmpty()) return obj;
        String[] k = keys.split(",");
        JsonObject out = new JsonObject();
        if (k.length == 2 && obj.isJsonObject() && obj.getAsJsonObject().has("data")) {
            out.add(k[0], obj.getAsJsonObject().get("total"));
            out.add(k[1], obj.getAsJsonObject().get("data"));
        } else {
            for (String key : k) out.add(key, obj);
        }
        return out;
    }

    /**
     * The sum: option (KEY=F1*F2[,KEY2=A/B]): each KEY added to a shaped answer, the sum over the rows it
     * holds of F1 times F2 (a factor may be a number: 1 counts the rows), with two decimals (whole numbers
     * stay whole); A/B gives sum(A) per hundred of sum(B), a rate; A/P1..P2 sum(A) per day from the
     * request's date P1 to P2 (yyyy-MM-dd), an average. KEY written LIST.KEY is KEY of the one element of LIST.
     */
    static JsonElement sum(JsonElement obj, String spec, JsonObject fields) {
        if (spec == null || !obj.isJsonObject()) return obj;
        for (String one : spec.split(",")) {
            String[] kv = one.split("=", 2), ratio = kv[1].split("/");
            java.math.BigDecimal total = total(obj.getAsJsonObject(), ratio[0]);
            if (ratio.length > 1 && ratio[1].contains("..")) {
                String[] range = ratio[1].split("\\.\\.");
                long days = 1 + java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(get(fields, range[0]).substring(0, 10)),
                        java.time.LocalDate.parse(get(fields, range[1]).substring(0, 10)));
                total = total.divide(new java.math.BigDecimal(Math.max(1, days)), 2, java.math.RoundingMode.HALF_UP);
            } else if (ratio.length > 1) {
                java.math.BigDecimal base = total(obj.getAsJsonObject(), ratio[1]);
                total = base.signum() == 0 ? java.math.BigDecimal.ZERO : total.multiply(new java.math.BigDecimal(100)).divide(base, 2, java.math.RoundingMode.HALF_UP);
            }
            String text = total.scale() <= 0 ? total.toPlainString() : total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
            if (!kv[0].contains(".")) {
                obj.getAsJsonObject().addProperty(kv[0], text);
                continue;
            }
            String list = kv[0].split("\\.", 2)[0]; // LIST.KEY: the sum as KEY of the list's one element
            if (!obj.getAsJsonObject().has(list)) obj.getAsJsonObject().add(list, new JsonArray());
            if (obj.getAsJsonObject().getAsJsonArray(list).size() == 0) obj.getAsJsonObject().getAsJsonArray(list).add(new JsonObject());
            obj.getAsJsonObject().getAsJsonArray(list).get(0).getAsJsonObject().addProperty(kv[0].split("\\.", 2)[1], text);
        }
        return obj;
    }

    private static java.math.BigDecimal total(JsonObject obj, String product) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (Map.Entry<String, JsonElement> e : obj.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                java.math.BigDecimal v = java.math.BigDecimal.ONE;
                for (String f : product.split("\\*"))
                    v = v.multiply(f.matches("[0-9.]+") ? new java.math.BigDecimal(f) : number(row.getAsJsonObject(), f));
                total = total.add(v);
            }
        }
        return total;
    }

    /**
     * The group: option (KEY=F1|F2[|R=A/B]): rows with the same KEY merged into one, F1, F2 summed, biggest F1
     * first; R, if given, set on every row to A per hundred of B, a rate.
     */
    static List<JsonObject> group(List<JsonObject> rows, String spec) {
        String[] kv = spec.split("=", 2), fields = kv[1].split("\\|");
        Map<String, JsonObject> merged = new java.util.LinkedHashMap<>();
        for (JsonObject r : rows) {
            JsonObject m = merged.get(get(r, kv[0]));
            if (m == null) merged.put(get(r, kv[0]), r.deepCopy());
            else for (String f : fields)
                if (!f.contains("=")) m.addProperty(f, number(m, f).add(number(r, f)).stripTrailingZeros().toPlainString());
        }
        List<JsonObject> out = new ArrayList<>(merged.values());
        out.sort((a, b) -> number(b, fields[0]).compareTo(number(a, fields[0])));
        for (String f : fields) {
            if (!f.contains("=")) continue;
            String[] rate = f.split("=", 2)[1].split("/");
            for (JsonObject r : out) {
                java.math.BigDecimal base = number(r, rate[1]);
                r.addProperty(f.split("=", 2)[0], base.signum() == 0 ? "0" : number(r, rate[0]).multiply(new java.math.BigDecimal(100))
                        .divide(base, 2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
            }
        }
        return out;
    }

    private static java.math.BigDecimal number(JsonObject r, String field) {
        try { return new java.math.BigDecimal(get(r, field).replace(",", "")); } catch (NumberFormatException e) { return java.math.BigDecimal.ZERO; }
    }

    /** The distance: option: copies of the records with FIELD, metres from the request's lat, lng to FLat, FLng. */
    private static List<JsonObject> distances(List<JsonObject> rows, JsonObject fields, String field) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject copy = r.deepCopy();
            try {
                double lat1 = Double.parseDouble(get(fields, "lat")), lng1 = Double.parseDouble(get(fields, "lng"));
                double lat2 = Double.parseDouble(get(r, "FLat")), lng2 = Double.parseDouble(get(r, "FLng"));
                if (lat1 == 0 || lat2 == 0) throw new NumberFormatException();
                double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                        * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
                copy.addProperty(field, String.valueOf(Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)))));
            } catch (NumberFormatException e) {
                copy.addProperty(field, "");
            }
            out.add(copy);
        }
        return out;
    }

    /** The now: option: a copy of an object answer with the server's current time as FIELD. */
    static JsonElement now(JsonElement obj, String field) {
        if (field == null || !obj.isJsonObject()) return obj;
        JsonObject out = obj.getAsJsonObject().deepCopy();
        out.addProperty(field, now());
        return out;
    }

    private JsonElement page(String c, Req req) {
        List<JsonObject> rows = filter(c, req);
        String pi = get(req.fields, "pageIndex"), ps = get(req.fields, "pageSize");
        int index = Math.max(1, pi.isEmpty() ? 1 : Integer.parseInt(pi));
        int size = Math.max(1, ps.isEmpty() ? 20 : Integer.parseInt(ps));
        int from = Math.min(rows.size(), (index - 1) * size);
        JsonObject out = new JsonObject();
        out.addProperty("total", rows.size());
        out.add("data", GSON.toJsonTree(rows.subList(from, Math.min(rows.size(), from + size))));
        totals(out, rows, req.route.options.get("totals"), req.fields);
        return out;
    }

    /** The totals: option (see Route): the sums over all the selected rows added to the page's answer. */
    private static void totals(JsonObject out, List<JsonObject> rows, String spec, JsonObject fields) {
        if (spec == null) return;
        JsonObject all = new JsonObject();
        all.add("rows", GSON.toJsonTree(rows));
        sum(all, spec, fields);
        all.remove("rows");
        for (Map.Entry<String, JsonElement> e : all.entrySet()) out.add(e.getKey(), e.getValue());
    }

    /** The today: option (see Route). */
    private static void today(JsonObject saved, String field) {
        if (field != null && get(saved, field).isEmpty()) saved.addProperty(field, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    /** The add: and lines: options (see Route): a copy of an object answer with fields of other records. */
    private JsonElement answer(JsonElement obj, Map<String, String> o) {
        if (!obj.isJsonObject() || !o.containsKey("add") && !o.containsKey("lines")) return obj;
        JsonObject out = obj.getAsJsonObject().deepCopy();
        String[] add = o.getOrDefault("add", "").split(":");
        List<JsonObject> first = add.length < 2 ? new ArrayList<>() : store.records(add[0]);
        if (!first.isEmpty()) for (String f : add[1].split(",")) if (key(first.get(0), f) != null) out.add(f, first.get(0).get(key(first.get(0), f)));
        lines(out, o.get("lines"));
        return out;
    }

    /** By id; without one, the first record the request's fields and the route's rules select. */
    private JsonElement one(String c, Req req) {
        String id = get(req.fields, ID_FIELDS), guid = get(req.fields, "guid", "fguid");
        String reply = req.route.options.get("reply");
        for (String want : guid.isEmpty() ? new String[] {id} : new String[] {guid, id}) // a GUID first: two collections' ids meet
        for (String c1 : c.split("\\|"))
            for (JsonObject r : want.isEmpty() ? filter(c1, req) : store.records(c1))
                if (want.isEmpty() || matchesId(r, want))
                    return req.route.options.containsKey("form") ? form(r, req.route.options) : reply == null ? look(r, req.route.options.get("look")) : new JsonPrimitive(get(r, reply));
        throw new Fail("记录不存在");
    }

    /** The COLL record the join spec COLL:FIELD=CFIELD points to from rec, or null. */
    private JsonObject joined(JsonObject rec, String spec) {
        String[] f = spec.split(":"), link = f[1].split("=");
        for (JsonObject r : store.records(f[0])) if (get(r, link[1]).equals(get(rec, link[0]))) return r;
        return null;
    }

    /** The form: and items: options of action one (see Route). */
    private JsonElement form(JsonObject rec, Map<String, String> options) {
        String spec = options.get("form");
        JsonObject def = joined(rec, spec);
        if (def == null) throw new Fail("记录不存在");
        String array = spec.split(":")[2];
        JsonObject out = def.deepCopy();
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) if (!e.getKey().equalsIgnoreCase(array)) out.add(e.getKey(), e.getValue());
        JsonArray items = new JsonArray(), renamed = new JsonArray();
        for (JsonElement el : def.has(array) ? def.getAsJsonArray(array) : new JsonArray()) {
            JsonObject item = el.getAsJsonObject().deepCopy();
            List<String> values = new ArrayList<>();
            for (String n : get(item, "FName").split(",")) values.add(value(rec, n));
            String v = String.join(",", values).replaceAll("^,+$", "");
            if (!v.isEmpty() || key(item, "FValue") == null) item.addProperty("FValue", v); // else the form's own (a label's text)
            laid(rec, item, options);
            items.add(item);
            JsonObject r = new JsonObject();
            for (String fg : options.getOrDefault("items", "").split("\\|")) if (fg.contains(">")) r.addProperty(fg.split(">")[1], get(item, fg.split(">")[0]));
            renamed.add(r);
        }
        out.add(array, items);
        return options.containsKey("items") ? renamed : out;
    }

    /** The names: and table: options of form: (see Route): the item's values as the form showed them; a table item's lines. */
    private void laid(JsonObject rec, JsonObject item, Map<String, String> options) {
        String names = options.get("names"), lines = options.get("table"), v = get(item, "FValue");
        for (String spec : names == null ? new String[0] : names.split(":", 2)[1].split(",")) {
            String[] kv = spec.split("=", 2), src = kv[1].split(":");
            if (!kv[0].equals(get(item, "FType"))) continue;
            if (src[0].startsWith("@") && v.isEmpty()) item.addProperty("FValue", value(rec, src[0].substring(1)));
            if (src[0].startsWith("@") || v.isEmpty()) continue;
            JsonElement from;
            try {
                from = src[0].startsWith(".") ? JsonParser.parseString(get(item, src[0].substring(1))) : GSON.toJsonTree(store.records(src[0]));
            } catch (RuntimeException e) {
                from = JsonNull.INSTANCE;
            }
            List<String> shown = new ArrayList<>();
            for (String one : v.split(",")) {
                JsonObject o = nested(from, src[1].split(">")[0], one);
                shown.add(o == null ? one : get(o, src[1].split(">")[1]));
            }
            item.addProperty(names.split(":")[0], String.join(",", shown));
        }
        if (Arrays.asList(options.getOrDefault("selected", "").split(",")).contains(get(item, "FType")) && !v.isEmpty()) {
            try {
                JsonArray choices = JsonParser.parseString(get(item, "FValues")).getAsJsonArray();
                for (JsonElement o : choices) o.getAsJsonObject().addProperty("FSelected", Arrays.asList(v.split(",")).contains(get(o.getAsJsonObject(), "FValue")));
                item.addProperty("FValues", GSON.toJson(choices));
            } catch (RuntimeException ignored) { // no options listed
            }
        }
        String[] copy = options.getOrDefault("copy", "").split("=", 2);
        if (copy.length > 1 && copy[0].equals(get(item, "FType")))
            for (String f : copy[1].split("\\|")) if (!value(rec, f).isEmpty()) item.addProperty(f, value(rec, f));
        JsonArray detail = array(item, "Items");
        if (lines == null || detail.size() == 0 || !detail.get(0).isJsonObject()) return;
        JsonArray records = new JsonArray();
        for (JsonElement line : array(rec, lines)) {
            JsonArray list = new JsonArray();
            boolean any = false;
            for (JsonElement d : array(detail.get(0).getAsJsonObject(), "List")) {
                JsonObject sub = d.getAsJsonObject().deepCopy();
                List<String> values = new ArrayList<>();
                for (String n : get(sub, "FName").split(",")) values.add(value(line.getAsJsonObject(), n));
                sub.addProperty("FValue", String.join(",", values).replaceAll("^,+$", ""));
                any |= !get(sub, "FValue").isEmpty();
                laid(line.getAsJsonObject(), sub, options);
                list.add(sub);
            }
            JsonObject one = new JsonObject();
            one.add("List", list);
            if (any) records.add(one);
        }
        if (records.size() > 0) detail.get(0).getAsJsonObject().add("RecordList", records);
    }

    /** The object among e and the objects nested in its arrays and objects (the nearest first) whose field equals value, or null. */
    private static JsonObject nested(JsonElement e, String field, String value) {
        for (List<JsonElement> level = java.util.Collections.singletonList(e); !level.isEmpty(); ) {
            List<JsonElement> next = new ArrayList<>();
            for (JsonElement x : level) {
                if (x.isJsonObject() && value.equals(get(x.getAsJsonObject(), field))) return x.getAsJsonObject();
                if (x.isJsonArray()) x.getAsJsonArray().forEach(next::add);
                if (x.isJsonObject()) for (Map.Entry<String, JsonElement> y : x.getAsJsonObject().entrySet()) next.add(y.getValue());
            }
            level = next;
        }
        return null;
    }

    /** The look: option (see Route): a copy of rec, each ARRAY element given fields of the record of COLL it points to. */
    private JsonObject look(JsonObject rec, String spec) {
        if (spec == null) return rec;
        String[] p = spec.split(":"), link = p[2].split("=");
        JsonObject out = rec.deepCopy();
        for (JsonElement e : array(out, p[0]))
            for (JsonObject src : store.records(p[1]))
                if (!get(e.getAsJsonObject(), link[0]).isEmpty() && get(e.getAsJsonObject(), link[0]).equals(get(src, link[1])))
                    for (String[] hi : pairs(p[3])) if (key(src, hi[1]) != null) e.getAsJsonObject().add(hi[0], src.get(key(src, hi[1])));
        return out;
    }

    /** The flow: option (see Route): the run of a bill submitted into a flow, kept as the approvals are. */
    private void flow(JsonObject saved, Req req) {
        String spec = req.route.options.get("flow");
        if (spec == null) return;
        String[] p = spec.split(":"), f = p[1].split(",");
        JsonObject flow = null, bill = null;
        for (JsonObject w : store.records("workflows")) if (!get(saved, f[0]).isEmpty() && get(w, "FFlowId").equals(get(saved, f[0]))) flow = w;
        if (flow == null) return;
        String guid = get(saved, f[1]);
        for (String c : new ArrayList<>(store.collections()))
            for (JsonObject r : c.equals(p[0]) ? new ArrayList<JsonObject>() : store.records(c)) if (bill == null && !guid.isEmpty() && guid.equals(get(r, "FGUID"))) bill = r;
        JsonObject run = new JsonObject(), step = new JsonObject();
        run.addProperty("FState", 1);
        run.addProperty("FStateName", "审核中");
        run.addProperty("FFlowId", get(flow, "FFlowId"));
        run.addProperty("FBillType", get(saved, f[3]));
        run.addProperty("FBillId", get(saved, f[4]));
        run.addProperty("FBillGuid", guid);
        run.addProperty("FBillNo", get(saved, f[2]));
        run.addProperty("ApproveName", get(flow, "FFlowName"));
        run.addProperty("FApproverID", get(flow, "FApproverID"));
        run.addProperty("FNodeName", get(flow, "FNodeName"));
        for (JsonObject t : store.records("bill_types"))
            if (get(t, "FBillTypeID").equals(get(saved, f[3]))) {
                run.addProperty("ApproveName", get(t, "FBillTypeName"));
                run.addProperty("FBillTypeName", get(t, "FBillTypeName"));
            }
        run.addProperty("FContent", bill == null ? "" : p.length > 2 ? content(bill, p[2]) : value(bill, "FTitle"));
        stamp(run, req, new String[]{"FCreateID", "FCreateName"});
        run.addProperty("FCreateDate", now());
        step.addProperty("FNodeName", "提交");
        step.addProperty("FResult", "提交");
        step.addProperty("FUserName", get(run, "FCreateName"));
        step.addProperty("FCreateDate", get(run, "FCreateDate"));
        step.addProperty("FIdea", "");
        run.add("List", new JsonArray());
        run.getAsJsonArray("List").add(step);
        for (String[] who : new String[][]{{get(flow, "FApproverID"), "1"}, {get(req.user, "FUserID"), "3"}}) {
            if (who[0].isEmpty()) continue;
            JsonObject one = run.deepCopy();
            one.addProperty("FUserID", Long.parseLong(who[0]));
            one.addProperty("FType", Integer.parseInt(who[1]));
            saveRecord(p[0], one);
        }
    }

    /** The flow: option's CONTENT ("+" a space) with each field name in it the bill's value; a field without one is left out with the text before it. */
    private static String content(JsonObject bill, String content) {
        StringBuilder out = new StringBuilder();
        Matcher m = Pattern.compile("([^A-Za-z]*)([A-Za-z]+)").matcher(content.replace('+', ' '));
        while (m.find()) if (!value(bill, m.group(2)).isEmpty()) out.append(m.group(1)).append(value(bill, m.group(2)));
        return out.toString().trim();
    }

    /** A record's value of a field: the field itself, or the FValue of its {FFieldName, FValue} element naming it. */
    private static String value(JsonObject rec, String name) {
        if (!get(rec, name).isEmpty()) return get(rec, name);
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement x : e.getValue().getAsJsonArray())
                if (x.isJsonObject() && name.equals(get(x.getAsJsonObject(), "FFieldName"))) return get(x.getAsJsonObject(), "FValue");
        }
        return "";
    }

    /** The tally: option: copies of the rows, each with FIELD the number of records of COLL that meet the conditions. */
    private List<JsonObject> tally(List<JsonObject> rows, String spec) {
        if (spec == null) return rows;
        String[] p = spec.split(","), kv = p[0].split("=", 2);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject r = row.deepCopy();
            int n = 0;
            for (String c : kv[1].split("\\|")) {
                for (JsonObject s : store.records(c)) {
                    boolean meets = true;
                    for (int i = 1; i < p.length; i++) {
                        String[] fg = p[i].split("=", 2), g = fg[1].split("!", 2);
                        String want = key(r, g[0]) != null ? get(r, g[0]) : g[0];
                        if (!(g.length > 1 && want.equals(g[1])) && !get(s, fg[0]).equals(want)) meets = false;
                    }
                    if (meets) n++;
                }
            }
            r.addProperty(kv[0], n);
            out.add(r);
        }
        return out;
    }

    /** The filtered records; with the fill option, form settings filled from one record (copies). */
    private JsonElement list(String c, Req req) {
        if (req.route.options.containsKey("regions")) return regions(store.records(c), req.fields, req.route.options.get("regions"));
        List<JsonObject> rows = tally(filter(c, req), req.route.options.get("tally"));
        String fill = req.route.options.get("fill");
        if (fill == null) return GSON.toJsonTree(rows);
        String[] f = fill.split(":");
        String id = get(req.fields, f[1]);
        if (id.isEmpty()) return GSON.toJsonTree(rows);
        JsonObject src = null;
        for (JsonObject r : store.records(f[0])) if (matchesId(r, id)) src = r;
        if (src == null) throw new Fail("记录不存在");
        boolean view = f.length > 2 && "1".equals(get(req.fields, f[2]));
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject r = row.deepCopy();
            String field = get(r, "FFieldName");
            if (!field.isEmpty() && key(src, field) != null) {
                String value = get(src, field);
                String named = key(src, field + "Name") != null || field.length() <= 3 ? field + "Name" : field.replaceAll("(?i)id$", "") + "Name";
                String name = get(src, named);
                r.addProperty("FCommitValue", view && key(src, named) != null ? name : value);
                if (view) r.addProperty("FValues", value);
                else if (!name.isEmpty()) r.addProperty("FValues", name);
            }
            out.add(r);
        }
        return out;
    }

    /** The regions: option (ID=NAME>PARENT:P1,P2[,..]:PERFECT, see Route): an address's levels matched to the rows. */
    private static JsonObject regions(List<JsonObject> rows, JsonObject fields, String spec) {
        String[] p = spec.split(":"), f = p[0].split("[=>]");
        JsonObject out = new JsonObject();
        String parent = "0";
        int perfect = 1;
        for (String level : p[1].split(",")) {
            String name = get(fields, level), id = "0";
            for (JsonObject r : rows) if (!name.isEmpty() && name.equals(get(r, f[1])) && parent.equals(get(r, f[2]))) id = get(r, f[0]);
            if (!name.isEmpty() && id.equals("0")) perfect = 0;
            out.addProperty(level, Long.parseLong(id));
            if (!id.equals("0")) parent = id;
        }
        out.addProperty(p[2], perfect);
        return out;
    }

    /** Saves the record sent; a JSON array sent is saved element by element (the answer: the last one's). */
    private JsonElement save(String c, Req req) {
        if (req.route.options.containsKey("push") || req.route.options.containsKey("pull") || req.route.options.containsKey("item")) return element(c, req);
        if (req.json != null && req.json.isJsonArray()) {
            JsonElement last = new JsonPrimitive("true");
            for (JsonElement e : req.json.getAsJsonArray()) {
                Req one = new Req();
                one.json = e;
                one.user = req.user;
                one.route = req.route;
                last = save(c, one);
            }
            return last;
        }
        String each = req.route.options.get("each");
        if (each != null && req.fields.has(each) && req.fields.get(each).isJsonArray()) {
            if (req.route.options.containsKey("set")) set(filter(c, req), req.route.options.get("set"));
            Route each1 = new Route(); // each element is saved by the route's rules, without its set:
            each1.rules.addAll(req.route.rules);
            each1.options.putAll(req.route.options);
            each1.options.remove("set");
            JsonElement last = JsonNull.INSTANCE;
            for (JsonElement el : req.fields.getAsJsonArray(each)) {
                Req one = new Req();
                one.json = el;
                one.user = req.user;
                one.route = each1;
                for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) one.fields.add(e.getKey(), e.getValue());
                last = save(c, one);
            }
            return last;
        }
        JsonObject rec = req.json != null && req.json.isJsonObject() ? req.json.getAsJsonObject().deepCopy() : req.fields.deepCopy();
        String body = req.route.options.get("body");
        if (body != null) {
            try {
                rec = JsonParser.parseString(get(req.fields, body)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail("请求格式错误: " + body);
            }
        }
        String[] lift = req.route.options.getOrDefault("lift", "").split(":");
        JsonObject inner = lift.length > 1 && rec.has(lift[0]) && rec.get(lift[0]).isJsonObject() ? rec.getAsJsonObject(lift[0]) : new JsonObject();
        for (String[] fg : lift.length > 1 ? pairs(lift[1]) : new ArrayList<String[]>()) if (key(inner, fg[0]) != null) rec.add(fg[1], inner.get(key(inner, fg[0])));
        for (String[] rule : req.route.rules) {
            String k = key(rec, rule[0]);
            if ("=".equals(rule[1]) && k != null && !rule[2].isEmpty()) rec.add(rule[2], rec.remove(k));
        }
        JsonObject saved = null;
        String match = req.route.options.get("match");
        if (match != null) {
            for (JsonObject r : store.records(c)) if (saved == null && same(r, req, match)) saved = r;
            if (saved != null)
                for (Map.Entry<String, JsonElement> e : rec.entrySet())
                    if (!e.getKey().equalsIgnoreCase("FID") && !e.getKey().equalsIgnoreCase("FGUID")) saved.add(e.getKey(), e.getValue());
        }
        Map<String, String> o = req.route.options;
        String[] take = o.containsKey("take") ? o.get("take").split(":") : null;
        List<JsonObject> taken = new ArrayList<>();
        if (take != null) {
            List<String> ids = Arrays.asList(get(req.fields, take[1]).split(","));
            JsonArray moved = new JsonArray();
            for (JsonObject r : store.records(take[0])) {
                if (ids.stream().noneMatch(id -> !id.trim().isEmpty() && matchesId(r, id.trim()))) continue;
                taken.add(r);
                JsonObject m = r.deepCopy();
                if (take.length > 3) for (String fg : take[3].split(",")) if (key(m, fg.split("=")[0]) != null) m.add(fg.split("=")[1], m.remove(key(m, fg.split("=")[0])));
                moved.add(m);
            }
            rec.add(take[2], moved);
            if (o.containsKey("sum")) sum(rec, o.get("sum"), req.fields);
        }
        if (o.containsKey("out")) stock(rec, o.get("out").split(":"), false);
        if (saved == null && match != null && req.route.options.containsKey("none")) throw new Fail(req.route.options.get("none"));
        if (saved == null) saved = saveRecord(c, rec);
        if (take != null) store.records(take[0]).removeIf(r -> taken.stream().anyMatch(x -> x == r));
        if (o.containsKey("out")) stock(saved, o.get("out").split(":"), true);
        if (req.route.options.containsKey("set")) set(java.util.Collections.singletonList(saved), req.route.options.get("set"));
        mark(req);
        String number = req.route.options.get("number");
        if (number != null && number.contains("=") && get(saved, number.split("=")[0]).isEmpty())
            saved.addProperty(number.split("=")[0], number.split("=", 2)[1] + new SimpleDateFormat("yyyyMMdd").format(new Date()) + get(saved, "FID"));
        String user = req.route.options.get("user");
        if (user != null && get(saved, user.split(",")[0]).isEmpty()) stamp(saved, req, user.split(","));
        for (String join : req.route.options.getOrDefault("join", "").split(";")) {
            String[] p = join.split(":");
            if (p.length < 3) continue;
            String[] link = p[1].split("=");
            String id = get(saved, link[0]).isEmpty() ? get(req.fields, link[0]) : get(saved, link[0]);
            for (JsonObject src : store.records(p[0]))
                if (!id.isEmpty() && (link.length > 1 ? id.equals(get(src, link[1])) : matchesId(src, id)))
                    for (String[] fg : pairs(p[2])) if (get(saved, fg[0]).isEmpty() && src.has(fg[1].split(">")[0]))
                        saved.add(fg[0], fg[1].contains(">") ? new JsonPrimitive(path(p[0], src, link, fg[1].split(">"))) : src.get(fg[1]));
        }
        for (String total : req.route.options.getOrDefault("total", "").split(";")) {
            String[] kv = total.split("=", 2), p = kv.length < 2 ? kv : kv[1].split(":");
            if (kv.length < 2) continue;
            JsonObject rows = new JsonObject();
            rows.add(p[0], saved.has(p[0]) && saved.get(p[0]).isJsonArray() ? saved.get(p[0]) : new JsonArray());
            if (p.length > 1) {
                for (JsonElement el : rows.getAsJsonArray(p[0])) {
                    JsonObject one = new JsonObject();
                    one.add("r", GSON.toJsonTree(java.util.Collections.singletonList(el)));
                    el.getAsJsonObject().add(kv[0], sum(one, "v=" + p[1], req.fields).getAsJsonObject().get("v"));
                }
                saved.add(kv[0], sum(rows, "v=" + p[1], req.fields).getAsJsonObject().get("v"));
            }
            else saved.addProperty(kv[0], rows.getAsJsonArray(p[0]).size());
        }
        today(saved, o.get("today"));
        lines(saved, o.get("lines"));
        from(saved, o.get("from"));
        to(saved, req);
        calc(saved, req.route.options.get("calc"));
        dates(saved, req.route.options.get("date"));
        clock(saved, req, req.route.options.get("clock"));
        flow(saved, req);
        String tally = req.route.options.get("tally");
        if (tally != null) return new JsonPrimitive(store.records(c).stream().filter(r -> same(r, req, tally)).count());
        String reply = req.route.options.get("reply");
        if (reply == null) return saved;
        return new JsonPrimitive(key(saved, reply) != null ? get(saved, reply) : reply);
    }

    /** Whether r's fields named by the rules of the request fields P1,P2 equal the request's P1, P2 (match:, tally:). */
    private static boolean same(JsonObject r, Req req, String params) {
        for (String[] rule : req.route.rules)
            if (Arrays.asList(params.split(",")).contains(rule[0]) && !get(r, rule[2]).equals(get(req.fields, rule[0]))) return false;
        return true;
    }

    /** join:'s G>PARENT: G of the COLL record r after G of the ones above it (each the record whose id, or link's CFIELD, is the one below's PARENT). */
    private String path(String c, JsonObject r, String[] link, String[] up) {
        String parent = get(r, up[1]);
        for (JsonObject a : store.records(c))
            if (a != r && !parent.isEmpty() && (link.length > 1 ? parent.equals(get(a, link[1])) : matchesId(a, parent))) return path(c, a, link, up) + get(r, up[0]);
        return get(r, up[0]);
    }

    /** "T1=S1,T2=S2" as pairs. */
    private static List<String[]> pairs(String spec) {
        List<String[]> out = new ArrayList<>();
        for (String ts : spec.split(",")) out.add(ts.split("=", 2));
        return out;
    }

    /** The lines: option (ARRAY:COLL:KEY[=CFIELD]:F=G,..): each element of ARRAY gets, where it has none, F from G of the COLL record whose id (or CFIELD) is its KEY. */
    private void lines(JsonObject saved, String spec) {
        if (spec == null) return;
        String[] p = spec.split(":"), link = p[2].split("=");
        for (JsonElement e : array(saved, p[0])) {
            JsonObject el = e.getAsJsonObject();
            String id = get(el, link[0]);
            for (JsonObject src : store.records(p[1]))
                if (!id.isEmpty() && (link.length > 1 ? id.equals(get(src, link[1])) : matchesId(src, id)))
                    for (String[] fg : pairs(p[3])) if (get(el, fg[0]).isEmpty() && src.has(fg[1])) el.add(fg[0], src.get(fg[1]));
        }
    }

    /**
     * The from: option (COLL:F=G:ARRAY:KEY:QTY[:CALC]): a bill made from another (a delivery of an order), the COLL record
     * whose G is the saved record's F. The saved ARRAY keeps the elements whose QTY is above 0, each given the fields it
     * lacks from the source's ARRAY element with the same KEY, whose QTY grows by it; then the source gets CALC (as calc:).
     */
    private void from(JsonObject saved, String spec) {
        if (spec == null) return;
        String[] p = spec.split(":", 6), link = p[1].split("=");
        JsonObject src = null;
        for (JsonObject r : store.records(p[0])) if (!get(saved, link[0]).isEmpty() && get(saved, link[0]).equals(get(r, link[1]))) src = r;
        JsonArray kept = new JsonArray();
        for (JsonElement e : array(saved, p[2])) {
            JsonObject el = e.getAsJsonObject();
            if (num(el, p[4]) <= 0) continue;
            for (JsonElement s : src == null ? new JsonArray() : array(src, p[2])) {
                JsonObject line = s.getAsJsonObject();
                if (!get(line, p[3]).equals(get(el, p[3]))) continue;
                for (Map.Entry<String, JsonElement> f : line.entrySet()) if (key(el, f.getKey()) == null) el.add(f.getKey(), f.getValue().deepCopy());
                double q = num(line, p[4]) + num(el, p[4]);
                line.addProperty(key(line, p[4]) != null ? key(line, p[4]) : p[4], q % 1 == 0 ? (Number) (long) q : q);
            }
            kept.add(el);
        }
        saved.add(key(saved, p[2]) != null ? key(saved, p[2]) : p[2], kept);
        if (src != null && p.length > 5) calc(src, p[5]);
    }

    /** The to: option (COLL:F=V, see Route). */
    private void to(JsonObject saved, Req req) {
        String spec = req.route.options.get("to");
        if (spec == null) return;
        String[] p = spec.split(":", 2), fv = p[1].split("=", 2);
        String v = key(req.fields, fv[1]) != null ? get(req.fields, fv[1]) : fv[1];
        for (JsonObject r : store.records(p[0]))
            if (v.equals(get(r, fv[0])))
                for (Map.Entry<String, JsonElement> e : r.entrySet())
                    if (!e.getKey().equalsIgnoreCase(fv[0])) saved.add(key(saved, e.getKey()) != null ? key(saved, e.getKey()) : e.getKey(), e.getValue().deepCopy());
    }

    /**
     * Action link (COLLECTION a|b.., rule PARAM=F): the bills linked to the one whose id is the request's PARAM, in any of
     * the collections: those made from it (their F is that id) and the one it was made from (whose FGUID is its F).
     */
    private JsonElement link(String c, Req req) {
        String[] rule = req.route.rules.get(0);
        String id = get(req.fields, rule[0]);
        List<JsonObject> all = new ArrayList<>();
        for (String c1 : c.split("\\|")) all.addAll(store.records(c1));
        String src = all.stream().filter(r -> !id.isEmpty() && matchesId(r, id)).map(r -> get(r, rule[2])).findFirst().orElse("");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : all) if (!id.isEmpty() && id.equals(get(r, rule[2])) || !src.isEmpty() && src.equals(get(r, "FGUID"))) out.add(r);
        return GSON.toJsonTree(out);
    }

    /** The out: option (ARRAY:QTY:COLL:SQTY:F=G,..): checks that every element of ARRAY finds enough, or lowers the stock. */
    private void stock(JsonObject rec, String[] out, boolean apply) {
        if (!rec.has(out[0]) || !rec.get(out[0]).isJsonArray()) return;
        for (JsonElement e : rec.getAsJsonArray(out[0])) {
            JsonObject el = e.getAsJsonObject();
            JsonObject found = null;
            for (JsonObject r : store.records(out[2])) {
                boolean same = true;
                for (String fg : out[4].split(",")) if (!get(r, fg.split("=")[1]).equals(get(el, fg.split("=")[0]))) same = false;
                if (same) found = r;
            }
            double need = Double.parseDouble(get(el, out[1]).isEmpty() ? "0" : get(el, out[1]));
            double have = found == null || get(found, out[3]).isEmpty() ? 0 : Double.parseDouble(get(found, out[3]));
            if (!apply && have < need) throw new Fail("库存不足: " + get(el, "FName", "FProductName", "name") + " 可用 " + (long) have);
            double left = have - need;
            if (apply) found.addProperty(key(found, out[3]), left == Math.rint(left) ? (Number) (long) left : (Number) left);
        }
    }

    /** The push: and pull: options: one element added to or removed from an array of the record the rules select. */
    private JsonElement element(String c, Req req) {
        java.util.function.Predicate<JsonObject> selected = r -> req.route.rules.stream().noneMatch(rule -> !rule[2].isEmpty() && !get(r, rule[2]).equals(get(req.fields, rule[0])));
        JsonObject rec = null;
        for (JsonObject r : store.records(c)) if (rec == null && selected.test(r)) rec = r;
        if (rec == null) throw new Fail("记录不存在");
        String push = req.route.options.get("push"), pull = req.route.options.get("pull"), item = req.route.options.get("item");
        String[] p = (push != null ? push : pull != null ? pull : item).split(":");
        if (key(rec, p[0]) == null) rec.add(p[0], new JsonArray());
        JsonArray arr = rec.getAsJsonArray(key(rec, p[0]));
        String userId = get(req.user, "FUserID");
        if (push != null) {
            JsonObject el = req.json != null && req.json.isJsonObject() ? req.json.getAsJsonObject().deepCopy() : req.fields.deepCopy();
            el.addProperty("FGUID", UUID.randomUUID().toString());
            el.addProperty("FCreateDate", now());
            stamp(el, req, (p.length > 1 ? p[1] : "FUserID,FUserName").split(","));
            for (String f : p.length > 2 ? p[2].split(",") : new String[0]) if (key(rec, f) != null) el.add(f, rec.get(key(rec, f)).deepCopy());
            arr.add(el);
            note(rec, el, req);
            String others = req.route.options.get("others");
            for (JsonObject r : others == null ? new ArrayList<JsonObject>() : store.records(c)) {
                if (r == rec || !selected.test(r)) continue;
                if (key(r, p[0]) == null) r.add(p[0], new JsonArray());
                r.getAsJsonArray(key(r, p[0])).add(el.deepCopy());
                set(java.util.Collections.singletonList(r), others);
            }
        } else if (item != null) {
            JsonObject el = null;
            for (JsonElement e : arr) if (get(e.getAsJsonObject(), p[1]).equals(get(req.fields, p[1]))) el = e.getAsJsonObject();
            if (el == null) throw new Fail("记录不存在");
            for (Map.Entry<String, JsonElement> f : req.fields.entrySet())
                if (req.route.rules.stream().noneMatch(r -> r[0].equalsIgnoreCase(f.getKey()))) el.add(f.getKey(), f.getValue());
        } else {
            String id = p.length > 1 ? get(req.fields, p[1]) : userId;
            for (int i = arr.size() - 1; i >= 0; i--)
                if (id.equals(get(arr.get(i).getAsJsonObject(), p.length > 1 ? "FGUID" : "FUserID"))) arr.remove(i);
        }
        if (req.route.options.containsKey("set")) set(java.util.Collections.singletonList(rec), req.route.options.get("set"));
        calc(rec, req.route.options.get("calc"));
        mark(req);
        return rec;
    }

    /** The note: option (COLL:OWNER>TO:F=G,.., see Route): the pushed element as a message to the record's owner. */
    private void note(JsonObject rec, JsonObject el, Req req) {
        String spec = req.route.options.get("note");
        if (spec == null) return;
        String[] p = spec.split(":", 3), owner = p[1].split(">");
        if (get(rec, owner[0]).equals(get(req.user, "FUserID"))) return;
        JsonObject n = el.deepCopy();
        n.addProperty(owner[1], get(rec, owner[0]));
        for (String[] fg : pairs(p[2])) n.add(fg[0], key(el, fg[1]) != null ? el.get(key(el, fg[1])) : new JsonPrimitive(fg[1]));
        saveRecord(p[0], n);
    }

    /** The mark: option (PARAM:F=v[,G=w], see Route): those fields given to the record, in any collection, whose FGUID is the request's PARAM. */
    private void mark(Req req) {
        String mark = req.route.options.get("mark");
        if (mark == null) return;
        String guid = get(req.fields, mark.split(":")[0]);
        for (String coll : new ArrayList<>(store.collections()))
            for (JsonObject r : store.records(coll))
                if (!guid.isEmpty() && guid.equals(get(r, "FGUID"))) set(java.util.Collections.singletonList(r), mark.split(":", 2)[1]);
    }

    /** The calc: option (see Route): each F=EXPR in turn, on the record or on each element of its ARRAY. */
    private static void calc(JsonObject rec, String spec) {
        if (spec == null) return;
        for (String c : spec.split(",")) {
            String[] kv = c.split("=", 2), target = kv[0].split("/");
            List<JsonObject> on = new ArrayList<>();
            if (target.length == 1) on.add(rec);
            else for (JsonElement e : array(rec, target[0])) on.add(e.getAsJsonObject());
            for (JsonObject o : on) {
                String[] sides = kv[1].split(">=");
                double v = eval(o, sides[0]);
                if (sides.length > 1) v = v >= eval(o, sides[1]) ? 1 : 0;
                o.addProperty(target[target.length - 1], v % 1 == 0 ? (Number) (long) v : Math.round(v * 100) / 100.0);
            }
        }
    }

    private static double eval(JsonObject o, String expr) {
        Matcher m = Pattern.compile("([-+*/]?)([^-+*/]+)").matcher(expr);
        double v = 0;
        while (m.find()) {
            Matcher a = Pattern.compile("(\\w+)\\[(\\w*)]").matcher(m.group(2));
            double x = 0;
            if (a.matches()) for (JsonElement e : array(o, a.group(1))) x += a.group(2).isEmpty() ? 1 : num(e.getAsJsonObject(), a.group(2));
            else x = m.group(2).matches("[\\d.]+") ? Double.parseDouble(m.group(2)) : num(o, m.group(2));
            String op = m.group(1);
            v = op.equals("-") ? v - x : op.equals("*") ? v * x : op.equals("/") ? (x == 0 ? 0 : v / x) : v + x;
        }
        return v;
    }

    private static JsonArray array(JsonObject o, String name) {
        String k = key(o, name);
        return k != null && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    private static double num(JsonObject o, String field) {
        try { return Double.parseDouble(get(o, field)); } catch (NumberFormatException e) { return 0; }
    }

    /** The date: option (see Route): each field's date, sent as yyyy年M月d日 HH:mm:ss or the like, as yyyy-MM-dd HH:mm:ss. */
    private static void dates(JsonObject rec, String spec) {
        if (spec == null) return;
        for (String f : spec.split(",")) {
            Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})\\D*?(?:(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?\\D*").matcher(get(rec, f));
            if (!m.matches()) continue;
            int[] v = new int[6];
            for (int i = 0; i < 6; i++) v[i] = m.group(i + 1) == null ? 0 : Integer.parseInt(m.group(i + 1));
            rec.addProperty(key(rec, f), String.format("%04d-%02d-%02d %02d:%02d:%02d", v[0], v[1], v[2], v[3], v[4], v[5]));
        }
    }

    /** The clock: option (see Route): the saved record's state by the times of the rule's step the request names. */
    private void clock(JsonObject saved, Req req, String spec) {
        if (spec == null) return;
        String[] kv = spec.split("=", 2), p = kv[1].split(":"), key = p[2].split("="), span = p[3].split("-"), states = p[4].split(",");
        String time = get(saved, "FCreateTime").replaceAll("^.* (\\d{2}:\\d{2}).*$", "$1");
        for (JsonObject rule : store.records(p[0]).subList(0, Math.min(1, store.records(p[0]).size())))
            for (JsonElement e : array(rule, p[1]))
                if (get(e.getAsJsonObject(), key[0]).equals(get(req.fields, key[1])))
                    saved.addProperty(kv[0], states[time.compareTo(get(e.getAsJsonObject(), span[0])) < 0 ? 0
                            : time.compareTo(get(e.getAsJsonObject(), span[1])) > 0 ? 2 : 1]);
    }

    /** The logged-in user's FUserID and name under the two given field names. */
    private static void stamp(JsonObject rec, Req req, String[] names) {
        rec.addProperty(names[0], get(req.user, "FUserID"));
        rec.addProperty(names[1], get(req.user.has("TokenInfo") ? req.user.getAsJsonObject("TokenInfo") : req.user, "userRealName", "userName"));
    }

    private JsonObject saveRecord(String c, JsonObject rec) {
        String fid = get(rec, "FID"), guid = get(rec, "FGUID");
        List<JsonObject> records = store.records(c);
        for (JsonObject r : records) {
            if ((!fid.isEmpty() && !"0".equals(fid) && fid.equals(get(r, "FID"))) || (!guid.isEmpty() && guid.equals(get(r, "FGUID")))) {
                for (Map.Entry<String, JsonElement> e : rec.entrySet())
                    if (!e.getKey().equalsIgnoreCase("FID")) r.add(e.getKey(), e.getValue());
                return r;
            }
        }
        if (fid.isEmpty() || "0".equals(fid)) {
            if (key(rec, "FID") != null) rec.remove(key(rec, "FID"));
            long max = 0;
            for (JsonObject r : records) {
                try { max = Math.max(max, Long.parseLong(get(r, "FID"))); } catch (NumberFormatException ignored) { }
            }
            rec.addProperty("FID", max + 1);
        }
        if (guid.isEmpty() && key(rec, "FGUID") != null) rec.remove(key(rec, "FGUID"));
        if (guid.isEmpty()) rec.addProperty("FGUID", UUID.randomUUID().toString());
        if (get(rec, "FCreateTime").isEmpty()) rec.addProperty("FCreateTime", now());
        if (get(rec, "FCreateDate").isEmpty()) rec.addProperty("FCreateDate", now());
        records.add(rec);
        return rec;
    }

    /** Gives every record the request's fields and the route's rules select the set: option's fields; answers "true". */
    private JsonElement update(String c, Req req) {
        String set = req.route.options.get("set");
        if (set == null) throw new Fail(500, "update 缺少 set: 选项");
        set(filter(c, req), set);
        return new JsonPrimitive("true");
    }

    /** The set: option's fields (F=v[,G=w]; whole numbers and true/false as such) given to the rows. */
    private static void set(List<JsonObject> rows, String set) {
        for (String fv : set.split(",(?=[^,=]+=)")) {
            String[] p = fv.split("=", 2);
            JsonPrimitive v = p[1].matches("-?\\d+") ? new JsonPrimitive(Long.parseLong(p[1]))
                    : p[1].matches("true|false") ? new JsonPrimitive(Boolean.parseBoolean(p[1])) : new JsonPrimitive(p[1]);
            for (JsonObject r : rows) r.add(key(r, p[0]) != null ? key(r, p[0]) : p[0], v);
        }
    }

    private JsonElement delete(String c, Req req) {
        if (req.route.options.containsKey("all")) {
            List<JsonObject> rows = filter(c, req);
            store.records(c).removeIf(r -> rows.stream().anyMatch(x -> x == r));
            return new JsonPrimitive("true");
        }
        String id = get(req.fields, ID_FIELDS);
        if (id.isEmpty() || !store.records(c).removeIf(r -> matchesId(r, id))) throw new Fail("记录不存在");
        return new JsonPrimitive("true");
    }
}
