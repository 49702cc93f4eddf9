package com.mivovex.utils;

import com.calmeto.localmode.utils.EmptyUtils;

/**
 * The utilities' name for the emptiness check: {@link EmptyUtils#isEmpty(Object)} (null, blank text, a
 * view with blank text, an empty collection, map or array).
 */
public class EmptyUtil extends EmptyUtils {
}
