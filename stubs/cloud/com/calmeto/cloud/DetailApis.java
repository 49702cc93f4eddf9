// Stand-in for the cloud's statistics and detail APIs (overview figures, energy series, income,
// energy flow, device history and real-time values, alarm details), computed from the project,
// device, reading and alarm records of the cloud stand-in.
package com.calmeto.cloud;

import static com.calmeto.cloud.CloudStandIn.fail;
import static com.calmeto.cloud.CloudStandIn.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;

final class DetailApis {
    private DetailApis() {
    }

    static void register(CloudStandIn c) {
        // Overview figures of the account's projects, or of one project (plantId / itemId)
        c.on("dgm/api/dgm/app/itemseybond/auth/overview", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("powerCount", sum(c, r, "iiDesignPower"));
            o.addProperty("outputPower", sum(c, r, "realTimePower"));
            o.addProperty("energyDay", sum(c, r, "currGeneratedEnergy"));
            o.addProperty("energyTotal", sum(c, r, "sumGeneratedEnergy"));
            return ok(o);
        });
        CloudStandIn.Api energyDetail = r -> ok(energy(c, r));
        c.on("dev/api/auth/app/dev/getPowerDistributionStatistics", r -> {
            JsonObject o = energy(c, r);
            JsonArray items = new JsonArray();
            for (JsonElement e : projects(c, r)) {
                JsonObject p = e.getAsJsonObject(), i = new JsonObject();
                i.addProperty("title", p.get("realTimePower").getAsString() + "kW"); // a power and how many devices have it
                i.add("value", p.get("deviceCount"));
                items.add(i);
            }
            o.add("items", items);
            return ok(o);
        });
        CloudStandIn.Api plantEnergy = r -> ok(energy(c, r));
        c.on("dcs/api/auth/app/ess/plant/queryPlantEnergyParam", plantEnergy);
        c.on("dcs/api/auth/app/ess/plant/queryPlantLoadEnergyParam", plantEnergy);
        c.on("dcs/api/auth/app/ess/plant/queryPlantBatteryParam", plantEnergy);
        c.on("dcs/api/auth/app/ess/plant/queryPlantGridEnergyParam", plantEnergy);
        c.on("ppe/api/auth/app/queryPlantEnergyFlow", r -> ok(flow(c, r, 1)));
        c.on("dgm/api/dgm/app/itemseybond/auth/instrumentViewOfItemId", r -> {
            double design = sum(c, r, "iiDesignPower"), out = sum(c, r, "realTimePower");
            JsonObject o = new JsonObject();
            o.addProperty("iiDesignPower", design);
            o.addProperty("iiDesignPowerUnit", "kW");
            o.addProperty("outputPower", out);
            o.addProperty("val", design == 0 ? 0 : Math.round(100 * out / design));
            return ok(o);
        });
        c.on("dgm/api/dgm/app/itemattributeeybond/auth/getItemBusinessDesignPower", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("ii_design_power", sum(c, r, "iiDesignPower"));
            o.addProperty("unit", "kW");
            return ok(o);
        });
        c.on("dgm/api/dgm/app/itemattributeeybond/auth/fullHour", r -> ok(String.valueOf(sum(c, r, "fullHairHours"))));
        c.on("dev/api/auth/app/dev/getDeviceNumber", r -> ok(String.valueOf(devices(c, r).size())));
        c.on("dev/api/auth/app/dev/getDeviceEnvironmentalData", r -> ok(c.data.get("weather")));
        c.on("gis/pub/rpc/region/getAohaiAppWeatherForecastByGPS", r -> ok(c.data.get("weather")));
        CloudStandIn.Api income = r -> ok(income(c, r));
        c.on("dgm/api/dgm/app/itemseybond/auth/ECERIncome", income);
        c.on("dgm/api/dgm/app/itemseybond/auth/ECERIncomeOfItemId", income);
        c.on("dgm/api/dgm/app/itemseybond/auth/allEssECERIncomeOfItemId", r -> {
            JsonObject o = income(c, r);
            o.addProperty("sumGenerateEle", sum(c, r, "sumGeneratedEnergy"));
            o.addProperty("sumSellEle", round(sum(c, r, "sumGeneratedEnergy") * 0.6));
            o.addProperty("sumBuyEle", round(sum(c, r, "sumGeneratedEnergy") * 0.2));
            o.addProperty("sumIrKilowattSubsidy", 0);
            return ok(o);
        });
        c.on("dev/api/auth/app/dev/getDevTypeStastics", r -> {
            JsonArray items = new JsonArray(), devices = devices(c, r);
            for (JsonElement t : MonitorApis.types(c, r, "devTypeId", "id", "name")) {
                JsonObject i = t.getAsJsonObject();
                i.add("ename", i.get("name"));
                i.addProperty("count", MonitorApis.select(devices, "devTypeId", i.get("id").getAsString()).size());
                i.addProperty("total", devices.size());
                items.add(i);
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", devices.size());
            o.add("items", items);
            return ok(o);
        });

        // Energy and power series: day (hours), month (days), year (months), total (years)
        for (String kind : new String[]{"ess", "solar"}) {
            for (String scope : new String[]{"plants", "plant", "device"}) {
                for (String span : new String[]{"outputPowerOneDay", "energyMonthPerDay", "energyYearPerMonth", "energyTotalPerYear"}) {
                    c.on("dcs/api/auth/app/" + kind + "/" + scope + "/" + span, r -> ok(series(c, r, kind, span)));
                }
            }
        }
        c.on("dcs/api/auth/app/solar/device/queryDeviceEnergyOneDay", r -> ok(series(c, r, "solar", "outputPowerOneDay")));
        // a micro-inverter's energy by dateType (1 day, 2 month, 3 year, 4 total) for the date it names
        c.on("dcs/api/auth/app/solar/device/TDPenergyDetail", r -> {
            int type = r.arg("dateType") == null ? 2 : Integer.parseInt(r.arg("dateType"));
            for (String key : new String[]{"dayDate", "monthDate", "yearDate"}) if (r.arg(key) != null && !r.arg(key).isEmpty()) r.with("date", r.arg(key));
            return ok(series(c, r, "solar", new String[]{"outputPowerOneDay", "energyMonthPerDay", "energyYearPerMonth", "energyTotalPerYear"}[Math.max(0, Math.min(3, type - 1))]));
        });

        // Device details, history and real-time values
        c.on("ppe/api/auth/app/queryDeviceOneDataxxx", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : pars(c, r)) {
                JsonObject p = e.getAsJsonObject(), i = new JsonObject();
                i.add("id", p.get("par"));
                i.add("title", p.get("name"));
                i.add("unit", p.get("unit"));
                i.add("val", p.get("val"));
                i.addProperty("packet", 1);
                i.addProperty("packetname", "Real-time data");
                out.add(i);
            }
            return ok(out);
        });
        c.on("drt/api/auth/app/getDeviceChartOptional", r -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : pars(c, r)) {
                JsonObject p = e.getAsJsonObject(), i = new JsonObject();
                i.add("name", p.get("name"));
                i.add("uint", p.get("unit"));
                i.add("optional", p.get("par"));
                i.addProperty("choose", true);
                items.add(i);
            }
            JsonObject o = new JsonObject();
            o.add("items", items);
            return ok(o);
        });
        c.on("drt/api/auth/app/getDeviceChartValue", r -> {
            double now = value(pars(c, r), r.arg("field"));
            String day = r.arg("sdate") == null ? LocalDate.now().toString() : r.arg("sdate");
            JsonArray items = new JsonArray();
            for (int h = 0; h < 24; h++) {
                JsonObject i = new JsonObject();
                i.addProperty("key", String.format("%s %02d:00:00", day, h));
                i.addProperty("val", String.valueOf(round(now * sun(h))));
                items.add(i);
            }
            JsonObject o = new JsonObject();
            o.add("items", items);
            return ok(o);
        });
        c.on("drt/api/auth/app/deviceDats", r -> {
            JsonArray pars = pars(c, r), title = new JsonArray(), row = new JsonArray();
            JsonObject time = new JsonObject();
            time.addProperty("title", "Time");
            title.add(time);
            for (JsonElement e : pars) {
                JsonObject t = new JsonObject();
                t.add("title", e.getAsJsonObject().get("name"));
                t.add("unit", e.getAsJsonObject().get("unit"));
                title.add(t);
            }
            String day = r.arg("date") == null ? LocalDate.now().toString() : r.arg("date");
            for (int h = 23; h >= 0; h--) {
                JsonArray field = new JsonArray();
                field.add(String.valueOf(h));
                field.add(String.format("%s %02d:00:00", day, h));
                for (JsonElement e : pars) field.add(String.valueOf(round(value(pars, e.getAsJsonObject().get("par").getAsString()) * sun(h))));
                JsonObject line = new JsonObject();
                line.add("field", field);
                row.add(line);
            }
            JsonObject o = new JsonObject();
            o.addProperty("pageSize", 24);
            o.addProperty("total", 24);
            o.add("title", title);
            o.add("row", row);
            return ok(o);
        });
        c.on("ppe/api/auth/web/editDeviceChartsVisable", r -> {
            for (JsonElement e : pars(c, r)) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("par").getAsString().equals(r.arg("optional"))) p.addProperty("visable", Boolean.parseBoolean(r.arg("visable")));
            }
            return ok(null);
        });
        c.on("dev/api/auth/app/dev/DeviceArtificialInfo", r -> {
            JsonObject d = c.find("devices", "sn", r.arg("sn"));
            if (d == null) return fail(2, "No such device");
            for (String k : r.body.keySet()) d.add(k, r.body.get(k));
            return ok(true); // the value-cloud callers act on a non-null answer
        });
        c.on("ppe/api/auth/web/restartCollector", r -> ok(true));
        c.on("css/api/auth/app/collector/resetCollector/{}", r -> ok(true));

        // Alarms: details, handling statistics, recent alarm counts
        CloudStandIn.Api alarm = r -> {
            JsonObject a = c.find("alarms", "id", r.last());
            return a == null ? fail(2, "No such alarm") : ok(a);
        };
        c.on("alm/api/auth/app/device/warning/{}", alarm);
        c.on("alm/api/auth/app/device/warningIgnore/{}", alarm);
        c.on("alm/api/auth/app/device/strategyWarning/{}", alarm);
        c.on("alm/api/auth/app/device/handleStatistics", r -> {
            JsonArray all = MonitorApis.alarms(c, r);
            JsonObject o = new JsonObject();
            o.addProperty("handle", MonitorApis.select(all, "handle", "true").size());
            o.addProperty("unHandle", MonitorApis.select(all, "handle", "false").size());
            return ok(o);
        });
        c.on("alm/api/auth/app/device/rangeLevStatistics", r -> {
            JsonArray infos = new JsonArray(), all = MonitorApis.alarms(c, r);
            for (int d = 6; d >= 0; d--) {
                String day = LocalDate.now().minusDays(d).toString();
                int n = 0;
                for (JsonElement e : all) {
                    long cts = e.getAsJsonObject().get("cts").getAsLong();
                    if (java.time.Instant.ofEpochMilli(cts).toString().startsWith(day)) n++;
                }
                JsonObject i = new JsonObject();
                i.addProperty("format", day);
                i.addProperty("values", String.valueOf(n));
                infos.add(i);
            }
            JsonObject item = new JsonObject(), o = new JsonObject();
            item.addProperty("devTypeName", "Alarms");
            item.add("infos", infos);
            JsonArray items = new JsonArray();
            items.add(item);
            o.add("items", items);
            return ok(o);
        });

        // Project details that the app edits
        c.on("dgm/api/dgm/app/itemattributeeybond/auth/getInfo/{}", r -> {
            JsonObject p = c.find("projects", "itemId", r.last());
            return p == null ? fail(2, "No such project") : ok(p);
        });
        CloudStandIn.Api update = r -> {
            String id = r.arg("itemId") != null ? r.arg("itemId") : r.arg("id");
            JsonObject p = c.find("projects", "itemId", id);
            if (p == null) return fail(2, "No such project");
            for (String k : r.body.keySet()) if (!k.equals("id")) p.add(k, r.body.get(k));
            return ok(id);
        };
        c.on("dgm/api/dgm/app/itemattributeeybond/auth/updateItemAttr", update);
        c.on("dgm/api/dgm/app/itemseybond/auth/update", update);

        // Energy figures and last readings of one device, grouped as the device's energy flow
        c.on("dcs/api/auth/app/ess/plants/energyDetail", energyDetail);
        c.on("dcs/api/auth/app/solar/plant/energyDetail", energyDetail);
        c.on("dcs/api/auth/app/solar/device/energyDetail", energyDetail);
        CloudStandIn.Api saved = r -> {
            JsonObject o = income(c, r);
            o.addProperty("money", o.get("itemYesterdayIncome").getAsString());
            return ok(o);
        };
        c.on("dev/api/auth/app/dev/getEconomizeSum", saved);
        c.on("dev/api/auth/app/dev/solar/getDayEconomizeSum", saved);
        // a micro-inverter's cumulative generation (that of its project) as {items: [{num, unit}]}
        c.on("dcs/api/auth/app/solar/device/TDPEnergyDetailTotal", r -> {
            JsonObject total = new JsonObject(), o = new JsonObject();
            total.addProperty("num", String.valueOf(sum(c, r, "sumGeneratedEnergy")));
            total.addProperty("unit", "kWh");
            JsonArray items = new JsonArray();
            items.add(total);
            o.add("items", items);
            return ok(o);
        });
        c.on("ppe/api/auth/app/querySPDeviceLastData", r -> {
            JsonObject groups = new JsonObject();
            for (String g : new String[]{"sy_", "gd_", "pv_", "bt_", "be_", "bc_"}) groups.add(g, new JsonArray());
            for (JsonElement e : pars(c, r)) {
                JsonObject p = e.getAsJsonObject(), v = new JsonObject();
                String par = p.get("par").getAsString(), g = par.length() > 3 ? par.substring(0, 3) : "sy_";
                v.add("par", p.get("par"));
                v.add("id", p.get("par"));
                v.add("unit", p.get("unit"));
                v.add("val", p.get("val"));
                if (p.has("enumMap")) v.add("enumMap", p.get("enumMap"));
                groups.getAsJsonArray(groups.has(g) ? g : "sy_").add(v);
            }
            JsonObject o = new JsonObject();
            o.addProperty("gts", System.currentTimeMillis());
            o.add("pars", groups);
            return ok(o);
        });
        // a micro-inverter's last reading as groups of {name, val, unit} named by the parameters' prefixes
        c.on("ppe/api/auth/app/querySPMicroLastData", r -> {
            JsonObject groups = new JsonObject(), o = new JsonObject();
            for (JsonElement e : pars(c, r)) {
                JsonObject p = e.getAsJsonObject();
                String par = p.get("par").getAsString(), g = par.startsWith("pv_") ? "pv_1" : par.substring(0, par.indexOf('_') + 1);
                if (!groups.has(g)) groups.add(g, new JsonArray());
                groups.getAsJsonArray(g).add(p);
            }
            o.add("pars", groups);
            return ok(o);
        });
        // the micro-inverter's screen shows a flow of status 0, the PV device's one of any other: its online status
        c.on("ppe/api/auth/app/queryEnergyFlow", r -> ok(flow(c, r, 0)));
        c.on("ppe/api/auth/app/queryDeviceEnergyFlow", r -> {
            JsonObject d = c.find("devices", "sn", r.arg("sn"));
            return ok(flow(c, r, d == null ? 0 : d.get("deviceOnlineStatus").getAsInt()));
        });
        c.on("tss/api/app/accessItemStrategy/auth/getFunctionType", r -> ok(c.data.get("strategy")));
        c.on("pmm/api/auth/web/product/productInfoInDeviceDetail", r -> {
            JsonObject d = c.find("devices", "productId", String.valueOf(r.arg("productId")));
            JsonObject o = new JsonObject();
            if (d != null) {
                o.add("productName", d.get("productName"));
                o.add("productBrandName", d.get("brandName"));
                o.add("productDevTypeName", d.get("devTypeIdName"));
            }
            // the product's pictures (the app shows the first)
            JsonArray images = new JsonArray();
            images.add(d != null && d.has("imgUrl") ? d.get("imgUrl").getAsString() : "");
            o.add("productImgList", images);
            return ok(o);
        });

        // New devices per hour of a day, day of a month, month of a year, and per year
        String[][] additions = {{"queryIncreasDevDatePerhour", "13"}, {"queryIncreasDevMonthPerDay", "10"},
                {"queryIncreasDevYearPerMonth", "7"}, {"queryDeviceIncreaseInfoPreYear", "4"}};
        for (String[] a : additions) c.on("dev/api/auth/app/dev/" + a[0], r -> ok(additions(c, r, Integer.parseInt(a[1]))));

        // Regions for the project address pickers
        c.on("gis/auth/rpc/country/allCountry", r -> ok(MonitorApis.select(c.list("regions"), "pid", "0")));
        c.on("gis/auth/rpc/province/allProvince/{}", r -> ok(MonitorApis.select(c.list("regions"), "pid", r.last())));
        c.on("gis/auth/rpc/city/allCity/{}", r -> ok(MonitorApis.select(c.list("regions"), "pid", r.last())));
    }

    /**
     * The energy flow of a device (pn/sn) or plant (pid): each part as a list of nodes {number, type, unit}
     * and one of states {par, status, unit, val}. Powers are shares of the project's power (PV 1, grid 0.6,
     * battery 0.3 charging, load 0.4, inverter 1, sockets 0.1); the battery's lists lead with its charge. A
     * part with power has the status its readers animate (PV and inverter 1, the others -1), else 0.
     */
    private static JsonObject flow(CloudStandIn c, CloudStandIn.Req r, int status) {
        JsonObject o = new JsonObject();
        double power = sum(c, r, "realTimePower");
        o.addProperty("date", System.currentTimeMillis());
        o.addProperty("status", status);
        String[][] parts = {{"pv", "1", "1"}, {"gd", "0.6", "-1"}, {"bt", "0.3", "-1"}, {"bc", "0.4", "-1"}, {"sy", "1", "1"}, {"sc", "0.1", "-1"}};
        for (String[] part : parts) {
            JsonArray nodes = new JsonArray(), states = new JsonArray();
            int moving = power > 0 ? Integer.parseInt(part[2]) : 0;
            if (part[0].equals("bt")) flowNode(nodes, states, "bt_soc", "soc", moving, "%", soc(c, r));
            flowNode(nodes, states, part[0], "power", moving, "kW", round(power * Double.parseDouble(part[1])));
            o.add(part[0], nodes);
            o.add(part[0] + "_status", states);
        }
        return o;
    }

    private static void flowNode(JsonArray nodes, JsonArray states, String par, String type, int status, String unit, double val) {
        JsonObject n = new JsonObject(), st = new JsonObject();
        n.addProperty("number", String.valueOf(val));
        n.addProperty("type", type);
        n.addProperty("unit", unit);
        st.addProperty("par", par);
        st.addProperty("status", status);
        st.addProperty("unit", unit);
        st.addProperty("val", String.valueOf(val));
        nodes.add(n);
        states.add(st);
    }

    /** Battery charge (%): the first % reading of the battery group of the device (sn) or the plant's devices (pid), else the projects' average. */
    private static double soc(CloudStandIn c, CloudStandIn.Req r) {
        JsonArray devices = MonitorApis.select(c.list("devices"), r.arg("pid") != null ? "pid" : "sn", String.valueOf(r.arg("pid") != null ? r.arg("pid") : r.arg("sn")));
        for (JsonElement d : devices) {
            JsonObject reading = MonitorApis.reading(c, "pn=" + d.getAsJsonObject().get("pn").getAsString() + "&sn=" + d.getAsJsonObject().get("sn").getAsString());
            for (JsonElement e : reading == null ? new JsonArray() : reading.getAsJsonArray("pars")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("par").getAsString().startsWith("bt_") && "%".equals(p.get("unit").getAsString())) return Double.parseDouble(p.get("val").getAsString());
            }
        }
        return sum(c, r, "avgBatteryCapacity");
    }

    /** Devices added per time slot, by device type: the slot is the first n characters of createTime. */
    private static JsonObject additions(CloudStandIn c, CloudStandIn.Req r, int n) {
        JsonArray items = new JsonArray(), devices = devices(c, r);
        for (JsonElement t : MonitorApis.types(c, r, "devTypeId", "devTypeId", "devTypeName")) {
            String type = t.getAsJsonObject().get("devTypeName").getAsString();
            java.util.Map<String, Integer> slots = new java.util.TreeMap<>();
            for (JsonElement e : MonitorApis.select(devices, "devTypeIdName", type)) {
                JsonElement created = e.getAsJsonObject().get("createTime");
                if (created != null) slots.merge(created.getAsString().substring(0, n), 1, Integer::sum);
            }
            JsonArray infos = new JsonArray();
            slots.forEach((slot, count) -> {
                JsonObject i = new JsonObject();
                i.addProperty("devTypeName", type);
                i.addProperty("ts", (slot + "0000-01-01 00:00:00".substring(slot.length())));
                i.addProperty("values", count);
                infos.add(i);
            });
            JsonObject item = new JsonObject();
            item.addProperty("devTypeName", type);
            item.add("infos", infos);
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", devices.size());
        o.add("items", items);
        return o;
    }

    /** The projects a request is about: the one named by plantId/itemId, else all of the account's. */
    static JsonArray projects(CloudStandIn c, CloudStandIn.Req r) {
        String id = r.arg("plantId") != null ? r.arg("plantId") : r.arg("itemId") != null ? r.arg("itemId") : r.arg("pid");
        if (id != null && !id.isEmpty() && !id.equals("-1")) {
            JsonArray one = new JsonArray();
            JsonObject p = c.find("projects", "itemId", id);
            if (p != null) one.add(p);
            return one;
        }
        return MonitorApis.mine(c, r, "projects");
    }

    private static JsonArray devices(CloudStandIn c, CloudStandIn.Req r) {
        String id = r.arg("plantId") != null ? r.arg("plantId") : r.arg("itemId");
        JsonArray all = MonitorApis.mine(c, r, "devices");
        return id == null || id.isEmpty() || id.equals("-1") ? all : MonitorApis.select(all, "pid", id);
    }

    private static double sum(CloudStandIn c, CloudStandIn.Req r, String field) {
        double s = 0;
        JsonObject device = r.arg("sn") == null ? null : c.find("devices", "sn", r.arg("sn"));
        JsonArray from = device == null ? projects(c, r) : projects(c, new CloudStandIn.Req().with("itemId", device.get("pid").getAsString()));
        for (JsonElement e : from) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull()) s += v.getAsDouble();
        }
        return round(s);
    }

    /** Energy figures (today, month, year, total, per flow) of the projects of a request, in kW and kWh. */
    private static JsonObject energy(CloudStandIn c, CloudStandIn.Req r) {
        double day = sum(c, r, "currGeneratedEnergy"), total = sum(c, r, "sumGeneratedEnergy");
        JsonObject o = new JsonObject();
        o.addProperty("outputPower", sum(c, r, "realTimePower"));
        o.addProperty("fullHour", sum(c, r, "fullHairHours"));
        for (String[] f : new String[][]{{"energy", "1"}, {"buyFromEnergy", "0.2"}, {"sellEnergy", "0.6"}, {"usageEnergy", "0.5"},
                {"batteryChargeEnergy", "0.3"}, {"batteryDischargeEnergy", "0.25"}, {"loadEnergy", "0.5"}}) {
            double k = Double.parseDouble(f[1]);
            o.addProperty(f[0] + "Today", round(day * k));
            o.addProperty(f[0] + "Month", round(day * k * 25));
            o.addProperty(f[0] + "Year", round(day * k * 300));
            o.addProperty(f[0] + "Total", round(total * k));
            o.addProperty(f[0] + "TodayUnit", "kWh");
            o.addProperty(f[0] + "TotalUnit", "kWh");
        }
        o.add("energyDay", o.get("energyToday"));
        o.addProperty("energyDayUnit", "kWh");
        o.addProperty("energyMonthUnit", "kWh");
        o.addProperty("energyYearUnit", "kWh");
        o.addProperty("outputPowerUnit", "kW");
        o.addProperty("batteryCapacity", sum(c, r, "avgBatteryCapacity") / 100); // the charge as a fraction of 1, as the battery popup reads it
        o.addProperty("batteryRated", sum(c, r, "iiDesignPower"));
        return o;
    }

    /** Income and environmental savings from the generated energy (price per kWh of the project, else 0.1). */
    private static JsonObject income(CloudStandIn c, CloudStandIn.Req r) {
        double total = sum(c, r, "sumGeneratedEnergy"), day = sum(c, r, "currGeneratedEnergy"), price = sum(c, r, "sellElectricityPrice");
        price = price == 0 ? 0.1 : price;
        JsonObject o = new JsonObject();
        o.addProperty("erCarbonDioxideEmission", round(total * 0.997));
        o.addProperty("erSavingStandardCoal", round(total * 0.4));
        o.addProperty("erEqTreePlanting", Math.round(total * 0.997 / 18.3));
        o.addProperty("irCurrencyCode", "USD");
        o.addProperty("irItemCost", 0);
        o.addProperty("irKilowattSubsidy", 0);
        o.addProperty("itemIncome", round(total * price));
        o.addProperty("itemYesterdayIncome", round(day * price));
        o.addProperty("money", round(total * price));
        o.addProperty("currency", "USD");
        return o;
    }

    /** A chart series: per hour of a day (power), per day of a month, month of a year, or per year (energy). */
    private static JsonObject series(CloudStandIn c, CloudStandIn.Req r, String kind, String span) {
        // Device series come in the unit asked for: type 0 W, 1 kW or kWh, 3 GWh.
        double unit = "0".equals(r.arg("type")) ? 1000 : "3".equals(r.arg("type")) ? 1e-6 : 1;
        double power = sum(c, r, "realTimePower") * unit, day = sum(c, r, "currGeneratedEnergy") * unit;
        String date = r.arg("date") != null ? r.arg("date") : r.arg("time") != null ? r.arg("time") : LocalDate.now().toString();
        String[] names = kind.equals("ess") ? new String[]{"PV", "Battery", "Grid", "Load"} : new String[]{"PV"};
        JsonArray items = new JsonArray();
        for (int t = 0; t < names.length; t++) {
            JsonArray vals = new JsonArray();
            double k = 1.0 / (t + 1);
            if (span.equals("outputPowerOneDay")) {
                for (int h = 0; h < 24; h++) vals.add(point(String.format("%s %02d:00:00", date.substring(0, Math.min(10, date.length())), h), power * 2 * k * sun(h)));
            } else if (span.equals("energyMonthPerDay")) {
                YearMonth m = YearMonth.parse(date.substring(0, 7));
                for (int d = 1; d <= m.lengthOfMonth(); d++) vals.add(point(m.atDay(d).toString(), day * k * (0.7 + 0.06 * (d * 7 % 10))));
            } else if (span.equals("energyYearPerMonth")) {
                for (int m = 1; m <= 12; m++) vals.add(point(String.format("%s-%02d", date.substring(0, 4), m), day * k * 25 * (0.6 + 0.08 * (m * 5 % 10))));
            } else {
                for (int y = LocalDate.now().getYear() - 2; y <= LocalDate.now().getYear(); y++) vals.add(point(String.valueOf(y), day * k * 300));
            }
            JsonObject item = new JsonObject();
            item.addProperty("type", names[t]);
            item.addProperty("typeCode", t + 1);
            item.add("vals", vals);
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    private static JsonObject point(String ts, double val) {
        JsonObject p = new JsonObject();
        p.addProperty("ts", ts);
        p.addProperty("val", String.valueOf(val != 0 && Math.abs(val) < 0.01 ? new java.math.BigDecimal(val).round(new java.math.MathContext(3)).doubleValue() : round(val)));
        return p;
    }

    /** Share of the peak for an hour of the day: sunrise at 6, noon peak, sunset at 18. */
    private static double sun(int hour) {
        return hour <= 6 || hour >= 18 ? 0 : Math.sin(Math.PI * (hour - 6) / 12);
    }

    private static JsonArray pars(CloudStandIn c, CloudStandIn.Req r) {
        JsonObject reading = MonitorApis.reading(c, r.query);
        return reading == null ? new JsonArray() : reading.getAsJsonArray("pars");
    }

    private static double value(JsonArray pars, String par) {
        for (JsonElement e : pars) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("par").getAsString().equals(par)) {
                try {
                    return Double.parseDouble(p.get("val").getAsString());
                } catch (NumberFormatException text) {
                    return 0;
                }
            }
        }
        return 0;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
