package com.uni.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import static com.uni.backend.State.str;

/**
 * The web system behind ERP_URL and WEB_URL, as the app's web screens open it: "/?loadurl=PAGE&..."
 * serves the mobile page PAGE as HTML (a notice, the user's workflow inbox, the project's staff for
 * the dispatch map). The login is the roadflow-token of the address, of a cookie or of a header (the
 * login's roadflow token, or its uni API token as the slim web screen sends it).
 * Its other pages are not rebuilt: each is answered with a plain page titled by its path, naming
 * the project and user its query gives. The files the seed names (images, icons) are served from
 * the folder "files" beside the seed; a missing file is HTTP 404.
 */
class WebApi {

    /** A reply sent as a web page (text/html) instead of JSON. */
    static final class Page {
        final String html;

        Page(String title, String body) {
            html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>"
                    + body + "</body></html>";
        }

        @Override
        public String toString() {
            return html;
        }
    }

    static void register() {
        Backend.route("GET", "/", WebApi::page);
        Backend.route("GET", "/{*}", r -> r.path.matches("(?i).*\\.(jpe?g|png|gif|pdf|docx?|xlsx?|apk)") ? file(r.path) : otherPage(r));
    }

    /** A file of the folder beside the seed, by its address path; HTTP 404 when there is none. */
    static byte[] file(String path) throws Exception {
        File f = new File(new File(State.dataFile()).getAbsoluteFile().getParentFile(), "files" + URLDecoder.decode(path, "UTF-8"));
        if (path.contains("..") || !f.isFile()) throw new Backend.Reply(404, Backend.reply(404, "文件不存在", null));
        return Files.readAllBytes(f.toPath());
    }

    /** A page of the web system that is not rebuilt: its path as title, the project (CommID) and user (UserCode, username) of its query. */
    private static Object otherPage(Req r) throws Exception {
        String title = URLDecoder.decode(r.path, "UTF-8");
        StringBuilder body = new StringBuilder("<h3>" + esc(title) + "</h3>");
        for (Map.Entry<String, String> q : r.query.entrySet()) {
            String key = q.getKey().toLowerCase(), value = q.getValue();
            if (key.equals("commid")) {
                for (JsonObject o : State.rows("organs", o -> str(o, "id").equals(value))) body.append("<p>项目：").append(esc(str(o, "name"))).append("</p>");
            } else if (key.equals("usercode") || key.equals("username")) {
                for (JsonObject u : State.rows("users", u -> str(u, "userId").equals(value) || str(u, "mobile").equals(value)))
                    body.append("<p>用户：").append(esc(str(u, "name"))).append("</p>");
            }
        }
        return new Page(title, body.toString());
    }

    private static Object page(Req r) {
        String loadUrl = r.q("loadurl") == null ? "" : r.q("loadurl");
        String path = loadUrl.contains("?") ? loadUrl.substring(0, loadUrl.indexOf('?')) : loadUrl;
        State.Session s = session(r);
        if (s == null) return new Page("提示", "<p>登录已失效，请重新登录</p>");
        switch (path) {
            case "/mobile/doc-show":
                return notice(s, loadUrl.replaceAll(".*[?&]docid=([^&]*).*", "$1"));
            case "/mobile/task-todo":
                return taskTodo(s, r);
            case "/mobile/map-point":
                return mapPoint(s, r.q("commId") == null ? "" : r.q("commId"));
            default:
                return new Page("提示", "<p>页面不存在: " + esc(loadUrl) + "</p>");
        }
    }

    /** The notice, marked read by this user (the notice list then shows it read and counts the reader). */
    private static Object notice(State.Session s, String id) {
        List<JsonObject> found = State.rows("notices", n -> HomeApi.corpOf(s).test(n) && str(n, "id").equals(id));
        if (found.isEmpty()) return new Page("提示", "<p>公告不存在</p>");
        JsonObject n = found.get(0);
        String me = str(s.user(), "userId");
        if (!n.has("readBy")) n.add("readBy", new JsonArray());
        boolean read = false;
        for (JsonElement e : n.getAsJsonArray("readBy")) read |= e.getAsString().equals(me);
        if (!read) n.getAsJsonArray("readBy").add(me);
        int rank = n.has("docRank") ? n.get("docRank").getAsInt() : 0;
        return new Page(str(n, "title"), "<h3>" + esc(str(n, "title")) + "</h3>"
                + "<p>【" + esc(str(n, "dirName")) + "】" + (rank == 0 ? "普通" : rank == 1 ? "重要" : "非常重要")
                + " " + esc(str(n, "writeUserName")) + " " + esc(str(n, "writeTime")) + "</p>"
                + "<p>" + esc(str(n, "content")) + "</p>"
                + "<p>" + n.getAsJsonArray("readBy").size() + "人已阅</p>");
    }

    /** The user's open workflow tasks, paged by size/number as the address gives them. */
    private static Object taskTodo(State.Session s, Req r) {
        String me = str(s.user(), "userId");
        List<JsonObject> all = State.rows("flowTasks", t -> HomeApi.corpOf(s).test(t)
                && str(t, "userId").equals(me) && str(t, "state").equals("todo"));
        JsonObject page = State.page(all, r.qi("number", 1), r.qi("size", 20));
        StringBuilder body = new StringBuilder("<h3>" + esc(r.q("title") == null ? "待办事项" : r.q("title"))
                + "（" + page.get("total").getAsInt() + "）</h3><ul>");
        for (JsonElement e : page.getAsJsonArray("rows")) body.append("<li>").append(esc(str(e.getAsJsonObject(), "title"))).append("</li>");
        return new Page(r.q("documenttitle") == null ? "待办事项" : r.q("documenttitle"), body + "</ul>");
    }

    /** The active staff of a project of the company, with their mobile numbers; the page asks the app for the project name. */
    private static Object mapPoint(State.Session s, String commId) {
        List<JsonObject> project = State.rows("organs", o -> HomeApi.corpOf(s).test(o) && str(o, "id").equals(commId));
        if (project.isEmpty()) return new Page("人员调度", "<p>请先选择项目</p>");
        StringBuilder body = new StringBuilder("<h3>" + esc(str(project.get(0), "name")) + " 人员分布</h3><ul>");
        for (JsonObject u : State.rows("users", u -> HomeApi.corpOf(s).test(u) && State.projects(u).contains(commId)
                && !str(u, "disabled").equals("true"))) {
            body.append("<li>").append(esc(str(u, "name"))).append(" ").append(esc(str(u, "mobile"))).append("</li>");
        }
        body.append("</ul><p id=\"comm\"></p><script>if (window.android) document.getElementById('comm').textContent = "
                + "android.getcommName() + ' ' + android.getCommID() + ' ' + android.getUserCode();</script>");
        return new Page("人员调度", body.toString());
    }

    /** The first live login among the address's, the cookie's and the header's roadflow-token; a company sent along must be its own. */
    private static State.Session session(Req r) {
        String corp = r.header("corp-id") != null ? r.header("corp-id") : r.header("corp_id") != null ? r.header("corp_id") : cookie(r, "corp_id");
        for (String token : new String[]{r.q("roadflow-token"), cookie(r, "roadflow-token"), r.header("roadflow-token")}) {
            State.Session s = token == null ? null : State.sessions.containsKey(token) ? State.sessions.get(token) : State.apiTokens.get(token);
            if (s != null && s.expires > System.currentTimeMillis() && (corp == null || corp.equals(s.corp))) return s;
        }
        return null;
    }

    private static String cookie(Req r, String name) {
        String all = r.header("Cookie");
        if (all == null) return null;
        for (String c : all.split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return null;
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
