package com.uni.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.uni.backend.State.str;

/**
 * The legacy Service.ashx gateway: every call names Class and Command and carries Attribute (XML
 * <attributes>…</attributes>) and Mac = md5(Attribute + yyyyMMdd + the command's salt), sent as
 * query (GET) or form/multipart fields (POST). Replies are {Result, data}. Served on
 * /Service.ashx, /Service.ashx/Service.ashx (SERVICE_URL + "/" + "Service.ashx") and
 * /TWInterface/Service/Service.ashx/Service.ashx (the update check).
 */
public class LegacyGateway {
    /** One command: gets the request and its attributes (leaf tags, by name). */
    public interface Command {
        Object run(Req r, Map<String, String> attributes) throws Exception;
    }

    private static final Map<String, Command> commands = new HashMap<>();
    private static final Map<String, String> salts = new HashMap<>();
    /** The query (URL) fields that each Class/Command last came with, for the tests to read. */
    public static final Map<String, Map<String, String>> queries = new HashMap<>();

    /** Adds Class/Command with its Mac salt. With login, Account ("corp-account") and LoginPwd must be a good login. */
    public static void command(String cls, String command, String salt, boolean login, Command c) {
        salts.put(cls + "/" + command, salt);
        commands.put(cls + "/" + command, (r, a) -> {
            if (login) {
                String acc = a.getOrDefault("Account", "");
                int dash = acc.indexOf('-');
                String refused = dash < 0 ? "用户名或密码错误"
                        : State.checkLogin(acc.substring(0, dash), acc.substring(dash + 1), a.get("LoginPwd"));
                if (refused != null) return result(false, refused);
            }
            return c.run(r, a);
        });
    }

    public static JsonObject result(boolean ok, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("Result", ok);
        o.add("data", Backend.GSON.toJsonTree(data));
        return o;
    }

    /** The login named by Account ("corp-account") in the attributes (checked already for login commands). */
    public static JsonObject user(Map<String, String> a) {
        String acc = a.getOrDefault("Account", "");
        return State.user(acc.substring(0, Math.max(acc.indexOf('-'), 0)), acc.substring(acc.indexOf('-') + 1));
    }

    static void register() {
        commands.clear();
        salts.clear();
        queries.clear();
        for (String path : new String[]{"/Service.ashx", "/Service.ashx/Service.ashx", "/TWInterface/Service/Service.ashx/Service.ashx"}) {
            Backend.route("*", path, LegacyGateway::dispatch);
        }
        command("VersionManage", "GetUpdateInfo", "20160516VersionManage", false, (r, a) -> {
            String type = a.getOrDefault("VersionType", "");
            JsonArray found = new JsonArray();
            for (JsonObject u : State.rows("updates", u -> str(u, "versionType").equals(type))) {
                JsonObject info = u.deepCopy();
                info.remove("versionType");
                found.add(info);
            }
            return found.size() == 0 ? result(false, "没有该版本类型的更新信息: " + type) : result(true, found);
        });
        command("PMSSupervisionRectifyManage", "GetSupervisionBadge", "20221208PMSSupervisionRectifyManage", true,
                (r, a) -> badge(a, "supervision"));
        command("PMSSupervisionRectifyManage", "GetRectifyBadge", "20221208PMSSupervisionRectifyManage", true,
                (r, a) -> badge(a, "rectify"));
    }

    /** Open supervision/rectify tasks of the project handled by this user; the count as text (the app parses it with Long.parseLong). */
    private static Object badge(Map<String, String> a, String kind) {
        JsonObject u = user(a);
        String comm = a.getOrDefault("CommID", "");
        int n = State.rows("supervisionTasks", t -> str(t, "corp").equals(str(u, "corp")) && str(t, "commId").equals(comm)
                && str(t, "kind").equals(kind) && str(t, "userId").equals(str(u, "userId")) && str(t, "state").equals("todo")).size();
        return result(true, String.valueOf(n));
    }

    private static Object dispatch(Req r) throws Exception {
        String cls = field(r, "Class"), cmd = field(r, "Command"), attribute = field(r, "Attribute"), mac = field(r, "Mac");
        String key = cls + "/" + cmd;
        queries.put(key, r.query);
        if (!commands.containsKey(key)) return result(false, "未知的接口: " + key);
        if (!macOk(attribute, salts.get(key), mac)) return result(false, "Mac校验失败");
        Map<String, String> attributes = new HashMap<>();
        Matcher m = Pattern.compile("(?s)<(\\w+)>([^<]*)</\\1>").matcher(attribute);
        while (m.find()) attributes.put(m.group(1), m.group(2));
        return commands.get(key).run(r, attributes);
    }

    /** A field; the xUtils client URL-encodes the values it puts in its multipart body, so those are decoded. */
    private static String field(Req r, String name) throws Exception {
        String v = r.form.getOrDefault(name, "");
        return v.contains("%") && !v.trim().startsWith("<") ? URLDecoder.decode(v, "UTF-8") : v;
    }

    /** The client signs with its own date: today, yesterday and tomorrow are accepted. */
    private static boolean macOk(String attribute, String salt, String mac) throws Exception {
        for (int d = -1; d <= 1; d++) {
            String date = LocalDate.now().plusDays(d).format(DateTimeFormatter.BASIC_ISO_DATE);
            byte[] digest = MessageDigest.getInstance("MD5").digest((attribute + date + salt).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            if (hex.toString().equalsIgnoreCase(mac)) return true;
        }
        return false;
    }
}
