package com.uni.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static com.uni.backend.Backend.ok;
import static com.uni.backend.Backend.reply;
import static com.uni.backend.State.str;

/**
 * The home screen's actions: the clock-in ("punch_card"), the position reports sent while a
 * mini-program's field task runs (userLocation) and the jinhu flavour's position upload. Every
 * call needs a live roadflow-token; what is sent is kept in the tables "punches", "userLocations"
 * and "userPositions".
 */
class HomeActionApi {

    static void register() {
        Backend.route("POST", "/prod-api/employee/checking-in/punch_card", HomeActionApi::punchCard);
        Backend.route("POST", "/iotwebapi/lbs/userLocation", HomeActionApi::userLocation);
        Backend.route("POST", "/quality/api/app/users/position/upload", HomeActionApi::positionUpload);
    }

    /**
     * {coordinate: "{lat, lng}"}: a punch of the day signs in when the user's last punch of that
     * day signed out (or there is none), else signs out. A refusal's message says "失败".
     */
    private static Object punchCard(Req r) {
        State.Session s = State.session(r);
        Double[] at = coordinates(str(r.json(), "coordinate"), "lat", "lng");
        if (at == null) return reply(400, "打卡失败：定位信息无效", null);
        String userId = str(s.user(), "userId");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        List<JsonObject> today = State.rows("punches", p -> str(p, "corp").equals(s.corp)
                && str(p, "userId").equals(userId) && str(p, "time").startsWith(now.substring(0, 10)));
        boolean in = today.isEmpty() || str(today.get(today.size() - 1), "type").equals("out");
        JsonObject punch = new JsonObject();
        punch.addProperty("corp", s.corp);
        punch.addProperty("userId", userId);
        punch.addProperty("type", in ? "in" : "out");
        punch.addProperty("lat", at[0]);
        punch.addProperty("lng", at[1]);
        punch.addProperty("time", now);
        State.table("punches").add(punch);
        return reply(200, (in ? "签到成功 " : "签退成功 ") + now.substring(11), punch);
    }

    /** {lat, lng} of the user, kept with the time it came. */
    private static Object userLocation(Req r) {
        State.Session s = State.session(r);
        Double[] at = coordinates(r.body, "lat", "lng");
        if (at == null) return reply(400, "位置无效", null);
        JsonObject row = new JsonObject();
        row.addProperty("corp", s.corp);
        row.addProperty("userId", str(s.user(), "userId"));
        row.addProperty("lat", at[0]);
        row.addProperty("lng", at[1]);
        row.addProperty("time", System.currentTimeMillis());
        State.table("userLocations").add(row);
        return ok(null);
    }

    /** {usercode, longitude, latitude, altitude}: usercode must be the logged-in account. Replies {Result, data}. */
    private static Object positionUpload(Req r) {
        State.Session s = State.session(r);
        JsonObject body = r.json();
        if (!str(body, "usercode").equalsIgnoreCase(s.account)) return LegacyGateway.result(false, "用户与登录信息不符");
        Double[] at = coordinates(r.body, "latitude", "longitude");
        if (at == null || !body.has("altitude")) return LegacyGateway.result(false, "位置无效");
        JsonObject row = new JsonObject();
        row.addProperty("corp", s.corp);
        row.addProperty("usercode", s.account);
        row.addProperty("latitude", at[0]);
        row.addProperty("longitude", at[1]);
        row.addProperty("altitude", body.get("altitude").getAsDouble());
        row.addProperty("time", System.currentTimeMillis());
        State.table("userPositions").add(row);
        return LegacyGateway.result(true, "上传成功");
    }

    /** The two fields of a JSON object text as numbers within the earth's range, or null. */
    private static Double[] coordinates(String json, String latKey, String lngKey) {
        try {
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            double lat = o.get(latKey).getAsDouble(), lng = o.get(lngKey).getAsDouble();
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new Double[]{lat, lng} : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
