// Stand-in for the vendor cloud (see CloudStandIn): the protocol library the local-mode and add-device
// selectors and the local monitoring page read (collector types, device brands, protocols, protocol files,
// products by protocol, the H5 bundle and its protocol adaption).
package com.calmeto.cloud;

import static com.calmeto.cloud.CloudStandIn.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Serves canned replies for the protocol-library endpoints that register binds on CloudStandIn,
 * each reshaping records from the "deviceTypes", "brands" and "products" lists into JSON passed
 * through ok. List replies come as a single page whose total and size both equal the record count,
 * and a null or empty brand or protocol filter returns every product. Both protocol-file paths
 * return the same minimal XML, base64-encoded with its CloudStandIn.hash and named by the
 * product's protocolId in uppercase hex, or fail(1, ...) when no product matches. The H5 endpoints
 * serve a constant version and a zip, built in memory, that holds a blank index.html. Adaption is
 * always false and the three parameter or control grouping lists are always empty.
 */
final class LocalModeApis {
    private LocalModeApis() {
    }

    static void register(CloudStandIn c) {
        c.on("ppe/api/auth/web/queryType", r -> {
            JsonArray records = new JsonArray();
            for (JsonElement e : c.list("deviceTypes")) {
                JsonObject t = e.getAsJsonObject(), o = new JsonObject();
                o.add("id", t.get("id"));
                o.addProperty("devtype", t.get("devtype").getAsString());
                o.add("typename", t.get("deviceTypeName"));
                o.add("etypename", t.get("deviceTypeEname"));
                records.add(o);
            }
            return ok(page(records));
        });
        // not wrapped in data: {code, message, data: [brands]}
        c.on("ppe/api/auth/web/queryDevbrandWeb", r -> {
            String name = r.arg("devbrandName");
            JsonArray brands = new JsonArray();
            for (JsonElement e : c.list("brands")) {
                String brand = e.getAsJsonObject().get("productBrandName").getAsString();
                if (name != null && !brand.toLowerCase().contains(name.toLowerCase())) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", e.getAsJsonObject().get("id").getAsString());
                o.addProperty("brandName", brand);
                brands.add(o);
            }
            return ok(brands);
        });
        c.on("ppe/api/auth/web/queryProtocol", r -> {
            JsonArray records = new JsonArray();
            for (JsonElement e : products(c, "brandName", r.arg("devbrand"))) {
                JsonObject p = e.getAsJsonObject(), o = new JsonObject();
                String devtype = r.arg("devtype");
                if (devtype != null && !devtype.isEmpty() && !devtype.equals(p.get("devType").getAsString())) continue;
                o.add("id", p.get("id"));
                o.add("devcode", p.get("protocolId"));
                o.addProperty("codehex", String.format("0x%04X", p.get("protocolId").getAsInt()));
                o.add("devbrand", p.get("brandName"));
                o.add("proname", p.get("productName"));
                o.add("download", p.get("productName"));
                o.addProperty("devclass", p.get("devType").getAsString());
                o.addProperty("devtype", p.get("devType").getAsString());
                o.addProperty("baudrate", p.get("baudrate").getAsInt());
                records.add(o);
            }
            return ok(page(records));
        });
        // the protocol file: base64 XML named by the device code in hex
        c.on("ppe/api/auth/web/downloadDevcode", r -> protocolFile(c, r.arg("devcode")));
        c.on("ppe/api/auth/web/adaptiveProtocolDownload", r -> protocolFile(c, r.arg("devcode")));
        // the local monitoring H5 bundle: its version, then the zip (base64) holding index.html
        c.on("ppe/api/auth/web/adaptivePath", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("version", H5_VERSION);
            o.addProperty("versionMd5", CloudStandIn.hash(H5_INDEX));
            o.addProperty("versionPath", "ppe/downloads/h5/" + H5_VERSION + ".zip");
            return ok(o);
        });
        c.on("ppe/api/auth/web/versionDownload", r -> {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("index.html"));
                out.write(H5_INDEX.getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
            JsonObject o = new JsonObject();
            o.addProperty("data", Base64.getEncoder().encodeToString(zip.toByteArray()));
            return ok(o);
        });
        // no adaption script; no important, grouped or control parameters beyond the protocol file
        c.on("ppe/api/auth/web/protocolAdaptation", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("adaption", false);
            o.addProperty("name", r.arg("devcode"));
            return ok(o);
        });
        c.on("ppe/api/auth/web/importantParametersProtocol", r -> ok(new JsonArray()));
        c.on("ppe/api/auth/web/parameterGrouping", r -> ok(new JsonArray()));
        c.on("ppe/api/auth/web/controlItemGrouping", r -> ok(new JsonArray()));
        // products of one protocol, grouped by device type (ProtocolIndustryList)
        c.on("pmm/api/auth/app/productStorage/protocolGetProduct", r -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonElement e : products(c, "protocolId", r.arg("protocol"))) {
                JsonObject p = e.getAsJsonObject();
                if (r.arg("brandId") != null && !r.arg("brandId").equals(p.get("brandId").getAsString())) continue;
                if (r.arg("productName") != null && !p.get("productName").getAsString().contains(r.arg("productName"))) continue;
                JsonObject g = groups.computeIfAbsent(p.get("deviceTypeId").getAsString(), k -> {
                    JsonObject n = new JsonObject();
                    n.add("deviceTypeId", p.get("deviceTypeId"));
                    n.add("deviceTypeName", p.get("deviceTypeName"));
                    n.add("productInfo", new JsonArray());
                    return n;
                });
                JsonObject item = p.deepCopy();
                item.add("protocol", p.get("protocolId"));
                g.getAsJsonArray("productInfo").add(item);
            }
            JsonArray items = new JsonArray();
            groups.values().forEach(items::add);
            JsonObject o = new JsonObject();
            o.add("items", items);
            return ok(o);
        });
    }

    private static final String H5_VERSION = "1.0.0";
    private static final String H5_INDEX = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body></body></html>";

    private static JsonObject protocolFile(CloudStandIn c, String devcode) {
        JsonObject product = c.find("products", "protocolId", devcode);
        if (product == null) return CloudStandIn.fail(1, "protocol not found");
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<protocol protype=\"mixed\" writeMultiReg=\"false\"/>\n";
        JsonObject o = new JsonObject();
        o.addProperty("name", Integer.toHexString(product.get("protocolId").getAsInt()).toUpperCase());
        o.add("prName", product.get("productName"));
        o.add("devbrand", product.get("brandName"));
        o.addProperty("data", Base64.getEncoder().encodeToString(xml.getBytes(StandardCharsets.UTF_8)));
        o.addProperty("md5", CloudStandIn.hash(xml));
        // the important fields a product record names come with its protocol file
        if (product.has("kanbanFieldList")) o.add("kanbanFieldList", product.get("kanbanFieldList"));
        return ok(o);
    }

    private static JsonArray products(CloudStandIn c, String field, String value) {
        return value == null || value.isEmpty() ? c.list("products") : MonitorApis.select(c.list("products"), field, value);
    }

    private static JsonObject page(JsonArray records) {
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", records.size());
        o.addProperty("size", records.size());
        o.addProperty("current", 1);
        o.addProperty("pages", 1);
        return o;
    }
}
