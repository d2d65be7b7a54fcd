package com.uni.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static com.uni.backend.Backend.ok;
import static com.uni.backend.Backend.reply;
import static com.uni.backend.LegacyGateway.result;
import static com.uni.backend.State.str;

/**
 * The user's own area: the avatar (SaveUserHeaderImg, naming a file uploaded before), the password
 * change (SaveEditPass), the user's roles (legacy UserInfo/GetUserRole, seed "userRoles"), the
 * attendance of the day (legacy PersonClockIn: the work times of seed "workTimes" with the day's
 * clock-ins, kept in "clockIns") and the automatic upload of finished mini-program work (quality
 * tasks kept in "qualityTaskResults", equipment points in "equipmentPointResults"; a task or point
 * sent again replaces its earlier result).
 */
class UserApi {

    static void register() {
        Backend.route("POST", "/RoadFlowOpenApi/User/SaveUserHeaderImg", UserApi::saveHeaderImg);
        Backend.route("POST", "/RoadFlowApi/Organize/SaveEditPass", UserApi::savePassword);
        Backend.route("GET", "/crm/common/file/{name}", UserApi::file);
        Backend.route("POST", "/quality/api/app/qm/communities/{commId}/quality/tasks/{taskId}",
                r -> taskResult(r, "qualityTaskResults", false));
        Backend.route("POST", "/quality/api/app/eq/communities/{commId}/equipment/tasks/{taskId}",
                r -> taskResult(r, "equipmentPointResults", true));
        LegacyGateway.command("UserInfo", "GetUserRole", "20160607UserInfo", true, UserApi::roles);
        LegacyGateway.command("PersonClockIn", "WorkTimeList", "202401_PersonClockIn", false, UserApi::workTimes);
        LegacyGateway.command("PersonClockIn", "ClockIn", "202401_PersonClockIn", false, UserApi::clockIn);
    }

    /**
     * Body {token, imgUrl}: the login is the one the body token was issued to; a roadflow-token
     * header, when sent, must be a token (CRM or uni API) of the same account. The image must be a
     * file of the company uploaded before.
     */
    private static Object saveHeaderImg(Req r) {
        JsonObject body = r.json();
        State.Session s = null;
        for (State.Session x : State.sessions.values()) {
            if (x.token.equals(str(body, "token")) && x.expires > System.currentTimeMillis()) s = x;
        }
        if (s == null) return reply(401, "token无效，请重新登录", null);
        String header = r.header("roadflow-token");
        if (header != null && !header.isEmpty()) {
            State.Session h = State.sessions.containsKey(header) ? State.sessions.get(header) : State.apiTokens.get(header);
            if (h == null || !h.corp.equals(s.corp) || !h.account.equalsIgnoreCase(s.account)) {
                return reply(401, "登录已失效，请重新登录", null);
            }
        }
        String corp = s.corp, url = str(body, "imgUrl");
        if (State.rows("uploadedFiles", f -> str(f, "corp").equals(corp) && str(f, "url").equals(url)).isEmpty()) {
            return reply(400, "头像文件不存在，请重新上传", null);
        }
        s.user().addProperty("headerImg", url);
        return ok(null);
    }

    /** An uploaded file (the avatar shown is loaded from its address). */
    private static Object file(Req r) {
        List<JsonObject> found = State.rows("uploadedFiles", f -> str(f, "url").endsWith("/crm/common/file/" + r.param(0)));
        if (found.isEmpty()) throw new Backend.Reply(404, reply(404, "文件不存在", null));
        return Base64.getDecoder().decode(str(found.get(0), "data"));
    }

    /** Form OldPass/NewPass; data is {success, msg}. The old password must be the current one. */
    private static Object savePassword(Req r) {
        JsonObject u = State.session(r).user();
        String oldPassword = r.form.getOrDefault("OldPass", ""), newPassword = r.form.getOrDefault("NewPass", "");
        String refused = !str(u, "password").equals(oldPassword) ? "原密码错误" : newPassword.isEmpty() ? "新密码不能为空" : null;
        if (refused == null) u.addProperty("password", newPassword);
        JsonObject data = new JsonObject();
        data.addProperty("success", refused == null);
        data.addProperty("msg", refused == null ? "密码修改成功" : refused);
        return ok(data);
    }

    /** The roles of the logged-in account; UserCode, when sent, must be its own. */
    private static Object roles(Req r, Map<String, String> a) {
        JsonObject u = LegacyGateway.user(a);
        String code = a.getOrDefault("UserCode", "");
        if (!code.isEmpty() && !code.equals(str(u, "userId"))) return result(false, "工号与登录账号不符");
        JsonArray out = new JsonArray();
        for (JsonObject role : State.rows("userRoles", x -> str(x, "corp").equals(str(u, "corp")) && str(x, "userId").equals(str(u, "userId")))) {
            JsonObject o = role.deepCopy();
            o.remove("corp");
            o.remove("userId");
            o.addProperty("UserCode", str(u, "userId"));
            out.add(o);
        }
        return result(true, out);
    }

    /** The live login that the RoadFlow token of the attributes names, or null. */
    private static State.Session tokenSession(String token) {
        State.Session s = token == null ? null : State.sessions.get(token);
        return s != null && s.expires > System.currentTimeMillis() ? s : null;
    }

    private static List<JsonObject> todaysClockIns(JsonObject u) {
        String today = LocalDate.now().toString();
        return State.rows("clockIns", c -> str(c, "corp").equals(str(u, "corp")) && str(c, "userId").equals(str(u, "userId"))
                && str(c, "date").equals(today));
    }

    /**
     * A JSON array: the user's work times, each with today's clock-in: the first one of the day
     * for 上班, the last one (when there are two or more) for 下班.
     */
    private static Object workTimes(Req r, Map<String, String> a) {
        State.Session s = tokenSession(a.get("Token"));
        if (s == null) return result(false, "登录已失效，请重新登录");
        JsonObject u = s.user();
        List<JsonObject> today = todaysClockIns(u);
        JsonArray out = new JsonArray();
        for (JsonObject w : State.rows("workTimes", x -> str(x, "corp").equals(s.corp) && str(x, "userId").equals(str(u, "userId")))) {
            JsonObject c = str(w, "WortType").equals("上班") ? (today.isEmpty() ? null : today.get(0))
                    : today.size() > 1 ? today.get(today.size() - 1) : null;
            JsonObject o = new JsonObject();
            o.addProperty("WortType", str(w, "WortType"));
            o.addProperty("WorkTime", str(w, "WorkTime"));
            o.addProperty("CheckInTime", c == null ? "" : str(c, "date") + " " + str(c, "time"));
            o.addProperty("CheckAddress", c == null ? "" : str(c, "address"));
            out.add(o);
        }
        return out;
    }

    /** Records a clock-in at the sent place; the first of the day is 上班, later ones 下班. Reply {Result, Msg, data}. */
    private static Object clockIn(Req r, Map<String, String> a) {
        State.Session s = tokenSession(a.get("Token"));
        String address = a.getOrDefault("Address", "").trim();
        String refused = s == null ? "登录已失效，请重新登录"
                : address.isEmpty() || address.equals("null") || !number(a.get("UserLat")) || !number(a.get("UserLng")) ? "未获取到定位，请重新打卡" : null;
        JsonObject out = new JsonObject();
        out.addProperty("Result", refused == null);
        if (refused == null) {
            JsonObject u = s.user();
            boolean first = todaysClockIns(u).isEmpty();
            JsonObject c = new JsonObject();
            c.addProperty("corp", s.corp);
            c.addProperty("userId", str(u, "userId"));
            c.addProperty("date", LocalDate.now().toString());
            c.addProperty("time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")));
            c.addProperty("lat", a.get("UserLat"));
            c.addProperty("lng", a.get("UserLng"));
            c.addProperty("address", address);
            State.table("clockIns").add(c);
            refused = (first ? "上班" : "下班") + "打卡成功：" + str(c, "time");
        }
        out.addProperty("Msg", refused);
        out.addProperty("data", refused);  // the observer it is read through wants "data" too
        return out;
    }

    private static boolean number(String v) {
        try {
            Double.parseDouble(v);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A finished task (quality) or point (equipment) of one of the user's projects: the body's
     * commId and taskId must be those of the address, and every attachment must have been uploaded
     * (its file_url a file of the company).
     */
    private static Object taskResult(Req r, String table, boolean point) {
        State.Session s = State.session(r);
        String comm = r.param(0), task = r.param(1);
        if (!State.projects(s.user()).contains(comm)) return reply(400, "无权访问该项目：" + comm, null);
        JsonObject body = r.json();
        if (!str(body, "commId").equals(comm) || !str(body, "taskId").equals(task)) return reply(400, "提交的任务与地址不符", null);
        List<JsonObject> files = new ArrayList<>();
        attachments(body, files);
        for (JsonObject f : files) {
            String url = str(f, "file_url");
            if (State.rows("uploadedFiles", x -> str(x, "corp").equals(s.corp) && str(x, "url").equals(url)).isEmpty()) {
                return reply(400, "附件未上传：" + str(f, "file_name"), null);
            }
        }
        JsonArray rows = State.table(table);
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject old = rows.get(i).getAsJsonObject();
            if (str(old, "corp").equals(s.corp) && str(old, "taskId").equals(task)
                    && (!point || str(old, "taskPointId").equals(str(body, "taskPointId")))) rows.remove(i);
        }
        JsonObject row = new JsonObject();
        row.addProperty("corp", s.corp);
        row.addProperty("commId", comm);
        row.addProperty("taskId", task);
        if (point) row.addProperty("taskPointId", str(body, "taskPointId"));
        row.addProperty("userId", str(s.user(), "userId"));
        row.add("data", body);
        rows.add(row);
        return reply(200, "提交成功", null);
    }

    /** Every object of every "files" array in the body, at any depth. */
    private static void attachments(JsonElement e, List<JsonObject> into) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) attachments(x, into);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (m.getKey().equals("files") && m.getValue().isJsonArray()) {
                    for (JsonElement f : m.getValue().getAsJsonArray()) if (f.isJsonObject()) into.add(f.getAsJsonObject());
                } else {
                    attachments(m.getValue(), into);
                }
            }
        }
    }
}
