package com.uni.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.uni.backend.Backend.ok;
import static com.uni.backend.Backend.reply;
import static com.uni.backend.State.str;

/**
 * Quality supervision (品质督查) on the legacy gateway, PMSSupervisionManage: the offline download
 * (tasks with their score items and check items, problem types, places, rectifiers, and pages of
 * standards and of plus/minus items) and the upload (UploadTaskData), which stores the checks,
 * scores, items and photo addresses so that a later download shows them. A task is a row of
 * "supervisionTasks" (kind supervision, state todo) assigned to the user in the project named by
 * CommID; its plan, standards and items are the rows of "supervisionPlans", "supervisionStandards"
 * and "supervisionDeductions" with that TaskId. Also the file service the upload sends photos to
 * (FILE_URL_New + /api/upload?module=), which files them in "supervisionFiles" and serves them back.
 */
class QualityApi {
    private static final String CLS = "PMSSupervisionManage";
    private static final String SALT = "20200507PMSSupervisionManage";
    /** The uploaded files' bytes by name, served back at /api/files/{name}. */
    private static final Map<String, byte[]> files = new HashMap<>();

    static void register() {
        files.clear();
        LegacyGateway.command(CLS, "DownloadTask", SALT, true, QualityApi::tasks);
        LegacyGateway.command(CLS, "DownloadQuestionType", SALT, true,
                (r, a) -> LegacyGateway.result(true, lookup("supervisionQuestionTypes", a, false)));
        LegacyGateway.command(CLS, "GetRegionalPlaceList", SALT, true,
                (r, a) -> LegacyGateway.result(true, lookup("supervisionPlaces", a, true)));
        LegacyGateway.command(CLS, "GetRectifyObjects", SALT, true,
                (r, a) -> LegacyGateway.result(true, lookup("supervisionRectifiers", a, true)));
        LegacyGateway.command(CLS, "DownloadTaskStandardWithPager", SALT, true, (r, a) -> page(a, "supervisionStandards"));
        LegacyGateway.command(CLS, "DownloadTaskDeductionWithPager", SALT, true, (r, a) -> page(a, "supervisionDeductions"));
        LegacyGateway.command(CLS, "UploadTaskData", SALT, true, QualityApi::upload);
        Backend.route("POST", "/api/upload", QualityApi::uploadFile);
        Backend.route("GET", "/api/files/{name}", r -> files.containsKey(r.param(0)) ? files.get(r.param(0)) : WebApi.file(r.path));
    }

    /** The open (todo) supervision tasks of this user in the project named by CommID; one of them with a taskId. */
    private static List<JsonObject> open(Map<String, String> a, String taskId) {
        JsonObject u = LegacyGateway.user(a);
        return State.rows("supervisionTasks", t -> str(t, "corp").equals(str(u, "corp"))
                && str(t, "kind").equals("supervision") && str(t, "state").equals("todo")
                && str(t, "userId").equals(str(u, "userId")) && str(t, "commId").equals(a.getOrDefault("CommID", ""))
                && (taskId == null || str(t, "id").equals(taskId)));
    }

    private static JsonObject assigned(Map<String, String> a, String taskId) {
        List<JsonObject> l = open(a, taskId);
        return l.isEmpty() ? null : l.get(0);
    }

    private static JsonObject plan(String corp, String taskId) {
        List<JsonObject> l = State.rows("supervisionPlans", p -> str(p, "corp").equals(corp) && str(p, "TaskId").equals(taskId));
        return l.isEmpty() ? null : l.get(0);
    }

    /** The rows of a table that belong to the task. */
    private static List<JsonObject> ofTask(String table, String corp, String taskId) {
        return State.rows(table, s -> str(s, "corp").equals(corp) && str(s, "TaskId").equals(taskId));
    }

    /** A copy of a row as the app gets it, without the company and project fields. */
    private static JsonObject strip(JsonObject row) {
        JsonObject o = row.deepCopy();
        o.remove("corp");
        o.remove("commId");
        return o;
    }

    /**
     * The user's open tasks of the project: name and assignee from the task, the rest from its plan;
     * score items and check items carry their task (and score item); StandardNum and DeductionNum
     * count the stored standards and items, which the app pages by StandardPageSize/DeductionPageSize.
     */
    private static Object tasks(Req r, Map<String, String> a) {
        JsonObject u = LegacyGateway.user(a);
        String corp = str(u, "corp");
        JsonArray out = new JsonArray();
        for (JsonObject t : open(a, null)) {
            JsonObject p = plan(corp, str(t, "id"));
            if (p == null) continue;
            JsonObject task = strip(p);
            task.addProperty("PlanName", str(t, "title"));
            task.addProperty("CommId", str(t, "commId"));
            task.addProperty("TaskUserCode", str(u, "userId"));
            task.addProperty("TaskUserName", str(u, "name"));
            task.addProperty("StandardNum", ofTask("supervisionStandards", corp, str(t, "id")).size());
            task.addProperty("DeductionNum", ofTask("supervisionDeductions", corp, str(t, "id")).size());
            for (JsonElement item : task.getAsJsonArray("PingfenItems")) {
                JsonObject i = item.getAsJsonObject();
                i.addProperty("TaskId", str(t, "id"));
                for (JsonElement c : i.getAsJsonArray("CheckItems")) {
                    c.getAsJsonObject().addProperty("TaskId", str(t, "id"));
                    c.getAsJsonObject().addProperty("ScoreItemID", str(i, "ScoreItemID"));
                }
            }
            out.add(task);
        }
        return LegacyGateway.result(true, out);
    }

    /** A look-up list of the company (and, for places and rectifiers, of the project): Id and Name. */
    private static JsonArray lookup(String table, Map<String, String> a, boolean ofProject) {
        String corp = str(LegacyGateway.user(a), "corp");
        JsonArray out = new JsonArray();
        for (JsonObject row : State.rows(table, x -> str(x, "corp").equals(corp)
                && (!ofProject || str(x, "commId").equals(a.getOrDefault("CommID", ""))))) {
            out.add(strip(row));
        }
        return out;
    }

    /** Page PageIndex (from 1) of PageSize rows of the task's standards or items. */
    private static Object page(Map<String, String> a, String table) {
        String taskId = a.getOrDefault("TaskId", "");
        if (assigned(a, taskId) == null) return LegacyGateway.result(false, "任务不存在或未分配给当前用户: " + taskId);
        int index, size;
        try {
            index = Integer.parseInt(a.getOrDefault("PageIndex", "").trim());
            size = Integer.parseInt(a.getOrDefault("PageSize", "").trim());
        } catch (NumberFormatException e) {
            return LegacyGateway.result(false, "分页参数错误");
        }
        if (index < 1 || size < 1) return LegacyGateway.result(false, "分页参数错误");
        List<JsonObject> all = ofTask(table, str(LegacyGateway.user(a), "corp"), taskId);
        JsonArray out = new JsonArray();
        for (int i = (index - 1) * size; i < all.size() && i < index * size; i++) out.add(strip(all.get(i)));
        return LegacyGateway.result(true, out);
    }

    /**
     * Data: {TaskId, TaskState, DidBeginTime, DidEndTime, DidEndUserCode, DidEndUserName, Standards:
     * [{TaskStandardId, DeductionScore, CheckDate, IsDiscard, Deductions: [{TaskDeductionItemId,
     * RegionalId, Content, DeductionScore, ProblemId, ProblemName, IsNeedRectification,
     * RectificationExplain, RectifyUser, RectificationTimeLimit, AddDate, EditState (2 deleted),
     * Files: [{FileId, EditState, FilePath, AddDate}]}]}]}. Everything is checked before anything is
     * stored; a finished task (TaskState 2) leaves the user's open tasks.
     */
    private static Object upload(Req r, Map<String, String> a) {
        JsonObject data;
        try {
            data = JsonParser.parseString(a.getOrDefault("Data", "")).getAsJsonObject();
        } catch (RuntimeException e) {
            return LegacyGateway.result(false, "Data格式错误");
        }
        JsonObject u = LegacyGateway.user(a);
        String corp = str(u, "corp"), taskId = str(data, "TaskId");
        JsonObject task = assigned(a, taskId);
        JsonObject plan = plan(corp, taskId);
        if (task == null || plan == null) return LegacyGateway.result(false, "任务不存在或未分配给当前用户: " + taskId);
        JsonArray standards = data.has("Standards") ? data.getAsJsonArray("Standards") : new JsonArray();
        Map<JsonObject, JsonObject> found = new LinkedHashMap<>();
        for (JsonElement e : standards) {
            JsonObject s = e.getAsJsonObject();
            List<JsonObject> l = State.rows("supervisionStandards", x -> str(x, "corp").equals(corp)
                    && str(x, "TaskId").equals(taskId) && str(x, "TaskStandardId").equals(str(s, "TaskStandardId")));
            if (l.isEmpty()) return LegacyGateway.result(false, "检查标准不存在: " + str(s, "TaskStandardId"));
            for (JsonElement d : s.getAsJsonArray("Deductions")) {
                for (JsonElement f : d.getAsJsonObject().getAsJsonArray("Files")) {
                    if (!str(f.getAsJsonObject(), "FilePath").startsWith("http")) {
                        return LegacyGateway.result(false, "附件未上传: " + str(f.getAsJsonObject(), "FilePath"));
                    }
                }
            }
            found.put(s, l.get(0));
        }
        for (String k : new String[]{"TaskState", "DidBeginTime", "DidEndTime", "DidEndUserCode", "DidEndUserName"}) {
            if (data.has(k)) plan.add(k, data.get(k));
        }
        if (str(data, "TaskState").equals("2")) task.addProperty("state", "done");
        for (Map.Entry<JsonObject, JsonObject> e : found.entrySet()) {
            JsonObject s = e.getKey(), stored = e.getValue();
            for (String k : new String[]{"DeductionScore", "CheckDate", "IsDiscard"}) if (s.has(k)) stored.add(k, s.get(k));
            stored.addProperty("CheckUserCode", str(u, "userId"));
            stored.addProperty("CheckUserName", str(u, "name"));
            for (JsonElement d : s.getAsJsonArray("Deductions")) saveDeduction(corp, u, stored, d.getAsJsonObject());
        }
        return LegacyGateway.result(true, "上传成功");
    }

    /** Adds, changes or (EditState 2) removes one plus/minus item of the standard, with its photos. */
    private static void saveDeduction(String corp, JsonObject u, JsonObject standard, JsonObject d) {
        String id = str(d, "TaskDeductionItemId");
        JsonArray table = State.table("supervisionDeductions");
        for (int i = table.size() - 1; i >= 0; i--) {
            JsonObject x = table.get(i).getAsJsonObject();
            if (str(x, "corp").equals(corp) && str(x, "TaskDeductionItemId").equals(id)) table.remove(i);
        }
        if (str(d, "EditState").equals("2")) return;
        JsonObject row = new JsonObject();
        row.addProperty("corp", corp);
        row.addProperty("TaskDeductionItemId", id);
        row.addProperty("TaskId", str(standard, "TaskId"));
        row.addProperty("TaskStandardId", str(standard, "TaskStandardId"));
        row.addProperty("CheckScenario", str(standard, "CheckScenario"));
        row.addProperty("RegionalPlaceId", str(d, "RegionalId"));
        row.addProperty("RegionalPlaceName", name("supervisionPlaces", corp, str(d, "RegionalId")));
        for (String k : new String[]{"Content", "DeductionScore", "ProblemId", "ProblemName", "IsNeedRectification",
                "RectificationExplain", "RectificationTimeLimit", "AddDate"}) {
            if (d.has(k)) row.add(k, d.get(k));
        }
        row.addProperty("RectifyObjectId", str(d, "RectifyUser"));
        row.addProperty("RectifyObjectName", name("supervisionRectifiers", corp, str(d, "RectifyUser")));
        row.addProperty("AddUserCode", str(u, "userId"));
        row.addProperty("AddUserName", str(u, "name"));
        row.addProperty("EditState", 0);
        JsonArray rowFiles = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("Files")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "EditState").equals("2")) continue;
            JsonObject file = new JsonObject();
            file.addProperty("FileId", str(f, "FileId"));
            file.addProperty("TaskId", str(standard, "TaskId"));
            file.addProperty("KeyId", id);
            file.addProperty("FilePath", str(f, "FilePath"));
            file.addProperty("AddDate", str(f, "AddDate"));
            file.addProperty("EditState", 0);
            rowFiles.add(file);
        }
        row.add("Files", rowFiles);
        table.add(row);
    }

    private static String name(String table, String corp, String id) {
        List<JsonObject> l = State.rows(table, x -> str(x, "corp").equals(corp) && str(x, "Id").equals(id));
        return l.isEmpty() ? "" : str(l.get(0), "Name");
    }

    /**
     * The file service: part "file" of a logged-in user, filed (name, size, module) in "supervisionFiles";
     * answers the address it is served at.
     */
    private static Object uploadFile(Req r) {
        State.Session s = State.session(r);
        byte[] b = r.files.get("file");
        if (b == null || b.length == 0) return reply(400, "没有上传文件", null);
        String sent = r.fileNames.getOrDefault("file", "");
        String name = UUID.randomUUID().toString().replace("-", "") + (sent.contains(".") ? sent.substring(sent.lastIndexOf('.')) : "");
        JsonObject row = new JsonObject();
        row.addProperty("corp", s.corp);
        row.addProperty("module", r.q("module") == null ? "" : r.q("module"));
        row.addProperty("name", name);
        row.addProperty("fileName", sent);
        row.addProperty("size", b.length);
        State.table("supervisionFiles").add(row);
        files.put(name, b);
        return ok("http://" + r.header("Host") + "/api/files/" + name);
    }
}
