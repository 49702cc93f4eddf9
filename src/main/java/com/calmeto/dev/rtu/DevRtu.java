package com.calmeto.dev.rtu;

import com.calmeto.dev.core.Dev;
import com.calmeto.dev.core.DevData;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.core.Position;

/**
 * A Modbus RTU device model: segments of a mixed area, or of config and data areas, and
 * write-only segments.
 */
public class DevRtu extends Dev {
    public RtuSegment[] mixed, cfg, dat, wo;
    public boolean writeMultiReg;

    public Position getOptionalField(String id) {
        return optional.get(id);
    }

    private RtuSegment segment(Position p) {
        RtuSegment[] s;
        switch (p.area) {
            case MIXED: s = mixed; break;
            case CFG: s = cfg; break;
            case DAT: s = dat; break;
            case WRITEONLY: s = wo; break;
            default: s = null;
        }
        return s == null || p.segment >= s.length ? null : s[p.segment];
    }

    @Override
    public Field getField(Position p) {
        RtuSegment s = segment(p);
        return s == null || p.indx >= s.field.length ? null : s.field[p.indx];
    }

    /** Function that writes one register of the field's segment. */
    public int getWfunc(Position p) {
        return segment(p).wfunc;
    }

    /** Function that writes several registers of the field's segment. */
    public int getWmfunc(Position p) {
        return segment(p).wmfunc;
    }

    /** The field's first register. */
    public short getFiledWsreg(Position p) {
        return (short) (segment(p).rsreg + getField(p).ofst / 2);
    }

    @Override
    public DevData parse(byte[] dat) {
        return new DevDataRtu(this, dat);
    }
}
