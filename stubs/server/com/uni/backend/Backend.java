package com.uni.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the company backend the app talks to (the Java/uni API behind SERVICE_JVAPI and
 * SERVICE_UniAPI, and the legacy Service.ashx gateway behind SERVICE_URL), which cannot be had.
 * A small working server on 127.0.0.1: in-memory state seeded from stubs/backend-data.json
 * (or the file named by the system property "backend.data"), one handler class per area.
 * Tests and the start runner call start(port)/stop().
 */
public class Backend {
    public static final int PORT = 18080;

    /** One endpoint: returns the reply body (String, JsonElement or any object Gson can write). */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Thrown by a handler to answer at once with the given body (and HTTP status). */
    public static class Reply extends RuntimeException {
        final Object body;
        final int status;

        public Reply(Object body) {
            this(200, body);
        }

        public Reply(int status, Object body) {
            super(null, null, false, false);
            this.body = body;
            this.status = status;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<Route> routes = new ArrayList<>();
    private static HttpServer server;
    private static ExecutorService executor;

    /**
     * Adds an endpoint. The pattern is a path; "{x}" matches one path segment, which the handler
     * reads with Req.param(i); "{*}" matches the rest of the path. A method of "*" takes any method.
     */
    public static void route(String method, String path, Handler h) {
        String regex = path.replace(".", "\\.").replace("{*}", "(.*)").replaceAll("\\{[^/]+?}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), h));
    }

    /** The usual reply of the Java API: {code, msg, data}. */
    public static JsonObject reply(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject ok(Object data) {
        return reply(200, "操作成功", data);
    }

    public static synchronized Backend start(int port) throws Exception {
        stop();
        State.load(State.dataFile());
        routes.clear();
        AuthApi.register();
        HomeApi.register();
        HomeActionApi.register();
        LegacyGateway.register();
        FeeApi.register();
        MeterApi.register();
        QualityApi.register();
        UserApi.register();
        WebApi.register();  // last: its pages and files take the GETs no other area serves
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Backend::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return new Backend();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private static void serve(HttpExchange ex) {
        Object body;
        int status = 200;
        try {
            Req r = new Req(ex);
            Route found = null;
            Matcher m = null;
            for (Route route : routes) {
                m = route.pattern.matcher(r.path);
                if (m.matches() && (route.method.equals("*") || route.method.equals(r.method))) {
                    found = route;
                    break;
                }
            }
            if (found == null) {
                status = 404;
                body = reply(404, "接口不存在: " + r.method + " " + r.path, null);
            } else {
                for (int i = 1; i <= m.groupCount(); i++) r.params.add(m.group(i));
                try {
                    synchronized (State.class) {
                        body = found.handler.handle(r);
                    }
                } catch (Reply reply) {
                    body = reply.body;
                    status = reply.status;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = reply(500, "服务器错误: " + e, null);
        }
        try {
            byte[] bytes = body instanceof byte[] ? (byte[]) body  // a file
                    : (body instanceof String || body instanceof WebApi.Page ? body.toString() : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "application/octet-stream" : body instanceof WebApi.Page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }
}
