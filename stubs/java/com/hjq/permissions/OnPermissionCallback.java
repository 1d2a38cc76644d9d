// Stand-in for XXPermissions (com.hjq.permissions, not served): told the outcome of a request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /** The permissions now granted; allGranted when every one asked for is. */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /**
     * The permissions refused; doNotAskAgain when the system will no longer show the request for at
     * least one of them.
     */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
