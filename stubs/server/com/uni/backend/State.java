package com.uni.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The backend's in-memory state: the seed file's tables (each a JSON array of objects, rows of a
 * company carry "corp") plus the live login sessions. Handlers run one at a time (Backend locks
 * on this class), so plain collections are enough.
 */
public class State {
    /** A login: the company code and account it belongs to, and the tokens it was given. */
    public static class Session {
        public final String corp, account, token, roadflowToken, clientId;
        final long expires;

        Session(String corp, String account, long expires) {
            this.corp = corp;
            this.account = account;
            this.expires = expires;
            token = UUID.randomUUID().toString().replace("-", "");
            roadflowToken = UUID.randomUUID().toString().replace("-", "");
            clientId = UUID.randomUUID().toString();
        }

        public JsonObject user() {
            return State.user(corp, account);
        }
    }

    static JsonObject data;
    /** Sessions by roadflow-token, and the uni API tokens (ApiToken) by their value. */
    static final Map<String, Session> sessions = new HashMap<>();
    static final Map<String, Session> apiTokens = new HashMap<>();
    /** Every body token a login was given, to that login: it stays the account's past later logins. */
    static final Map<String, Session> tokens = new HashMap<>();

    public static String dataFile() {
        return System.getProperty("backend.data", "stubs/backend-data.json");
    }

    static void load(String file) throws Exception {
        data = JsonParser.parseString(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        sessions.clear();
        apiTokens.clear();
        tokens.clear();
    }

    /** A table of the seed (created empty when the seed has none, so areas can store into it). */
    public static JsonArray table(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The rows of a table that pass the filter. */
    public static List<JsonObject> rows(String name, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(name)) if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** A field as text ("" when missing or null). */
    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static JsonObject settings() {
        return data.has("settings") ? data.getAsJsonObject("settings") : new JsonObject();
    }

    public static JsonObject corp(String code) {
        List<JsonObject> l = rows("corps", c -> str(c, "code").equals(code));
        return l.isEmpty() ? null : l.get(0);
    }

    public static JsonObject user(String corp, String account) {
        List<JsonObject> l = rows("users", u -> str(u, "corp").equals(corp) && str(u, "account").equalsIgnoreCase(account));
        return l.isEmpty() ? null : l.get(0);
    }

    /** Why these credentials are refused, or null when they are good. */
    public static String checkLogin(String corp, String account, String password) {
        if (corp == null || corp.isEmpty() || corp(corp) == null) return "公司编码不存在";
        JsonObject u = user(corp, account == null ? "" : account);
        if (u == null || !str(u, "password").equals(password)) return "用户名或密码错误";
        if (str(u, "disabled").equals("true")) return "账号已停用";
        return null;
    }

    /** A new login of the account, filed under its roadflow-token (sessions) or its ApiToken (apiTokens). */
    public static Session newSession(String corp, String account, Map<String, Session> into, String key) {
        long minutes = settings().has("tokenMinutes") ? settings().get("tokenMinutes").getAsLong() : 720;
        Session s = new Session(corp, user(corp, account).get("account").getAsString(), System.currentTimeMillis() + minutes * 60000);
        into.put(key == null ? s.roadflowToken : key, s);
        tokens.put(s.token, s);
        return s;
    }

    /** The live session named by the roadflow-token header; a corp-id/corp_id header, when sent, must match it. */
    public static Session session(Req r) {
        String token = r.header("roadflow-token");
        Session s = token == null ? null : sessions.get(token);
        if (s != null && s.expires < System.currentTimeMillis()) {
            sessions.remove(token);
            s = null;
        }
        if (s == null) throw new Backend.Reply(Backend.reply(401, "登录已失效，请重新登录", null));
        for (String h : new String[]{"corp-id", "corp_id"}) {
            String corp = r.header(h);
            if (corp != null && !corp.equals(s.corp)) throw new Backend.Reply(Backend.reply(401, "公司编码与登录信息不符", null));
        }
        return s;
    }

    /** Ids of the projects (organisations of type 6) a user works in. */
    public static Set<String> projects(JsonObject user) {
        Set<String> ids = new LinkedHashSet<>();
        if (user != null && user.has("projects")) for (JsonElement e : user.getAsJsonArray("projects")) ids.add(e.getAsString());
        return ids;
    }

    /** One page of rows as {total, rows}; number counts from 1. */
    public static JsonObject page(List<JsonObject> all, int number, int size) {
        JsonArray rows = new JsonArray();
        int from = Math.max(0, (Math.max(number, 1) - 1) * Math.max(size, 1));
        for (int i = from; i < all.size() && i < from + Math.max(size, 1); i++) rows.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("rows", rows);
        return o;
    }

    /** True when every field of where equals the row's (a JSON array in where means "any of"). */
    public static boolean matches(JsonObject row, JsonObject where) {
        if (where == null) return true;
        for (Map.Entry<String, JsonElement> w : where.entrySet()) {
            String have = str(row, w.getKey());
            boolean ok = false;
            if (w.getValue().isJsonArray()) {
                for (JsonElement e : w.getValue().getAsJsonArray()) ok |= e.getAsString().equals(have);
            } else {
                ok = w.getValue().getAsString().equals(have);
            }
            if (!ok) return false;
        }
        return true;
    }
}
