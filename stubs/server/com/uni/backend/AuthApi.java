package com.uni.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import static com.uni.backend.Backend.ok;
import static com.uni.backend.Backend.reply;
import static com.uni.backend.State.str;

/**
 * Login and identity: the CRM login (account/password, or loginName/password for the jinhu
 * flavour) issuing token + roadflow-token, the uni API token, and the user's info and menu
 * permissions.
 */
class AuthApi {

    static void register() {
        Backend.route("POST", "/RoadFlowOpenApi/User/Login", r -> login(r, r.json(), "account"));
        Backend.route("POST", "/RoadFlowOpenApi/Token/one-access/app/login", r -> login(r, r.json(), "loginName"));
        Backend.route("POST", "/twapi/api/authentication/employee/token", AuthApi::apiToken);
        Backend.route("POST", "/RoadFlowOpenApi/User/GetUserPermission", AuthApi::permission);
    }

    /**
     * Outer {code,msg,data}; data is RoadFlow's own {success, msg, data:{token, roadflow-token,
     * clientid}}. The company is the corp-id (or corp_id) header. A refused login is success false.
     * "force" is the app's "log in even if signed in elsewhere": without it a live session of the
     * account refuses the login. Earlier tokens stay valid until they expire, since the app logs in
     * again on every home-screen start while its screens still hold the earlier token.
     */
    private static Object login(Req r, JsonObject body, String accountKey) {
        String corp = r.header("corp-id") != null ? r.header("corp-id") : r.header("corp_id");
        String account = str(body, accountKey);
        JsonObject inner = new JsonObject();
        String refused = State.checkLogin(corp, account, str(body, "password"));
        if (refused == null && body.has("force") && !str(body, "force").equals("1") && live(corp, account)) {
            refused = "该账号已在其他设备登录";
        }
        inner.addProperty("success", refused == null);
        inner.addProperty("msg", refused == null ? "登录成功" : refused);
        if (refused == null) {
            State.Session s = State.newSession(corp, account, State.sessions, null);
            JsonObject tokens = new JsonObject();
            tokens.addProperty("token", s.token);
            tokens.addProperty("roadflow-token", s.roadflowToken);
            tokens.addProperty("clientid", s.clientId);
            inner.add("data", tokens);
        }
        return ok(inner);
    }

    private static boolean live(String corp, String account) {
        for (State.Session s : State.sessions.values()) {
            if (s.corp.equals(corp) && s.account.equalsIgnoreCase(account) && s.expires > System.currentTimeMillis()) return true;
        }
        return false;
    }

    /** {corpID, account, password} -> {code:1, msg, data:{Token}}; refused -> code 0. */
    private static Object apiToken(Req r) {
        JsonObject body = r.json();
        String corp = str(body, "corpID");
        String refused = State.checkLogin(corp, str(body, "account"), str(body, "password"));
        if (refused != null) return withResult(reply(0, refused, ""), false);
        String token = UUID.randomUUID().toString().replace("-", "");
        State.newSession(corp, str(body, "account"), State.apiTokens, token);
        JsonObject data = new JsonObject();
        data.addProperty("Token", token);
        return withResult(reply(1, "获取成功", data), true);
    }

    /** The app reads this reply through an observer that also wants the gateway's boolean "Result". */
    private static JsonObject withResult(JsonObject o, boolean ok) {
        o.addProperty("Result", ok);
        return o;
    }

    /**
     * Header roadflow-token and body token must belong to the same company and account: the app
     * renews only the roadflow-token on each start and keeps the body token of its first login. Replies the user's info and
     * "menuJson": the menu tree (JSON text) cut down to the entries the user's roles allow.
     */
    private static Object permission(Req r) {
        State.Session s = State.session(r);
        State.Session issued = State.tokens.get(str(r.json(), "token"));
        if (issued == null || !issued.corp.equals(s.corp) || !issued.account.equals(s.account)) return reply(401, "token无效，请重新登录", null);
        JsonObject u = s.user();
        JsonObject info = new JsonObject();
        info.addProperty("userName", str(u, "name"));
        info.addProperty("userId", str(u, "userId"));
        info.addProperty("userMobile", str(u, "mobile"));
        info.addProperty("headerImg", str(u, "headerImg"));
        Set<String> allowed = new HashSet<>();
        JsonObject roles = State.data.has("roles") ? State.data.getAsJsonObject("roles") : new JsonObject();
        if (u.has("roles")) for (JsonElement role : u.getAsJsonArray("roles")) {
            if (roles.has(role.getAsString())) for (JsonElement t : roles.getAsJsonArray(role.getAsString())) allowed.add(t.getAsString());
        }
        JsonObject data = new JsonObject();
        data.add("userInfo", info);
        data.addProperty("menuJson", Backend.GSON.toJson(allowedMenus(State.table("menus"), allowed)));
        return ok(data);
    }

    /** A leaf is kept when its title (or "*") is allowed; a group when any child is kept. */
    private static JsonArray allowedMenus(JsonArray menus, Set<String> allowed) {
        JsonArray out = new JsonArray();
        for (JsonElement e : menus) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("childs")) {
                JsonArray childs = allowedMenus(m.getAsJsonArray("childs"), allowed);
                if (childs.size() == 0) continue;
                JsonObject copy = m.deepCopy();
                copy.add("childs", childs);
                out.add(copy);
            } else if (allowed.contains("*") || allowed.contains(str(m, "title"))) {
                out.add(m);
            }
        }
        return out;
    }
}
