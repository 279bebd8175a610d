/*
 * One request to the local stand-in server (see LocalServer): its backend, path, path/query/form
 * parameters, JSON body and the user its token names.
 */
package com.alberio.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {

    static final class HttpError extends RuntimeException {
        final int status;
        final List<Map<String, String>> errors;

        HttpError(int status, String code, String message) {
            this(status, List.of(Map.of("code", code, "message", message)));
        }

        HttpError(int status, List<Map<String, String>> errors) {
            super(errors.get(0).get("message"));
            this.status = status;
            this.errors = errors;
        }
    }

    final String backend;
    final String path;
    final Map<String, String> pathParams = new LinkedHashMap<>();
    final Map<String, String> replyHeaders = new LinkedHashMap<>();
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final HttpExchange exchange;
    private final Store store;
    private final String body;

    Call(HttpExchange exchange, Store store, String backend, String path) throws IOException {
        this.exchange = exchange;
        this.store = store;
        this.backend = backend;
        this.path = path;
        boolean gzip = "gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"));
        this.body = new String((gzip ? new java.util.zip.GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8);
        parse(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(body);
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parse(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    String path(String name) {
        return pathParams.get(name);
    }

    /** First value of a query or form parameter, or null. */
    String param(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    List<String> params(String name) {
        return params.getOrDefault(name, List.of());
    }

    int intParam(String name, int fallback) {
        String value = param(name);
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "bad.request", name + " is not a number");
        }
    }

    /** Every query and form parameter with its first value. */
    Map<String, String> params() {
        Map<String, String> flat = new LinkedHashMap<>();
        params.forEach((k, v) -> flat.put(k, v.isEmpty() ? "" : v.get(0)));
        return flat;
    }

    JsonObject json() {
        JsonElement parsed = body.isBlank() ? null : JsonParser.parseString(body);
        if (parsed == null || !parsed.isJsonObject()) throw new HttpError(400, "bad.request", "JSON object expected");
        return parsed.getAsJsonObject();
    }

    /** First value of a request header, or null. */
    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String bodyText() {
        return body;
    }

    /** http://host:port of this server, for absolute links in answers. */
    String origin() {
        return "http://" + exchange.getRequestHeaders().getFirst("Host");
    }

    /**
     * The user named by a token in any place the app's clients put one: Authorization (with or
     * without "Bearer "), X-Fenlelia-Bearer, a Cookie value, or a "token" form field.
     */
    JsonObject user() {
        List<String> candidates = new ArrayList<>();
        for (String header : List.of("Authorization", "X-Fenlelia-Bearer")) {
            for (String v : exchange.getRequestHeaders().getOrDefault(header, List.of())) {
                candidates.add(v.replaceFirst("^Bearer\\s+", "").trim());
            }
        }
        for (String cookies : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String cookie : cookies.split(";")) {
                candidates.add(cookie.substring(cookie.indexOf('=') + 1).trim());
            }
        }
        candidates.addAll(params("token"));
        for (String token : candidates) {
            JsonObject user = store.userByToken(token);
            if (user != null) {
                if (!exchange.getRequestHeaders().containsKey("Cookie")) {
                    replyHeaders.put("Set-Cookie", "session=" + user.get("accessToken").getAsString() + "; Path=/");
                }
                return user;
            }
        }
        return null;
    }

    JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) throw new HttpError(401, "auth.unauthorized", "a valid token is required");
        return user;
    }

    /** The logged user, who must be the one the path names. */
    JsonObject requireUser(String userId) {
        JsonObject user = requireUser();
        if (!user.get("id").getAsString().equals(userId)) {
            throw new HttpError(403, "auth.forbidden", "token of another user");
        }
        return user;
    }
}
