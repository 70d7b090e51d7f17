// Replacement for the XXPermissions library (com.hjq.permissions), not served by any registry: only what this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> granted, boolean all);

    void onDenied(List<String> denied, boolean never);
}
