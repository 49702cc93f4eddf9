package com.calmeto.dev.rtu;

import com.calmeto.dev.core.Field;

/**
 * A block of registers read with one Modbus function (rsreg..rereg inclusive) and the function
 * codes its fields are written with.
 */
public class RtuSegment {
    public byte rfunc;
    public short rsreg;
    public short rereg;
    public byte wfunc;
    public byte wmfunc;
    public Field[] field;
}
