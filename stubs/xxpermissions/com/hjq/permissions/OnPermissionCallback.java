// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback: what was granted (all: every permission
// asked for) and what was denied (never: Android will not ask again).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
