package com.calmeto.dev.rtu;

import com.calmeto.dev.core.DevMgr;
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.core.Position;
import com.calmeto.dev.fs.FieldStruct;

import org.dom4j.Element;

import java.util.ArrayList;
import java.util.List;

import misc.Net;

/**
 * Reads a Modbus RTU protocol file. The root (attribute protype, optional writeMultiReg) holds
 * segments named by their area (mixed, cfg, dat, writeonly) with attributes rfunc, wfunc, wmfunc,
 * rsreg, rereg. Each segment holds field elements with id, reg, struct (a field-struct name, e.g.
 * "sreg"), view, unit, hint, disp, rw, order and the labels as attributes named by locale
 * (zh_CN, en_US, ...); an enum field holds enum elements (key and labels) and may hold one
 * unexpect element (labels). Numbers are decimal or 0x-hex.
 */
public class DevRtuLoader {

    public static DevRtu parseDev(Element root, int devcode, DevProtocol.ProType t) {
        // On a device the callers register the field structs from the app's dex; elsewhere they
        // are found on the class path.
        if (FieldStruct.fs.isEmpty()) {
            FieldStruct.loadDefault(false);
        }
        DevRtu rtu = new DevRtu();
        rtu.devcode = devcode;
        rtu.protype = t;
        rtu.writeMultiReg = Boolean.parseBoolean(root.attributeValue("writeMultiReg"));
        List<RtuSegment> mixed = new ArrayList<>(), cfg = new ArrayList<>(), dat = new ArrayList<>(), wo = new ArrayList<>();
        for (Element e : root.elements()) {
            DevProtocol.RegsArea area = DevProtocol.RegsArea.parse(e.getName());
            List<RtuSegment> l = area == DevProtocol.RegsArea.MIXED ? mixed : area == DevProtocol.RegsArea.CFG ? cfg
                    : area == DevProtocol.RegsArea.DAT ? dat : area == DevProtocol.RegsArea.WRITEONLY ? wo : null;
            if (l != null) {
                l.add(segment(rtu, e, new Position(area, l.size(), 0)));
            }
        }
        // A reading holds the mixed segments, or the cfg segments then the dat segments, in order.
        seek(mixed);
        List<RtuSegment> rw = new ArrayList<>(cfg);
        rw.addAll(dat);
        seek(rw);
        seek(wo);
        rtu.mixed = mixed.isEmpty() ? null : mixed.toArray(new RtuSegment[0]);
        rtu.cfg = cfg.isEmpty() ? null : cfg.toArray(new RtuSegment[0]);
        rtu.dat = dat.isEmpty() ? null : dat.toArray(new RtuSegment[0]);
        rtu.wo = wo.isEmpty() ? null : wo.toArray(new RtuSegment[0]);
        DevMgr.devs.put(devcode, rtu);
        return rtu;
    }

    private static void seek(List<RtuSegment> segs) {
        int base = 0;
        for (RtuSegment s : segs) {
            for (Field f : s.field) {
                f.seek = base + 4 + f.ofst;
            }
            base += 4 + 2 * (Net.short2int(s.rereg) - Net.short2int(s.rsreg) + 1);
        }
    }

    private static int num(Element e, String name, int def) {
        String v = e.attributeValue(name);
        return v == null || v.trim().isEmpty() ? def : Net.hexOrInt(v);
    }

    private static RtuSegment segment(DevRtu rtu, Element e, Position at) {
        RtuSegment s = new RtuSegment();
        s.rfunc = (byte) num(e, "rfunc", 3);
        s.wfunc = (byte) num(e, "wfunc", 6);
        s.wmfunc = (byte) num(e, "wmfunc", 16);
        s.rsreg = (short) num(e, "rsreg", 0);
        s.rereg = (short) num(e, "rereg", 0);
        List<Element> fs = e.elements("field");
        s.field = new Field[fs.size()];
        for (int i = 0; i < s.field.length; i++) {
            Element fe = fs.get(i);
            Field f = new Field();
            f.id = fe.attributeValue("id");
            f.i18n = i18n(fe, f.id);
            f.unit = fe.attributeValue("unit");
            f.hint = fe.attributeValue("hint");
            f.struct = FieldStruct.parse(fe.attributeValue("struct"));
            f.ofst = 2 * (num(fe, "reg", Net.short2int(s.rsreg)) - Net.short2int(s.rsreg));
            f.disp = num(fe, "disp", 0);
            f.rw = "true".equals(fe.attributeValue("rw")) || "1".equals(fe.attributeValue("rw"));
            f.view = fe.attributeValue("view") == null ? 1f : Float.parseFloat(fe.attributeValue("view"));
            f.order = num(fe, "order", 0);
            for (Element en : fe.elements("enum")) {
                Field.EnumFieldDesc d = new Field.EnumFieldDesc();
                d.i18n = i18n(en, en.attributeValue("key"));
                f.enumval.put(en.attributeValue("key"), d);
            }
            Element un = fe.element("unexpect");
            if (un != null) {
                f.enumunexpect = new Field.EnumFieldDesc();
                f.enumunexpect.i18n = i18n(un, "--");
            }
            s.field[i] = f;
            if (f.id != null && !f.id.isEmpty()) {
                rtu.optional.put(f.id, new Position(at.area, at.segment, i));
            }
        }
        return s;
    }

    /** Labels by locale ordinal; a missing locale takes the en_US label, then zh_CN, then def. */
    private static String[] i18n(Element e, String def) {
        DevProtocol.I18nSupport[] ls = DevProtocol.I18nSupport.values();
        String en = e.attributeValue(DevProtocol.I18nSupport.EN_US.toString());
        String zh = e.attributeValue(DevProtocol.I18nSupport.ZH_CN.toString());
        String fallback = en != null ? en : zh != null ? zh : def;
        String[] r = new String[ls.length];
        for (int i = 0; i < ls.length; i++) {
            String v = e.attributeValue(ls[i].toString());
            r[i] = v != null ? v : fallback;
        }
        return r;
    }
}
