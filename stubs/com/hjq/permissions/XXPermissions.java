// Replacement for the XXPermissions library (com.hjq.permissions), not served by any registry: only what this app calls.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    static final String MANAGE_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    /** Request code of the app details settings screen; the app's BaseActivity handles it. */
    public static final int REQUEST_CODE = 1025;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        for (String p : permissions) {
            if (!this.permissions.contains(p)) this.permissions.add(p);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (isGranted(activity, permissions.toArray(new String[0]))) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (!granted(context, p)) return false;
        }
        return true;
    }

    private static boolean granted(Context context, String permission) {
        if (MANAGE_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 30) return Environment.isExternalStorageManager();
            return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void startPermissionActivity(Activity activity) {
        startPermissionActivity(activity, (List<String>) null);
    }

    /** Opens the app's details settings screen, where the user can grant the permissions by hand. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // This stub ignores the permissions argument and always opens the app details screen.
        // XXPermissions instead opens the settings page that matches the permissions, such as the
        // all-files access page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** Headless fragment that asks for all-files access and the runtime permissions, then reports. */
    public static final class PermissionFragment extends android.app.Fragment {

        private static final int MANAGE_REQUEST = 1026;
        private static final int RUNTIME_REQUEST = 1027;

        List<String> permissions;
        OnPermissionCallback callback;
        private boolean started;

        @Override
        public void onResume() {
            super.onResume();
            if (started) return;
            started = true;
            if (callback == null) {
                remove();
            } else if (permissions.contains(MANAGE_STORAGE) && Build.VERSION.SDK_INT >= 30
                    && !Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getActivity().getPackageName()));
                startActivityForResult(intent, MANAGE_REQUEST);
            } else {
                requestRuntime();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == MANAGE_REQUEST) requestRuntime();
        }

        private void requestRuntime() {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                List<String> asked = MANAGE_STORAGE.equals(p)
                        ? (Build.VERSION.SDK_INT >= 30 ? new ArrayList<>() : Arrays.asList(
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        : Arrays.asList(p);
                for (String a : asked) {
                    if (!missing.contains(a) && !granted(getActivity(), a)) missing.add(a);
                }
            }
            if (missing.isEmpty() || Build.VERSION.SDK_INT < 23) report();
            else requestPermissions(missing.toArray(new String[0]), RUNTIME_REQUEST);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] results) {
            if (requestCode == RUNTIME_REQUEST) report();
        }

        private void report() {
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String p : permissions) {
                if (granted(activity, p)) {
                    granted.add(p);
                } else {
                    denied.add(p);
                    String asked = !MANAGE_STORAGE.equals(p) ? p
                            : Build.VERSION.SDK_INT < 30 ? Manifest.permission.WRITE_EXTERNAL_STORAGE : null;
                    if (asked != null && Build.VERSION.SDK_INT >= 23
                            && !activity.shouldShowRequestPermissionRationale(asked)) never = true;
                }
            }
            remove();
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
        }

        private void remove() {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
