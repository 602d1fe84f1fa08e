package com.brarefen.common.utils;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Asks for a set of permissions on behalf of a fragment and reports one yes or no.
 */
public class XXPermissionManager {

    public interface PermissionListener {
        void requestResult(boolean isGranted);
    }

    /**
     * @param toSettings when true and a permission is denied for good, opens the app's settings
     *                   screen so the user can grant it there
     */
    public static void requestPermissions(Fragment fragment, boolean toSettings, PermissionListener listener, String... permissions) {
        XXPermissions.with(fragment).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // Only a full grant reports true; a partial grant gives no answer from this
                // method.
                if (all) {
                    listener.requestResult(true);
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                // never is true for a permission denied for good; only then, and only with
                // toSettings, are the settings opened.
                if (never && toSettings) {
                    XXPermissions.startPermissionActivity(fragment.requireContext(), denied);
                }
                // False is reported even when the settings screen opens; what the user does there
                // is not reported.
                listener.requestResult(false);
            }
        });
    }
}
