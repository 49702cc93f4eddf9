// Stand-in for the cloud's management APIs: adding data collectors and devices to projects, creating
// projects, smart sockets and their timers, messages, image upload, and a dealer's user management.
package com.calmeto.cloud;

import static com.calmeto.cloud.CloudStandIn.fail;
import static com.calmeto.cloud.CloudStandIn.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Answers the app's management requests from in-memory data. register binds handlers to request
 * paths on the given CloudStandIn, so it must run before any requests reach them. Each handler
 * reads the request's arguments, body and signed-in user, then reads or changes the shared lists
 * in c (stock, collectors, devices, projects, sockets, timings, meshes, accounts, controls, logs)
 * and answers through ok, fail or data, which drops the result key. New ids are counted from the
 * size of their list. The upload counter and the QR key map are static, so all registrations share
 * them.
 */
final class ManageApis {
    private static int uploads;
    private static final java.util.Map<String, String> qrKeys = new java.util.concurrent.ConcurrentHashMap<>();

    private ManageApis() {
    }

    static void register(CloudStandIn c) {
        // Adding data collectors: the stock lists the collectors that are made but not yet added
        c.on("css/api/auth/app/filtrationOfPn", r -> {
            JsonArray addable = new JsonArray();
            JsonElement pns = r.json.isJsonArray() ? r.json : r.body.get("pn");
            for (JsonElement pn : pns.isJsonArray() ? pns.getAsJsonArray() : new JsonArray()) {
                if (c.find("stock", "pn", pn.getAsString()) != null && c.find("collectors", "pn", pn.getAsString()) == null) addable.add(pn);
            }
            return ok(addable);
        });
        CloudStandIn.Api meta = r -> {
            String pn = r.arg("pn") != null ? r.arg("pn") : r.last();
            JsonObject col = c.find("collectors", "pn", pn), stock = c.find("stock", "pn", pn);
            if (col == null && stock == null) return fail(2, "Unknown data collector PN");
            JsonObject o = (stock == null ? col : stock).deepCopy();
            if (col != null) for (String k : col.keySet()) o.add(k, col.get(k));
            JsonArray addresses = new JsonArray();
            int min = o.has("devaddrMin") ? o.get("devaddrMin").getAsInt() : 1, max = o.has("devaddrMax") ? o.get("devaddrMax").getAsInt() : 1;
            for (int a = min; a <= max; a++) {
                JsonObject at = new JsonObject(), dev = null;
                for (JsonElement e : MonitorApis.select(c.list("devices"), "pn", pn)) {
                    if (e.getAsJsonObject().get("devaddr").getAsInt() == a) dev = e.getAsJsonObject();
                }
                at.addProperty("devaddr", a);
                at.addProperty("hasDev", dev != null);
                at.addProperty("edit", dev == null);
                at.addProperty("sn", dev == null ? pn + "-" + a : dev.get("sn").getAsString());
                at.addProperty("alias", dev == null ? pn + "-" + a : dev.get("deviceName").getAsString()); // a free address comes with a default name
                addresses.add(at);
            }
            o.add("devAddressStatus", addresses);
            return ok(o);
        };
        c.on("css/api/auth/app/collectorMetaLoadInfo", meta);
        c.on("css/api/auth/web/collectorMetaLoadInfo", meta);
        c.on("css/api/auth/app/collector/{}", meta);
        c.on("css/api/app/pub/collector/{}", meta);
        c.on("dgm/api/dgm/app/itemseybond/auth/addDeviceOptimize/getItemList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : MonitorApis.filter(MonitorApis.mine(c, r, "projects"), r, "itemTypeId", "itemType")) {
                JsonObject p = e.getAsJsonObject(), i = new JsonObject();
                for (String k : new String[]{"itemName", "itemType", "itemBusinessId", "timeZone"}) i.add(k, p.get(k));
                i.add("id", p.get("itemId"));
                i.add("businessId", p.get("itemBusinessId"));
                out.add(i);
            }
            return ok(out);
        });
        c.on("dev/api/auth/app/dev/device", r -> addDevices(c, r, r.body, null));
        // An add with no project picked (the account has one of the collector's item type) names no pid, only that itemType
        c.on("dgm/api/dgm/app/itemseybond/auth/addDeviceOptimize/saveDev", r -> {
            JsonArray ofType = MonitorApis.filter(MonitorApis.mine(c, r, "projects"), r, "itemType", "itemType");
            String pid = r.arg("pid") != null && !r.arg("pid").isEmpty() ? r.arg("pid") : ofType.size() == 1 ? ofType.get(0).getAsJsonObject().get("itemId").getAsString() : null;
            return addDevices(c, r, r.body.getAsJsonObject("deviceDTO"), pid);
        });
        c.on("dgm/api/dgm/app/itemseybond/auth/saveDefault", r -> addDevices(c, r, r.body.getAsJsonObject("deviceDTO"), newProject(c, r, new JsonObject())));
        CloudStandIn.Api create = r -> {
            JsonObject item = r.body.has("createItemvo") ? r.body.getAsJsonObject("createItemvo") : r.body;
            String id = newProject(c, r, item);
            if (r.body.has("createItemAttributeVo")) {
                JsonObject attr = r.body.getAsJsonObject("createItemAttributeVo"), p = c.find("projects", "itemId", id);
                for (String k : attr.keySet()) p.add(k, attr.get(k));
            }
            if (r.body.has("deviceDTO") && r.body.get("deviceDTO").isJsonObject()) addDevices(c, r, r.body.getAsJsonObject("deviceDTO"), id);
            return ok(id);
        };
        c.on("dgm/api/dgm/app/itemseybond/auth/saveItemAndAttr", create);
        c.on("dgm/api/dgm/itemseybond/saveItemAndAttr", create);
        c.on("dgm/api/dgm/app/itemseybond/auth/createDeviceOptimize/createItem", create);
        c.on("dgm/api/dgm/app/itemseybond/auth/getDefaultItemName", r -> ok("Project " + (MonitorApis.mine(c, r, "projects").size() + 1)));
        c.on("dgm/api/dgm/app/itemseybond/auth/createDeviceOptimize/getBizTypeAndItemType", r -> ok(c.data.get("itemTypes")));

        // Smart sockets of a micro-inverter and their timers
        CloudStandIn.Api sockets = r -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"pn", "sn", "devaddr", "devcode"}) o.addProperty(k, r.arg(k));
            o.add("socketList", MonitorApis.select(c.list("sockets"), "pn", String.valueOf(r.arg("pn"))));
            o.addProperty("jsonUrl", "");
            JsonObject mesh = c.find("meshes", "pn", r.arg("pn"));
            o.addProperty("json", mesh == null ? "" : mesh.get("json").getAsString());
            return ok(o);
        };
        c.on("dev/api/auth/app/dev/getSocketList", sockets);
        c.on("dev/api/auth/app/dev/getSocketJsonAndList", sockets);
        c.on("dev/api/auth/app/dev/instruction", r -> {
            JsonObject o = new JsonObject();
            int n = MonitorApis.select(c.list("sockets"), "pn", String.valueOf(r.arg("pn"))).size();
            o.addProperty("nodeCount", n);
            o.addProperty("mesh", n > 0);
            return ok(o);
        });
        c.on("dev/api/auth/app/dev/ctrSocketOff", r -> socket(c, r, "off", new JsonPrimitive(Boolean.parseBoolean(r.arg("off")))));
        // the renamed socket as the app's bean reads it: {TDPSocketTimingVO: {pn, sn, devcode, devaddr, socketOrder}}
        c.on("dev/api/auth/app/dev/updateSocketName", r -> {
            JsonObject renamed = socket(c, r, "socketName", new JsonPrimitive(String.valueOf(r.arg("name")))), o = new JsonObject(), vo = new JsonObject();
            if (renamed.get("code").getAsInt() != 0) return renamed;
            for (String k : new String[]{"pn", "sn", "devcode", "devaddr"}) vo.add(k, r.body.get(k));
            vo.add("socketOrder", r.body.get("order"));
            o.add("TDPSocketTimingVO", vo);
            return ok(o);
        });
        c.on("dev/api/auth/app/dev/deleteSocketList", r -> {
            for (String i : MonitorApis.items(r.body.get("index"))) {
                for (JsonElement s : MonitorApis.select(c.list("sockets"), "pn", String.valueOf(r.arg("pn")))) {
                    if (s.getAsJsonObject().get("index").getAsString().replace(".0", "").equals(i.replace(".0", ""))) c.list("sockets").remove(s);
                }
            }
            return ok(true);
        });
        // the mesh JSON a gateway's sockets were provisioned into, read back by getSocketJsonAndList
        c.on("dev/api/auth/app/dev/saveSocketLis", r -> {
            JsonObject m = c.find("meshes", "pn", r.arg("pn"));
            if (m == null) c.list("meshes").add(m = new JsonObject());
            m.addProperty("pn", r.arg("pn"));
            m.addProperty("json", r.arg("json"));
            m.addProperty("meshId", r.arg("meshId"));
            // meshId maps each socket's mesh address (4 hex digits) to its index on the gateway
            JsonObject ids = r.body.has("meshId") && r.body.get("meshId").isJsonObject() ? r.body.getAsJsonObject("meshId") : new JsonObject();
            for (String address : ids.keySet()) {
                JsonObject s = null;
                for (JsonElement e : MonitorApis.select(c.list("sockets"), "pn", r.arg("pn"))) {
                    if (address.equalsIgnoreCase(e.getAsJsonObject().get("address").getAsString())) s = e.getAsJsonObject();
                }
                if (s == null) {
                    c.list("sockets").add(s = new JsonObject());
                    s.addProperty("pn", r.arg("pn"));
                    s.addProperty("address", address.toUpperCase());
                    s.addProperty("socketName", "");
                    s.addProperty("off", false);
                    s.addProperty("status", true);
                    s.addProperty("todayEnergy", "0");
                    s.addProperty("power", "0");
                }
                int index = ids.get(address).getAsInt();
                s.addProperty("index", index);
                s.addProperty("order", index);
                s.addProperty("scoketNum", index);
            }
            return ok(true);
        });
        c.on("dev/api/auth/app/dev/resetSocket", r -> ok(true));
        // a socket's timers; saving or updating answers the enabled timers it clashes with (same time, a
        // shared weekday or both once) and keeps it only when there are none
        c.on("dev/api/auth/app/dev/getSocketTiming", r -> ok(timers(c, r)));
        CloudStandIn.Api saveTimer = r -> {
            JsonObject t = r.body.has("id") ? c.find("timings", "id", r.arg("id")) : new JsonObject();
            if (t == null) return fail(2, "No such timer");
            JsonArray clashes = new JsonArray();
            for (JsonElement e : timers(c, r)) {
                JsonObject o = e.getAsJsonObject();
                if (o != t && o.get("isOn").getAsBoolean() && r.body.get("isOn").getAsBoolean() && o.get("date").equals(r.body.get("date"))
                        && (days(o).isEmpty() && days(r.body).isEmpty() || days(o).stream().anyMatch(days(r.body)::contains))) clashes.add(o);
            }
            if (clashes.size() > 0) return ok(clashes);
            for (String k : r.body.keySet()) t.add(k, r.body.get(k));
            if (!t.has("id")) {
                t.addProperty("id", 6001 + c.list("timings").size());
                c.list("timings").add(t);
            }
            return ok(new JsonArray());
        };
        c.on("dev/api/auth/app/dev/savaSocketTiming", saveTimer);
        c.on("dev/api/auth/app/dev/updateSocketTiming", saveTimer);
        c.on("dev/api/auth/app/dev/delSocketTiming", r -> {
            for (String id : MonitorApis.items(r.body.get("index"))) {
                JsonObject t = c.find("timings", "id", id);
                if (t != null) c.list("timings").remove(t);
            }
            return ok(true);
        });

        // Messages, settings, images
        c.on("cps/api/iot/app/iotmsgnotice/auth/client/queryAndroidPage", r -> {
            JsonObject o = new JsonObject();
            o.add("records", c.list("messages"));
            o.addProperty("total", c.list("messages").size());
            return ok(o);
        });
        c.on("app/iotSysUser/auth/updateTimeZone", r -> {
            r.user.addProperty("timeZone", r.arg("timeZone"));
            return ok(null);
        });
        c.on("ppr/web/iotSysUser/auth/updateOwnInfo", r -> {
            for (String k : r.body.keySet()) if (!k.startsWith("password")) r.user.add(k, r.body.get(k));
            return ok("success");
        });
        c.on("file/", r -> ok("/upload/image-" + (++uploads) + ".jpg"));

        // A dealer's users, counts and logins into an owner's app
        c.on("ppr/app/iotSysUser/deviceOrCompany/userInfo", r -> data(users(c, r)));
        c.on("ppr/auth/valueCloud/app/deviceOrCompany/userInfo", r -> {
            JsonObject o = new JsonObject();
            o.add("records", users(c, r));
            o.addProperty("total", users(c, r).size());
            return data(o);
        });
        c.on("ppr/auth/valueCloud/app/userCount", r -> ok(users(c, r).size()));
        c.on("ppr/auth/valueCloud/ppr/dis/getInfo", r -> {
            JsonObject u = AccountApis.account(c, r.arg("userId") != null ? r.arg("userId") : r.arg("id"));
            return u == null ? fail(2, "No such account") : ok(AccountApis.view(u));
        });
        // the signed-in dealer's own tree (without the account excludeUserId names, whose dealers come up a level)
        c.on("ppr/app/iotSysUser/deviceOrCompany/getLevelSelectByUserIdApp", r -> {
            JsonArray out = new JsonArray();
            dealers(c, r.user, !"false".equals(r.arg("isTree")), String.valueOf(r.arg("excludeUserId")), out);
            return ok(out);
        });
        c.on("ppr/app/iotSysUser/getRoleSelectByUser", r -> ok(c.data.get("roles")));
        // {"ids":[..],"status":n}: the accounts changed, as a list
        c.on("ppr/app/iotSysUser/auth/disable", r -> {
            JsonArray changed = new JsonArray();
            for (String id : MonitorApis.items(r.arg("ids") != null ? r.arg("ids") : r.arg("userId"))) {
                JsonObject u = AccountApis.account(c, id.replace(".0", ""));
                if (u == null) return fail(2, "No such account");
                u.addProperty("status", r.arg("status") == null ? 0 : Integer.parseInt(r.arg("status")));
                changed.add(AccountApis.view(u));
            }
            return ok(changed);
        });
        c.on("ppr/app/iotSysUser/auth/deleteUser", r -> {
            JsonObject u = AccountApis.account(c, r.arg("userId") != null ? r.arg("userId") : r.arg("id"));
            if (u == null) return fail(2, "No such account");
            c.list("accounts").remove(u);
            return data(true);
        });
        c.on("ppr/app/iotSysUser/auth/createDIS", r -> {
            // the app names the new account under userName
            String account = r.arg("account") != null ? r.arg("account") : r.arg("userName");
            if (c.find("accounts", "account", account) != null) return fail(3, "The account exists");
            JsonObject u = r.body.deepCopy();
            u.addProperty("account", account);
            u.remove("pwd");
            u.addProperty("id", 1000 + c.list("accounts").size());
            u.addProperty("accountType", 2);
            if (!u.has("parentId")) u.addProperty("parentId", r.user.get("id").getAsInt()); // the dealer picked, else the signed-in one
            if (!u.has("userName")) u.add("userName", u.get("account"));
            if (!u.has("status")) u.addProperty("status", 0); // a new account is enabled (0, as the user lists read it)
            if (!u.has("roleType")) u.addProperty("roleType", 2); // the role type the dealer list asks for
            c.list("accounts").add(u);
            return ok(true);
        });
        c.on("dev/api/auth/app/dev/getDeviceTotalStastics", r -> data(MonitorApis.select(c.list("devices"), "deviceUserId", owner(r)).size()));
        c.on("css/api/auth/app/collector/commonGetCollectorCount", r -> data(MonitorApis.select(c.list("collectors"), "userId", owner(r)).size()));
        c.on("dgm/api/dgm/app/itemseybond/auth/getItemsCountByCurrentUid", r -> data(MonitorApis.select(c.list("projects"), "userId", owner(r)).size()));
        c.on("dgm/api/dgm/app/itemseybond/auth/factoryOrDis/getItemCount", r -> data(MonitorApis.select(c.list("projects"), "dealerId", owner(r)).size()));
        CloudStandIn.Api strategy = r -> {
            return ok(MonitorApis.page(MonitorApis.alarms(c, r, "strategy"), r, "page", "pageSize", "items"));
        };
        c.on("alm/api/auth/app/usr/strategyWarnings", strategy);
        c.on("alm/api/auth/app/device/strategyWarnings", strategy);

        // Dealers moving collectors, device commands and logs
        // The first request (allAssign and toCheck) only names the collectors found, for the app to
        // ask whether to move them with their devices; the second one moves them and names none.
        CloudStandIn.Api assign = r -> {
            JsonObject o = new JsonObject();
            JsonArray items = new JsonArray();
            boolean check = "true".equals(r.arg("allAssign")) && "true".equals(r.arg("toCheck"));
            String pns = r.arg("pns") != null ? r.arg("pns") : String.valueOf(r.arg("pn"));
            for (JsonElement e : MonitorApis.select(c.list("collectors"), "omsOrderCode", String.valueOf(r.arg("omsOrderCode")))) pns += "," + e.getAsJsonObject().get("pn").getAsString();
            for (String pn : MonitorApis.items(pns)) {
                JsonObject col = c.find("collectors", "pn", pn);
                if (col == null) continue;
                if (!check) col.addProperty("dealerId", r.arg("did"));
                items.add(pn);
            }
            if (check) o.add("items", items);
            return ok(o);
        };
        c.on("css/api/auth/app/orderAssignPNtoDid", assign);
        c.on("auth/app/importOnePNtoDid", r -> { // a stock collector goes to the importing dealer
            JsonObject s = c.find("stock", "pn", r.arg("pn"));
            if (s != null) s.add("dealerId", r.user.get("id"));
            return s == null ? fail(2, "No such data collector") : ok(true);
        });
        c.on("ppe/api/auth/web/sendCmd", r -> {
            JsonObject log = new JsonObject();
            log.addProperty("pn", r.arg("pn"));
            log.addProperty("cmd", r.arg("strCmd"));
            log.addProperty("time", java.time.LocalDateTime.now().toString().replace('T', ' '));
            c.list("commandLogs").add(log);
            // the device's reply, as DevicePresenter reads it
            JsonObject reply = new JsonObject();
            reply.addProperty("dat", "OK");
            return ok(reply);
        });
        // the command log as lines of text under "items"
        c.on("dcc/api/auth/tcpPool/verified/pn/log", r -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : MonitorApis.select(c.list("commandLogs"), "pn", String.valueOf(r.arg("pn")))) {
                JsonObject o = e.getAsJsonObject();
                items.add(o.get("time").getAsString() + " " + o.get("cmd").getAsString());
            }
            JsonObject o = new JsonObject();
            o.add("items", items);
            return ok(o);
        });
        // a device's logs, by the key the app names it with (sn + pn + devaddr + devcode)
        CloudStandIn.Api logs = r -> {
            JsonObject o = new JsonObject();
            JsonArray records = MonitorApis.filter(c.list("deviceLogs"), r, "pnSnAddressPl", "pnSnAddressPl");
            o.add("records", records);
            o.addProperty("total", records.size());
            return ok(o);
        };
        c.on("log/api/app/log/facDeviceLog/auth/pagesToQuery", logs);
        // a user's operation log: the records that name the user asked for
        c.on("log/api/app/log/operationlog/listSpecifyUser", r -> {
            JsonObject o = new JsonObject();
            JsonArray records = MonitorApis.select(c.list("operationLogs"), "userId", String.valueOf(r.arg("userId")));
            o.add("records", records);
            o.addProperty("total", records.size());
            return ok(o);
        });
        c.on("ppr/app/iotSysUser/auth/resetPWD", r -> ok(true));
        c.on("ppr/app/iotfactoryuserrole/auth/updateDISRole", r -> {
            JsonObject u = AccountApis.account(c, r.arg("userId"));
            if (u == null) return fail(2, "No such account");
            u.addProperty("roleId", r.arg("roleId"));
            for (JsonElement role : c.list("roles")) {
                if (role.getAsJsonObject().get("id").getAsString().equals(r.arg("roleId"))) u.add("roleName", role.getAsJsonObject().get("roleName"));
            }
            return data(true);
        });
        // a BMS device's state badge: the state of the device record
        c.on("ppe/api/auth/app/queryBmsCapacitanceInfo", r -> {
            JsonObject d = null;
            for (JsonElement e : MonitorApis.select(c.list("devices"), "pn", String.valueOf(r.arg("pn")))) {
                if (r.arg("sn") == null || e.getAsJsonObject().get("sn").getAsString().equals(r.arg("sn"))) d = e.getAsJsonObject();
            }
            if (d == null) return fail(2, "No such device");
            JsonObject o = new JsonObject();
            o.add("status", d.get("deviceStatus"));
            return data(o);
        });

        // Control values a device was set to (read back by the battery and control screens)
        CloudStandIn.Api readControl = r -> {
            JsonObject v = c.find("controls", "key", r.arg("pn") + "/" + r.arg("id"));
            return ok(v == null ? new JsonObject() : v);
        };
        c.on("ppe/api/auth/web/queryCtrlField", readControl);
        c.on("ppe/api/auth/web/queryCtrlFieldKey", readControl);
        c.on("ppe/api/auth/web/ctrlDevice", r -> {
            JsonObject v = c.find("controls", "key", r.arg("pn") + "/" + r.arg("id"));
            if (v == null) {
                v = new JsonObject();
                v.addProperty("key", r.arg("pn") + "/" + r.arg("id"));
                c.list("controls").add(v);
            }
            v.addProperty("id", r.arg("id"));
            v.addProperty("val", r.arg("val"));
            v.addProperty("date", System.currentTimeMillis());
            return ok(v);
        });

        // Product library
        for (String access : new String[]{"app/pub", "auth/app"}) {
            c.on("pmm/api/" + access + "/brand/brandList", r -> ok(items(c, "brands", null, null)));
            c.on("pmm/api/" + access + "/industry/industryList", r -> ok(items(c, "industries", null, null)));
            c.on("pmm/api/" + access + "/deviceType/deviceTypeList", r -> ok(items(c, "deviceTypes", null, null)));
            c.on("pmm/api/" + access + "/productStorage/storageList", r -> ok(items(c, "products", "brandId", r.arg("brandId"))));
        }

        // Other account calls
        c.on("cps/api/iot/app/iotappdeviceinfo/auth/deleteDevice", r -> {
            JsonObject user = AccountApis.account(c, r.arg("userId"));
            if (user != null && AccountApis.text(user, "deviceToken").equals(r.arg("deviceToken"))) user.remove("deviceToken");
            return ok(true);
        });
        // Web login by QR code: a scanned key waits for the app's confirm or cancel, once
        c.on("app/login/pub/appScanLoginQr", r -> {
            qrKeys.put(r.arg("key"), "scanned");
            return ok(null);
        });
        c.on("app/login/pub/appConfirmQrLogin", r -> {
            if (!"scanned".equals(qrKeys.get(r.arg("key")))) return fail(2, "The QR code has expired");
            qrKeys.put(r.arg("key"), "true".equals(r.arg("confirm")) ? "confirmed" : "cancelled");
            return ok(null);
        });
        c.on("drt/api/auth/app/drt/historyChartsDefaultOptional", r -> ok(null));
        // A socket's energy today and its power now (none while it is switched off)
        c.on("dcs/api/auth/app/solar/getSocketEnergyDetail", r -> {
            JsonObject s = findSocket(c, r, "socketOrder");
            if (s == null) return fail(2, "No such socket");
            JsonObject o = new JsonObject();
            o.add("todayEnergy", s.get("todayEnergy"));
            o.addProperty("todayEnergyUnit", "kWh");
            o.addProperty("currentEnergy", s.get("off").getAsBoolean() ? "0" : s.get("power").getAsString());
            o.addProperty("currentEnergyUnit", "kW");
            return ok(o);
        });
        CloudStandIn.Api map = r -> ok(MonitorApis.mine(c, r, "projects"));
        c.on("dgm/api/dgm/app/itemseybond/auth/cusUserId/getAreaItemList", map);
        c.on("dgm/api/dgm/app/itemseybond/auth/getAreaFirstItem", r -> {
            JsonArray all = MonitorApis.mine(c, r, "projects");
            return ok(all.size() == 0 ? null : all.get(0));
        });
    }

    /** Adds a data collector from the stock and the devices at its addresses to a project. */
    private static JsonElement addDevices(CloudStandIn c, CloudStandIn.Req r, JsonObject dto, String pid) {
        if (dto == null || !dto.has("pn")) return fail(2, "No data collector PN");
        String pn = dto.get("pn").getAsString();
        JsonObject stock = c.find("stock", "pn", pn), extra = dto.has("extra") && dto.get("extra").isJsonObject() ? dto.getAsJsonObject("extra") : new JsonObject();
        if (stock == null) return fail(2, "Unknown data collector PN");
        if (c.find("collectors", "pn", pn) != null) return fail(3, "The data collector is added already");
        if (pid == null) pid = extra.has("pid") ? extra.get("pid").getAsString() : null;
        JsonObject project = pid == null ? null : c.find("projects", "itemId", pid);
        if (project == null) return fail(2, "No such project");
        JsonObject col = stock.deepCopy();
        col.add("userId", r.user.get("id"));
        col.addProperty("alias", extra.has("alias") ? extra.get("alias").getAsString() : pn);
        c.list("collectors").add(col);
        JsonArray multi = dto.has("multiDevice") && dto.get("multiDevice").isJsonArray() ? dto.getAsJsonArray("multiDevice") : new JsonArray();
        if (multi.size() == 0) {
            JsonObject one = new JsonObject();
            one.addProperty("devaddr", dto.has("devaddr") && !dto.get("devaddr").isJsonNull() ? dto.get("devaddr").getAsInt() : 1);
            multi.add(one);
        }
        JsonObject added = null;
        for (JsonElement e : multi) {
            JsonObject m = e.getAsJsonObject(), d = new JsonObject();
            int addr = m.get("devaddr").getAsInt();
            d.addProperty("id", String.valueOf(7000 + c.list("devices").size() + 1));
            d.addProperty("pid", pid);
            d.add("deviceUserId", r.user.get("id"));
            d.addProperty("pn", pn);
            d.addProperty("sn", m.has("sn") ? m.get("sn").getAsString() : pn + "-" + addr);
            d.addProperty("devaddr", addr);
            d.addProperty("devcode", dto.has("devcode") && !dto.get("devcode").isJsonNull() ? dto.get("devcode").getAsInt() : stock.get("devcode").getAsInt());
            d.addProperty("deviceName", m.has("alias") && !m.get("alias").getAsString().isEmpty() ? m.get("alias").getAsString() : stock.get("typeName").getAsString() + " " + addr);
            for (String k : new String[]{"devTypeId", "devTypeIdName", "deviceType", "bizType", "productId", "productName", "productSolution"}) d.add(k, stock.get(k));
            d.addProperty("deviceStatus", 0);
            d.addProperty("deviceOnlineStatus", 0);
            d.addProperty("deviceGroupId", pid);
            d.add("deviceGroupName", project.get("itemName"));
            c.list("devices").add(d);
            added = d;
        }
        JsonObject o = added.deepCopy();
        o.addProperty("itemId", pid);
        o.add("itemName", project.get("itemName"));
        return ok(o);
    }

    /** Creates a project of the signed-in account from the fields the app sent; returns its id. */
    private static String newProject(CloudStandIn c, CloudStandIn.Req r, JsonObject item) {
        JsonObject p = item.deepCopy();
        String id = String.valueOf(5000 + c.list("projects").size() + 1);
        p.addProperty("itemId", id);
        p.add("userId", r.user.get("id"));
        if (!p.has("itemName")) p.addProperty("itemName", "Project " + id);
        if (!p.has("itemType")) p.addProperty("itemType", 1);
        if (p.has("lng") && !p.has("lat")) p.add("lat", p.get("lng"));
        p.addProperty("status", 0);
        for (String k : new String[]{"realTimePower", "currGeneratedEnergy", "sumGeneratedEnergy", "deviceCount"}) p.addProperty(k, 0);
        c.list("projects").add(p);
        return id;
    }

    private static JsonObject socket(CloudStandIn c, CloudStandIn.Req r, String field, JsonElement value) {
        JsonObject s = findSocket(c, r, "order");
        if (s == null) return fail(2, "No such socket");
        s.add(field, value);
        return ok(true);
    }

    /** The socket of the gateway pn whose order is the argument named orderArg, or null. */
    private static JsonObject findSocket(CloudStandIn c, CloudStandIn.Req r, String orderArg) {
        for (JsonElement e : MonitorApis.select(c.list("sockets"), "pn", String.valueOf(r.arg("pn")))) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("order").getAsString().replace(".0", "").equals(String.valueOf(r.arg(orderArg)).replace(".0", ""))) return s;
        }
        return null;
    }

    /** The timers of the socket asked for (pn and socketOrder). */
    private static JsonArray timers(CloudStandIn c, CloudStandIn.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : MonitorApis.select(c.list("timings"), "pn", String.valueOf(r.arg("pn")))) {
            if (e.getAsJsonObject().get("socketOrder").getAsDouble() == Double.parseDouble(r.arg("socketOrder"))) out.add(e);
        }
        return out;
    }

    private static java.util.List<JsonElement> days(JsonObject timer) {
        java.util.List<JsonElement> out = new java.util.ArrayList<>();
        if (timer.has("repeatDay") && timer.get("repeatDay").isJsonArray()) timer.getAsJsonArray("repeatDay").forEach(out::add);
        return out;
    }

    /** The value-cloud envelope: the answer under data only (those callers take data and result each as an answer). */
    private static JsonObject data(Object value) {
        JsonObject o = ok(value);
        o.remove("result");
        return o;
    }

    /** The accounts under the signed-in dealer, of the account type, status and search text (anp) asked for. */
    private static JsonArray users(CloudStandIn c, CloudStandIn.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : MonitorApis.select(c.list("accounts"), "parentId", r.user.get("id").getAsString())) {
            String type = r.arg("accountType"), status = r.arg("status"), anp = r.arg("anp");
            JsonObject u = e.getAsJsonObject();
            if (type != null && !type.isEmpty() && !u.get("accountType").getAsString().equals(type)) continue;
            if (status != null && !status.isEmpty() && !status.equals("-1") && !(u.has("status") && u.get("status").getAsString().equals(status))) continue; // -1: all
            if (anp != null && !anp.isEmpty() && !(AccountApis.text(u, "account") + " " + AccountApis.text(u, "userName")).contains(anp)) continue;
            out.add(AccountApis.view(u));
        }
        return out;
    }

    /** A dealer account and, under sons (or after it when not a tree), the dealer accounts below it; an excluded account leaves only those. */
    private static void dealers(CloudStandIn c, JsonObject u, boolean tree, String exclude, JsonArray into) {
        JsonObject d = new JsonObject();
        JsonArray sons = new JsonArray();
        boolean shown = !exclude.equals(u.get("id").getAsString());
        d.add("userId", u.get("id"));
        d.add("userName", u.get("userName"));
        d.add("account", u.get("account"));
        d.add("accountType", u.get("accountType"));
        d.add("factoryId", u.get("factoryId"));
        d.add("pid", u.get("parentId"));
        d.addProperty("userBelongHierarchy", u.get("id").getAsString());
        if (shown) into.add(d);
        for (JsonElement e : MonitorApis.select(c.list("accounts"), "parentId", u.get("id").getAsString())) {
            if (e.getAsJsonObject().get("accountType").getAsInt() <= 2) dealers(c, e.getAsJsonObject(), tree, exclude, shown && tree ? sons : into);
        }
        if (tree) d.add("sons", sons);
    }

    /** A list of the data file as {items: [...]}, optionally only the records whose field equals a value. */
    private static JsonObject items(CloudStandIn c, String collection, String field, String value) {
        JsonObject o = new JsonObject();
        o.add("items", value == null || value.isEmpty() ? c.list(collection) : MonitorApis.select(c.list(collection), field, value));
        return o;
    }

    private static String owner(CloudStandIn.Req r) {
        return r.arg("userId") != null ? r.arg("userId") : r.arg("uid") != null ? r.arg("uid") : r.user.get("id").getAsString();
    }
}
