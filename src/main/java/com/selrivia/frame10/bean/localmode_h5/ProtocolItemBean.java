package com.selrivia.frame10.bean.localmode_h5;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * One protocol parameter as the server sends it. The app only hands it on to the H5 page (Gson),
 * so every field is kept as it came.
 */
public class ProtocolItemBean extends LinkedHashMap<String, Object> implements Serializable {
}
