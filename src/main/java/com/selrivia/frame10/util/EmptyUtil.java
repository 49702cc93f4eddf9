package com.selrivia.frame10.util;

/**
 * The frame's name for the emptiness check: {@link com.mivovex.utils.EmptyUtil#isEmpty(Object)}.
 */
public class EmptyUtil extends com.mivovex.utils.EmptyUtil {
}
