package com.uni.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static com.uni.backend.Backend.ok;
import static com.uni.backend.Backend.reply;
import static com.uni.backend.State.str;

/**
 * Fee input: customers and houses of a project (name search, paging) and their links, the cost
 * tree of a business type, the fee standards of a cost, the charge period of a standard, the
 * amount of a fee, and the add, which stores the fee in "feeBills". Tables: feeCustomers
 * (houses: the house ids the customer lives in), feeHouses (area in m²), feeCosts (a tree by
 * parentId; businessType on the top rows; mobile 0 = not offered to the app), feeStandards
 * (calcType as the app reads it; cycle "month" multiplies by the months of the period),
 * feeChargeSettings (a standard's period, for one house or, without resourceId, for all).
 * Every call needs a live roadflow-token, and the project must be one the user works in.
 */
class FeeApi {

    static void register() {
        Backend.route("GET", "/prod-api/masterdata/customer/comm/list", r -> list(r, "feeCustomers",
                c -> str(c, "name").contains(key(r, "name"))));
        Backend.route("GET", "/prod-api/system/group/resource/list", r -> list(r, "feeHouses",
                h -> str(h, "resourceName").contains(key(r, "resourceName")) || str(h, "resourceCode").contains(key(r, "resourceName"))));
        Backend.route("GET", "/prod-api/masterdata/customer/comm/info/{house}/2", FeeApi::houseCustomers);
        Backend.route("GET", "/prod-api/system/group/resource/customerId", FeeApi::customerHouses);
        Backend.route("GET", "/prod-api/system/cost/{comm}", FeeApi::costs);
        Backend.route("GET", "/prod-api/system/cost/app/{comm}", FeeApi::costs);
        Backend.route("POST", "/prod-api/system/comm/stan/basis/stan", FeeApi::standards);
        Backend.route("GET", "/prod-api/system/charge/setting/{comm}/{house}/{customer}/{stan}", FeeApi::chargeSetting);
        Backend.route("POST", "/prod-api/finanicalcharges/billingmanagement/basicBillingSummary/amount", FeeApi::amount);
        Backend.route("POST", "/prod-api/finanicalcharges/billingmanagement/basicBillingSummary/add", FeeApi::add);
    }

    private static String key(Req r, String name) {
        return r.q(name) == null ? "" : r.q(name).trim();
    }

    /** The project id, refused unless the user works in it. */
    private static String comm(State.Session s, String commId) {
        if (!State.projects(s.user()).contains(commId)) throw new Backend.Reply(reply(403, "无权访问该项目", null));
        return commId;
    }

    /** The row of the table with this id in the user's projects, or null. */
    private static JsonObject find(State.Session s, String table, String id) {
        List<JsonObject> l = State.rows(table, o -> str(o, "corp").equals(s.corp) && str(o, "id").equals(id)
                && State.projects(s.user()).contains(str(o, "commId")));
        return l.isEmpty() ? null : l.get(0);
    }

    private static JsonObject out(JsonObject row) {
        JsonObject o = row.deepCopy();
        o.remove("corp");
        o.remove("houses");
        return o;
    }

    private static JsonArray out(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(out(o));
        return a;
    }

    /** A page {total, rows} of the project's rows that pass the keyword filter. */
    private static Object list(Req r, String table, Predicate<JsonObject> match) {
        State.Session s = State.session(r);
        String comm = comm(s, key(r, "commId"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : State.rows(table, o -> str(o, "corp").equals(s.corp) && str(o, "commId").equals(comm) && match.test(o))) all.add(out(o));
        return ok(State.page(all, r.qi("number", 1), r.qi("size", 20)));
    }

    private static boolean livesIn(JsonObject customer, String houseId) {
        if (customer.has("houses")) for (JsonElement e : customer.getAsJsonArray("houses")) if (e.getAsString().equals(houseId)) return true;
        return false;
    }

    /** The customers linked to a house (bare array). */
    private static Object houseCustomers(Req r) {
        State.Session s = State.session(r);
        JsonObject house = find(s, "feeHouses", r.param(0));
        if (house == null) return reply(404, "房屋不存在", null);
        return ok(out(State.rows("feeCustomers", c -> str(c, "corp").equals(s.corp)
                && str(c, "commId").equals(str(house, "commId")) && livesIn(c, str(house, "id")))));
    }

    /** The houses of a customer (bare array). */
    private static Object customerHouses(Req r) {
        State.Session s = State.session(r);
        JsonObject customer = find(s, "feeCustomers", key(r, "customerId"));
        if (customer == null) return reply(404, "客户不存在", null);
        return ok(out(State.rows("feeHouses", h -> str(h, "corp").equals(s.corp)
                && str(h, "commId").equals(str(customer, "commId")) && livesIn(customer, str(h, "id")))));
    }

    /** The cost tree of a business type (bare array of top rows, each with its children). */
    private static Object costs(Req r) {
        State.Session s = State.session(r);
        comm(s, r.param(0));
        String type = key(r, "businessType");
        boolean mobile = r.qi("isMobile", 0) == 1;
        return ok(children(s, "0", mobile, c -> str(c, "businessType").equals(type)));
    }

    private static JsonArray children(State.Session s, String parent, boolean mobile, Predicate<JsonObject> top) {
        JsonArray a = new JsonArray();
        for (JsonObject c : State.rows("feeCosts", c -> str(c, "corp").equals(s.corp) && str(c, "parentId").equals(parent)
                && !(mobile && str(c, "mobile").equals("0")) && top.test(c))) {
            JsonObject o = out(c);
            o.add("children", children(s, str(c, "id"), mobile, x -> true));
            a.add(o);
        }
        return a;
    }

    /** The business type of a cost: that of its top row. */
    private static String typeOf(State.Session s, String costId) {
        for (int i = 0; i < 10; i++) {
            String id = costId;
            List<JsonObject> l = State.rows("feeCosts", c -> str(c, "corp").equals(s.corp) && str(c, "id").equals(id));
            if (l.isEmpty()) return null;
            if (str(l.get(0), "parentId").equals("0")) return str(l.get(0), "businessType");
            costId = str(l.get(0), "parentId");
        }
        return null;
    }

    /** Checks the house and customer of a request: both in the project, the customer living there. */
    private static JsonObject house(State.Session s, String comm, String houseId, String customerId) {
        JsonObject house = find(s, "feeHouses", houseId);
        JsonObject customer = find(s, "feeCustomers", customerId);
        if (customer == null || !str(customer, "commId").equals(comm)) throw new Backend.Reply(reply(400, "客户不存在", null));
        if (house == null || !str(house, "commId").equals(comm)) throw new Backend.Reply(reply(400, "房屋不存在", null));
        if (!livesIn(customer, houseId)) throw new Backend.Reply(reply(400, "客户与房屋不匹配", null));
        return house;
    }

    /** The standards of a cost for the customer's house; the list sits in data.data. */
    private static Object standards(Req r) {
        State.Session s = State.session(r);
        JsonObject b = r.json();
        String comm = comm(s, str(b, "commId"));
        house(s, comm, str(b, "resourceId"), str(b, "customerId"));
        String cost = str(b, "costId");
        if (!str(b, "businessType").equals(typeOf(s, cost))) return reply(400, "费用项目不属于该费用类型", null);
        JsonObject data = new JsonObject();
        data.add("data", out(State.rows("feeStandards", t -> str(t, "corp").equals(s.corp) && str(t, "commId").equals(comm)
                && str(t, "costId").equals(cost))));
        return ok(data);
    }

    private static JsonObject standard(State.Session s, String comm, String stanId) {
        List<JsonObject> l = State.rows("feeStandards", t -> str(t, "corp").equals(s.corp) && str(t, "commId").equals(comm)
                && str(t, "id").equals(stanId));
        if (l.isEmpty()) throw new Backend.Reply(reply(400, "收费标准不存在", null));
        return l.get(0);
    }

    /** The charge period {startTime, endTime} of a standard: the house's own setting, else the standard's (the customer segment is not used). */
    private static Object chargeSetting(Req r) {
        State.Session s = State.session(r);
        String comm = comm(s, r.param(0));
        String house = r.param(1), stan = r.param(3);
        standard(s, comm, stan);
        JsonObject found = null;
        for (JsonObject c : State.rows("feeChargeSettings", c -> str(c, "corp").equals(s.corp) && str(c, "commId").equals(comm)
                && str(c, "stanId").equals(stan))) {
            if (str(c, "resourceId").equals(house)) found = c;
            else if (found == null && str(c, "resourceId").isEmpty()) found = c;
        }
        if (found == null) return reply(500, "该收费标准未设置计费周期", null);
        JsonObject data = new JsonObject();
        data.addProperty("startTime", str(found, "startTime"));
        data.addProperty("endTime", str(found, "endTime"));
        return ok(data);
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (Exception e) {
            throw new Backend.Reply(reply(400, "日期格式错误: " + text, null));
        }
    }

    private static double number(JsonObject b, String key) {
        try {
            return str(b, key).trim().isEmpty() ? 0 : Double.parseDouble(str(b, key).trim());
        } catch (NumberFormatException e) {
            throw new Backend.Reply(reply(400, "数量须为数字", null));
        }
    }

    /**
     * The due amount: price x quantity (calcAmount1 for type 13, calcAmount2 for type 15, else the
     * house's area), x the calendar months from start to end when the standard's cycle is "month";
     * 0 when the end is before the start, and for type 17 (typed by hand).
     */
    private static Object amount(Req r) {
        State.Session s = State.session(r);
        JsonObject b = r.json();
        String comm = comm(s, str(b, "commId"));
        JsonObject stan = standard(s, comm, str(b, "stanId"));
        JsonObject house = find(s, "feeHouses", str(b, "resourceId"));
        if (house == null) return reply(400, "房屋不存在", null);
        LocalDate start = date(str(b, "feeStartDate")), end = date(str(b, "feeEndDate"));
        String calc = str(stan, "calcType");
        int type = JsonParser.parseString(str(JsonParser.parseString(calc).getAsJsonObject(), "value")).getAsJsonObject().get("type").getAsInt();
        double qty = type == 13 ? number(b, "calcAmount1") : type == 15 ? number(b, "calcAmount2") : type == 17 ? 0
                : house.get("area").getAsDouble();
        long months = end.isBefore(start) ? 0 : (end.getYear() * 12L + end.getMonthValue()) - (start.getYear() * 12L + start.getMonthValue()) + 1;
        double due = qty * stan.get("stanPrice").getAsDouble() * (str(stan, "cycle").equals("month") ? months : Math.min(months, 1));
        JsonObject data = new JsonObject();
        data.addProperty("calcAmount1", number(b, "calcAmount1"));
        data.addProperty("calcAmount2", number(b, "calcAmount2"));
        data.addProperty("dueAmount", Math.round(due * 100) / 100.0);
        return ok(data);
    }

    /** Adds a fee after checking customer, house, cost, standard, period and amount; stored in feeBills. */
    private static Object add(Req r) {
        State.Session s = State.session(r);
        JsonObject b = r.json();
        String comm = comm(s, str(b, "commId"));
        house(s, comm, str(b, "resourceId"), str(b, "customerId"));
        JsonObject stan = standard(s, comm, str(b, "stanId"));
        if (!str(stan, "costId").equals(str(b, "costId"))) return reply(400, "收费标准与费用项目不符", null);
        if (!str(b, "busiType").equals(typeOf(s, str(b, "costId")))) return reply(400, "费用项目不属于该费用类型", null);
        if (date(str(b, "feeEndDate")).isBefore(date(str(b, "feeStartDate")))) return reply(400, "结束日期不能早于开始日期", null);
        date(str(b, "feeDate"));
        date(str(b, "feeDueDate"));
        if (number(b, "dueAmount") <= 0) return reply(400, "应收金额须大于0", null);
        JsonObject bill = b.deepCopy();
        bill.addProperty("corp", s.corp);
        bill.addProperty("id", "B" + (State.table("feeBills").size() + 1));
        bill.addProperty("createBy", s.account);
        State.table("feeBills").add(bill);
        return ok(str(bill, "id"));
    }
}
