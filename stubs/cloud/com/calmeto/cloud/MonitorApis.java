// Stand-in for the cloud's monitoring APIs (projects, devices, data collectors, alarms, readings),
// answered from the records of the data file and what the app changed in this run.
package com.calmeto.cloud;

import static com.calmeto.cloud.CloudStandIn.fail;
import static com.calmeto.cloud.CloudStandIn.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

final class MonitorApis {
    private MonitorApis() {
    }

    static void register(CloudStandIn c) {
        // Projects
        c.on("dgm/api/dgm/app/itemseybond/auth/isHasItem", r -> {
            JsonObject has = new JsonObject();
            has.addProperty("isHasItem", mine(c, r, "projects").size() > 0);
            return ok(has);
        });
        c.on("dgm/api/dgm/itemgroupeybond/lists", r -> ok(mine(c, r, "groups")));
        c.on("dgm/api/dgm/app/itemgroupeybond/auth/lists", r -> ok(mine(c, r, "groups")));
        c.on("dgm/api/dgm/app/itemgroupeybond/auth/itemGroupListOfCreate", r -> {
            JsonObject groups = new JsonObject();
            groups.add("groups", mine(c, r, "groups"));
            return ok(groups);
        });
        c.on("dgm/api/dgm/app/itemseybond/auth/getItemListByUserId/{}", r -> ok(types(c, r, "itemType", "id", "itemTypeName")));
        c.on("dgm/api/dgm/app/itemseybond/auth/getBusinessListByUserId/{}", r -> ok(types(c, r, "itemBusinessId", "id", "viewName")));
        c.on("dgm/api/dgm/app/itemseybond/auth/getInfoByParams", r -> ok(page(projects(c, r), r, "current", "size", "records")));
        c.on("dgm/api/dgm/epItemsCalmeto/getInfoByParams", r -> ok(page(projects(c, r), r, "current", "size", "records")));
        c.on("dgm/api/dgm/app/itemseybond/auth/getStatusStatistics", r -> {
            // Project status: 1 normal, 0 offline, 4 alarm, 7 warning
            Map<String, Integer> n = count(projects(c, r), "status", "1", "0", "4", "7");
            JsonObject s = new JsonObject();
            s.addProperty("allCount", n.get("all"));
            s.addProperty("normalCount", n.get("1"));
            s.addProperty("offlineCount", n.get("0"));
            s.addProperty("alarmCount", n.get("4"));
            s.addProperty("warnCount", n.get("7"));
            return ok(s);
        });
        c.on("dgm/api/dgm/app/itemseybond/auth/getItemStatistics", r -> {
            JsonArray stats = new JsonArray();
            JsonArray all = mine(c, r, "projects");
            for (JsonElement t : types(c, r, "itemType", "itemType", "itemTypeName")) {
                JsonObject s = t.getAsJsonObject();
                int count = select(all, "itemType", s.get("itemType").getAsString()).size();
                s.addProperty("count", count);
                s.addProperty("proportion", String.valueOf(100 * count / all.size()));
                stats.add(s);
            }
            return ok(stats);
        });
        c.on("dgm/api/dgm/app/itemseybond/auth/getInfo/{}", r -> {
            JsonObject p = c.find("projects", "itemId", r.last());
            if (p == null) return fail(2, "No such project");
            JsonObject o = p.deepCopy();
            o.add("id", p.get("itemId")); // the basic info names the project by id (an update sends it back)
            return ok(o);
        });
        c.on("dgm/api/dgm/app/itemseybond/auth/del", r -> {
            for (String id : String.valueOf(r.arg("ids")).replaceAll("[\\[\\] ]", "").split(",")) remove(c, "projects", "itemId", id);
            return ok(null);
        });

        // Devices and data collectors
        c.on("dev/api/auth/app/dev/listTDeviceInfo", r -> ok(page(devices(c, r), r, "page", "pageSize", "items")));
        c.on("dev/api/auth/app/dev/deviceStatusInfo", r -> {
            // Device status: 1 normal, 0 offline, 2 fault, 3 standby, 4 alarm; itemBusinessId is the business type (1 PV, 4 storage)
            Map<String, Integer> n = count(filter(devices(c, r), r, "itemBusinessId", "bizType"), "deviceStatus", "1", "0", "2", "3", "4");
            JsonObject s = new JsonObject();
            s.addProperty("totalNum", n.get("all"));
            s.addProperty("nomarlStatusNum", n.get("1"));
            s.addProperty("offLineStatusNum", n.get("0"));
            s.addProperty("faultStatusNum", n.get("2"));
            s.addProperty("standbyStatusNum", n.get("3"));
            s.addProperty("warningStatusNum", n.get("4"));
            s.addProperty("errorStatusNum", n.get("2"));
            s.addProperty("onlineRate", n.get("all") == 0 ? "0" : String.valueOf((n.get("all") - n.get("0")) / (double) n.get("all"))); // a fraction
            return ok(s);
        });
        c.on("dev/api/auth/valueCloud/dev/getDeviceTree", r -> {
            JsonObject tree = new JsonObject();
            tree.add("items", types(c, r, "devTypeId", "devType", "devTypeName"));
            return ok(tree);
        });
        c.on("dev/api/auth/app/dev/singleDeviceInfo", r -> {
            JsonObject d = device(c, r.arg("pn"), r.arg("sn"));
            return d == null ? fail(2, "No such device") : ok(d);
        });
        c.on("dev/api/auth/app/dev/tDeviceInfo", r -> {
            JsonObject d = device(c, r.arg("pn"), r.arg("sn"));
            if (d == null) return fail(2, "No such device");
            c.list("devices").remove(d);
            return ok(true); // the value-cloud callers act on a non-null answer
        });
        c.on("css/api/auth/app/collectors", r -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : filter(mine(c, r, "collectors"), r, "status", "status")) {
                JsonObject col = e.getAsJsonObject().deepCopy();
                col.add("mDeviceDataTwo", select(c.list("devices"), "pn", col.get("pn").getAsString()));
                items.add(col);
            }
            return ok(page(items, r, "page", "pageSize", "items"));
        });
        c.on("css/api/auth/app/collector/{}", r -> {
            JsonObject col = c.find("collectors", "pn", r.last());
            return col == null ? fail(2, "No such data collector") : ok(col);
        });
        c.on("css/api/auth/web/collector/{}", r -> {
            JsonObject col = c.find("collectors", "pn", r.last());
            if (col == null) return fail(2, "No such data collector");
            if ("PUT".equals(r.method)) for (String k : r.body.keySet()) col.add(k, r.body.get(k));
            if (!"DELETE".equals(r.method)) return ok(col);
            remove(c, "collectors", "pn", r.last());
            remove(c, "devices", "pn", r.last());
            return ok(null);
        });

        // Readings
        c.on("ppe/api/auth/web/queryDevicePars", r -> {
            JsonObject reading = reading(c, r.query);
            return ok(reading == null ? new JsonArray() : reading.get("pars"));
        });
        c.on("ppe/api/auth/web/queryDeviceChartsFields", r -> {
            JsonObject reading = reading(c, r.query);
            JsonArray fields = new JsonArray();
            if (reading != null) {
                for (JsonElement e : reading.getAsJsonArray("pars")) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject f = new JsonObject();
                    f.add("name", p.get("name"));
                    f.add("optional", p.get("par"));
                    f.add("uint", p.get("unit"));
                    f.add("devcode", reading.get("devcode"));
                    f.addProperty("visable", !p.has("visable") || p.get("visable").getAsBoolean());
                    fields.add(f);
                }
            }
            return ok(fields);
        });

        // Alarms
        c.on("alm/api/auth/app/usr/warnings", r -> ok(page(alarms(c, r), r, "page", "pageSize", "items")));
        c.on("alm/api/auth/app/device/warnings", r -> ok(page(alarms(c, r), r, "page", "pageSize", "items")));
        CloudStandIn.Api ignore = r -> {
            JsonElement ids = r.json.isJsonArray() ? r.json : r.body.has("ids") ? r.body.get("ids") : r.body.get("id");
            for (String id : items(ids)) {
                JsonObject a = c.find("alarms", "id", id);
                if (a != null) a.addProperty("handle", true);
            }
            return ok(null);
        };
        c.on("alm/api/auth/app/device/ignoreWarnings", ignore);
        c.on("alm/api/auth/web/device/ignoreWarnings", ignore);
        // the ignored alarms: those the app ignored (handle set) or the data file marks so
        c.on("alm/api/auth/app/usr/ignoreWarnings", r -> ok(page(alarms(c, r.with("handle", "1")), r, "page", "pageSize", "items")));
    }

    /** The owner (account id) of a project, device, collector or alarm record. */
    static String ownerOf(CloudStandIn c, JsonObject o) {
        if (o.has("userId")) return o.get("userId").getAsString();
        if (o.has("deviceUserId")) return o.get("deviceUserId").getAsString();
        JsonObject parent = o.has("pid") ? c.find("projects", "itemId", o.get("pid").getAsString())
                : o.has("pn") ? c.find("devices", "pn", o.get("pn").getAsString()) : null;
        return parent == null || parent == o ? "" : ownerOf(c, parent);
    }

    /** The readings record of a device, by the pn/sn of a query map or of a socket address query. */
    static JsonObject reading(CloudStandIn c, String query) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return reading(c, q);
    }

    static JsonObject reading(CloudStandIn c, Map<String, String> q) {
        for (JsonElement e : c.list("readings")) {
            JsonObject r = e.getAsJsonObject();
            // The chart-field requests name the device type only (uid, devcode): its first reading answers.
            if (q.get("pn") == null ? r.get("devcode").getAsString().equals(q.get("devcode"))
                    : r.get("pn").getAsString().equals(q.get("pn")) && (q.get("sn") == null || r.get("sn").getAsString().equals(q.get("sn")))) return r;
        }
        return null;
    }

    /** Records of a collection the signed-in account sees: its own, or, for a dealer, those it (or their project) sells to. */
    static JsonArray mine(CloudStandIn c, CloudStandIn.Req r, String collection) {
        JsonArray out = new JsonArray();
        String me = r.user == null ? "" : r.user.get("id").getAsString();
        for (JsonElement e : c.list(collection)) {
            JsonObject o = e.getAsJsonObject();
            JsonObject project = o.has("pid") && !o.has("dealerId") ? c.find("projects", "itemId", o.get("pid").getAsString()) : o;
            if (me.equals(ownerOf(c, o)) || project != null && project.has("dealerId") && me.equals(project.get("dealerId").getAsString())) out.add(o);
        }
        return out;
    }

    private static JsonArray projects(CloudStandIn c, CloudStandIn.Req r) {
        JsonArray out = status(filter(filter(filter(filter(mine(c, r, "projects"), r, "itemType", "itemType"), r, "type", "itemType"), r, "businessId", "itemBusinessId"), r, "bizType", "itemBusinessId"), r, "itemStatus", "status");
        String name = r.arg("itemName");
        if (name == null || name.isEmpty()) return out;
        JsonArray named = new JsonArray();
        for (JsonElement e : out) if (e.getAsJsonObject().get("itemName").getAsString().contains(name)) named.add(e);
        return named;
    }

    private static JsonArray devices(CloudStandIn c, CloudStandIn.Req r) {
        JsonArray out = filter(filter(filter(filter(filter(mine(c, r, "devices"), r, "pid", "pid"), r, "plantId", "pid"), r, "type", "bizType"), r, "devTypeId", "devTypeId"), r, "pn", "pn");
        out = status(out, r, "deviceStatus", "deviceStatus");
        String search = r.arg("search");
        if (search == null || search.isEmpty()) return out;
        JsonArray found = new JsonArray();
        for (JsonElement e : out) if (e.toString().contains(search)) found.add(e);
        return found;
    }

    static JsonArray alarms(CloudStandIn c, CloudStandIn.Req r) {
        return alarms(c, r, "device");
    }

    /** Alarms of one kind (device or strategy) that the account sees, by pn/sn/pid/level/handle and search text. */
    static JsonArray alarms(CloudStandIn c, CloudStandIn.Req r, String kind) {
        JsonArray out = select(filter(filter(filter(filter(mine(c, r, "alarms"), r, "pn", "pn"), r, "sn", "sn"), r, "pid", "pid"), r, "level", "level"), "kind", kind);
        String handle = r.arg("handle"), search = r.arg("search");
        if (handle != null && !handle.isEmpty()) out = select(out, "handle", handle);
        if (search == null || search.isEmpty()) return out;
        JsonArray found = new JsonArray();
        for (JsonElement e : out) if (e.toString().contains(search)) found.add(e);
        return found;
    }

    private static JsonObject device(CloudStandIn c, String pn, String sn) {
        for (JsonElement e : c.list("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("pn").getAsString().equals(pn) && (sn == null || d.get("sn").getAsString().equals(sn))) return d;
        }
        return null;
    }

    /** Keeps the records whose field equals the request argument; an empty, 0 or -1 argument keeps all. */
    static JsonArray filter(JsonArray in, CloudStandIn.Req r, String arg, String field) {
        String v = r.arg(arg);
        return v == null || v.isEmpty() || v.equals("0") || v.equals("-1") || v.equals("null") ? in : select(in, field, v);
    }

    /** Keeps the records of a status (0 is a status here: offline); an empty or -1 argument keeps all. */
    private static JsonArray status(JsonArray in, CloudStandIn.Req r, String arg, String field) {
        String v = r.arg(arg);
        return v == null || v.isEmpty() || v.equals("-1") || v.equals("null") ? in : select(in, field, v);
    }

    /** The entries of a JSON list or of comma-separated text, without brackets, quotes or spaces. */
    static String[] items(Object list) {
        return String.valueOf(list).replaceAll("[\\[\\]\" ]", "").split(",");
    }

    static JsonArray select(JsonArray in, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f == null || f.isJsonNull()) continue;
            boolean flag = f.isJsonPrimitive() && f.getAsJsonPrimitive().isBoolean();
            if (f.getAsString().equals(flag && value.matches("[01]") ? String.valueOf(value.equals("1")) : value)) out.add(e);
        }
        return out;
    }

    /** Distinct values of a field of the account's projects or devices, as {idName, textName} pairs. */
    static JsonArray types(CloudStandIn c, CloudStandIn.Req r, String field, String idName, String textName) {
        JsonArray out = new JsonArray();
        JsonArray source = mine(c, r, field.startsWith("dev") ? "devices" : "projects");
        Map<String, Boolean> seen = new LinkedHashMap<>();
        for (JsonElement e : source) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has(field) || seen.put(o.get(field).getAsString(), true) != null) continue;
            JsonObject t = new JsonObject();
            t.add(idName, o.get(field));
            JsonElement name = o.get(field + "Name");
            t.add(textName, name == null ? o.get(field) : name);
            out.add(t);
        }
        return out;
    }

    private static Map<String, Integer> count(JsonArray in, String field, String... values) {
        Map<String, Integer> n = new LinkedHashMap<>();
        n.put("all", in.size());
        for (String v : values) n.put(v, select(in, field, v).size());
        return n;
    }

    /** One page of records as {total, current/page, size, <items>}, page numbers from 1. */
    static JsonObject page(JsonArray all, CloudStandIn.Req r, String pageArg, String sizeArg, String itemsName) {
        int page = Math.max(1, parse(r.arg(pageArg), 1)), size = Math.max(1, parse(r.arg(sizeArg), 15));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.addProperty("current", page);
        o.addProperty("size", size);
        o.addProperty("pageSize", size);
        o.add(itemsName, items);
        return o;
    }

    private static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return otherwise;
        }
    }

    private static void remove(CloudStandIn c, String collection, String field, String value) {
        for (Iterator<JsonElement> it = c.list(collection).iterator(); it.hasNext(); ) {
            JsonElement f = it.next().getAsJsonObject().get(field);
            if (f != null && f.getAsString().equals(value)) it.remove();
        }
    }
}
