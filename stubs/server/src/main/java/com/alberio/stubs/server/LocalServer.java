/*
 * Local stand-in for the app's backends (the 26 values of com.alberio.environment.Backend), for the
 * app's tests and the README start command. It is not the real service: it binds 127.0.0.1 only,
 * keeps its state in memory, seeded from seed.json, and computes every answer from the request and
 * that state.
 *
 * URL convention. Each backend is mounted under its own path prefix, its Backend name in lower case:
 *   baseUrl("MS_SEARCH") = http://127.0.0.1:PORT/ms_search/
 *   baseUrl("MONOLITH")  = http://127.0.0.1:PORT/monolith/api/  (the real MONOLITH URL ends in api/,
 *                          which EnvironmentRepository.monolithBaseUrl strips to get the web base)
 * A test stores baseUrl(backend.name) under getEnvironmentStorageKey(backend) (ENVIRONMENT_URL_<BACKEND>,
 * what EnvironmentRepositoryImpl.put writes and get reads) for every Backend. Retrofit resolves a
 * relative path ("v4/classifieds") under that prefix and an absolute one ("/v1/dictionaries/categories")
 * from the host root, so a request carries its backend as first segment or none. A route bound to one
 * backend answers only under that prefix (used where two backends share a path); the others answer
 * under any prefix and at the root.
 */
package com.alberio.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** The Backend enum's names, in its order. */
    public static final List<String> BACKENDS = List.of(
        "MONOLITH", "MESSAGING_MS_PROXY", "MS_COMMON_PTA", "MS_CONTACT", "MS_USER_PROFILE", "MS_PRODUCTS",
        "MS_ADS", "MS_NEW_ADS", "MS_NOTIFICATIONS", "MS_PAYMENT", "MS_SEARCH", "MS_AI_SEARCH", "TRUST_PROFILE",
        "MS_SHIPPING", "TRUST_RATING", "TRUST_PRESENCE", "STORES_GATEWAY", "RELATED_ITEMS", "MS_AUTHENTICATION",
        "MS_PRIVACY", "MS_PROMOTIONS", "MS_WALLET", "MS_USER_VERIFICATION", "MS_OUTER_CONTENT_SHARING",
        "FRONTEND", "AI_SEARCH");

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private record Route(String method, String backend, Pattern pattern, List<String> names, Handler handler) { }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private HttpServer server;

    private LocalServer(Store store) {
        this.store = store;
        new SearchRoutes(store).register(this);
        new UserRoutes(store).register(this);
        new AdRoutes(store).register(this);
        new ChatRoutes(store).register(this);
        new StatsRoutes(store).register(this);
        new TrustRoutes(store).register(this);
        new SuggestionRoutes(store).register(this);
        new PublishRoutes(store).register(this);
        new WalletRoutes(store).register(this);
        new ProductRoutes(store).register(this);
        new SavedSearchRoutes(store).register(this);
        new SavedSearchListRoutes(store).register(this);
        new PaymentDeliveryRoutes(store).register(this);
        new AdDetailRoutes(store).register(this);
        new SearchSuggestRoutes(store).register(this);
        new AdInsertionRoutes(store).register(this);
        new AuctionRoutes(store).register(this);
        new PublicProfileRoutes(store).register(this);
        new RetargetingRoutes(store).register(this);
        new DeepLinkRoutes(store).register(this);
        new AccountRoutes(store).register(this);
        new AiSearchRoutes(store).register(this);
        new MessagingRoutes(store).register(this);
        new SaitamaRoutes(store).register(this);
        new PulseRoutes().register(this);
    }

    /** Starts a server with a fresh copy of the seed state on a free port of 127.0.0.1. */
    public static LocalServer start() {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        try {
            LocalServer local = new LocalServer(Store.fromSeed());
            local.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            local.server.createContext("/", local::dispatch);
            local.server.start();
            return local;
        } catch (IOException e) {
            throw new IllegalStateException("local server did not start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * The base URL to store for one backend, given by its Backend name. The authentication gateway's is named localhost,
     * a host of its own as on a device: OkHttp runs five calls at a time per host, and calls answered 401 hold theirs while
     * MSAuthenticationInterceptor waits for the session's refresh from that gateway.
     */
    public String baseUrl(String backend) {
        if (!BACKENDS.contains(backend)) throw new IllegalArgumentException("unknown backend " + backend);
        String url = baseUrl() + backend.toLowerCase(Locale.ROOT) + "/" + ("MONOLITH".equals(backend) ? "api/" : "");
        return "MS_AUTHENTICATION".equals(backend) ? url.replace("127.0.0.1", "localhost") : url;
    }

    /** The last code that the server sent to a user by SMS or e-mail, as the user reads it; null when none. */
    public String lastCodeSentTo(String userId) {
        return store.sentCodes.get(userId);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        LocalServer local = start();
        System.out.println(local.baseUrl());
    }

    /** Registers a route; backend null answers under every prefix, {name} segments become path params. */
    void route(String method, String backend, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, backend, Pattern.compile(regex.toString()), names, handler));
    }

    void route(String method, String path, Handler handler) {
        route(method, null, path, handler);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = answer(exchange);
        } catch (Call.HttpError e) {
            reply = Reply.json(e.status, Map.of("errors", e.errors));
        } catch (Exception e) {
            reply = Reply.error(500, "server.error", String.valueOf(e));
        }
        byte[] bytes = reply.body;
        exchange.getResponseHeaders().add("Content-Type", reply.contentType);
        exchange.getResponseHeaders().add("X-Fenlelia-Csrf-Token", "csrf-local");
        exchange.getResponseHeaders().add("Set-Cookie", "_csrf=csrf-local; Path=/");
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        boolean empty = bytes.length == 0 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.status, empty ? -1 : bytes.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Reply answer(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
        String backend = null;
        int slash = path.indexOf('/');
        String first = slash < 0 ? path : path.substring(0, slash);
        if (BACKENDS.contains(first.toUpperCase(Locale.ROOT)) && first.equals(first.toLowerCase(Locale.ROOT))) {
            backend = first.toUpperCase(Locale.ROOT);
            path = slash < 0 ? "" : path.substring(slash + 1);
            if ("MONOLITH".equals(backend)) path = path.replaceFirst("^api/", "");
        }
        String method = exchange.getRequestMethod();
        for (int pass = 0; pass < 2; pass++) {
            for (Route route : routes) {
                boolean bound = route.backend != null;
                if ((pass == 0) != bound || bound && !route.backend.equals(backend)) continue;
                if (!route.method.equals(method)) continue;
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                Call call = new Call(exchange, store, backend, path);
                for (int i = 0; i < route.names.size(); i++) {
                    call.pathParams.put(route.names.get(i), Call.decode(m.group(i + 1)));
                }
                return Reply.of(route.handler.handle(call), call);
            }
        }
        throw new Call.HttpError(404, "not.found", method + " /" + path + " (backend " + backend + ")");
    }

    /** A response: status, content type, body and extra headers. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new java.util.LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            String text = value instanceof JsonElement e ? GSON.toJson(e) : GSON.toJson(value);
            return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply error(int status, String code, String message) {
            return json(status, Map.of("errors", List.of(Map.of("code", code, "message", message))));
        }

        static Reply of(Object result, Call call) {
            Reply reply = result instanceof Reply r ? r
                : result == null ? new Reply(204, "application/json", new byte[0]) : json(200, result);
            reply.headers.putAll(call.replyHeaders);
            return reply;
        }
    }
}
