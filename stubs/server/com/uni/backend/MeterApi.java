package com.uni.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import static com.uni.backend.Backend.ok;
import static com.uni.backend.Backend.reply;
import static com.uni.backend.State.str;

/**
 * Meter reading (energy): meter boxes of a project ("meterBoxes"), their meters ("meters": indoor
 * meters carry meterId and the room's resourceId, public meters publicMeterId), the fee bearers of
 * each room ("meterCustomers", by resourceId). A reading, online or uploaded from the offline
 * store, is kept in "meterReadings" and rolls the meter on: its end degree (the server's, whatever
 * start the app sends) becomes the start, the new one the end, with date, usage, bearer and photo.
 * Uploaded files are kept in "uploadedFiles". Every call needs a live roadflow-token, and the
 * project must be one of the user's.
 */
class MeterApi {
    private static final String BASE = "/prod-api/businessoperation/energy/basicsettings";

    static void register() {
        Backend.route("GET", BASE + "/meterbox/mobile/list", MeterApi::boxes);
        Backend.route("GET", BASE + "/meterbox/readinginfo/{commId}", MeterApi::readingInfo);
        Backend.route("POST", BASE + "/meterbox/meterinfo", r -> meters(r, false));
        Backend.route("POST", BASE + "/meterbox/meterinfo/detail", r -> meters(r, true));
        Backend.route("GET", BASE + "/meter/cust/result/info/user/{resourceId}", MeterApi::bearers);
        Backend.route("POST", BASE + "/meter/cust/result/mobile/add", r -> addOne(r, false));
        Backend.route("POST", BASE + "/meter/public/result/mobile/add", r -> addOne(r, true));
        Backend.route("POST", BASE + "/meterbox/mobile/add", MeterApi::addBox);
        Backend.route("POST", "/crm/common/upload/crmapp", MeterApi::upload);
    }

    /** The session's company, after checking that the project is one of the user's. */
    private static State.Session sessionInProject(Req r, String commId) {
        State.Session s = State.session(r);
        if (!State.projects(s.user()).contains(commId)) throw new Backend.Reply(reply(400, "无权访问该项目：" + commId, null));
        return s;
    }

    /** Boxes of the project; type and id must equal, code and name contain the given text. */
    private static Object boxes(Req r) {
        String comm = nz(r.q("commId"));
        State.Session s = sessionInProject(r, comm);
        String type = nz(r.q("meterBoxType")), code = nz(r.q("meterBoxCode")), name = nz(r.q("meterBoxName")), id = nz(r.q("id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : State.rows("meterBoxes", b -> str(b, "corp").equals(s.corp) && str(b, "commId").equals(comm))) {
            if ((type.isEmpty() || str(b, "meterBoxType").equals(type)) && (id.isEmpty() || str(b, "id").equals(id))
                    && str(b, "meterBoxCode").contains(code) && str(b, "meterBoxName").contains(name)) rows.add(clean(b));
        }
        return ok(State.page(rows, 1, Math.max(rows.size(), 1)));
    }

    /** allNum: meters in the project's boxes; readingNum: those read in the current month. */
    private static Object readingInfo(Req r) {
        String comm = r.param(0);
        State.Session s = sessionInProject(r, comm);
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        int all = 0, read = 0;
        for (JsonObject m : State.rows("meters", m -> str(m, "corp").equals(s.corp) && str(m, "commId").equals(comm))) {
            all++;
            if (str(m, "listDate").startsWith(month)) read++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("readingNum", read);
        data.addProperty("allNum", all);
        return ok(data);
    }

    /** The meters of box {commId, id}; the detail (offline download) adds each room's fee bearers. */
    private static Object meters(Req r, boolean detail) {
        JsonObject body = r.json();
        String comm = str(body, "commId"), id = str(body, "id");
        State.Session s = sessionInProject(r, comm);
        if (State.rows("meterBoxes", b -> str(b, "corp").equals(s.corp) && str(b, "commId").equals(comm) && str(b, "id").equals(id)).isEmpty()) {
            return reply(400, "表箱不存在：" + id, null);
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : State.rows("meters", m -> str(m, "corp").equals(s.corp) && str(m, "meterBoxId").equals(id))) {
            JsonObject o = clean(m);
            if (detail) {
                JsonArray list = new JsonArray();
                if (!str(m, "resourceId").isEmpty()) for (JsonObject c : customers(s, str(m, "resourceId"))) list.add(clean(c));
                o.add("customerList", list);
            }
            out.add(o);
        }
        return ok(out);
    }

    private static Object bearers(Req r) {
        State.Session s = State.session(r);
        JsonArray out = new JsonArray();
        for (JsonObject c : customers(s, r.param(0))) if (State.projects(s.user()).contains(str(c, "commId"))) out.add(clean(c));
        return ok(out);
    }

    private static List<JsonObject> customers(State.Session s, String resourceId) {
        return State.rows("meterCustomers", c -> str(c, "corp").equals(s.corp) && str(c, "resourceId").equals(resourceId));
    }

    /** One reading from the reading screen (indoor meter by meterId, or public meter by publicMeterId). */
    private static Object addOne(Req r, boolean isPublic) {
        JsonObject body = r.json();
        State.Session s = sessionInProject(r, str(body, "commId"));
        JsonObject meter = check(s, body, isPublic);
        apply(s, meter, body);
        return reply(200, "抄表成功", null);
    }

    /** The readings of one box from the offline store: all are checked before any is kept. */
    private static Object addBox(Req r) {
        JsonElement e = JsonParser.parseString(r.body.trim().isEmpty() ? "[]" : r.body);
        if (!e.isJsonArray() || e.getAsJsonArray().size() == 0) return reply(400, "没有需要上传的抄表数据", null);
        State.Session s = State.session(r);
        List<JsonObject> meters = new ArrayList<>();
        for (JsonElement item : e.getAsJsonArray()) {
            JsonObject body = item.getAsJsonObject();
            sessionInProject(r, str(body, "commId"));
            meters.add(check(s, body, !str(body, "publicMeterId").isEmpty()));
        }
        JsonArray items = e.getAsJsonArray();
        for (int i = 0; i < items.size(); i++) apply(s, meters.get(i), items.get(i).getAsJsonObject());
        return reply(200, "上传成功，共" + items.size() + "条抄表数据", null);
    }

    /** The meter the reading is for, once the reading passes the checks; else an error reply. */
    private static JsonObject check(State.Session s, JsonObject body, boolean isPublic) {
        String key = isPublic ? "publicMeterId" : "meterId";
        String id = str(body, key);
        List<JsonObject> found = State.rows("meters", m -> str(m, "corp").equals(s.corp) && !id.isEmpty()
                && str(m, key).equals(id) && str(m, "commId").equals(str(body, "commId")));
        if (found.isEmpty()) throw fail("表计不存在：" + id);
        JsonObject meter = found.get(0);
        String name = str(meter, isPublic ? "meterSign" : "resourceName") + " " + str(meter, "meterName");
        if (!isPublic) {
            if (!str(body, "resourceId").equals(str(meter, "resourceId"))) throw fail(name + "：房屋与表计不符");
            String customer = str(body, "customerId");
            if (customers(s, str(meter, "resourceId")).stream().noneMatch(c -> str(c, "id").equals(customer))) {
                throw fail(name + "：请选择该房屋的费用承担对象");
            }
        }
        if (!str(body, "listDate").matches("\\d{4}-\\d{2}-\\d{2}")) throw fail(name + "：抄表日期有误");
        double last = num(meter, "endDegree");
        Double end = number(body, "endDegree");
        if (end == null) throw fail(name + "：请输入本次止数");
        if (end < last) throw fail(name + "：本次止数不能小于上次止数" + fmt(last));
        Double newStart = number(body, "newStartDegree"), newEnd = number(body, "newEndDegree");
        if (newStart != null && newEnd != null && newEnd < newStart) throw fail(name + "：新表止数不能小于新表起数");
        String affix = str(body, "affix");
        if (!affix.isEmpty() && State.rows("uploadedFiles", f -> str(f, "corp").equals(s.corp) && str(f, "url").equals(affix)).isEmpty()) {
            throw fail(name + "：附件不存在");
        }
        return meter;
    }

    /** Keeps the reading and rolls the meter on. */
    private static void apply(State.Session s, JsonObject meter, JsonObject body) {
        double start = num(meter, "endDegree"), end = number(body, "endDegree");
        Double newStart = number(body, "newStartDegree"), newEnd = number(body, "newEndDegree");
        Double extra = number(body, "extraDosage");
        boolean changed = newStart != null && newEnd != null;
        double ratio = num(meter, "ratio") > 0 ? num(meter, "ratio") : 1;
        double dosage = ((end - start) + (changed ? newEnd - newStart : 0)) * ratio + (extra == null ? 0 : extra);

        JsonObject reading = body.deepCopy();
        reading.addProperty("corp", s.corp);
        reading.addProperty("id", UUID.randomUUID().toString());
        reading.addProperty("meterBoxId", str(meter, "meterBoxId"));
        reading.addProperty("startDegree", start);
        reading.addProperty("dosage", dosage);
        reading.addProperty("userId", str(s.user(), "userId"));
        reading.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        State.table("meterReadings").add(reading);

        meter.addProperty("startDegree", start);
        meter.addProperty("endDegree", changed ? newEnd : end);
        meter.addProperty("dosage", dosage);
        meter.addProperty("extraDosage", extra == null ? 0 : extra);
        meter.addProperty("listDate", str(body, "listDate"));
        meter.addProperty("affix", str(body, "affix"));
        if (!str(meter, "resourceId").isEmpty() && !str(body, "customerId").isEmpty()) {
            for (JsonObject c : customers(s, str(meter, "resourceId"))) {
                if (!str(c, "id").equals(str(body, "customerId"))) continue;
                meter.addProperty("customerId", str(c, "id"));
                meter.addProperty("customerName", str(c, "name"));
                meter.add("activeStatus", c.get("activeStatus"));
            }
        }
    }

    /** Multipart part "files": each file is kept; data lists their addresses. */
    private static Object upload(Req r) {
        State.Session s = State.session(r);
        byte[] bytes = r.files.get("files");
        if (bytes == null || bytes.length == 0) return reply(400, "未收到上传的文件", null);
        String original = r.fileNames.get("files");
        String name = UUID.randomUUID().toString().replace("-", "") + original.replaceAll("^.*?(\\.[A-Za-z0-9]+)?$", "$1");
        String url = "http://" + r.header("Host") + "/crm/common/file/" + name;
        JsonObject f = new JsonObject();
        f.addProperty("corp", s.corp);
        f.addProperty("name", original);
        f.addProperty("url", url);
        f.addProperty("size", bytes.length);
        f.addProperty("data", Base64.getEncoder().encodeToString(bytes));
        State.table("uploadedFiles").add(f);
        JsonArray data = new JsonArray();
        data.add(url);
        return reply(200, "上传成功", data);
    }

    private static Backend.Reply fail(String msg) {
        return new Backend.Reply(reply(400, msg, null));
    }

    /** A copy without the company field. */
    private static JsonObject clean(JsonObject o) {
        JsonObject c = o.deepCopy();
        c.remove("corp");
        return c;
    }

    private static String nz(String s) {
        return s == null ? "" : s.trim();
    }

    private static double num(JsonObject o, String key) {
        Double d = number(o, key);
        return d == null ? 0 : d;
    }

    /** A field as a number (sent as JSON number or text); null when missing, empty or not a number. */
    private static Double number(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String fmt(double d) {
        return String.format("%.2f", d);
    }
}
