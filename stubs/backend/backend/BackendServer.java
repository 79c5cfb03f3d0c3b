// Stand-in for the app's backend (the server behind network/ApiService.java), which cannot be had:
// a small HTTP server on this machine, state in memory, reference data from backend/data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the ApiService paths under their names, methods and parameters, and answers with the
 * field names of the app's entity beans. code 2000000 is success. A request that needs a login
 * and brings no known token gets HTTP 401 {"message":"未授权"}, what MyObserver looks for; other
 * HTTP errors carry a short {"message":…} body (MyObserver reads it through okio 1, which keeps
 * the text of bodies up to 64 characters only). Requests are handled one at a time.
 * Endpoints are added per job: AccountRoutes (login, registration, user, code tables, status),
 * HomeRoutes (home tab, search, job details, IM token), FileRoutes (uploads), MeRoutes (the Me tabs),
 * ResumeRoutes, WorkerRoutes (the older worker), EmployerRoutes and MessageRoutes.
 */
public class BackendServer {

    public static final int SUCCESS = 2000000;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Reference data a real backend holds: code tables, jobs, ads, clients. */
    JsonObject data;
    /** Accounts by mobile. Per-user data (a resume, labels, settings) lives on the account. */
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** Access and refresh tokens, each to the mobile of its account. */
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    /** The last SMS code sent to each mobile. */
    final Map<String, String> smsCodes = new HashMap<>();
    // State that several areas share, each entry a JsonObject under the app's field names.
    final List<JsonObject> jobs = new ArrayList<>();
    /** Resumes delivered to jobs, as the worker's records and the employer's received lists read them. */
    final List<JsonObject> deliveries = new ArrayList<>();
    /** Jobs and workers collected, each with the userId of the one who collected it. */
    final List<JsonObject> collections = new ArrayList<>();
    /** Jobs browsed, each with the userId of the one who browsed it. */
    final List<JsonObject> browsing = new ArrayList<>();
    final List<JsonObject> companies = new ArrayList<>();
    /** Messages to users, each with the userId it is for, read, and the redDot of customer/redDot it lights. */
    final List<JsonObject> messages = new ArrayList<>();
    /** Uploaded files by name, served at files/{name}. */
    final Map<String, byte[]> files = new HashMap<>();
    int nextCustomerId = 1;
    int nextUserId = 1;

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    public BackendServer(int port) throws IOException {
        reset();
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        FileRoutes.register(this);
        MeRoutes.register(this);
        ResumeRoutes.register(this);
        WorkerRoutes.register(this);
        EmployerRoutes.register(this);
        MessageRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Runs alone: java backend.BackendServer PORT */
    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(Integer.parseInt(args[0]));
        System.out.println("backend stand-in at " + server.baseUrl());
    }

    /**
     * Forgets what was stored and starts again from backend/data.json; its "files" (name to
     * base64 bytes, e.g. the pictures of the ads) are served at files/{name}.
     */
    public synchronized void reset() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (List<?> list : Arrays.asList(jobs, deliveries, collections, browsing, companies, messages)) {
            list.clear();
        }
        for (Map<?, ?> map : Arrays.asList(accounts, accessTokens, refreshTokens, smsCodes, files)) {
            map.clear();
        }
        nextCustomerId = 1;
        nextUserId = 1;
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            addAccount(account.getAsJsonObject().deepCopy());
        }
        seed("jobs", jobs);
        seed("deliveries", deliveries);
        seed("collections", collections);
        seed("browsing", browsing);
        seed("companies", companies);
        seed("messages", messages);
        if (data.has("files")) {
            for (Map.Entry<String, JsonElement> file : data.getAsJsonObject("files").entrySet()) {
                files.put(file.getKey(), Base64.getDecoder().decode(file.getValue().getAsString()));
            }
        }
    }

    /** The entries data.json holds under this name, if any, as the stored state to start from. */
    private void seed(String name, List<JsonObject> into) {
        if (data.has(name)) {
            for (JsonElement entry : data.getAsJsonArray(name)) {
                into.add(entry.getAsJsonObject().deepCopy());
            }
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this mobile, or null; what the user would read on the phone. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The stored account of this mobile (a copy), or null. */
    public synchronized JsonObject account(String mobile) {
        JsonObject account = accounts.get(mobile);
        return account == null ? null : account.deepCopy();
    }

    /**
     * Stores an account: mobile, password, userName, partyId (5 customer or agent, 3 commissioner,
     * 0 the older kinds), customerTypeValue, roles, roleId (1 employer, 2 worker, 3 intermediary,
     * 4 commissioner), countryValue, sexValue, areaCodeValue. Each gets a userId; workers
     * (roleId 2) get a customerId.
     */
    public synchronized void addAccount(JsonObject account) {
        account.addProperty("userId", nextUserId++);
        if (account.get("roleId").getAsInt() == 2) {
            account.addProperty("customerId", nextCustomerId++);
        }
        accounts.put(account.get("mobile").getAsString(), account);
    }

    /** The stored account with this userId (or, with name "customerId", that customerId), or null. */
    JsonObject accountBy(String name, int id) {
        for (JsonObject account : accounts.values()) {
            if (account.has(name) && account.get(name).getAsInt() == id) {
                return account;
            }
        }
        return null;
    }

    /** The job of this jobId among the jobs the app lists, or null. */
    JsonObject job(int jobId) {
        for (JsonObject job : jobs) {
            if (job.get("jobId").getAsInt() == jobId) {
                return job;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req req);
    }

    /** An HTTP error answer: the status and a short message. */
    static class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer regex = new StringBuffer("/");
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            pattern = Pattern.compile(regex.toString());
        }
    }

    /** A path as ApiService writes it, with {name} parts; auth: only for a logged-in user. */
    void route(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, path, auth, handler));
    }

    /** One request: its path parts, query and form parameters, JSON body, uploaded files and user. */
    static class Req {
        final Map<String, String> path = new HashMap<>();
        final Map<String, List<String>> params = new HashMap<>();
        /** Multipart file parts: the part's name to its file name and bytes. */
        final Map<String, Map.Entry<String, byte[]>> files = new HashMap<>();
        JsonObject body;
        /** The logged-in account, or null. */
        JsonObject user;
        boolean english;

        String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        int intParam(String name, int otherwise) {
            String value = param(name);
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
        }

        List<String> params(String name) {
            List<String> values = params.get(name);
            return values == null ? new ArrayList<String>() : values;
        }

        /** The text for the caller's language (the Accept-Language the app sends). */
        String msg(String chinese, String english) {
            return this.english ? english : chinese;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            answer = dispatch(exchange);
        } catch (HttpError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage());
            answer = error;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("message", "服务器错误");
            answer = error;
        }
        byte[] bytes;
        if (answer instanceof byte[]) {
            bytes = (byte[]) answer;
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        } else {
            bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(method) || !m.matches()) {
                continue;
            }
            Req req = new Req();
            for (int i = 0; i < route.names.size(); i++) {
                req.path.put(route.names.get(i), decode(m.group(i + 1)));
            }
            parseParams(exchange.getRequestURI().getRawQuery(), req.params);
            String language = exchange.getRequestHeaders().getFirst("Accept-Language");
            req.english = language != null && language.startsWith("en");
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] raw = read(exchange.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseParams(body, req.params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9), req);
            } else if (body.trim().startsWith("{")) {
                req.body = JsonParser.parseString(body).getAsJsonObject();
            }
            req.user = userOf(exchange.getRequestHeaders().getFirst("Authorization"));
            if (route.auth && req.user == null) {
                throw new HttpError(401, "未授权");
            }
            return route.handler.handle(req);
        }
        System.out.println("[404] " + method + " " + path);
        throw new HttpError(404, "Not Found");
    }

    /** The account of an "Authorization: <type> <access token>" header, or null. */
    private JsonObject userOf(String authorization) {
        if (authorization == null) {
            return null;
        }
        String token = authorization.substring(authorization.lastIndexOf(' ') + 1);
        String mobile = accessTokens.get(token);
        return mobile == null ? null : accounts.get(mobile);
    }

    private static void parseParams(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            List<String> values = into.get(name);
            if (values == null) {
                values = new ArrayList<>();
                into.put(name, values);
            }
            values.add(value);
        }
    }

    /** Text parts go to params, file parts (those with a filename) to files. */
    private static void parseMultipart(byte[] raw, String boundary, Req req) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String headers = part.substring(0, end);
            byte[] content = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (file.find()) {
                req.files.put(name.group(1), new AbstractMap.SimpleEntry<>(file.group(1), content));
            } else {
                List<String> values = req.params.computeIfAbsent(name.group(1), k -> new ArrayList<>());
                values.add(new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- answers and state

    /** {"code":2000000,"message":"success","data":data}; data may be null. */
    static JsonObject ok(Object data) {
        JsonObject answer = result(SUCCESS, "success");
        if (data != null) {
            answer.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return answer;
    }

    /** {"code":code,"message":message}, how the app's CommonResultBean reads a refusal. */
    static JsonObject result(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    /** Issues new access and refresh tokens for an account, as the token endpoint answers them. */
    JsonObject issueTokens(String mobile) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, mobile);
        refreshTokens.put(refresh, mobile);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", access);
        answer.addProperty("token_type", "bearer");
        answer.addProperty("refresh_token", refresh);
        return answer;
    }

    /** Sorts the entries, latest first by their time member of this name ("yyyy-MM-dd HH:mm[:ss]"); returns them. */
    static List<JsonObject> newest(List<JsonObject> entries, String timeName) {
        entries.sort((a, b) -> b.get(timeName).getAsString().compareTo(a.get(timeName).getAsString()));
        return entries;
    }

    /** {"code":2000000,"message":"success","data":{"records":records}}, a page as the list screens read it. */
    static JsonObject records(JsonArray records) {
        JsonObject data = new JsonObject();
        data.add("records", records);
        return ok(data);
    }

    /** The entries of the page a list screen asks for (current from 1, size). */
    static List<JsonObject> page(List<JsonObject> entries, Req req) {
        int size = req.intParam("size", 10);
        int from = Math.max(0, (req.intParam("current", 1) - 1) * size);
        return entries.subList(Math.min(from, entries.size()), Math.min(entries.size(), from + size));
    }

    /** Copies the named members of a stored object, leaving out the server's own ones. */
    static JsonObject pick(JsonObject from, String... names) {
        JsonObject to = new JsonObject();
        for (String name : names) {
            if (from.has(name)) {
                to.add(name, from.get(name).deepCopy());
            }
        }
        return to;
    }

    JsonArray dict(String codeType) {
        JsonObject dicts = data.getAsJsonObject("dicts");
        return dicts.has(codeType) ? dicts.getAsJsonArray(codeType).deepCopy() : new JsonArray();
    }
}
