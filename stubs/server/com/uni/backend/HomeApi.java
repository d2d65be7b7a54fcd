package com.uni.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.uni.backend.Backend.ok;
import static com.uni.backend.Backend.reply;
import static com.uni.backend.State.str;

/**
 * The home screen: organisation tree and the user's projects, the notice list, the six badge
 * counts, and the dashboard cards. Every call needs a live roadflow-token; rows are the
 * session's company's only.
 */
class HomeApi {
    /** Quality task status numbers, in the order of the badge fields; 7 and up are finished. */
    static final List<String> QUALITY_STATES = Arrays.asList("waitingReceive", "waitingDeal", "waitingTranspond",
            "waitingAudit", "waitingSpotCheck", "waitingRectify", "waitingCheck");

    /** Dashboard card URL (without its project id) to the board of the seed's "boards". */
    private static final Map<String, String> BOARDS = new LinkedHashMap<>();

    static {
        BOARDS.put("/crm/board/engineering_director/home_page/{c}", "engineering_director");
        BOARDS.put("/crm/board/customer_director/home_page/{c}", "customer_director");
        BOARDS.put("/crm/board/project/manager/all/list/{c}", "project_manager");
        BOARDS.put("/crm/board/projecthousekeeper/projectoverview/projecthouseKeeper", "project_housekeeper");
        BOARDS.put("/crm/board/order/security/patrolling/home", "security_director");
        BOARDS.put("/crm/board/environmental/inspections/home", "environment_director");
        BOARDS.put("/crm/board/project/manager/all/area/list/{u}", "area");
        BOARDS.put("/crm/board/today/work/projectemployees", "project_employees");
    }

    static void register() {
        Backend.route("GET", "/prod-api/organize/list", r -> ok(State.rows("organs", corpOf(State.session(r)))));
        Backend.route("GET", "/prod-api/organize/list/my", r -> {
            State.Session s = State.session(r);
            Set<String> mine = State.projects(s.user());
            return ok(State.rows("organs", o -> corpOf(s).test(o) && mine.contains(str(o, "id"))));
        });
        Backend.route("GET", "/crm/doc/list", HomeApi::notices);
        Backend.route("GET", "/RoadFlowApi/Mobile/GetNavigationTotal", HomeApi::navigationTotal);
        Backend.route("GET", "/crm/crm/work/badge", HomeApi::workBadge);
        Backend.route("GET", "/quality/api/app/qm/todo/badge", HomeApi::qualityBadge);
        Backend.route("GET", "/prod-api/finanicalcharges/center/auditLetterTask/appHurryTaskList", HomeApi::hurryTasks);
        for (Map.Entry<String, String> b : BOARDS.entrySet()) Backend.route("GET", b.getKey(), r -> board(r, b.getValue()));
    }

    static java.util.function.Predicate<JsonObject> corpOf(State.Session s) {
        return o -> str(o, "corp").equals(s.corp);
    }

    /** Newest first, paged by number/size; isRead is whether this user has opened it. */
    private static Object notices(Req r) {
        State.Session s = State.session(r);
        String me = str(s.user(), "userId");
        List<JsonObject> all = State.rows("notices", corpOf(s));
        all.sort((a, b) -> str(b, "writeTime").compareTo(str(a, "writeTime")));
        JsonObject page = State.page(all, r.qi("number", 1), r.qi("size", 10));
        JsonArray rows = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("rows")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            JsonArray readBy = n.has("readBy") ? n.getAsJsonArray("readBy") : new JsonArray();
            boolean read = false;
            for (JsonElement id : readBy) read |= id.getAsString().equals(me);
            n.addProperty("isRead", read ? 1 : 0);
            n.addProperty("readCount", readBy.size());
            n.remove("readBy");
            n.remove("corp");
            rows.add(n);
        }
        page.add("rows", rows);
        return ok(page);
    }

    /** The workflow inbox count; this API family answers code 0 on success. */
    private static Object navigationTotal(Req r) {
        State.Session s = State.session(r);
        String me = str(s.user(), "userId");
        JsonObject data = new JsonObject();
        data.addProperty("task_todo", State.rows("flowTasks", t -> corpOf(s).test(t)
                && str(t, "userId").equals(me) && str(t, "state").equals("todo")).size());
        return reply(0, "", data);
    }

    /** Work orders of the user given as userId; the pool counts unclaimed orders of that user's projects. */
    private static Object workBadge(Req r) {
        State.Session s = State.session(r);
        String userId = r.q("userId") == null ? "" : r.q("userId");
        List<JsonObject> users = State.rows("users", u -> corpOf(s).test(u) && str(u, "userId").equals(userId));
        if (users.isEmpty()) return reply(400, "用户不存在: " + userId, null);
        Set<String> projects = State.projects(users.get(0));
        Map<String, Integer> countByState = new LinkedHashMap<>();
        for (JsonObject o : State.rows("workOrders", corpOf(s))) {
            String state = str(o, "state");
            boolean pool = state.equals("robPool") && projects.contains(str(o, "commId"));
            if (pool || str(o, "userId").equals(userId)) countByState.merge(state, 1, Integer::sum);
        }
        JsonObject data = new JsonObject();
        data.addProperty("robPool", countByState.getOrDefault("robPool", 0));
        data.add("dispatch", counts(countByState, "suspend", "deal"));
        data.add("waitDeal", counts(countByState, "stayConfirm", "staySendOrders", "stayTakeOrders", "stayDispose", "stayAcceptance", "stayTurnOrder"));
        JsonObject reply = new JsonObject();
        reply.addProperty("succeed", countByState.getOrDefault("replySucceed", 0));
        reply.addProperty("fail", countByState.getOrDefault("replyFail", 0));
        data.add("reply", reply);
        return ok(data);
    }

    private static JsonObject counts(Map<String, Integer> countByState, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, countByState.getOrDefault(k, 0));
        return o;
    }

    /** The user's quality tasks by status; TaskTypes (comma list, empty = all) and Status (-1 = all) filter. */
    private static Object qualityBadge(Req r) {
        State.Session s = State.session(r);
        String me = str(s.user(), "userId");
        String types = r.q("TaskTypes") == null ? "" : r.q("TaskTypes").trim();
        Set<String> typeSet = new HashSet<>(types.isEmpty() ? Collections.emptyList() : Arrays.asList(types.split(",")));
        int status = r.qi("Status", -1);
        JsonObject data = new JsonObject();
        for (String k : QUALITY_STATES) data.addProperty(k, 0);
        for (JsonObject t : State.rows("qualityTasks", corpOf(s))) {
            int st = t.get("status").getAsInt();
            if (!str(t, "userId").equals(me) || st >= QUALITY_STATES.size() || (status != -1 && st != status)
                    || (!typeSet.isEmpty() && !typeSet.contains(str(t, "taskType")))) continue;
            String k = QUALITY_STATES.get(st);
            data.addProperty(k, data.get(k).getAsInt() + 1);
        }
        return ok(data);
    }

    /** Open fee-reminder tasks of the project, paged (the app spells the page number "numbe"). */
    private static Object hurryTasks(Req r) {
        State.Session s = State.session(r);
        String comm = r.q("commId") == null ? "" : r.q("commId");
        List<JsonObject> all = State.rows("hurryTasks", t -> corpOf(s).test(t) && str(t, "commId").equals(comm) && str(t, "state").equals("todo"));
        return ok(State.page(all, r.qi("number", r.qi("numbe", 1)), r.qi("size", 10)));
    }

    /**
     * A dashboard card: each figure of the board counts the rows of a table (where its fields
     * match) in the project named by the URL, or, for the area board, in all the user's projects.
     */
    private static Object board(Req r, String key) {
        State.Session s = State.session(r);
        Set<String> scope = new HashSet<>();
        if (key.equals("area")) scope.addAll(State.projects(s.user()));
        else scope.add(r.params.isEmpty() ? String.valueOf(r.q("commId")) : r.param(0));
        JsonObject boards = State.data.getAsJsonObject("boards");
        if (boards == null || !boards.has(key)) return reply(404, "看板不存在", null);
        JsonArray out = new JsonArray();
        for (JsonElement e : boards.getAsJsonArray(key)) {
            JsonObject m = e.getAsJsonObject();
            int n = State.rows(str(m, "table"), row -> corpOf(s).test(row) && scope.contains(str(row, "commId"))
                    && State.matches(row, m.getAsJsonObject("where"))).size();
            JsonObject item = new JsonObject();
            item.addProperty("title", str(m, "title"));
            item.addProperty("value", String.valueOf(n));
            item.addProperty("company", str(m, "company"));
            out.add(item);
        }
        return ok(out);
    }
}
