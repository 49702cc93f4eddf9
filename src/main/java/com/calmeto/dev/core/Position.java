/*
 * Locates one register value by area, segment and index; compare tests all three fields, with area
 * compared by reference.
 */
package com.calmeto.dev.core;

import misc.Misc;

// 寄存器信息定位
public class Position {

    public DevProtocol.RegsArea area;
    public int segment;
    public int indx;

    public Position() {
        indx = 0;
    }

    public Position(DevProtocol.RegsArea area, int segment, int indx) {
        super();
        this.area = area;
        this.segment = segment;
        this.indx = indx;
    }

    public boolean compare(Position p) {
        return area == p.area && segment == p.segment && indx == p.indx;
    }

    public String toString() {
        return Misc.obj2json(this);
    }
}
