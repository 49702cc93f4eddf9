package com.calmeto.dev.core;

import java.util.HashMap;

/**
 * A device model described by its protocol: device code, protocol type and the fields that can
 * be looked up by id.
 */
public abstract class Dev {
    public int devcode;
    public DevProtocol.ProType protype;
    /** Field id to its position. */
    public HashMap<String, Position> optional = new HashMap<>();

    /** Device data of one reading of this model. */
    public abstract DevData parse(byte[] dat);

    /** The field at p, or null. */
    public abstract Field getField(Position p);
}
