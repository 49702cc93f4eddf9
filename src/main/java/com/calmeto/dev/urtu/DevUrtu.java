package com.calmeto.dev.urtu;

import com.calmeto.dev.core.Dev;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.core.Position;

import java.util.ArrayList;

/**
 * Driver of a device that is polled with its own frames: the frames of one reading, the check of
 * each reply, the join of the replies' data, and the field read and write frames.
 */
public abstract class DevUrtu extends Dev {
    /** Field description of each polled segment; null when the model has none loaded. */
    public UrtuSegment[] seg;

    public abstract ArrayList<byte[]> datFetchCmds(String pn, byte devaddr);

    public abstract boolean checkFormat4Segment(String pn, int seg, byte[] frame);

    public abstract byte[] format(ArrayList<byte[]> frames);

    /** Write frame of a field, or null when the model can't write it. */
    public byte[] fieldCtrl(String pn, byte devaddr, String fieldId, byte[] val) {
        return null;
    }

    /** Read frame of a field, or null when the model can't read it. */
    public byte[] ctrlRead(String pn, byte devaddr, String fieldId) {
        return null;
    }

    /** Number of trailing check bytes in a reply. */
    public int getCrcVal() {
        return 2;
    }

    /** Number of header bytes before the data in a reply. */
    public int getheadVal() {
        return 3;
    }

    /**
     * Decodes every field of segment i from its data; null when the data is shorter than the
     * segment or a field can't be decoded. A segment without field description decodes to no
     * values.
     */
    public UrtuSegmentVal parseUrtuSegment(int i, byte[] segData) {
        if (segData == null) {
            return null;
        }
        if (seg == null || i >= seg.length) {
            return new UrtuSegmentVal(new Object[0]);
        }
        UrtuSegment s = seg[i];
        if (segData.length < s.len) {
            return null;
        }
        Object[] vals = new Object[s.field.length];
        try {
            for (int j = 0; j < vals.length; j++) {
                Field f = s.field[j];
                vals[j] = f.struct == null ? null : f.struct.decode(segData, f.ofst);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return new UrtuSegmentVal(vals);
    }

    @Override
    public Field getField(Position p) {
        return seg == null || p.segment >= seg.length || p.indx >= seg[p.segment].field.length ? null : seg[p.segment].field[p.indx];
    }
}
